/*
 * Creates navigation directions for four actions, each a static factory that wraps a navigation
 * action id in an ActionOnlyNavDirections. None of these actions take arguments.
 */
package hussein.apps.talabaty;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public class DetailsDirections {
  /**
   * The private constructor keeps the class from being instantiated, so it is used only through
   * its static methods.
   */
  private DetailsDirections() {
  }

  @NonNull
  public static NavDirections actionCreatOrderScreenToQuantityDialog() {
    return new ActionOnlyNavDirections(R.id.action_creatOrderScreen_to_quantityDialog);
  }

  @NonNull
  public static NavDirections actionCreatOrderScreenToChargeWalletFragment() {
    return new ActionOnlyNavDirections(R.id.action_creatOrderScreen_to_chargeWalletFragment);
  }

  @NonNull
  public static NavDirections actionCreateOrderFragmentToSeletDay() {
    return new ActionOnlyNavDirections(R.id.action_createOrderFragment_to_seletDay);
  }

  @NonNull
  public static NavDirections actionGlobalProductDetailsFragment() {
    // Each call returns a new object; the global action can be used from any destination in its
    // graph.
    return new ActionOnlyNavDirections(R.id.action_global_productDetailsFragment);
  }
}
