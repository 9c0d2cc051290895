/*
 * Drives a member's inbox from the menu: the badge on the notifications option, the list it opens,
 * and a notification that leads to a category's products. Each step waits on either the views or
 * the backend state, because the screens load asynchronously.
 */
package hussein.apps.talabaty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.Account;

import hussein.apps.talabaty.Fragments.HomeShop.ShopThirdScreen.HomeShopCategoryProductFragment;
import hussein.apps.talabaty.Fragments.NotificationFragment;

import org.junit.Test;
import org.junit.runner.RunWith;

/** The notifications inbox: the menu's unread count, the list, and a notification that opens its category. */
@RunWith(AppHostRunner.class)
public class NotificationsTest {

    @Test
    public void theMenuShowsTheUnreadCountAndTheInboxOpensANotificationsCategory() throws Exception {
        Account account = AppRunner.newCustomer("inbox@shop.example");
        AppRunner.makeMember(account);
        HomeActivity home = AppRunner.logIn(account.email, "Customer123");

        home.findViewById(R.id.menu).performClick();
        AppRunner.waitUntil("the menu's options", () -> home.findViewById(R.id.rvMenuOptions) != null);
        RecyclerView options = home.findViewById(R.id.rvMenuOptions);
        // viewWithText returns the text view itself. The loop climbs to the list's direct child,
        // the row that holds both the title and the count badge.
        View notifications = AppRunner.viewWithText(options, home.getString(R.string.notifications_title));
        while (notifications.getParent() != options) {
            notifications = (View) notifications.getParent();
        }
        // The account is expected to start with three unread notifications.
        assertEquals("3", ((TextView) notifications.findViewById(R.id.notificationsCount)).getText().toString());
        notifications.performClick();
        // Opening the inbox must reset the unread count on the server, not just in the badge.
        AppRunner.waitUntil("the unread count cleared on the server", () -> AppRunner.backend().state().unreadNotificationCount(account) == 0);

        RecyclerView list = AppRunner.screen(home, NotificationFragment.class).requireView().findViewById(R.id.notificationsRecyclerView);
        // All three notifications must be laid out as rows before one can be found by its text.
        AppRunner.waitUntil("the notifications", () -> list.getAdapter() != null && list.getChildCount() == 3);
        View fruits = AppRunner.viewWithText(list, "New fruits of the season are in the Fruits section.");
        while (fruits.getParent() != list) {
            fruits = (View) fruits.getParent();
        }
        // Clicking the row, not its text, is what opens the notification's category.
        fruits.performClick();

        RecyclerView products = AppRunner.screen(home, HomeShopCategoryProductFragment.class).requireView()
                .findViewById(R.id.rvCategoriesProducts);
        AppRunner.waitUntil("the fruits", () -> AppRunner.viewWithText(products, "Bananas") != null);
        // The backend records opened notification ids per account id. This one is expected to be
        // id 3.
        assertTrue(AppRunner.backend().state().openedNotifications.get(account.id).contains(3L));
    }
}
