package com.galdalor.payment.presentation.ewallet;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point through which the fragment component injects EWalletFragment's fields.
 */
@OriginatingElement(
    topLevelClass = EWalletFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface EWalletFragment_GeneratedInjector {
  /**
   * Called once per fragment from Hilt_EWalletFragment.inject(), after the component context has
   * been built.
   */
  void injectEWalletFragment(EWalletFragment eWalletFragment);
}
