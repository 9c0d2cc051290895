/*
 * Creates the navigation actions available from the month wallet screen: one to the days view and
 * one to the charge-wallet screen. Each is a bare action id with no arguments, from a class that
 * cannot be instantiated.
 */
package hussein.apps.talabaty.Fragments.Wallet;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import hussein.apps.talabaty.R;

public class WalletMonthViewFragmentDirections {
  private WalletMonthViewFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionWalletMonthViewFragmentToWalletMonthDaysViewFragment() {
    return new ActionOnlyNavDirections(R.id.action_walletMonthViewFragment_to_walletMonthDaysViewFragment);
  }

  @NonNull
  public static NavDirections actionWalletMonthViewFragmentToChargeWalletScreen() {
    return new ActionOnlyNavDirections(R.id.action_walletMonthViewFragment_to_chargeWalletScreen);
  }
}
