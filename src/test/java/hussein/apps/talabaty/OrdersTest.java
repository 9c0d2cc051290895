/*
 * Drives orders end to end against the backend. A recommended product's details lead to the
 * create-order screen, where the QuantityDialog's wheel sets the quantity and a second wheel sets
 * the repeat type. The orders tab is then used to edit the original order, which marks it replaced
 * and adds a new order, and to cancel it. It is also used to page through the days and to skip or
 * restore one day, which is stored in the order's exceptions map. The orders helper copies the
 * account's list under the state lock, so assertions work on a snapshot. The dialog helper looks
 * inside the nav host's child fragments.
 */
package hussein.apps.talabaty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.view.View;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import backend.Account;
import backend.Product;

import com.aigestudio.wheelpicker.WheelPicker;
import com.google.gson.JsonObject;

import hussein.apps.talabaty.Fragments.CreateOrderFragment;
import hussein.apps.talabaty.Fragments.HomeShop.ShopFirstScreen.HomeShopFragment;
import hussein.apps.talabaty.Fragments.Orders.OrdersFragment;
import hussein.apps.talabaty.Fragments.ProductDetailsFragment;
import hussein.apps.talabaty.dialog.QuantityDialog;
import hussein.apps.talabaty.dialog.UpdateOrderDialog;

import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowAlertDialog;

/** Orders made on the create-order screen from product details, and the orders tab. */
@RunWith(AppHostRunner.class)
public class OrdersTest {

    @Test
    public void aWeeklyOrderIsCreatedFromTheProductThenEditedAndDeletedFromTheOrdersTab() throws Exception {
        Account member = member("weekly-order@shop.example");
        HomeActivity home = AppRunner.logIn(member.email, "Customer123");
        View create = openCreateOrder(home, 0);
        // The assertions expect wheel position 1 to give a quantity of 2 and, later, position 2 to
        // give 3.
        pickQuantity(home, create, 1);
        weekly(create, R.id.week_day_1, R.id.week_day_4);
        create.findViewById(R.id.orderButton).performClick();
        AppRunner.waitUntil("the weekly order", () -> !orders(member).isEmpty());
        JsonObject order = orders(member).get(0);
        assertEquals("weekly", order.get("repeated_type").getAsString());
        // Tapping the first and fourth weekday buttons yields weekly_days [1,4].
        assertEquals("[1,4]", order.get("weekly_days").toString());
        assertEquals(2, order.get("qty").getAsDouble(), 0);
        // No end date is set on the screen, so the order stays open-ended.
        assertTrue(order.get("end_date").isJsonNull());
        // After ordering, the app is expected back on the shop screen.
        AppRunner.screen(home, HomeShopFragment.class);

        home.findViewById(R.id.orders).performClick();
        View update = editOriginal(home);
        assertEquals("2 Pack", ((TextView) update.findViewById(R.id.quantityTextView)).getText().toString());
        pickQuantity(home, update, 2);
        update.findViewById(R.id.updateButton).performClick();
        // An update does not change the order in place: the backend keeps the old order and adds a
        // new one.
        AppRunner.waitUntil("the replacing order", () -> orders(member).size() == 2);
        // The old order is marked replaced, and the new one has the new quantity with the same
        // days.
        assertEquals("replaced", orders(member).get(0).get("status").getAsString());
        assertEquals(3, orders(member).get(1).get("qty").getAsDouble(), 0);
        assertEquals("[1,4]", orders(member).get(1).get("weekly_days").toString());
        AppRunner.screen(home, OrdersFragment.class);

        // The first order in the tab is now the replacing one, so its deletion must cancel the
        // order at index 1.
        editOriginal(home).findViewById(R.id.deleteButton).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppRunner.waitUntil("the cancelled order", () -> "cancelled".equals(orders(member).get(1).get("status").getAsString()));
        AppRunner.screen(home, OrdersFragment.class);
    }

    @Test
    public void anOrderAboveTheQuantityLeftIsOfferedWhatIsLeft() throws Exception {
        Account member = member("order-above-stock@shop.example");
        HomeActivity home = AppRunner.logIn(member.email, "Customer123");
        View create = openCreateOrder(home, 2);
        pickQuantity(home, create, 2);
        // The product is changed only after the quantity was picked, so the shortage shows up only
        // when the order is placed.
        Product juice = AppRunner.backend().state().product(141);
        synchronized (AppRunner.backend().state()) {
            // other customers have bought all but two bottles meanwhile
            juice.availableQty = 2;
        }
        try {
            create.findViewById(R.id.orderButton).performClick();
            AppRunner.waitUntil("the quantity left", () -> AppRunner.dialogMessage() != null);
            // The app offers exactly the quantity still available instead of failing the order.
            assertEquals("Only 2 Bottle of Orange Juice 1L are left. Order them?", AppRunner.dialogMessage());
            ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            AppRunner.waitUntil("the order of what is left", () -> !orders(member).isEmpty());
            assertEquals(2, orders(member).get(0).get("qty").getAsDouble(), 0);
            AppRunner.screen(home, HomeShopFragment.class);
        } finally {
            synchronized (AppRunner.backend().state()) {
                juice.availableQty = 100;
            }
        }
    }

    @Test
    public void theOrdersTabPagesTheDaysAndChangesOrSkipsOneDayOfARepeatedOrder() throws Exception {
        Account member = member("orders-tab@shop.example");
        HomeActivity shop = AppRunner.logIn(member.email, "Customer123");
        View create = openCreateOrder(shop, 0);
        // All seven weekdays make the order repeat every day, so every day on the tab carries it.
        weekly(create, R.id.week_day_1, R.id.week_day_2, R.id.week_day_3, R.id.week_day_4, R.id.week_day_5,
                R.id.week_day_6, R.id.week_day_7);
        create.findViewById(R.id.orderButton).performClick();
        AppRunner.waitUntil("the daily order", () -> !orders(member).isEmpty());
        AppRunner.screen(shop, HomeShopFragment.class);

        // a new start: after an order change in the same start, the tab's delayed check loads the first page again
        // while its view model's first load may still be under way, and the two answers can come in either order
        HomeActivity home = AppRunner.restart();
        home.findViewById(R.id.orders).performClick();
        RecyclerView list = AppRunner.screen(home, OrdersFragment.class).requireView().findViewById(R.id.pendingOrdersRecyclerView);
        // a page is 5 days, each a header, the order and a footer
        AppRunner.waitUntil("the first page", () -> list.getAdapter().getItemCount() == 15);
        // scrolled to the end until the list asks for the next page (a scroll before the first layout moves nothing)
        AppRunner.waitUntil("the second page", () -> {
            // Scrolls only while just the first page is loaded, so that later polls do not scroll
            // again once the second page has arrived.
            if (list.getAdapter().getItemCount() == 15) {
                list.scrollBy(0, 5000);
            }
            return list.getAdapter().getItemCount() == 30;
        });
        list.scrollToPosition(0);
        // After scrolling back, row 0 is tomorrow's header and row 1 its order; the wait lets the
        // order row be bound again.
        AppRunner.waitUntil("tomorrow's order", () -> list.findViewHolderForAdapterPosition(1) != null);
        assertEquals("Tomorrow, " + AppRunner.backend().state().today().plusDays(1).format(
                DateTimeFormatter.ofPattern("EEEE, d MMMM yyyy", Locale.ENGLISH)),
                ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.orderSectionHeaderTextView)).getText().toString());

        // Confirming with the default choice opens the one-day change dialog.
        repeatedOrderChoice(home).findViewById(R.id.btnConfirm).performClick();
        View skip = dialog(home, UpdateOrderDialog.class).requireDialog().getWindow().getDecorView();
        ((RadioButton) skip.findViewById(R.id.cancelOrderRadioButton)).setChecked(true);
        skip.findViewById(R.id.done_button).performClick();
        String tomorrow = AppRunner.backend().state().today().plusDays(1).toString();
        // A skipped day becomes an exception keyed by its ISO date, with quantity 0.
        AppRunner.waitUntil("tomorrow skipped", () -> orders(member).get(0).getAsJsonObject("exceptions").has(tomorrow));
        assertEquals(0, orders(member).get(0).getAsJsonObject("exceptions").get(tomorrow).getAsDouble(), 0);
        // The list reloads after the change; the row then shows 0 Pack for tomorrow.
        AppRunner.waitUntil("the reloaded list", () -> list.findViewHolderForAdapterPosition(1) != null
                && "0 Pack".equals(((TextView) list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.orderQuantityTextView)).getText().toString()));

        // Raising the skipped day's quantity brings it back to the order's own quantity, which
        // removes the exception entirely.
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.plusTextView).performClick();
        AppRunner.waitUntil("tomorrow back to the order's quantity", () -> orders(member).get(0).getAsJsonObject("exceptions").size() == 0);
    }

    /** Opens the recommended product at the position, taps Order and returns the create-order screen. */
    private static View openCreateOrder(HomeActivity home, int position) {
        RecyclerView recommended = home.findViewById(R.id.rvRecommended);
        // The row at that position must already be laid out, or findViewHolderForAdapterPosition
        // returns null.
        recommended.findViewHolderForAdapterPosition(position).itemView.performClick();
        AppRunner.screen(home, ProductDetailsFragment.class).requireView().findViewById(R.id.orderButton).performClick();
        return AppRunner.screen(home, CreateOrderFragment.class).requireView();
    }

    /** Opens the quantity dialog and sets the quantity at the wheel's position (another than the shown one). */
    private static void pickQuantity(HomeActivity home, View create, int position) {
        TextView quantity = create.findViewById(R.id.quantityTextView);
        String shown = quantity.getText().toString();
        create.findViewById(R.id.quantityLayout).performClick();
        View window = dialog(home, QuantityDialog.class).requireDialog().getWindow().getDecorView();
        ((ListView) ((WheelPicker) window.findViewById(R.id.amountSpinner)).getChildAt(0)).performItemClick(null, position, 0);
        window.findViewById(R.id.set_button).performClick();
        // The wait ends only when the shown text changes, so a position equal to the current
        // quantity would never finish.
        AppRunner.waitUntil("the picked quantity", () -> !shown.equals(quantity.getText().toString()));
    }

    /** Chooses Weekly on the create-order screen and taps the days. */
    private static void weekly(View create, int... days) {
        ((ListView) ((WheelPicker) create.findViewById(R.id.repeatedTypePicker)).getChildAt(0)).performItemClick(null, 1, 0);
        for (int day : days) {
            create.findViewById(day).performClick();
        }
    }

    /** Taps the first order of the orders tab (a repeated one) and returns the choice that opens. */
    private static View repeatedOrderChoice(HomeActivity home) {
        RecyclerView list = AppRunner.screen(home, OrdersFragment.class).requireView().findViewById(R.id.pendingOrdersRecyclerView);
        // Row 0 is a day header, so at least two items and a bound row 1 are needed before tapping
        // the order.
        AppRunner.waitUntil("the orders", () -> list.getAdapter().getItemCount() > 1 && list.findViewHolderForAdapterPosition(1) != null);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        AppRunner.waitUntil("the repeated-order choice", () -> home.getSupportFragmentManager().findFragmentByTag("RepeatedOrderDialog") != null
                && home.getSupportFragmentManager().findFragmentByTag("RepeatedOrderDialog").getView() != null);
        return home.getSupportFragmentManager().findFragmentByTag("RepeatedOrderDialog").requireView();
    }

    /** Taps the first order of the orders tab, chooses to edit the original order and returns its screen. */
    private static View editOriginal(HomeActivity home) {
        View choice = repeatedOrderChoice(home);
        ((RadioButton) choice.findViewById(R.id.rEditOriginal)).setChecked(true);
        choice.findViewById(R.id.btnConfirm).performClick();
        return AppRunner.screen(home, CreateOrderFragment.class).requireView();
    }

    /**
     * Waits until a dialog of the type exists among the nav host's children with its Dialog
     * created, then returns it; an AssertionError is thrown if it is gone by the time of the
     * lookup.
     */
    private static <T extends DialogFragment> T dialog(HomeActivity home, Class<T> type) {
        NavHostFragment host = (NavHostFragment) home.getSupportFragmentManager().findFragmentById(R.id.nav_host_container);
        AppRunner.waitUntil(type.getSimpleName(), () -> host.getChildFragmentManager().getFragments().stream()
                .anyMatch(f -> type.isInstance(f) && ((DialogFragment) f).getDialog() != null));
        for (Fragment fragment : host.getChildFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError(type.getSimpleName());
    }

    /**
     * A new customer made a member, with a balance of 500 set under the lock.
     */
    private static Account member(String email) {
        Account member = AppRunner.newCustomer(email);
        AppRunner.makeMember(member);
        synchronized (AppRunner.backend().state()) {
            member.balance = 500;
        }
        return member;
    }

    /**
     * Reads the orders stored under key 0L, or an empty list when there are none. The copy is made
     * under the lock, so callers can iterate it outside the lock.
     */
    private static List<JsonObject> orders(Account account) {
        synchronized (AppRunner.backend().state()) {
            return new ArrayList<>(account.orders.getOrDefault(0L, Collections.emptyList()));
        }
    }
}
