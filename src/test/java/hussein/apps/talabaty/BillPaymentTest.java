/*
 * Drives bill payment end to end through the real screens, with the account held in the in-process
 * backend. Each test creates and logs in a fresh member. openService then walks the menu to the
 * category list, the service spinner and that service's input form. The filled form is reviewed on
 * the receipt screen. Its pay button either charges the wallet and shows a success dialog or, when
 * the balance is short, opens the fast charge dialog. Assertions read the account's balance and
 * wallet entries from the backend once the screens settle.
 */
package hussein.apps.talabaty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import backend.Account;

import com.google.gson.JsonObject;

import hussein.apps.talabaty.gpay.ui.categories.CategoriesFragment;
import hussein.apps.talabaty.gpay.ui.paymentreceipt.PaymentReceiptFragment;
import hussein.apps.talabaty.gpay.ui.services.GPayServicesFragment;

import org.junit.Test;
import org.junit.runner.RunWith;

/** Bill payments from the menu tab's services: category, service, inquiry, receipt and payment from the wallet. */
@RunWith(AppHostRunner.class)
public class BillPaymentTest {

    @Test
    public void aMemberPaysAnElectricityBillFromTheWallet() throws Exception {
        Account account = AppRunner.newCustomer("bills-member@shop.example");
        AppRunner.makeMember(account);
        // The balance is written under the backend state's lock, the same object the tests
        // synchronize on when they read account fields.
        synchronized (AppRunner.backend().state()) {
            account.balance = 500;
        }
        HomeActivity home = AppRunner.logIn(account.email, "Customer123");
        // Position 1 of the Utilities spinner is expected to be the electricity service, whose
        // form has the reference number field.
        View input = openService(home, "Utilities", 1);
        ((EditText) input.findViewById(R.id.reference_num_input)).setText("40012345");
        input.findViewById(R.id.bill_review_btn).performClick();

        View receipt = AppRunner.screen(home, PaymentReceiptFragment.class).requireView();
        assertEquals("Electricity bill for 40012345", LoyaltyTest.text(receipt, R.id.service_name_textview));
        assertEquals("Mona Adel", LoyaltyTest.text(receipt, R.id.customer_name_textview));
        assertEquals("April, May", LoyaltyTest.text(receipt, R.id.bill_months_textview));
        assertEquals("3.00", LoyaltyTest.text(receipt.findViewById(R.id.service_fees), R.id.details_label));
        // The total includes the 3.00 fee and is the sum later debited from the 500 balance.
        assertEquals("398.50", LoyaltyTest.text(receipt, R.id.total_amount_value));
        receipt.findViewById(R.id.pay_btn).performClick();

        Fragment receiptScreen = AppRunner.screen(home, PaymentReceiptFragment.class);
        // The success dialog is a child of the receipt fragment, so it is looked up by tag in that
        // fragment's child manager, and it only appears once the payment call returns.
        AppRunner.waitUntil("the success dialog", () -> receiptScreen.getChildFragmentManager()
                .findFragmentByTag("SUCCESSFUL_TRANSACTION_DIALOG_FRAGMENT_TAG") != null);
        DialogFragment success = (DialogFragment) receiptScreen.getChildFragmentManager()
                .findFragmentByTag("SUCCESSFUL_TRANSACTION_DIALOG_FRAGMENT_TAG");
        // A dialog fragment gets its view some time after it is added, so the view is awaited
        // separately from the fragment.
        AppRunner.waitUntil("the success dialog's view", () -> success.getView() != null);
        JsonObject entry = account.walletEntries.get(0);
        assertEquals("398.50", LoyaltyTest.text(success.requireView(), R.id.total_amount_value));
        // The reference shown on the dialog must be the one the backend stored on the first wallet
        // entry, formatted through the ref_number string.
        assertEquals(home.getString(R.string.ref_number, entry.get("reference").getAsString()),
                LoyaltyTest.text(success.requireView(), R.id.trx_ref_num));
        // 500 minus the 398.50 total leaves 101.50.
        assertEquals(101.5, account.balance, 0.001);
        assertEquals("bill", entry.get("type").getAsString());
        // The bill is recorded as a negative amount, the debit of the full total.
        assertEquals(-398.5, entry.get("amount").getAsDouble(), 0.001);
        assertEquals("Electricity", entry.get("service_name").getAsString());
    }

    @Test
    public void aRechargeAboveTheBalanceOpensFastChargeAndPaysNothing() throws Exception {
        Account account = AppRunner.newCustomer("bills-short@shop.example");
        AppRunner.makeMember(account);
        HomeActivity home = AppRunner.logIn(account.email, "Customer123");
        View input = openService(home, "Mobile", 1);
        ((EditText) input.findViewById(R.id.mobile_num_input)).setText("01001234567");
        ((EditText) input.findViewById(R.id.amount_input)).setText("50");
        input.findViewById(R.id.bill_review_btn).performClick();

        Fragment receipt = AppRunner.screen(home, PaymentReceiptFragment.class);
        // 51.00 is above the new member's zero balance, so the wallet cannot pay it.
        assertEquals("51.00", LoyaltyTest.text(receipt.requireView(), R.id.total_amount_value));
        receipt.requireView().findViewById(R.id.pay_btn).performClick();
        AppRunner.waitUntil("the fast charge dialog", () -> receipt.getChildFragmentManager().findFragmentByTag("fast_charge") != null);
        // The short balance must hand over to fast charge with home's isFromGPay flag set. The
        // wallet is left untouched: the balance is still zero and there are no entries.
        assertTrue(home.isFromGPay);
        assertEquals(0, account.balance, 0);
        assertTrue(account.walletEntries.isEmpty());
    }

    /** Opens the services from the menu, taps the category and picks the service at the spinner position; returns the input form. */
    private static View openService(HomeActivity home, String category, int service) {
        AppRunner.tapMenuOption(home, home.getString(R.string.services));
        View categories = AppRunner.screen(home, CategoriesFragment.class).requireView();
        RecyclerView list = categories.findViewById(R.id.categories_recycler);
        AppRunner.waitUntil("the categories", () -> AppRunner.viewWithText(list, category) != null);
        LoyaltyTest.row(list, category).performClick();
        View services = AppRunner.screen(home, GPayServicesFragment.class).requireView();
        Spinner spinner = services.findViewById(R.id.serviceSpinner);
        // Waiting for a count above the position ensures setSelection has an item at that
        // position; the spinner is filled only after a load.
        AppRunner.waitUntil("the services", () -> spinner.getCount() > service);
        spinner.setSelection(service);
        // Selecting a service builds its input form inside the same view, so the review button's
        // appearance marks the form as ready. The returned root view is then searched for the
        // form's fields.
        AppRunner.waitUntil("the service's form", () -> services.findViewById(R.id.bill_review_btn) != null);
        return services;
    }
}
