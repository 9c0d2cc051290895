/*
 * Drives the change-password screen twice on the same fragment. A wrong current password must
 * bring back the server's refusal and leave the stored password as it was. The right one must
 * change it and close the screen. A restart then checks that the session still belongs to the
 * account.
 */
package hussein.apps.talabaty;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import backend.Account;

import hussein.apps.talabaty.Fragments.ChangePasswordFragment;

import org.junit.Test;
import org.junit.runner.RunWith;

/** Change password from the menu: the server refuses a wrong current password; the new one logs in next time. */
@RunWith(AppHostRunner.class)
public class ChangePasswordTest {

    @Test
    public void aWrongCurrentPasswordIsRefusedAndTheNewPasswordLogsInNextTime() throws Exception {
        Account account = AppRunner.newCustomer("password-change@shop.example");
        HomeActivity home = AppRunner.logIn(account.email, "Customer123");
        AppRunner.tapMenuOption(home, home.getString(R.string.change_password));
        ChangePasswordFragment screen = AppRunner.screen(home, ChangePasswordFragment.class);

        // The new password and its confirmation match, so the current password is the only thing
        // wrong.
        submit(screen, "Wrong999", "NewSecret456", "NewSecret456");
        AppRunner.waitUntil("the refusal", () -> AppRunner.dialogMessage() != null);
        assertEquals("The current password is incorrect.", AppRunner.dialogMessage());
        // The refusal must leave the stored password unchanged.
        assertEquals("Customer123", account.password);

        // The refused attempt leaves the screen open, so the same fragment is reused.
        submit(screen, "Customer123", "NewSecret456", "NewSecret456");
        AppRunner.waitUntil("the change", () -> "NewSecret456".equals(account.password));
        AppRunner.waitUntil("the closed screen", () -> !screen.isAdded());

        // The next start logs in again with the password the session now keeps.
        AppRunner.restart();
        assertEquals(account.email, GaldaLorApp.getInstance().getSession().getEmail());
    }

    /**
     * Fills the screen's three password fields and taps submit.
     */
    private static void submit(ChangePasswordFragment screen, String current, String password, String confirmation) {
        ((EditText) screen.requireView().findViewById(R.id.currentPasswordEditText)).setText(current);
        ((EditText) screen.requireView().findViewById(R.id.newPasswordEditText)).setText(password);
        ((EditText) screen.requireView().findViewById(R.id.confirmPasswordEditText)).setText(confirmation);
        screen.requireView().findViewById(R.id.submitChangePassword).performClick();
    }
}
