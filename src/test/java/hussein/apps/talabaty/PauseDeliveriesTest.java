/*
 * Covers pausing deliveries from a member's menu: the empty state, the add dialog with a first and
 * last day, the confirmation, the listed pause, and its deletion. The dates typed into the dialog
 * are checked against the backend's stored holidays, read through holidays under the backend
 * state's lock. openMenuOption finds a menu row by title, scrolling the list, and dialog finds the
 * add dialog among the nav host's fragments.
 */
package hussein.apps.talabaty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import backend.Account;

import com.google.gson.JsonObject;

import hussein.apps.talabaty.Fragments.PauseDeliveriesFragment;
import hussein.apps.talabaty.dialog.CreateHolidayDialogue;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowAlertDialog;

/** Pause deliveries from the menu: add a first and a last day, see it listed, delete it. */
@RunWith(AppHostRunner.class)
public class PauseDeliveriesTest {

    @Test
    public void aPauseIsAddedListedAndDeleted() throws Exception {
        Account member = AppRunner.newCustomer("pause@shop.example");
        AppRunner.makeMember(member);
        HomeActivity home = AppRunner.logIn(member.email, "Customer123");
        openMenuOption(home, home.getString(R.string.pause_deliveries));
        View pause = AppRunner.screen(home, PauseDeliveriesFragment.class).requireView();
        // With no pauses yet, the screen shows its empty-state logo.
        AppRunner.waitUntil("the empty list", () -> pause.findViewById(R.id.holidaysLogo).getVisibility() == View.VISIBLE);

        pause.findViewById(R.id.addHolidayButton).performClick();
        // The add dialog is a child of the nav host's fragment manager, not of the pause screen.
        NavHostFragment host = (NavHostFragment) home.getSupportFragmentManager().findFragmentById(R.id.nav_host_container);
        AppRunner.waitUntil("the pause dialog", () -> dialog(host) != null);
        View dialog = dialog(host).requireView();
        DatePicker start = dialog.findViewById(R.id.startDatePicker);
        // DatePicker months count from 0 while LocalDate counts from 1, so January's 0 becomes 1.
        // The start picker's preset date becomes the first day.
        LocalDate first = LocalDate.of(start.getYear(), start.getMonth() + 1, start.getDayOfMonth());
        // The pause is three days long. plusDays carries over month and year ends.
        LocalDate last = first.plusDays(2);
        ((DatePicker) dialog.findViewById(R.id.endDatePicker)).updateDate(last.getYear(), last.getMonthValue() - 1, last.getDayOfMonth());
        dialog.findViewById(R.id.submitHoliday).performClick();
        AppRunner.waitUntil("the confirmation", () -> AppRunner.dialogMessage() != null);
        assertTrue(AppRunner.dialogMessage().startsWith("Your deliveries are paused from"));
        // The confirmation must be accepted before the pause is listed.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();

        RecyclerView list = pause.findViewById(R.id.holidaysRecyclerView);
        // The row at position 0 must be bound before its delete icon can be used.
        AppRunner.waitUntil("the listed pause", () -> list.getVisibility() == View.VISIBLE && list.getAdapter() != null
                && list.findViewHolderForAdapterPosition(0) != null);
        assertEquals(1, holidays(member).size());
        // The backend stores the days as ISO strings, which is the form LocalDate.toString
        // produces.
        assertEquals(first.toString(), holidays(member).get(0).get("startdate").getAsString());
        assertEquals(last.toString(), holidays(member).get(0).get("enddate").getAsString());
        assertEquals(1, list.getAdapter().getItemCount());

        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.deleteHolidayImageView).performClick();
        // Deleting asks for confirmation; the list then returns to the empty-state logo.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppRunner.waitUntil("the empty list again", () -> pause.findViewById(R.id.holidaysLogo).getVisibility() == View.VISIBLE);
        assertTrue(holidays(member).isEmpty());
    }

    private static void openMenuOption(HomeActivity home, String title) {
        home.findViewById(R.id.menu).performClick();
        AppRunner.waitUntil("the menu's options", () -> home.findViewById(R.id.rvMenuOptions) != null);
        RecyclerView options = home.findViewById(R.id.rvMenuOptions);
        // Works like MenuTabTest.menuOptions but clicks the first row whose title matches, and
        // fails if none does.
        for (int i = 0; i < options.getAdapter().getItemCount(); i++) {
            options.scrollToPosition(i);
            int position = i;
            AppRunner.waitUntil("option " + i, () -> options.findViewHolderForAdapterPosition(position) != null);
            View row = options.findViewHolderForAdapterPosition(i).itemView;
            if (title.equals(((TextView) row.findViewById(R.id.tvTitle)).getText().toString())) {
                row.performClick();
                return;
            }
        }
        throw new AssertionError("No menu option " + title);
    }

    private static CreateHolidayDialogue dialog(NavHostFragment host) {
        for (Fragment fragment : host.getChildFragmentManager().getFragments()) {
            // Only a dialog whose view exists counts, so polling waits until it has been created.
            if (fragment instanceof CreateHolidayDialogue && fragment.getView() != null) {
                return (CreateHolidayDialogue) fragment;
            }
        }
        return null;
    }

    private static List<JsonObject> holidays(Account account) {
        // The backend state is locked while its holiday list under key 0L is copied. The test then
        // reads a snapshot, or an empty list when the key is absent.
        synchronized (AppRunner.backend().state()) {
            return new ArrayList<>(account.holidays.getOrDefault(0L, Collections.emptyList()));
        }
    }
}
