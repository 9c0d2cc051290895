/*
 * Builds wallet history straight into the backend state (payments, delivered orders, bills, a
 * placed order) before or just after logging in, then reads the wallet tab, its month view and its
 * day details from the views' text. Every entry goes through entry, which adds a wallet row under
 * the state's lock; payment and order then add a method, a reference and, for orders, one product
 * line to the returned row. Credits are positive amounts and debits negative, and the screens are
 * expected to show running balances built from them, as the worked numbers in each test trace.
 */
package hussein.apps.talabaty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.Account;
import backend.State;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import hussein.apps.talabaty.Fragments.Wallet.WalletDateDetailsFragment;
import hussein.apps.talabaty.Fragments.Wallet.WalletFragment;
import hussein.apps.talabaty.Fragments.Wallet.WalletMonthViewFragment;
import hussein.apps.talabaty.gpay.ui.paymentsuccess.SuccessfulTransactionDialog;

import java.time.LocalDate;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;

/** The wallet tab, its month view and day details, computed from the account's wallet entries and delivered orders. */
@RunWith(AppHostRunner.class)
public class WalletTest {

    @Test
    public void theWalletTabShowsTheBalanceAndTheDaysWithTheirCreditsAndDebits() throws Exception {
        Account account = member("wallet-days@shop.example");
        LocalDate today = AppRunner.backend().state().today();
        // 300 paid two days ago, then 76 debited yesterday: 300 − 76 = 224 is the total balance
        // asserted below.
        payment(account, today.minusDays(2), 300, "card");
        // The 76 is both the wallet debit and the product line's price for 2 of product 101.
        order(account, today.minusDays(1), 101, 2, 76);
        HomeActivity home = AppRunner.logIn(account.email, "Customer123");
        View wallet = openWallet(home);
        assertEquals("224 " + home.getString(R.string.currency), ((TextView) wallet.findViewById(R.id.totalBalanceTextView)).getText().toString());
        RecyclerView days = wallet.findViewById(R.id.walletRecyclerView);
        // Days run newest first from position 1; waiting for position 2 makes sure both seeded
        // days are bound before reading either.
        AppRunner.waitUntil("the days", () -> days.findViewHolderForAdapterPosition(2) != null);
        View yesterday = days.findViewHolderForAdapterPosition(1).itemView;
        assertEquals(today.minusDays(1).toString(), ((TextView) yesterday.findViewById(R.id.receiptsTextView)).getText().toString());
        assertEquals("76", ((TextView) yesterday.findViewById(R.id.deductTextView)).getText().toString());
        // A day's balance is the running balance after that day: 300 after the payment day, then
        // 300 − 76 = 224 after yesterday.
        assertEquals("224", ((TextView) yesterday.findViewById(R.id.balanceTextView)).getText().toString());
        View before = days.findViewHolderForAdapterPosition(2).itemView;
        assertEquals("300", ((TextView) before.findViewById(R.id.paidTextView)).getText().toString());
        assertEquals("300", ((TextView) before.findViewById(R.id.balanceTextView)).getText().toString());
        // These two amounts use the currency_formate pattern, unlike the total above, which is the
        // amount, a space and the currency.
        assertEquals(String.format(home.getString(R.string.currency_formate), "0"), ((TextView) wallet.findViewById(R.id.tv_order_balance)).getText().toString());
        assertEquals(String.format(home.getString(R.string.currency_formate), "224"), ((TextView) wallet.findViewById(R.id.tv_pending_balance)).getText().toString());
    }

    @Test
    public void loadMoreOpensTheOlderDaysInTheMonthView() throws Exception {
        Account account = member("wallet-month@shop.example");
        LocalDate today = AppRunner.backend().state().today();
        // 31 payments, one on each day from 31 days ago to yesterday, each for as many units as
        // the day is old.
        for (int day = 31; day >= 1; day--) {
            payment(account, today.minusDays(day), day, "card");
        }
        HomeActivity home = AppRunner.logIn(account.email, "Customer123");
        View wallet = openWallet(home);
        View loadMore = wallet.findViewById(R.id.loadMoreTextView);
        AppRunner.waitUntil("load more", () -> loadMore.getVisibility() == View.VISIBLE);
        loadMore.performClick();
        RecyclerView older = AppRunner.screen(home, WalletMonthViewFragment.class).requireView().findViewById(R.id.walletRecyclerView);
        AppRunner.waitUntil("the older day", () -> older.findViewHolderForAdapterPosition(1) != null);
        // The month view holds two rows, and the one at position 1 is the oldest day, 31 days ago;
        // its balance is 31 because no earlier entry exists.
        assertEquals(2, older.getAdapter().getItemCount());
        View row = older.findViewHolderForAdapterPosition(1).itemView;
        assertEquals(today.minusDays(31).toString(), ((TextView) row.findViewById(R.id.receiptsTextView)).getText().toString());
        assertEquals("31", ((TextView) row.findViewById(R.id.balanceTextView)).getText().toString());
    }

    @Test
    public void aDayShowsItsProductsAndTotalAndABillRowItsReceipt() throws Exception {
        Account account = member("wallet-day@shop.example");
        LocalDate yesterday = AppRunner.backend().state().today().minusDays(1);
        // 500 paid the day before; yesterday the order debits 76 and the bill 110, so the day's
        // total is 76 + 110 = 186, shown as 186.0.
        payment(account, yesterday.minusDays(1), 500, "card");
        order(account, yesterday, 101, 2, 76);
        JsonObject bill = entry(account, yesterday, "bill", -110);
        // The bill's receipt fields are set on the row that entry returns; the receipt dialog
        // later shows service_name from it.
        bill.addProperty("reference", "BILL-77");
        bill.addProperty("service_name", "Mobile recharge");
        bill.addProperty("service_fee", 10);
        bill.addProperty("mobile_number", "01012345678");
        HomeActivity home = AppRunner.logIn(account.email, "Customer123");
        RecyclerView days = openWallet(home).findViewById(R.id.walletRecyclerView);
        AppRunner.waitUntil("the days", () -> days.findViewHolderForAdapterPosition(1) != null);
        // Position 1 is yesterday, the day with both the order and the bill.
        days.findViewHolderForAdapterPosition(1).itemView.performClick();

        View details = AppRunner.screen(home, WalletDateDetailsFragment.class).requireView();
        RecyclerView rows = details.findViewById(R.id.walletDetailsRecyclerView);
        AppRunner.waitUntil("the day's rows", () -> rows.findViewHolderForAdapterPosition(1) != null);
        assertEquals("186.0 " + home.getString(R.string.currency), ((TextView) details.findViewById(R.id.walletDetailsTotalTextView)).getText().toString());
        // Row 0 is the order's product line, shown by the product's name; row 1 is the bill.
        assertNotNull(AppRunner.viewWithText(rows.findViewHolderForAdapterPosition(0).itemView, "Full Cream Milk 1L"));
        View billRow = rows.findViewHolderForAdapterPosition(1).itemView;
        assertNotNull(AppRunner.viewWithText(billRow, "Bill payment"));
        // The backend answers only once the screen shows its loading dialog: the host's looper sleeps between its
        // turns, and the view model's two posted results (loading, then the answer) would merge into the answer.
        Dialog earlier = ShadowDialog.getLatestDialog();
        synchronized (AppRunner.backend().state()) {
            billRow.performClick();
            AppRunner.waitUntil("the loading dialog", () -> ShadowDialog.getLatestDialog() != earlier
                    && ShadowDialog.getLatestDialog() instanceof ProgressDialog);
        }
        // Leaving the synchronized block releases the state, and only then can the receipt answer
        // arrive.
        AppRunner.waitUntil("the receipt", () -> receipt(home) != null);
        assertEquals("Mobile recharge", receipt(home));
    }

    @Test
    public void aDeliveredOrderIsDebitedOnItsDayWhoseDetailsRateTheDay() throws Exception {
        Account account = member("wallet-delivery@shop.example");
        LocalDate yesterday = AppRunner.backend().state().today().minusDays(1);
        // 100 paid the day before; 2 of product 101 at its catalogue price come to the 76 asserted
        // below, leaving 100 − 76 = 24.
        payment(account, yesterday.minusDays(1), 100, "card");
        HomeActivity home = AppRunner.logIn(account.email, "Customer123");
        // The order is added after login, with status pending, and is expected to show up as
        // yesterday's debit once the wallet is read.
        placedOrder(account, yesterday, 101, 2);
        RecyclerView days = openWallet(home).findViewById(R.id.walletRecyclerView);
        AppRunner.waitUntil("the days", () -> days.findViewHolderForAdapterPosition(1) != null);
        View day = days.findViewHolderForAdapterPosition(1).itemView;
        assertEquals(yesterday.toString(), ((TextView) day.findViewById(R.id.receiptsTextView)).getText().toString());
        assertEquals("76", ((TextView) day.findViewById(R.id.deductTextView)).getText().toString());
        // The account's own balance, not just the screen, must have dropped to 24.
        assertEquals(24, account.balance, 0);

        day.performClick();
        View details = AppRunner.screen(home, WalletDateDetailsFragment.class).requireView();
        AppRunner.waitUntil("the day's rating", () -> details.findViewById(R.id.dateAndRateLayout).getVisibility() == View.VISIBLE);
        // A single ACTION_UP touch on the bar, not setRating, is what the test relies on to open
        // the detailed rating dialog.
        details.findViewById(R.id.ratingBar).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        AppRunner.waitUntil("the detailed rating", () -> RatingTest.dialogWith(R.id.hashTags) != null);
        Dialog detailed = RatingTest.dialogWith(R.id.hashTags);
        ((RatingBar) detailed.findViewById(R.id.ratingBar)).setRating(4);
        detailed.findViewById(R.id.submitRatingTextView).performClick();
        // The rating is read right after the submit click and its status only then waited on, so
        // the submit must have added it as the last entry of orderRatings by the time the click
        // returns.
        JsonObject rating = AppRunner.backend().state().orderRatings.get(AppRunner.backend().state().orderRatings.size() - 1);
        AppRunner.waitUntil("the saved rating", () -> "rated".equals(rating.get("status").getAsString()));
        // The rating is stored against the delivery day, not against today.
        assertEquals(yesterday.toString(), rating.get("date").getAsString());
        assertEquals(4, rating.get("rating").getAsInt());
    }

    /** The receipt dialog's service name, once it shows. */
    private static String receipt(HomeActivity home) {
        for (androidx.fragment.app.Fragment fragment : AppRunner.screen(home, WalletDateDetailsFragment.class).getChildFragmentManager().getFragments()) {
            // The dialog fragment can exist before its view does; returning null until then lets
            // waitUntil keep polling.
            if (fragment instanceof SuccessfulTransactionDialog && fragment.getView() != null) {
                return ((TextView) fragment.requireView().findViewById(R.id.service_name_text_view)).getText().toString();
            }
        }
        return null;
    }

    static Account member(String email) {
        // Every wallet test starts from a new customer that is also made a member.
        Account account = AppRunner.newCustomer(email);
        AppRunner.makeMember(account);
        return account;
    }

    /** Opens the wallet tab and waits for its answer; returns the tab's view. */
    static View openWallet(HomeActivity home) {
        home.findViewById(R.id.wallet).performClick();
        View view = AppRunner.screen(home, WalletFragment.class).requireView();
        TextView balance = view.findViewById(R.id.totalBalanceTextView);
        // An empty total text is taken to mean the wallet request has not answered yet.
        AppRunner.waitUntil("the wallet's answer", () -> balance.getText().length() > 0);
        return view;
    }

    /** A payment the account made on the day (its balance raised as the payment did). */
    static void payment(Account account, LocalDate date, double amount, String method) {
        JsonObject entry = entry(account, date, "payment", amount);
        entry.addProperty("method", method);
        // The reference is built from the row's id, so id 5 gives "P5".
        entry.addProperty("reference", "P" + entry.get("id").getAsString());
    }

    /** An order delivered on the day: the product's line debited from the wallet. */
    static void order(Account account, LocalDate date, long productId, int qty, double price) {
        JsonObject entry = entry(account, date, "order", -price);
        entry.addProperty("method", "wallet");
        // Order references are the row id behind a leading 9, so id 5 gives "95".
        entry.addProperty("reference", "9" + entry.get("id").getAsString());
        JsonObject line = new JsonObject();
        line.addProperty("product_id", productId);
        line.addProperty("qty", qty);
        line.addProperty("price", price);
        line.addProperty("profile_id", 0);
        JsonArray products = new JsonArray();
        products.add(line);
        entry.add("products", products);
    }

    /** A once order of the account holder that was placed for the day (the stand-in delivers it then). */
    private static void placedOrder(Account account, LocalDate day, long productId, int qty) {
        JsonObject order = new JsonObject();
        // The id is 9000 plus the account id, e.g. account 3 gives order 9003.
        order.addProperty("id", 9000 + account.id);
        order.addProperty("profile_id", 0);
        order.addProperty("product_id", productId);
        // The unit price is read from the catalogue product, so the debit is that price times qty.
        order.addProperty("unit_price", AppRunner.backend().state().product(productId).unit.get("price").getAsDouble());
        order.addProperty("qty", qty);
        order.addProperty("start_date", day.toString());
        order.addProperty("end_date", (String) null);
        order.addProperty("repeated_type", "once");
        order.add("exceptions", new JsonObject());
        order.addProperty("status", "pending");
        order.addProperty("stopped_from", (String) null);
        // Created the evening before the day it is for.
        order.addProperty("created_at", day.minusDays(1) + " 20:00:00");
        synchronized (AppRunner.backend().state()) {
            // Orders are kept per profile id; key 0 matches the order's profile_id.
            account.orders.computeIfAbsent(0L, k -> new ArrayList<>()).add(order);
        }
    }

    static JsonObject entry(Account account, LocalDate date, String type, double amount) {
        State state = AppRunner.backend().state();
        synchronized (state) {
            return state.addWalletEntry(account, date, type, amount, null, null);
        }
    }
}
