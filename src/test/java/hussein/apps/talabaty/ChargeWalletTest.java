/*
 * Tests the wallet's charge button, the payment hub it opens, and the box payment, in which a
 * courier collects the amount later. Accounts are prepared through WalletTest and AppRunner, and
 * the backend state is changed under its lock before login or restart so that the app reads the
 * new values. The private helpers open the hub, submit a box payment at a wheel amount, and find
 * the dialog shown under the "dialog" tag. Each test then checks dialog texts, view visibility, or
 * the account's boxPayments and balance on the backend.
 */
package hussein.apps.talabaty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.ViewFlipper;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import backend.Account;

import hussein.apps.talabaty.Fragments.Wallet.BoxPaymentFragment;
import hussein.apps.talabaty.Fragments.Wallet.ChargeWalletFragment;
import hussein.apps.talabaty.Fragments.Wallet.OnlinePayment;
import hussein.apps.talabaty.Fragments.Wallet.WalletFragment;
import hussein.apps.talabaty.dialog.SubscriptionAlertDialog;

import java.time.Duration;
import java.time.LocalDate;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowAlertDialog;

/** The wallet's charge button, its gates, the charge hub and the box payment. */
@RunWith(AppHostRunner.class)
public class ChargeWalletTest {

    @Test
    public void theHubListsThePaymentsOffersThePromotionToAShortWalletAndEveryEnabledMethod() throws Exception {
        Account account = WalletTest.member("hub@shop.example");
        LocalDate today = AppRunner.backend().state().today();
        WalletTest.payment(account, today.minusDays(2), 100, "card");
        WalletTest.order(account, today.minusDays(1), 101, 4, 150);
        HomeActivity home = AppRunner.logIn(account.email, "Customer123");
        View hub = openHub(home);
        // Waits on the prefix first because other dialogs may show before the promotion; the full
        // text is asserted next.
        AppRunner.waitUntil("the promotion", () -> AppRunner.dialogMessage() != null && AppRunner.dialogMessage().startsWith("Your wallet"));
        assertEquals("Your wallet is 50 EGP short. Charge it online with a card now to keep tomorrow's deliveries coming.", AppRunner.dialogMessage());
        RecyclerView payments = hub.findViewById(R.id.recentPaymentsRecyclerView);
        // Only the single card payment made above is listed.
        assertEquals(1, payments.getAdapter().getItemCount());
        // Every method the hub offers must be enabled, so all six buttons are expected to be
        // visible.
        for (int button : new int[]{R.id.cardPaymentButton, R.id.eWalletPaymentButton, R.id.installmentPaymentButton,
                R.id.pointsRedemptionPaymentButton, R.id.fawryPaymentButton, R.id.boxPaymentButton}) {
            assertEquals(View.VISIBLE, hub.findViewById(button).getVisibility());
        }
    }

    @Test
    public void aNonMemberSeesTheContactPlaceholderAndAnExpiredMemberIsAskedToRenew() throws Exception {
        Account account = AppRunner.newCustomer("wallet-inactive@shop.example");
        HomeActivity home = AppRunner.logIn(account.email, "Customer123");
        home.findViewById(R.id.wallet).performClick();
        View wallet = AppRunner.screen(home, WalletFragment.class).requireView();
        // Child 3 of the flipper is the one the test expects for a customer without a membership;
        // it carries the contact button.
        assertEquals(3, ((ViewFlipper) wallet.findViewById(R.id.mViewFlipper)).getDisplayedChild());
        assertEquals(View.VISIBLE, wallet.findViewById(R.id.btnContactUs).getVisibility());

        AppRunner.makeMember(account);
        synchronized (AppRunner.backend().state()) {
            // An end date of yesterday makes the membership expired for the next start.
            account.membership.endDate = AppRunner.backend().state().today().minusDays(1).toString();
        }
        HomeActivity next = AppRunner.restart();
        // The start-up dialog shares the "dialog" tag with the renew alert, so it is dismissed and
        // its closing awaited; otherwise renewAlert could not tell the two apart.
        AppRunner.waitUntil("the startup dialog", () -> startupDialog(next) != null);
        startupDialog(next).dismiss();
        AppRunner.waitUntil("the startup dialog closed", () -> startupDialog(next) == null);
        View expired = WalletTest.openWallet(next);
        expired.findViewById(R.id.chargeWallet).performClick();
        AppRunner.waitUntil("the renew alert", () -> renewAlert(next) != null);
        // The renew alert opens over the wallet; the wallet screen must stay visible rather than
        // be replaced.
        assertTrue(AppRunner.screen(next, WalletFragment.class).isVisible());
    }

    @Test
    public void aBoxPaymentIsBookedAndASecondOneOnlyWhenTheUserProceeds() throws Exception {
        Account account = WalletTest.member("box-payment@shop.example");
        HomeActivity home = AppRunner.logIn(account.email, "Customer123");
        // "1,000" is the wheel's displayed text; the success message below shows the same amount
        // as 1000.
        View box = submitBoxPayment(home, "1,000");
        AppRunner.waitUntil("the success", () -> AppRunner.dialogMessage() != null && AppRunner.dialogMessage().startsWith("Our courier will"));
        assertEquals("Our courier will collect 1000 EGP with your next delivery; they are added to your wallet then.", AppRunner.dialogMessage());
        // One booking is stored, but the balance stays 0: the amount is only credited when the
        // courier collects it.
        assertEquals(1, account.boxPayments.size());
        assertEquals(0, account.balance, 0);
        ShadowAlertDialog.getLatestAlertDialog().dismiss();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300)); // the button takes a tap again after 300 ms

        box.findViewById(R.id.SubmitPaymentButton).performClick();
        AppRunner.waitUntil("the refusal", () -> AppRunner.dialogMessage() != null && AppRunner.dialogMessage().startsWith("Our courier is already"));
        AlertDialog refusal = ShadowAlertDialog.getLatestAlertDialog();
        // With a booking already pending, the refusal's negative button is the proceed option;
        // tapping it books a second payment anyway.
        assertEquals(home.getString(R.string.proceed_payment), refusal.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        refusal.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        AppRunner.waitUntil("the second booking", () -> account.boxPayments.size() == 2);
        AppRunner.waitUntil("the second success", () -> AppRunner.dialogMessage() != null && AppRunner.dialogMessage().startsWith("Our courier will"));
    }

    @Test
    public void aBlockedAccountsBoxPaymentIsRefusedWithOnlyCancel() throws Exception {
        Account account = WalletTest.member("box-blocked@shop.example");
        HomeActivity home = refusedBoxPayment(account);
        AlertDialog refusal = ShadowAlertDialog.getLatestAlertDialog();
        // For a blocked account the negative button is only Cancel, and pressing it must book
        // nothing.
        assertEquals(home.getString(R.string.cancel), refusal.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        refusal.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        AppRunner.waitUntil("the closed refusal", () -> !refusal.isShowing());
        assertTrue(account.boxPayments.isEmpty());
    }

    @Test
    public void aRefusedBoxPaymentsAddCardOpensTheCardPayment() throws Exception {
        HomeActivity home = refusedBoxPayment(WalletTest.member("box-add-card@shop.example"));
        // The positive button of the refusal leads to the card payment; finding the OnlinePayment
        // screen is the assertion.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppRunner.screen(home, OnlinePayment.class);
    }

    /** Blocks the account's box payments, logs it in and submits one; returns Home once the refusal shows. */
    private static HomeActivity refusedBoxPayment(Account account) throws Exception {
        synchronized (AppRunner.backend().state()) {
            // Set before login so that the app sees the block from the start.
            account.blockPayment = 1;
        }
        HomeActivity home = AppRunner.logIn(account.email, "Customer123");
        submitBoxPayment(home, "100");
        AppRunner.waitUntil("the refusal", () -> AppRunner.dialogMessage() != null && AppRunner.dialogMessage().startsWith("Box payment is not"));
        return home;
    }

    /** Taps the wallet tab's charge button; returns the hub once its methods have come. */
    private static View openHub(HomeActivity home) {
        WalletTest.openWallet(home).findViewById(R.id.chargeWallet).performClick();
        View hub = AppRunner.screen(home, ChargeWalletFragment.class).requireView();
        // The hub's methods load after it opens; the "Credit card" label is the sign that they are
        // in.
        AppRunner.waitUntil("the hub's methods", () -> AppRunner.viewWithText(hub, "Credit card") != null);
        return hub;
    }

    /** From the hub, opens the box payment, turns its wheel to the shown amount and submits it; returns the box payment's view. */
    private static View submitBoxPayment(HomeActivity home, String shownAmount) {
        openHub(home).findViewById(R.id.boxPaymentButton).performClick();
        View box = AppRunner.screen(home, BoxPaymentFragment.class).requireView();
        NumberPicker wheel = box.findViewById(R.id.amountSpinner);
        // A maximum value of 5 means the amount list has loaded.
        AppRunner.waitUntil("the amounts", () -> wheel.getMaxValue() == 5);
        // The wheel's positions start at 1, so the index in the displayed values is shifted by
        // one; an amount shown fourth has index 3 and is position 4.
        int position = Arrays.asList(wheel.getDisplayedValues()).indexOf(shownAmount) + 1;
        int old = wheel.getValue();
        wheel.setValue(position);
        // setValue does not notify the listener, so the listener is called by hand with the old
        // and new values, as a user's turn would do.
        shadowOf(wheel).getOnValueChangeListener().onValueChange(wheel, old, position);
        box.findViewById(R.id.SubmitPaymentButton).performClick();
        return box;
    }

    /**
     * Null unless the tagged dialog with a view is a SubscriptionAlertDialog.
     */
    private static SubscriptionAlertDialog renewAlert(HomeActivity home) {
        return startupDialog(home) instanceof SubscriptionAlertDialog ? (SubscriptionAlertDialog) startupDialog(home) : null;
    }

    /** The dialog the app shows with the tag "dialog" (the start-up chain's, the renew alert), or null. */
    private static DialogFragment startupDialog(HomeActivity home) {
        Fragment fragment = home.getSupportFragmentManager().findFragmentByTag("dialog");
        return fragment instanceof DialogFragment && fragment.getView() != null ? (DialogFragment) fragment : null;
    }
}
