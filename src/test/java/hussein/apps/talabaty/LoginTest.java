/*
 * Signs in through the welcome and login screens against the backend and checks the app's session
 * afterwards. One test signs in a customer after an empty password and a wrong one, the other goes
 * through the guest button.
 */
package hussein.apps.talabaty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;

@RunWith(AppHostRunner.class)
public class LoginTest {

    @Test
    public void customerLogsInFromWelcomeScreenAfterEmptyFieldAndWrongPassword() throws Exception {
        Activity welcome = AppRunner.launch();
        welcome.findViewById(R.id.welcomeLoginButton).performClick();
        Activity login = AppRunner.follow();
        EditText email = login.findViewById(R.id.loginEmailEditText);
        EditText password = login.findViewById(R.id.loginPasswordEditText);

        email.setText("customer@shop.example");
        // Sessions are counted first to show that the empty-password tap sends no request.
        int sessions = AppRunner.backend().state().sessions.size();
        login.findViewById(R.id.loginButton).performClick();
        // An empty password is caught on the device with a field error, so the backend's session
        // count stays the same.
        assertNotNull(password.getError());
        assertEquals(sessions, AppRunner.backend().state().sessions.size());

        password.setText("wrong-password");
        login.findViewById(R.id.loginButton).performClick();
        // A wrong password does reach the server, and its refusal appears as a dialog message.
        AppRunner.waitUntil("the server's refusal", () -> AppRunner.dialogMessage() != null);
        assertEquals("These credentials do not match our records.", AppRunner.dialogMessage());

        password.setText("Customer123");
        login.findViewById(R.id.loginButton).performClick();
        // Once Home has settled, the session is read from the app instance.
        AppRunner.settledHome(AppRunner.follow());
        assertTrue(GaldaLorApp.getInstance().getSession().getIsLoggedIn());
        assertEquals("customer@shop.example", GaldaLorApp.getInstance().getSession().getEmail());
    }

    @Test
    public void guestContinuesToHomeWithTheGuestSession() throws Exception {
        AppRunner.launch().findViewById(R.id.welcomeLoginButton).performClick();
        AppRunner.follow().findViewById(R.id.loginGuestButton).performClick();
        AppRunner.settledHome(AppRunner.follow());
        assertTrue(GaldaLorApp.getInstance().getSession().getIsLoggedIn());
        assertEquals(GaldaLorApp.getInstance().GUEST_EMAIL, GaldaLorApp.getInstance().getSession().getEmail());
        // A guest still gets a non-empty token, logged in under the app's guest email.
        assertFalse(GaldaLorApp.getInstance().getSession().getToken().isEmpty());
    }
}
