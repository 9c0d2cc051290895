/*
 * Drives the promo code screen through the UI and checks the result in both the dialogs and the
 * backend account. The shared apply helper opens the menu entry, types a code and taps apply. Each
 * test then polls until a success or failure dialog fragment appears under the nav host, and reads
 * its text. Account fields are read and written while holding the lock of the backend's state
 * object, which the backend also uses to answer the app's requests. The first test follows the
 * success dialog into the bundles list to check the discounted price. The second reuses the same
 * screen for a second code.
 */
package hussein.apps.talabaty;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import backend.Account;

import hussein.apps.talabaty.Fragments.PromoCodeFragment;
import hussein.apps.talabaty.Fragments.subscriptions.unactiveusersubscription.SubscriptionBundlesFragment;
import hussein.apps.talabaty.dialog.FailedPromoDialog;
import hussein.apps.talabaty.dialog.SuccessPromoDialog;

import org.junit.Test;
import org.junit.runner.RunWith;

/** A promo code applied from the menu: a running code, an expired one and one past its capacity. */
@RunWith(AppHostRunner.class)
public class PromoCodeTest {

    @Test
    public void aRunningCodeShowsItsMessageAndTakesItsAmountOffTheBundles() throws Exception {
        Account account = AppRunner.newCustomer("promo@shop.example");
        HomeActivity home = AppRunner.logIn(account.email, "Customer123");
        // apply returns the promo screen's view so the code field can still be checked after the
        // answer arrives.
        View screen = apply(home, "welcome50");
        AppRunner.waitUntil("the success dialog", () -> dialog(home, SuccessPromoDialog.class) != null);
        assertEquals("50 EGP off your membership bundle.", text(dialog(home, SuccessPromoDialog.class), R.id.tvSubTitle));
        // A successful apply is expected to clear the typed code from the field.
        assertEquals("", ((EditText) screen.findViewById(R.id.edPromoCode)).getText().toString());
        // The account keeps the code upper-cased: welcome50 typed, WELCOME50 stored.
        synchronized (AppRunner.backend().state()) {
            assertEquals("WELCOME50", account.promoCode);
        }

        // The success dialog is dismissed before the subscribe link is tapped.
        dialog(home, SuccessPromoDialog.class).findViewById(R.id.btnDone).performClick();
        home.findViewById(R.id.subscribeNowTextView).performClick();
        RecyclerView bundles = AppRunner.screen(home, SubscriptionBundlesFragment.class).requireView().findViewById(R.id.rvSubscriptions);
        // The wait needs both an adapter and a bound first row, because
        // findViewHolderForAdapterPosition gives null until the list is laid out. With the code
        // applied, the first bundle is expected to show 100 EGP.
        AppRunner.waitUntil("the promo price", () -> bundles.getAdapter() != null && bundles.findViewHolderForAdapterPosition(0) != null
                && "100 EGP".equals(text(bundles.findViewHolderForAdapterPosition(0).itemView, R.id.planPriceTextView)));
    }

    @Test
    public void anExpiredCodeAndACodePastItsCapacityAreRefused() throws Exception {
        // The other account is given YEAR100 before this account tries it, which is what makes
        // that code count as past its capacity here.
        Account other = AppRunner.newCustomer("promo-first@shop.example");
        Account account = AppRunner.newCustomer("promo-late@shop.example");
        synchronized (AppRunner.backend().state()) {
            other.promoCode = "YEAR100";
        }
        HomeActivity home = AppRunner.logIn(account.email, "Customer123");
        // SUMMER23 is expected to be refused as expired.
        apply(home, "SUMMER23");
        AppRunner.waitUntil("the failure dialog", () -> dialog(home, FailedPromoDialog.class) != null);
        assertEquals("This promo code has expired.", text(dialog(home, FailedPromoDialog.class), R.id.tvDesc));

        dialog(home, FailedPromoDialog.class).findViewById(R.id.btnDone).performClick();
        // dialog() returns any failure dialog that still has a view, so the old one must be gone
        // before the second wait; otherwise that wait would pass at once on the old dialog.
        AppRunner.waitUntil("the closed dialog", () -> dialog(home, FailedPromoDialog.class) == null);
        // The promo screen is fetched again directly, rather than through apply, so the menu
        // option is not tapped a second time.
        View screen = AppRunner.screen(home, PromoCodeFragment.class).requireView();
        ((EditText) screen.findViewById(R.id.edPromoCode)).setText("YEAR100");
        screen.findViewById(R.id.btnApply).performClick();
        AppRunner.waitUntil("the failure dialog", () -> dialog(home, FailedPromoDialog.class) != null);
        assertEquals("This promo code has reached its limit.", text(dialog(home, FailedPromoDialog.class), R.id.tvDesc));
        // Neither refused code is stored on the account.
        synchronized (AppRunner.backend().state()) {
            assertEquals(null, account.promoCode);
        }
    }

    /** Opens the menu's promo code screen, types the code and taps apply. */
    private static View apply(HomeActivity home, String code) {
        AppRunner.tapMenuOption(home, home.getString(R.string.promo__referral_code));
        View screen = AppRunner.screen(home, PromoCodeFragment.class).requireView();
        ((EditText) screen.findViewById(R.id.edPromoCode)).setText(code);
        screen.findViewById(R.id.btnApply).performClick();
        return screen;
    }

    /** The view of the shown dialog of the type, among the nav host's fragments, or null. */
    private static View dialog(HomeActivity home, Class<? extends Fragment> type) {
        // Dialog fragments live in the nav host's child fragment manager. A match whose view is
        // null has not been shown yet or is already gone, so it is skipped and the result stays
        // null.
        Fragment host = home.getSupportFragmentManager().findFragmentById(R.id.nav_host_container);
        for (Fragment fragment : host.getChildFragmentManager().getFragments()) {
            if (type.isInstance(fragment) && fragment.getView() != null) {
                return fragment.getView();
            }
        }
        return null;
    }

    /**
     * A missing id gives a null view here and the call throws.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
