/*
 * Logs in a seeded account whose mobile is unverified, opens the phone dialog, types the SMS code
 * that was sent and checks that the backend account and the app session both show the mobile as
 * verified. The finally block clears the account's flag so that later tests see it unverified
 * again.
 */
package hussein.apps.talabaty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;

import backend.Account;

import com.google.firebase.auth.PhoneAuthProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;

@RunWith(AppHostRunner.class)
public class VerifyMobileTest {

    @Test
    public void unverifiedCustomerEntersTheSentCodeAndTheServerMarksTheMobileVerified() throws Exception {
        // The assertions read this same account object after the flow, so it is fetched before
        // anything runs.
        Account account = AppRunner.backend().state().accountByEmail("unverified@shop.example");
        try {
            AppRunner.launch().findViewById(R.id.welcomeLoginButton).performClick();
            Activity login = AppRunner.follow();
            ((EditText) login.findViewById(R.id.loginEmailEditText)).setText("unverified@shop.example");
            ((EditText) login.findViewById(R.id.loginPasswordEditText)).setText("Verify123");
            login.findViewById(R.id.loginButton).performClick();

            AppRunner.waitUntil("the phone dialog", () -> showing(R.id.nextStepTextView) != null);
            // Records the previous code so that the wait below only accepts a newly sent one.
            String codeBefore = PhoneAuthProvider.lastSentCode();
            showing(R.id.nextStepTextView).findViewById(R.id.nextStepTextView).performClick();
            // Waits for both the code dialog and a fresh code, so a stale or null code is never
            // typed.
            AppRunner.waitUntil("the sent code", () -> showing(R.id.smsCodeEditText) != null
                    && PhoneAuthProvider.lastSentCode() != null && !PhoneAuthProvider.lastSentCode().equals(codeBefore));
            ((EditText) showing(R.id.smsCodeEditText).findViewById(R.id.smsCodeEditText))
                    .setText(PhoneAuthProvider.lastSentCode());

            AppRunner.settledHome(AppRunner.follow());
            assertTrue(account.mobileVerified);
            assertEquals("+201007654321", account.mobile);
            assertEquals(1, GaldaLorApp.getInstance().getSession().getMobileIsVerified());
        } finally {
            account.mobileVerified = false;
        }
    }

    /** The latest dialog if it is showing and holds the view, else null. */
    private static Dialog showing(int viewId) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A dismissed dialog, or one without the view, gives null, so waitUntil keeps polling.
        return dialog != null && dialog.isShowing() && dialog.findViewById(viewId) != null ? dialog : null;
    }
}
