/*
 * Checks that Home's start-up chain shows one dialog on each start, chosen by the account's state.
 * A new customer gets the new-user tutorial. A member gets the announcement, and skipping it is
 * recorded. A member whose end date has passed gets the renew alert, which must survive a turn of
 * the screen. Each state change is made under the backend lock and then seen through
 * AppRunner.restart, which starts the app anew with the saved session.
 */
package hussein.apps.talabaty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import backend.Account;

import com.google.gson.JsonObject;

import hussein.apps.talabaty.dialog.AnnouncementDialog;
import hussein.apps.talabaty.dialog.NewUserTutorialDialog;
import hussein.apps.talabaty.dialog.SubscriptionAlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;

/** Home's start-up chain: the one dialog that userStatus and the session call for. */
@RunWith(AppHostRunner.class)
public class HomeStartTest {

    @Test
    public void aNewCustomerGetsTheNewUserTutorialAMemberTheAnnouncementOnceAndAnExpiredMemberTheRenewAlert() throws Exception {
        Account account = AppRunner.newCustomer("announcement@shop.example");
        HomeActivity home = AppRunner.logIn(account.email, "Customer123");
        AppRunner.waitUntil("the new-user tutorial", () -> dialog(home, "NewUserTutorialDialog") instanceof NewUserTutorialDialog);
        // Nothing shows under the "dialog" tag while the tutorial is up, because the chain shows
        // only one dialog.
        assertNull(dialog(home, "dialog"));

        // A member: the new-user tutorial and the box appointment (which would replace it) are not for members.
        AppRunner.makeMember(account);
        HomeActivity next = AppRunner.restart();
        AppRunner.waitUntil("the announcement", () -> dialog(next, "dialog") instanceof AnnouncementDialog);
        // Cancel counts as a skip. The backend records it as an answer carrying the account's id.
        dialog(next, "dialog").requireView().findViewById(R.id.cancelTextView).performClick();
        AppRunner.waitUntil("the recorded skip", () -> answerOf(account) != null);
        assertEquals(7, answerOf(account).get("announcement_id").getAsInt());
        assertEquals(1, answerOf(account).get("is_skipped").getAsInt());
        AppRunner.waitUntil("the closed announcement", () -> dialog(next, "dialog") == null);

        synchronized (AppRunner.backend().state()) {
            // Setting the end date to yesterday takes effect only on the next start, when the
            // chain reads the status again.
            account.membership.endDate = AppRunner.backend().state().today().minusDays(1).toString();
        }
        HomeActivity third = AppRunner.restart();
        AppRunner.waitUntil("the expired-membership alert, next in the chain", () -> dialog(third, "dialog") instanceof SubscriptionAlertDialog);
        assertEquals("Renew", ((TextView) dialog(third, "dialog").requireView().findViewById(R.id.confirmTextView)).getText().toString());

        // recreate rebuilds Home from its saved state, and the alert must be shown again on the
        // new instance.
        HomeActivity turned = AppRunner.recreate(third);
        AppRunner.waitUntil("the alert after a turn of the screen", () -> dialog(turned, "dialog") instanceof SubscriptionAlertDialog);
    }

    /**
     * A dialog counts only once its view exists, meaning it is shown. Otherwise the result is
     * null, so the waits can keep polling.
     */
    private static DialogFragment dialog(HomeActivity home, String tag) {
        Fragment fragment = home.getSupportFragmentManager().findFragmentByTag(tag);
        return fragment instanceof DialogFragment && fragment.getView() != null ? (DialogFragment) fragment : null;
    }

    /**
     * Returns the first recorded answer for this account, or null. The backend's list is read
     * under its lock.
     */
    private static JsonObject answerOf(Account account) {
        synchronized (AppRunner.backend().state()) {
            for (JsonObject answer : AppRunner.backend().state().announcementAnswers) {
                if (answer.get("account_id").getAsInt() == account.id) {
                    return answer;
                }
            }
        }
        return null;
    }
}
