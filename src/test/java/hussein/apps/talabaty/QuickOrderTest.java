/*
 * Tests ordering a recommended product for tomorrow from its card on the home screen. Each test
 * makes a member with a chosen wallet balance and logs in. It then waits for the voucher bar as
 * the sign that tomorrow's data has loaded, and taps the first recommended card's plus button.
 * Results are checked in the account's orders, copied from the backend under the state lock, and
 * in FastOrderSinglton, whose per-product loading flag and static pending balance show that the
 * app has handled the answer. The setup picks the branch: 200 places the order, 0 opens fast
 * charge, and an ended membership gets a refusal.
 */
package hussein.apps.talabaty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import backend.Account;
import backend.Gateway;
import backend.State;

import com.google.gson.JsonObject;

import hussein.apps.talabaty.dialog.fastcharge.FastChargeDialog;
import hussein.apps.talabaty.paymentgateway.CollectCardInfoActivity;
import hussein.apps.talabaty.services.FastOrderSinglton;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Quick order for tomorrow: + and − on a product card, the voucher bar, a short balance and its fast charge, a refused order. */
@RunWith(AppHostRunner.class)
public class QuickOrderTest {

    @Test
    public void plusOrdersTomorrowAfterTheDelayTheVoucherBarFollowsAndMinusCancels() throws Exception {
        // A balance of 200 covers the order, so plus places it without a charge dialog.
        Account member = member("quick-order@shop.example", 200);
        HomeActivity home = AppRunner.logIn(member.email, "Customer123");
        TextView voucher = home.findViewById(R.id.voucherLayout).findViewById(R.id.titleTextView);
        AppRunner.waitUntil("the voucher bar", () -> home.findViewById(R.id.voucherLayout).getVisibility() == View.VISIBLE);
        assertEquals("Order 150 EGP of today's offers for tomorrow and get a free voucher.", voucher.getText().toString());

        RecyclerView recommended = home.findViewById(R.id.rvRecommended);
        card(recommended).findViewById(R.id.plusTextView).performClick();
        AppRunner.waitUntil("the card's quantity", () -> "1".equals(quantity(recommended)));
        // One unit takes the voucher text from 150 to 105 EGP, so the unit counts 150 − 105 = 45
        // EGP toward the voucher, the same 45 the pending balance is expected to hold below.
        assertEquals("Add 105 EGP more of today's offers to get your voucher.", voucher.getText().toString());
        // The order reaches the backend only after a delay, so the test polls instead of asserting
        // right after the tap.
        AppRunner.waitUntil("the order for tomorrow", () -> !orders(member).isEmpty());
        JsonObject order = orders(member).get(0);
        assertEquals(103, order.get("product_id").getAsLong());
        assertEquals(1, order.get("qty").getAsDouble(), 0);
        // start_date must be the backend's today plus one day, in the same text form that today's
        // toString gives.
        assertEquals(AppRunner.backend().state().today().plusDays(1).toString(), order.get("start_date").getAsString());
        // Waiting for product 103's loading flag to clear means the static pending balance is read
        // only after the answer has been handled.
        AppRunner.waitUntil("the answer", () -> !FastOrderSinglton.getInstance().getIsLoading(103L));
        assertEquals(45, FastOrderSinglton.PENDING_BALANCE, 0);

        card(recommended).findViewById(R.id.minusTextView).performClick();
        // Minus does not remove the order: the same first order is expected to change its status
        // to cancelled.
        AppRunner.waitUntil("the cancelled order", () -> "cancelled".equals(orders(member).get(0).get("status").getAsString()));
        AppRunner.waitUntil("the answer", () -> !FastOrderSinglton.getInstance().getIsLoading(103L));
        // Cancelling takes the pending balance from 45 back to 0 and hides the card's quantity.
        assertEquals(0, FastOrderSinglton.PENDING_BALANCE, 0);
        assertEquals(View.GONE, card(recommended).findViewById(R.id.quantityTextView).getVisibility());
    }

    @Test
    public void aShortBalanceOpensFastChargeWhichWithoutASavedCardStartsTheCardScreen() throws Exception {
        // With a zero balance, plus is expected to open fast charge instead of sending an order.
        Account member = member("quick-order-no-balance@shop.example", 0);
        HomeActivity home = AppRunner.logIn(member.email, "Customer123");
        AppRunner.waitUntil("tomorrow's orders", () -> home.findViewById(R.id.voucherLayout).getVisibility() == View.VISIBLE);
        card(home.findViewById(R.id.rvRecommended)).findViewById(R.id.plusTextView).performClick();
        NavHostFragment host = (NavHostFragment) home.getSupportFragmentManager().findFragmentById(R.id.nav_host_container);
        AppRunner.waitUntil("the fast-charge dialog", () -> host.getChildFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof FastChargeDialog && f.getView() != null));
        // No order is sent while the balance is short.
        assertTrue(orders(member).isEmpty());
        fastCharge(host).requireView().findViewById(R.id.bt_confirm).performClick();
        // With no saved card, confirming is expected to start the card entry activity.
        assertTrue(AppRunner.follow() instanceof CollectCardInfoActivity);
    }

    @Test
    public void fastChargeWithTheSavedCardCreditsOnlyWhatTheGatewayApproves() throws Exception {
        Account member = member("fast-charge@shop.example", 0);
        State state = AppRunner.backend().state();
        Gateway.Card card = new Gateway.Card();
        card.number = "4111111111111111";
        card.securityCode = "123";
        card.expiryMonth = "12";
        card.expiryYear = "30";
        // A card is saved for the member through a gateway session. It is put on the session and
        // approved, so that the payment of 1 succeeds, and the payment's result is passed to
        // saveCard. The first confirm below is expected to be declined, and the test approves the
        // card again before the second one.
        synchronized (state) {
            String session = state.gateway.openSession();
            state.gateway.putCard(session, state.gateway.merchantId, card);
            state.gateway.approve(card.number);
            state.saveCard(member, state.gateway.pay(session, 1));
        }
        HomeActivity home = AppRunner.logIn(member.email, "Customer123");
        AppRunner.waitUntil("tomorrow's orders", () -> home.findViewById(R.id.voucherLayout).getVisibility() == View.VISIBLE);
        card(home.findViewById(R.id.rvRecommended)).findViewById(R.id.plusTextView).performClick();
        NavHostFragment host = (NavHostFragment) home.getSupportFragmentManager().findFragmentById(R.id.nav_host_container);
        AppRunner.waitUntil("the fast-charge dialog", () -> fastCharge(host) != null);
        View dialog = fastCharge(host).requireView();
        // The dialog shows the saved card masked: the first six and last four digits kept, the
        // middle six shown as x.
        assertEquals("411111xxxxxx1111", ((TextView) dialog.findViewById(R.id.cardMaskTextView)).getText().toString());

        dialog.findViewById(R.id.bt_confirm).performClick();
        AppRunner.waitUntil("the declined charge", () -> ShadowToast.getTextOfLatestToast() != null);
        // A declined charge shows the gateway's decline text as a toast and leaves the balance at
        // 0.
        assertEquals(Gateway.DECLINED, ShadowToast.getTextOfLatestToast());
        assertEquals(0, member.balance, 0);

        // Approving again while the dialog is still open lets the same confirm button succeed the
        // second time.
        state.gateway.approve(card.number);
        dialog.findViewById(R.id.bt_confirm).performClick();
        // On success the fast-charge dialog closes and a separate receipt dialog shows; both are
        // polled together.
        AppRunner.waitUntil("the receipt", () -> fastCharge(host) == null && ShadowDialog.getLatestDialog().isShowing());
        assertNotNull(AppRunner.viewWithText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Wallet recharged"));
        assertEquals(200, member.balance, 0);
    }

    @Test
    public void anOrderRefusedForAnExpiredMembershipRollsBackWithTheServersMessage() throws Exception {
        Account member = member("quick-order-expired@shop.example", 200);
        HomeActivity home = AppRunner.logIn(member.email, "Customer123");
        AppRunner.waitUntil("tomorrow's orders", () -> home.findViewById(R.id.voucherLayout).getVisibility() == View.VISIBLE);
        // The membership is ended only after home has loaded. The card is still offered, so the
        // refusal has to come from the server when the order is sent.
        synchronized (AppRunner.backend().state()) {
            member.membership.endDate = AppRunner.backend().state().today().minusDays(1).toString();
        }
        RecyclerView recommended = home.findViewById(R.id.rvRecommended);
        card(recommended).findViewById(R.id.plusTextView).performClick();
        AppRunner.waitUntil("the refusal", () -> AppRunner.dialogMessage() != null);
        assertEquals("Your membership has ended. Renew it to keep ordering.", AppRunner.dialogMessage());
        assertTrue(orders(member).isEmpty());
        // After the refusal, the card's quantity is expected to return to hidden.
        AppRunner.waitUntil("the rolled-back card", () -> card(recommended).findViewById(R.id.quantityTextView).getVisibility() == View.GONE);
    }

    /**
     * Makes the account a member, then sets its balance under the state lock.
     */
    private static Account member(String email, double balance) {
        Account member = AppRunner.newCustomer(email);
        AppRunner.makeMember(member);
        synchronized (AppRunner.backend().state()) {
            member.balance = balance;
        }
        return member;
    }

    /**
     * Gives the first fast-charge dialog that has a created view, or null. It is used both to wait
     * for the dialog to appear and to wait for it to close.
     */
    private static FastChargeDialog fastCharge(NavHostFragment host) {
        return (FastChargeDialog) host.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof FastChargeDialog && f.getView() != null).findFirst().orElse(null);
    }

    /** Greek Yogurt's card, the first recommended product. */
    private static View card(RecyclerView recommended) {
        // The first row must already be bound; otherwise findViewHolderForAdapterPosition returns
        // null and this throws.
        return recommended.findViewHolderForAdapterPosition(0).itemView;
    }

    private static String quantity(RecyclerView recommended) {
        // trim makes the comparison ignore any spaces around the quantity text.
        return ((TextView) card(recommended).findViewById(R.id.quantityTextView)).getText().toString().trim();
    }

    private static List<JsonObject> orders(Account account) {
        synchronized (AppRunner.backend().state()) {
            // Reads the list stored under key 0L, or an empty list when that key is absent. It is
            // copied under the lock so callers can use it without holding the lock.
            return new ArrayList<>(account.orders.getOrDefault(0L, Collections.emptyList()));
        }
    }
}
