/*
 * Checks which titles the Home menu tab lists for a new customer, for that same customer once made
 * a member, and for a guest. Each test reaches Home through AppRunner helpers and reads the titles
 * with menuOptions. The expected titles are looked up from string resources on the activity, so
 * the checks follow whatever language the app is showing.
 */
package hussein.apps.talabaty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.Account;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;

/** The menu tab's options as the code decides them for a non-member, a member and the guest. */
@RunWith(AppHostRunner.class)
public class MenuTabTest {

    @Test
    public void aNonMemberIsOfferedSubscribeNowAndAMemberTheAccountOptions() throws Exception {
        // The customer exists only in the test backend until logIn, which uses the password all
        // these tests share.
        Account account = AppRunner.newCustomer("menu-member@shop.example");
        HomeActivity home = AppRunner.logIn(account.email, "Customer123");
        List<String> options = menuOptions(home);
        assertTrue(options.contains(home.getString(R.string.subscribe_now)));
        assertTrue(options.contains(home.getString(R.string.change_address)));
        assertFalse(options.contains(home.getString(R.string.manage_subscription)));
        assertFalse(options.contains(home.getString(R.string.pause_deliveries)));

        // Membership is changed on the backend only, so Home is restarted and its menu read again
        // to see the new set of options.
        AppRunner.makeMember(account);
        home = AppRunner.restart();
        options = menuOptions(home);
        assertFalse(options.contains(home.getString(R.string.subscribe_now)));
        assertFalse(options.contains(home.getString(R.string.change_address)));
        // containsAll checks presence only, not order, and allows extra entries, unlike the
        // guest's exact comparison.
        assertTrue(options.containsAll(Arrays.asList(home.getString(R.string.notifications_title),
                home.getString(R.string.pause_deliveries), home.getString(R.string.manage_profile),
                home.getString(R.string.manage_subscription), home.getString(R.string.logout))));
    }

    @Test
    public void theGuestIsOfferedOnlyAddressLanguageHelpAndLogout() throws Exception {
        // A guest is reached through the welcome and login screens. follow picks up the activity
        // each click starts.
        AppRunner.launch().findViewById(R.id.welcomeLoginButton).performClick();
        AppRunner.follow().findViewById(R.id.loginGuestButton).performClick();
        HomeActivity home = AppRunner.settledHome(AppRunner.follow());
        // Comparing whole lists requires exactly these four entries in exactly this order.
        assertEquals(Arrays.asList(home.getString(R.string.change_address), home.getString(R.string.change_language),
                home.getString(R.string.help), home.getString(R.string.logout)), menuOptions(home));
    }

    /** Opens the menu tab and reads every option's title, scrolling through the list. */
    static List<String> menuOptions(HomeActivity home) {
        home.findViewById(R.id.menu).performClick();
        // The tab's list is created after the click, so its id is polled until it exists.
        AppRunner.waitUntil("the menu's options", () -> home.findViewById(R.id.rvMenuOptions) != null);
        RecyclerView list = home.findViewById(R.id.rvMenuOptions);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // RecyclerView binds only rows near the screen, so each position is scrolled to and
            // its holder waited for before its title is read.
            list.scrollToPosition(i);
            // The lambda needs an effectively final copy of the loop index.
            int position = i;
            AppRunner.waitUntil("option " + i, () -> list.findViewHolderForAdapterPosition(position) != null);
            titles.add(((TextView) list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.tvTitle))
                    .getText().toString());
        }
        return titles;
    }
}
