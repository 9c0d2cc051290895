/*
 * Checks the welcome-box flow at start-up. A new customer's first start must show the new-user
 * tutorial. The second start must offer a BoxAppointmentDialog under the "dialog" tag. The test
 * picks the second of three dates and expects the backend to store appointment id 2, a toast
 * naming today plus two days, and the session to report a reservation. A third start must show an
 * AnnouncementDialog under the same tag, so the box dialog is not offered once a reservation
 * exists.
 */
package hussein.apps.talabaty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;

import backend.Account;

import hussein.apps.talabaty.boxappointment.BoxAppointmentDialog;
import hussein.apps.talabaty.dialog.AnnouncementDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

/** The welcome box: a covered customer without a membership picks one of the available delivery dates. */
@RunWith(AppHostRunner.class)
public class BoxAppointmentTest {

    @Test
    public void theStartOffersTheAvailableDatesAndReservesThePickedOneOnce() throws Exception {
        Account account = AppRunner.newCustomer("box@shop.example");
        HomeActivity first = AppRunner.logIn(account.email, "Customer123");
        // The first start is allowed to reach its tutorial before restarting; the box dialog is
        // expected on the following start.
        AppRunner.waitUntil("the new-user tutorial", () -> first.getSupportFragmentManager().findFragmentByTag("NewUserTutorialDialog") != null);
        HomeActivity home = AppRunner.restart();
        AppRunner.waitUntil("the box appointment dialog", () -> boxDialog(home) != null);
        View dialog = boxDialog(home).requireView();
        Spinner dates = dialog.findViewById(R.id.spinnerDates);
        // The dates arrive after the dialog opens; selecting before all three are in the adapter
        // would pick from an incomplete list.
        AppRunner.waitUntil("the available dates", () -> dates.getAdapter().getCount() == 3);
        dates.setSelection(1);
        // The test expects position 1 to be today plus two days and, below, appointment id 2.
        String picked = AppRunner.backend().state().today().plusDays(2).toString();
        dialog.findViewById(R.id.btnReserve).performClick();

        AppRunner.waitUntil("the reservation", () -> AppRunner.backend().state().hasReservation(account));
        // findFirst().get() cannot fail here, because the wait above already saw a reservation for
        // this account.
        assertEquals(2, AppRunner.backend().state().appointmentReservations.stream()
                .filter(reservation -> reservation.get("account_id").getAsInt() == account.id)
                .findFirst().get().get("appointment_id").getAsInt());
        AppRunner.waitUntil("the confirmation", () -> ShadowToast.getTextOfLatestToast() != null
                && ShadowToast.getTextOfLatestToast().contains(picked));
        assertTrue(GaldaLorApp.getInstance().getSession().getIsAppointmentReserved());

        // Next start: the announcement (same tag) is no longer replaced by the box dialog.
        HomeActivity next = AppRunner.restart();
        AppRunner.waitUntil("the start-up dialog", () -> next.getSupportFragmentManager().findFragmentByTag("dialog") != null
                && next.getSupportFragmentManager().findFragmentByTag("dialog").getView() != null);
        assertTrue(next.getSupportFragmentManager().findFragmentByTag("dialog") instanceof AnnouncementDialog);
    }

    /**
     * Returns the dialog only once its view exists, so requireView on the result never throws;
     * otherwise it returns null, which the waits keep polling.
     */
    private static BoxAppointmentDialog boxDialog(HomeActivity home) {
        Fragment fragment = home.getSupportFragmentManager().findFragmentByTag("dialog");
        return fragment instanceof BoxAppointmentDialog && fragment.getView() != null ? (BoxAppointmentDialog) fragment : null;
    }
}
