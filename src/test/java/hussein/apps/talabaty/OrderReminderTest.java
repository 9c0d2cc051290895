/*
 * Exercises the order reminders screen reached from a member's menu. One test saves an every-day
 * reminder and a chosen-days reminder, checks the rows and the backend records, and deletes one.
 * The other shows that choosing specific days without ticking any is refused. memberHome,
 * openCreate and rowOf cover the shared steps of reaching the list, opening the create form and
 * finding a row.
 */
package hussein.apps.talabaty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import antistatic.spinnerwheel.AbstractWheel;

import backend.Account;

import hussein.apps.talabaty.Fragments.orderreminder.OrderReminderFragment;
import hussein.apps.talabaty.Fragments.orderreminder.createreminder.CreateReminderFragment;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Order reminders from the menu: added with a time and every day or chosen days, listed by profile, deleted. */
@RunWith(AppHostRunner.class)
public class OrderReminderTest {

    @Test
    public void aMemberAddsAnEveryDayAndASomeDaysReminderSeesThemUnderTheProfileAndDeletesOne() throws Exception {
        HomeActivity home = memberHome("reminders@shop.example");
        AppRunner.tapMenuOption(home, home.getString(R.string.orders_reminders));
        OrderReminderFragment list = AppRunner.screen(home, OrderReminderFragment.class);
        // Before anything is added, the list shows its no-data image.
        AppRunner.waitUntil("the empty list", () -> list.requireView().findViewById(R.id.iv_no_data).getVisibility() == View.VISIBLE);

        View create = openCreate(home, list);
        ((AbstractWheel) create.findViewById(R.id.pv_time_selector)).setCurrentItem(3);
        create.findViewById(R.id.rv_every_day).performClick();
        create.findViewById(R.id.bt_save).performClick();

        // The list screen is looked up again after the save brings it back, rather than reusing
        // the earlier fragment.
        OrderReminderFragment listAgain = AppRunner.screen(home, OrderReminderFragment.class);
        create = openCreate(home, listAgain);
        create.findViewById(R.id.rv_specific_days).performClick();
        // Monday and Wednesday are later expected in the backend as days 2 and 4.
        create.findViewById(R.id.cv_mon).performClick();
        create.findViewById(R.id.cv_wed).performClick();
        create.findViewById(R.id.bt_save).performClick();

        RecyclerView rows = AppRunner.screen(home, OrderReminderFragment.class).requireView().findViewById(R.id.rv_reminders);
        // The label joins the day names with a comma and no space. Waiting for it means the second
        // save has reached the list.
        AppRunner.waitUntil("both reminders", () -> AppRunner.viewWithText(rows, "Every Monday,Wednesday") != null);
        assertNotNull(AppRunner.viewWithText(rows, "Test Customer"));
        assertNotNull(AppRunner.viewWithText(rows, "08:30 AM"));
        assertNotNull(AppRunner.viewWithText(rows, home.getString(R.string.every_day)));
        // Reminders are kept in the order they were saved: the every-day one first, then the
        // chosen-days one.
        Account account = AppRunner.backend().state().accountByEmail("reminders@shop.example");
        assertEquals("08:30", account.reminders.get(0).time);
        assertEquals(Arrays.asList(2, 4), account.reminders.get(1).specificDays);

        // The remove button sits on the row, so the row is found from its time label.
        View everyDayRow = rowOf(AppRunner.viewWithText(rows, "08:30 AM"));
        everyDayRow.findViewById(R.id.bt_remove).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppRunner.waitUntil("the deleted reminder gone", () -> AppRunner.viewWithText(rows, "08:30 AM") == null
                && AppRunner.viewWithText(rows, "Every Monday,Wednesday") != null);
        // The account is the backend's own object, so the deletion shows up directly in its
        // reminder list.
        assertEquals(1, account.reminders.size());
    }

    @Test
    public void aReminderForChosenDaysWithNoDayTickedIsNotSent() throws Exception {
        HomeActivity home = memberHome("reminder-no-day@shop.example");
        AppRunner.tapMenuOption(home, home.getString(R.string.orders_reminders));
        View create = openCreate(home, AppRunner.screen(home, OrderReminderFragment.class));
        create.findViewById(R.id.rv_specific_days).performClick();
        create.findViewById(R.id.bt_save).performClick();

        // The save is refused with a toast, the create screen stays open, and nothing reaches the
        // backend.
        assertEquals(home.getString(R.string.please_select_repetition_days), ShadowToast.getTextOfLatestToast());
        assertTrue(AppRunner.screen(home, CreateReminderFragment.class).isAdded());
        assertTrue(AppRunner.backend().state().accountByEmail("reminder-no-day@shop.example").reminders.isEmpty());
    }

    private static HomeActivity memberHome(String email) throws ClassNotFoundException {
        Account account = AppRunner.newCustomer(email);
        AppRunner.makeMember(account);
        return AppRunner.logIn(email, "Customer123");
    }

    private static View openCreate(HomeActivity home, OrderReminderFragment list) {
        // Tapping add opens the create screen; its view is returned for the steps that fill it in.
        list.requireView().findViewById(R.id.bt_add_reminder).performClick();
        return AppRunner.screen(home, CreateReminderFragment.class).requireView();
    }

    /** The reminder row (a child of the inner list) that holds the view. */
    private static View rowOf(View view) {
        // Climbs until the parent is a RecyclerView, so the result is that list's direct child,
        // the whole row.
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }
}
