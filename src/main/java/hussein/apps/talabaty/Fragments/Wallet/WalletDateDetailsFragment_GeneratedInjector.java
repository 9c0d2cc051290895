/*
 * Declares the hook that injects dependencies into a WalletDateDetailsFragment.
 */
package hussein.apps.talabaty.Fragments.Wallet;

public interface WalletDateDetailsFragment_GeneratedInjector {
  void injectWalletDateDetailsFragment(WalletDateDetailsFragment walletDateDetailsFragment);
}
