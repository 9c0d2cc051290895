package hussein.apps.talabaty.Fragments.Wallet;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point through which the fragment component injects WalletFragment's fields.
 */
@OriginatingElement(
    topLevelClass = WalletFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface WalletFragment_GeneratedInjector {
  /**
   * Injects WalletFragment's members; Hilt_WalletFragment.inject() calls it at most once per
   * instance.
   */
  void injectWalletFragment(WalletFragment walletFragment);
}
