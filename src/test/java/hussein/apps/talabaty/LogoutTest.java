/*
 * Logs in as the shared customer and logs out through the menu tab's option and its confirmation.
 * It then checks that the token's session is gone from the backend, the local session has ended
 * and the login screen is open. rowWithText finds the laid-out row of a list that holds a given
 * text.
 */
package hussein.apps.talabaty;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(AppHostRunner.class)
public class LogoutTest {

    @Test
    public void logoutFromTheMenuTabEndsTheSessionOnTheServerAndOpensLogin() throws Exception {
        AppRunner.launch().findViewById(R.id.welcomeLoginButton).performClick();
        Activity login = AppRunner.follow();
        ((EditText) login.findViewById(R.id.loginEmailEditText)).setText("customer@shop.example");
        ((EditText) login.findViewById(R.id.loginPasswordEditText)).setText("Customer123");
        login.findViewById(R.id.loginButton).performClick();
        HomeActivity home = AppRunner.settledHome(AppRunner.follow());
        // The token is kept so the backend's session map can be checked for it after logout.
        String token = GaldaLorApp.getInstance().getSession().getToken();
        assertTrue(AppRunner.backend().state().sessions.containsKey(token));

        home.findViewById(R.id.menu).performClick();
        String logout = home.getString(R.string.logout);
        AppRunner.waitUntil("the menu's options", () -> home.findViewById(R.id.rvMenuOptions) != null);
        RecyclerView options = home.findViewById(R.id.rvMenuOptions);
        // Logout is at the end of the options, so the list is scrolled there to have its row
        // bound.
        options.scrollToPosition(options.getAdapter().getItemCount() - 1);
        AppRunner.waitUntil("the logout option", () -> rowWithText(options, logout) != null);
        rowWithText(options, logout).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        assertTrue(AppRunner.follow() instanceof LoginActivity);
        assertFalse(AppRunner.backend().state().sessions.containsKey(token));
        assertFalse(GaldaLorApp.getInstance().getSession().getIsLoggedIn());
    }

    /**
     * Searches only the children that are laid out, so the row must have been scrolled into view.
     * findViewsWithText matches text that contains the string, ignoring case. Returns the direct
     * child, which takes the click, or null.
     */
    private static View rowWithText(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            ArrayList<View> found = new ArrayList<>();
            list.getChildAt(i).findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
            if (!found.isEmpty()) {
                return list.getChildAt(i);
            }
        }
        return null;
    }
}
