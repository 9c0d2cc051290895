/*
 * Provides the navigation action from the orders screen to the create-order screen, carrying no
 * arguments; the private constructor prevents instances.
 */
package hussein.apps.talabaty.Fragments.Orders;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import hussein.apps.talabaty.R;

public class OrdersFragmentDirections {
  private OrdersFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionOrdersScreenToCreatOrderScreen() {
    return new ActionOnlyNavDirections(R.id.action_ordersScreen_to_creatOrderScreen);
  }
}
