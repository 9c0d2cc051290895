/*
 * Provides argument-free navigation directions for the three actions leading out of the wallet
 * screen, each wrapping one action id in ActionOnlyNavDirections.
 */
package hussein.apps.talabaty.Fragments.Wallet;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import hussein.apps.talabaty.R;

public class WalletFragmentDirections {
  /**
   * Private constructor, so only the static factories are used.
   */
  private WalletFragmentDirections() {
  }

  public static NavDirections actionWalletScreenToChargeWalletScreen() {
    return new ActionOnlyNavDirections(R.id.action_walletScreen_to_chargeWalletScreen);
  }

  public static NavDirections actionWalletScreenToWalletDateDetailsFragment() {
    return new ActionOnlyNavDirections(R.id.action_walletScreen_to_walletDateDetailsFragment);
  }

  public static NavDirections actionWalletScreenToWalletMonthViewFragment() {
    return new ActionOnlyNavDirections(R.id.action_walletScreen_to_walletMonthViewFragment);
  }
}
