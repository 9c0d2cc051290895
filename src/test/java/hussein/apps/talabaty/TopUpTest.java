/*
 * Tests wallet top-ups from the charge hub through four partner methods. Each test makes a member
 * and logs in; openMethod then navigates to the hub, waits for its methods and taps one. The test
 * finds the pending payment the app created with latest and approves it with approve. It then
 * completes the flow: browse loads the partner's web page, or the partner's code is typed. The
 * helpers read and change payment records under the state lock. Results are checked in the dialogs
 * shown and in the account's balance and wallet entries.
 */
package hussein.apps.talabaty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import backend.Account;
import backend.State;
import backend.TopUps;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.WhichButton;
import com.afollestad.materialdialogs.actions.DialogActionExtKt;
import com.galdalor.payment.presentation.ewallet.EWalletFragment;
import com.galdalor.payment.presentation.ewalletpay.EWalletPayFragment;
import com.galdalor.payment.presentation.fawry.FawryPayFragment;
import com.galdalor.payment.presentation.fawry.FawryPayViewModel;
import com.galdalor.payment.presentation.instalment.InstalmentFragment;
import com.galdalor.payment.presentation.instalmentpay.InstalmentPayFragment;
import com.galdalor.payment.presentation.otp.OtpFragment;
import com.galdalor.payment.presentation.pointsredemption.PointsRedemptionFragment;

import hussein.apps.talabaty.Fragments.Wallet.ChargeWalletFragment;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/**
 * Wallet top-ups through a partner, from the charge hub: mobile e-wallet, instalments, a Fawry reference and partner
 * points with their code. The stand-in's partners decline a payment unless the test approves it.
 */
@RunWith(AppHostRunner.class)
public class TopUpTest {

    @Test
    public void aNewEWalletNumberPaysTheAmountAndIsSavedThenASavedNumberUnapprovedIsDeclinedAndDeleted() throws Exception {
        Account account = member("ewallet@shop.example");
        HomeActivity home = AppRunner.logIn(account.email, "Customer123");
        EWalletFragment eWallet = openMethod(home, R.id.eWalletPaymentButton, EWalletFragment.class);
        eWallet.requireView().findViewById(R.id.addNewMobileNumberTextView).performClick();
        // The number is typed into the prompt dialog; the payment it creates is expected to be for
        // 200.
        answer("01012345678");
        EWalletPayFragment page = AppRunner.screen(home, EWalletPayFragment.class);
        TopUps.Payment payment = latest(account, "ewallet");
        assertEquals(200, payment.amount, 0);
        // The payment is approved before the page is browsed, so the partner page reports success.
        approve(payment);
        AppRunner.browse(page.requireView().findViewById(R.id.webView));
        assertEquals("200 EGP were added to your wallet.", materialDialogMessage());
        assertEquals(200, account.balance, 0);
        assertEquals("ewallet", account.walletEntries.get(0).get("method").getAsString());
        // The success dialog is closed before the hub is opened again.
        DialogActionExtKt.getActionButton((MaterialDialog) ShadowDialog.getLatestDialog(), WhichButton.POSITIVE).performClick();

        eWallet = openMethod(home, R.id.eWalletPaymentButton, EWalletFragment.class);
        RecyclerView numbers = eWallet.requireView().findViewById(R.id.usedNumbersRecyclerview);
        AppRunner.waitUntil("the saved number", () -> AppRunner.viewWithText(numbers, "01012345678") != null);
        // Paying again with the saved number, with no approval this time, is declined and credits
        // nothing: the balance stays at 200.
        numbers.findViewHolderForAdapterPosition(0).itemView.performClick();
        AppRunner.browse(AppRunner.screen(home, EWalletPayFragment.class).requireView().findViewById(R.id.webView));
        AppRunner.waitUntil("the decline", () -> AppRunner.viewWithText(home.getWindow().getDecorView(), TopUps.DECLINED) != null);
        assertEquals(200, account.balance, 0);

        // Going back returns to the e-wallet list, where the saved number is deleted after its
        // confirmation.
        home.getOnBackPressedDispatcher().onBackPressed();
        RecyclerView again = AppRunner.screen(home, EWalletFragment.class).requireView().findViewById(R.id.usedNumbersRecyclerview);
        AppRunner.waitUntil("the saved number", () -> again.findViewHolderForAdapterPosition(0) != null);
        again.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.deleteNumberImageView).performClick();
        DialogActionExtKt.getActionButton((MaterialDialog) ShadowDialog.getLatestDialog(), WhichButton.POSITIVE).performClick();
        AppRunner.waitUntil("the number gone", () -> again.getAdapter().getItemCount() == 0);
        // Deleting removes the number from the backend's saved numbers for this account.
        assertTrue(AppRunner.backend().state().topUps.walletNumbers.get(account.id).isEmpty());
    }

    @Test
    public void anInstalmentProviderPaysTheAmountOnItsPage() throws Exception {
        Account account = member("instalment@shop.example");
        HomeActivity home = AppRunner.logIn(account.email, "Customer123");
        RecyclerView providers = openMethod(home, R.id.installmentPaymentButton, InstalmentFragment.class)
                .requireView().findViewById(R.id.instalmentRecyclerview);
        AppRunner.waitUntil("the providers", () -> AppRunner.viewWithText(providers, "Month by Month") != null);
        // Row 1 is the second provider, expected to be provider id 2.
        providers.findViewHolderForAdapterPosition(1).itemView.performClick();
        InstalmentPayFragment page = AppRunner.screen(home, InstalmentPayFragment.class);
        // This method's payments are keyed as installment.
        TopUps.Payment payment = latest(account, "installment");
        assertEquals(2, payment.providerId);
        approve(payment);
        AppRunner.browse(page.requireView().findViewById(R.id.webView));
        assertEquals("200 EGP were added to your wallet.", materialDialogMessage());
        assertEquals(200, account.balance, 0);
        assertEquals("installment", account.walletEntries.get(0).get("method").getAsString());
    }

    @Test
    public void fawryGivesAReferenceWithItsExpiryThatCreditsTheWalletWhenPaid() throws Exception {
        Account account = member("fawry@shop.example");
        HomeActivity home = AppRunner.logIn(account.email, "Customer123");
        openMethod(home, R.id.fawryPaymentButton, FawryPayFragment.class).requireView().findViewById(R.id.layout_pay_at_fawry).performClick();
        // Both the backend payment and the reference dialog are awaited, since either may come
        // first.
        AppRunner.waitUntil("the reference", () -> latest(account, "fawry") != null && materialDialogMessage() != null);
        TopUps.Payment payment = latest(account, "fawry");
        String message = materialDialogMessage();
        // The message shows the 200 amount as 200.0, followed by the payment's own reference.
        assertTrue(message, message.startsWith("To pay 200.0 EGP for Galdalor, please use the code #" + payment.reference + " before "));
        assertEquals(10, payment.reference.length());
        // Nothing is credited until the reference is paid.
        assertEquals(0, account.balance, 0);

        approve(payment);
        // For this method, approval alone credits the balance; no further step in the app is
        // needed.
        assertEquals(200, account.balance, 0);
        // The wallet entry carries the same reference as the payment.
        assertEquals(payment.reference, account.walletEntries.get(0).get("reference").getAsString());
    }

    @Test
    public void partnerPointsAreRedeemedWithTheCodeThePartnerSent() throws Exception {
        Account account = member("points@shop.example");
        HomeActivity home = AppRunner.logIn(account.email, "Customer123");
        OtpFragment otp = askForCode(home);
        TopUps.Payment payment = latest(account, "points");
        // The payment is approved before the code is typed, so the correct code completes the
        // redemption.
        approve(payment);
        ((EditText) otp.requireView().findViewById(R.id.otpEditText)).setText(payment.otp);
        AppRunner.waitUntil("the confirmation", () -> "Wallet recharged successfully".equals(materialDialogMessage()));
        assertEquals(200, account.balance, 0);
        assertEquals("points", account.walletEntries.get(0).get("method").getAsString());
    }

    @Test
    public void aWrongCodeIsRefusedAndCreditsNothing() throws Exception {
        Account account = member("wrong-code@shop.example");
        HomeActivity home = AppRunner.logIn(account.email, "Customer123");
        OtpFragment otp = askForCode(home);
        TopUps.Payment payment = latest(account, "points");
        approve(payment);
        // Picks a code that always differs from the real one: 1111 when the real code is 0000,
        // otherwise 0000.
        String wrong = payment.otp.equals("0000") ? "1111" : "0000";
        ((EditText) otp.requireView().findViewById(R.id.otpEditText)).setText(wrong);
        AppRunner.waitUntil("the refusal", () -> AppRunner.viewWithText(home.getWindow().getDecorView(), "The code you entered is not correct.") != null);
        assertEquals(0, account.balance, 0);
        // The refused attempt leaves the payment pending.
        assertEquals("pending", payment.status);
    }

    @Test
    public void anEmptyAmountIsRefusedWithTheServersMessage() throws Exception {
        Account account = member("empty-amount@shop.example");
        HomeActivity home = AppRunner.logIn(account.email, "Customer123");
        openMethod(home, R.id.fawryPaymentButton, FawryPayFragment.class);
        // The screen's amount comes from its wheel, which always holds one; its view model is given the empty one.
        new ViewModelProvider(home).get(FawryPayViewModel.class).fawryPay("");
        AppRunner.waitUntil("the refusal", () -> AppRunner.viewWithText(home.getWindow().getDecorView(), "The amount field is required.") != null);
        // The refused request creates no payment record.
        assertNull(latest(account, "fawry"));
    }

    private static Account member(String email) {
        Account account = AppRunner.newCustomer(email);
        AppRunner.makeMember(account);
        return account;
    }

    /**
     * Opens the charge hub as the app's "pay" notification does, waits for its methods and taps one; returns the
     * method's screen.
     */
    private static <T extends Fragment> T openMethod(HomeActivity home, int button, Class<T> type) {
        // A global action can be navigated from any destination, so tests can reopen the hub after
        // leaving it.
        Navigation.findNavController(home, R.id.nav_host_container).navigate(R.id.action_global_chargeWalletScreen);
        View hub = AppRunner.screen(home, ChargeWalletFragment.class).requireView();
        // Waiting for the Mobile wallet label shows the methods have loaded before a button is
        // tapped.
        AppRunner.waitUntil("the hub's methods", () -> AppRunner.viewWithText(hub, "Mobile wallet") != null);
        hub.findViewById(button).performClick();
        return AppRunner.screen(home, type);
    }

    /** Picks the first points partner, gives the mobile number and returns the code screen. */
    private static OtpFragment askForCode(HomeActivity home) {
        RecyclerView providers = openMethod(home, R.id.pointsRedemptionPaymentButton, PointsRedemptionFragment.class)
                .requireView().findViewById(R.id.pointsRedemptionRecyclerview);
        // The first partner row must be bound before it is clicked.
        AppRunner.waitUntil("the partners", () -> providers.findViewHolderForAdapterPosition(0) != null);
        providers.findViewHolderForAdapterPosition(0).itemView.performClick();
        answer("01098765432");
        return AppRunner.screen(home, OtpFragment.class);
    }

    /** Types the text into the latest dialog's field and confirms it. */
    private static void answer(String text) {
        // The latest alert dialog must be the number prompt, and its custom view must be the
        // EditText itself.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(dialog).getView()).setText(text);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    private static TopUps.Payment latest(Account account, String method) {
        State state = AppRunner.backend().state();
        synchronized (state) {
            // latest gives null when the account has no payment for the method, which the
            // empty-amount test and the reference wait rely on.
            return state.topUps.latest(account, method);
        }
    }

    /** The test's own approval: the partner accepts the payment. */
    private static void approve(TopUps.Payment payment) {
        State state = AppRunner.backend().state();
        synchronized (state) {
            state.topUps.approve(payment);
        }
    }

    /** The message of the showing material dialog (title, message, buttons), or null. */
    private static String materialDialogMessage() {
        // Only a showing MaterialDialog counts. The message is taken as the second-to-last text:
        // for [title, message, OK], size 3 gives index 1, the message.
        List<String> texts = ShadowDialog.getLatestDialog() instanceof MaterialDialog && ShadowDialog.getLatestDialog().isShowing()
                ? AppRunner.visibleTexts(ShadowDialog.getLatestDialog().getWindow()) : null;
        return texts == null ? null : texts.get(texts.size() - 2);
    }
}
