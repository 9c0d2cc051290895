/*
 * Keeps the subscription alert's button labels, message and expired flag in the app-wide Session,
 * and shows the alert dialog from it. storeSubscription writes the four fields,
 * getSubscriptionData rebuilds a Subscription from them, clearSubscription resets them, and
 * isSubscriptionExpired reads only the flag. The expired flag is kept as text, so it is written
 * through String.valueOf and read back through Boolean.parseBoolean. Callers reach the class
 * through one lazily created instance.
 */
package hussein.apps.talabaty.Utils;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import hussein.apps.talabaty.GaldaLorApp;
import hussein.apps.talabaty.HomeActivity;
import hussein.apps.talabaty.Model.Session;
import hussein.apps.talabaty.Model.userStatus.Subscription;
import hussein.apps.talabaty.R;
import hussein.apps.talabaty.dialog.SubscriptionAlertDialog;

public class SubscriptionAlertManager {
    /**
     * Created on the first getInstance call and reused after that; the instance holds no state of
     * its own, because everything lives in the Session.
     */
    private static SubscriptionAlertManager subscriptionManager;

    private SubscriptionAlertManager(){}

    public static SubscriptionAlertManager getInstance() {
        if (subscriptionManager == null) {
            subscriptionManager = new SubscriptionAlertManager();
        }

        return subscriptionManager;
    }

    public void storeSubscription(Subscription subscription){
        Session session = GaldaLorApp.getInstance().getSession();
        session.setSubscriptionOkButtonText(subscription.getAcceptButton());
        session.setSubscriptionCancelButtonText(subscription.getCancelButton());
        session.setSubscriptionMessage(subscription.getDescription());
        // The flag is stored as text, and the same Session method name serves as the setter when
        // given an argument and as the getter without one.
        session.isSubscriptionExpired((String.valueOf(subscription.getIsExpired())));
    }

    public Subscription getSubscriptionData(){
        Subscription subscription = new Subscription();
        Session session = GaldaLorApp.getInstance().getSession();
        subscription.setAcceptButton(session.getSubscriptionOkButtonText());
        subscription.setCancelButton(session.getSubscriptionCancelButtonText());
        subscription.setDescription(session.getSubscriptionMessage());
        // parseBoolean gives true only for "true" in any letter case, so an unset, null or other
        // stored value reads back as not expired.
        subscription.setIsExpired(Boolean.parseBoolean(session.isSubscriptionExpired()));
        return subscription;
    }

    public void clearSubscription(){
        Session session = GaldaLorApp.getInstance().getSession();
        session.setSubscriptionOkButtonText("");
        session.setSubscriptionCancelButtonText(null);
        session.setSubscriptionMessage("");
        // Writing "false" makes isSubscriptionExpired return false after a clear.
        session.isSubscriptionExpired("false");
    }

    public boolean isSubscriptionExpired() {
        Session session = GaldaLorApp.getInstance().getSession();

        return Boolean.parseBoolean(session.isSubscriptionExpired());
    }

    public void showSubscriptionAlertDialog(Context context){
        final SubscriptionAlertDialog dialog = new SubscriptionAlertDialog(new SubscriptionAlertDialog.SubscriptionAlertDialogListener() {
            @Override
            public void onConfirm() {
                // The context must be a HomeActivity, because it is cast both here and when the
                // transaction is built; any other Context throws ClassCastException.
                NavController controller = Navigation.findNavController(((HomeActivity) context), R.id.nav_host_container);
                // A global action is used, so navigation works from whichever destination is
                // current in nav_host_container; onCancel below is empty, so cancelling navigates
                // nowhere.
                controller.navigate(R.id.action_global_manageSubscriptionFragment,null);
            }

            @Override
            public void onCancel() {

            }
        });
        FragmentTransaction transaction =((HomeActivity)context).getSupportFragmentManager().beginTransaction();
        // Any dialog already shown under the "dialog" tag is removed in the same transaction, so a
        // repeated call replaces it instead of stacking a second one.
        Fragment prev = ((HomeActivity)context).getSupportFragmentManager().findFragmentByTag("dialog");
        if (prev != null) {
            transaction.remove(prev);
        }
        // Recording the transaction on the back stack lets a back press reverse it, including the
        // removal above.
        transaction.addToBackStack(null);
        dialog.show(transaction, "dialog");
    }
}
