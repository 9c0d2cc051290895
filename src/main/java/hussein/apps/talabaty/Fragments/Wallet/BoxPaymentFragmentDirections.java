/*
 * Supplies the one navigation action out of BoxPaymentFragment, to the online payment destination,
 * as directions with no arguments.
 */
package hussein.apps.talabaty.Fragments.Wallet;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import hussein.apps.talabaty.R;

public class BoxPaymentFragmentDirections {
    private BoxPaymentFragmentDirections() {
    }

    public static NavDirections actionBoxPaymentFragmentToOnlinePayment() {
        return new ActionOnlyNavDirections(R.id.action_boxPaymentFragment_to_onlinePayment);
    }
}
