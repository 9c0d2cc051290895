/*
 * Checks the login screen's forgot-password link against the backend. A known email gets a reset
 * recorded and a confirmation message; an unknown one gets the server's refusal and no new reset.
 */
package hussein.apps.talabaty;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.DialogInterface;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(AppHostRunner.class)
public class ForgotPasswordTest {

    @Test
    public void resetIsRequestedForAKnownEmailAndRefusedForAnUnknownOne() throws Exception {
        AppRunner.launch().findViewById(R.id.welcomeLoginButton).performClick();
        Activity login = AppRunner.follow();
        EditText email = login.findViewById(R.id.loginEmailEditText);
        // The count is taken first because other tests may already have recorded resets; the new
        // reset is then read at that index.
        int resets = AppRunner.backend().state().passwordResets.size();

        email.setText("customer@shop.example");
        login.findViewById(R.id.loginForgetPasswordTextView).performClick();
        AppRunner.waitUntil("the server's answer", () -> AppRunner.dialogMessage() != null);
        assertEquals("We have emailed your password reset link to customer@shop.example.", AppRunner.dialogMessage());
        assertEquals(resets + 1, AppRunner.backend().state().passwordResets.size());
        assertEquals("customer@shop.example",
                AppRunner.backend().state().passwordResets.get(resets).get("email").getAsString());
        // The dialog is dismissed through its positive button so that the next wait sees the
        // second answer rather than the first.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        email.setText("nobody@shop.example");
        login.findViewById(R.id.loginForgetPasswordTextView).performClick();
        AppRunner.waitUntil("the server's answer", () -> AppRunner.dialogMessage() != null);
        assertEquals("We can't find a user with that email address.", AppRunner.dialogMessage());
        // Still resets + 1: the unknown email added no row.
        assertEquals(resets + 1, AppRunner.backend().state().passwordResets.size());
    }
}
