/*
 * Logs in once through the login screen, then relaunches twice. The first relaunch must log in
 * again silently and get a new token. The second comes after the password changes on the backend:
 * it must fail, show an alert, and lead to the login screen.
 */
package hussein.apps.talabaty;

import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.EditText;

import backend.Account;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowAlertDialog;

/** A saved session: the next start logs in again silently; a refused re-login leads to the login screen. */
@RunWith(AppHostRunner.class)
public class SavedSessionTest {

    @Test
    public void nextStartLogsInSilentlyThenARefusedReLoginOpensLogin() throws Exception {
        Activity login = loginScreen();
        ((EditText) login.findViewById(R.id.loginEmailEditText)).setText("customer@shop.example");
        ((EditText) login.findViewById(R.id.loginPasswordEditText)).setText("Customer123");
        login.findViewById(R.id.loginButton).performClick();
        // settledHome waits for home after the manual login, so the token read next is the one
        // from this login.
        AppRunner.settledHome(AppRunner.follow());
        String firstToken = GaldaLorApp.getInstance().getSession().getToken();

        AppRunner.settledHome(fromSplash(AppRunner.launch()));
        // A new token shows the relaunch logged in again rather than keeping the saved session's
        // token.
        assertNotEquals(firstToken, GaldaLorApp.getInstance().getSession().getToken());

        Account account = AppRunner.backend().state().accountByEmail("customer@shop.example");
        // Changing the stored password makes the saved credentials fail. The finally block
        // restores it, because this seeded customer is used by other tests too.
        account.password = "ChangedElsewhere1";
        try {
            Activity splash = AppRunner.launch();
            assertTrue(splash instanceof SplashActivity);
            AppRunner.waitUntil("the refused re-login", () -> AppRunner.dialogMessage() != null);
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            // Confirming the alert is what moves on to the login screen.
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            assertTrue(AppRunner.follow() instanceof LoginActivity);
        } finally {
            account.password = "Customer123";
        }
    }

    private static Activity loginScreen() throws Exception {
        AppRunner.launch().findViewById(R.id.welcomeLoginButton).performClick();
        return AppRunner.follow();
    }

    /** The launcher's silent login answers in the background: Splash may still be waiting for it. */
    private static Activity fromSplash(Activity screen) throws Exception {
        return screen instanceof SplashActivity ? AppRunner.follow() : screen;
    }
}
