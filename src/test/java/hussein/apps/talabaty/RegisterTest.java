/*
 * Registers a new account through the welcome and register screens. It checks that registration
 * leads to login with the new email in the session, and that the chosen area and compound were
 * stored on the backend account.
 */
package hussein.apps.talabaty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;
import android.widget.Spinner;

import backend.Account;

import org.junit.Test;
import org.junit.runner.RunWith;

@RunWith(AppHostRunner.class)
public class RegisterTest {

    @Test
    public void newAccountWithCoveredAreaAndCompoundIsCreatedAndLogsIn() throws Exception {
        // nanoTime makes the email differ from any account already created in the backend.
        String email = "new" + System.nanoTime() + "@shop.example";
        AppRunner.launch().findViewById(R.id.welcomeRegisterButton).performClick();
        Activity register = AppRunner.follow();
        Spinner area = register.findViewById(R.id.registerAreaSpinner);
        Spinner compound = register.findViewById(R.id.registerCompoundSpinner);
        // Three areas are expected once they load; selecting before then would have nothing to
        // choose.
        AppRunner.waitUntil("the covered areas", () -> area.getCount() == 3);

        ((EditText) register.findViewById(R.id.registerFirstNameEditText)).setText("Sara");
        ((EditText) register.findViewById(R.id.registerLastNameEditText)).setText("Fathy");
        ((EditText) register.findViewById(R.id.registerEmailEditText)).setText(email);
        ((EditText) register.findViewById(R.id.registerMobileEditText)).setText("01112223344");
        ((EditText) register.findViewById(R.id.registerPasswordEditText)).setText("Sara12345");
        // Position 1 is River Side. Choosing it loads its compounds, of which Lotus Towers is
        // expected to be selected.
        area.setSelection(1);
        AppRunner.waitUntil("River Side's compounds", () -> "Lotus Towers".equals(compound.getSelectedItem()));
        register.findViewById(R.id.registerButton).performClick();

        Activity login = AppRunner.follow();
        assertTrue(login instanceof LoginActivity);
        AppRunner.waitUntil("the new account's login", () -> email.equals(GaldaLorApp.getInstance().getSession().getEmail()));
        Account account = AppRunner.backend().state().accountByEmail(email);
        // River Side is expected to be area 2 and Lotus Towers compound 21. compoundId is an
        // Integer, hence the boxed expected value.
        assertEquals(2, account.areaId);
        assertEquals(Integer.valueOf(21), account.compoundId);
        assertTrue(GaldaLorApp.getInstance().getSession().getIsLoggedIn());
    }
}
