/*
 * Checks that tapping Arabic on the change-language screen starts Home again, and that Arabic then
 * holds in three places: the server account, the restarted activity's locale and the app session.
 */
package hussein.apps.talabaty;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import backend.Account;

import hussein.apps.talabaty.Fragments.ChangeLanguageFragment;

import org.junit.Test;
import org.junit.runner.RunWith;

/** Change language from the menu: the server stores the choice and Home starts again in it. */
@RunWith(AppHostRunner.class)
public class ChangeLanguageTest {

    @Test
    public void choosingArabicIsStoredByTheServerAndHomeRestartsInArabic() throws Exception {
        Account account = AppRunner.newCustomer("language@shop.example");
        HomeActivity home = AppRunner.logIn(account.email, "Customer123");
        AppRunner.tapMenuOption(home, home.getString(R.string.change_language));
        AppRunner.screen(home, ChangeLanguageFragment.class).requireView().findViewById(R.id.arabicLanguageButton).performClick();

        // The choice starts a new activity, which follow returns.
        Activity restarted = AppRunner.follow();
        AppRunner.settledHome(restarted);
        assertEquals("ar", account.language);
        assertEquals("ar", restarted.getResources().getConfiguration().getLocales().get(0).getLanguage());
        assertEquals("ar", GaldaLorApp.getInstance().getSession().getLanguage());
    }
}
