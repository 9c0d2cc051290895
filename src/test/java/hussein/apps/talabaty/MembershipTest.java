/*
 * Drives the membership purchase end to end through AppRunner. A new customer logs in, opens the
 * bundles screen from Home's subscribe bar, applies a promo code, pays by card on the screen that
 * the next button opens, and the test then checks what the backend account recorded. A second test
 * gives the account an out-of-zone area and checks that the bundles screen shows its out-of-zone
 * views instead of bundles, then moves the account back into zone and refreshes. Backend account
 * fields are read and written only inside blocks synchronized on the backend state object.
 */
package hussein.apps.talabaty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.Account;

import hussein.apps.talabaty.Fragments.subscriptions.unactiveusersubscription.SubscriptionBundlesFragment;
import hussein.apps.talabaty.Utils.URls;

import java.time.LocalDate;

import org.junit.Test;
import org.junit.runner.RunWith;

/** Buying a membership bundle from Home's subscribe-now bar, and the bundles screen for an address out of zone. */
@RunWith(AppHostRunner.class)
public class MembershipTest {

    @Test
    public void aBundleBoughtByCardWithAPromoCodeStartsTheMembershipAndActivatesTheAccount() throws Exception {
        Account account = AppRunner.newCustomer("subscriber@shop.example");
        HomeActivity home = AppRunner.logIn(account.email, "Customer123");
        home.findViewById(R.id.subscribeNowTextView).performClick();
        View screen = AppRunner.screen(home, SubscriptionBundlesFragment.class).requireView();
        RecyclerView bundles = screen.findViewById(R.id.rvSubscriptions);
        // The adapter fills asynchronously, so the wait needs four bundles and a bound row at
        // position 0; priceOfFirstBundle reads that row and would fail without it.
        AppRunner.waitUntil("the bundles", () -> bundles.getAdapter() != null && bundles.getAdapter().getItemCount() == 4
                && bundles.findViewHolderForAdapterPosition(0) != null);
        assertEquals("150 EGP", priceOfFirstBundle(bundles));

        ((EditText) screen.findViewById(R.id.edPromoReferralCode)).setText("WELCOME50");
        screen.findViewById(R.id.btnApply).performClick();
        // The discounted first bundle drops from 150 to 100 EGP, which matches the 50 EGP off that
        // the result text reports.
        AppRunner.waitUntil("the promo price", () -> bundles.findViewHolderForAdapterPosition(0) != null
                && "100 EGP".equals(priceOfFirstBundle(bundles)));
        TextView result = screen.findViewById(R.id.promoCodeResultTextView);
        assertEquals(View.VISIBLE, result.getVisibility());
        assertEquals("50 EGP off your membership bundle.", result.getText().toString());

        screen.findViewById(R.id.nextButton).performClick();
        Activity cardScreen = AppRunner.follow();
        assertEquals("Monthly", ((TextView) cardScreen.findViewById(R.id.bundleDescriptionTextView)).getText().toString());
        // The gateway is told to approve this card number before the payment is made with it, so
        // the payment can succeed.
        AppRunner.backend().state().gateway.approve("4000 0000 0000 0002");
        String receipt = AppRunner.payWithCard(cardScreen, "4000 0000 0000 0002");
        // Hands the card screen's result back to Home; the wait below passes only once the bundles
        // fragment is no longer the host's primary navigation fragment.
        AppRunner.returnResult(cardScreen, home);
        AppRunner.waitUntil("the bundles screen closed", () -> !(home.getSupportFragmentManager().findFragmentById(R.id.nav_host_container)
                .getChildFragmentManager().getPrimaryNavigationFragment() instanceof SubscriptionBundlesFragment));

        // Locking the backend state keeps it from changing while the account fields are asserted
        // together.
        synchronized (AppRunner.backend().state()) {
            LocalDate today = AppRunner.backend().state().today();
            assertEquals(1, account.membership.planId);
            assertEquals(today.toString(), account.membership.startDate);
            // The membership covers one month counted inclusively, so a start on the 15th ends on
            // the 14th of the next month.
            assertEquals(today.plusMonths(1).minusDays(1).toString(), account.membership.endDate);
            assertTrue(account.addressId != 0);
            // The promo code is consumed: it is cleared from the account and kept in its used
            // codes.
            assertNull(account.promoCode);
            assertTrue(account.usedPromoCodes.contains("WELCOME50"));
            // The recorded amount is the discounted 100, not the listed 150.
            assertEquals(100, account.membershipHistory.get(0).get("amount").getAsDouble(), 0);
            assertTrue(receipt.endsWith(account.membershipHistory.get(0).get("receipt_number").getAsString()));
            assertEquals(0, account.balance, 0);
        }
        // After a restart the menu offers to manage the subscription, so the account now counts as
        // subscribed.
        assertTrue(MenuTabTest.menuOptions(AppRunner.restart()).contains(home.getString(R.string.manage_subscription)));
    }

    @Test
    public void anAddressOutOfZoneGetsNoBundlesButVoteAndChangeAddress() throws Exception {
        Account account = AppRunner.newCustomer("out-of-zone@shop.example");
        // Area 3 with no compound id puts this customer's address out of zone before login.
        synchronized (AppRunner.backend().state()) {
            account.areaId = 3;
            account.compoundId = null;
            account.compound = "Nile View";
        }
        HomeActivity home = AppRunner.logIn(account.email, "Customer123");
        // Leaving before the answer comes.
        AppRunner.holdingAnswers(URls.NEW_USER_BUNDLES, () -> {
            home.findViewById(R.id.subscribeNowTextView).performClick();
            AppRunner.screen(home, SubscriptionBundlesFragment.class);
            // The back press comes while the NEW_USER_BUNDLES answer is held, so the second open
            // below has to load the screen again from scratch.
            home.getOnBackPressedDispatcher().onBackPressed();
        });
        home.findViewById(R.id.subscribeNowTextView).performClick();
        View screen = AppRunner.screen(home, SubscriptionBundlesFragment.class).requireView();
        TextView description = screen.findViewById(R.id.serviceNotAvailableTextView);
        AppRunner.waitUntil("the out-of-zone state", () -> description.getVisibility() == View.VISIBLE);
        // The text shown is the backend's own out-of-zone description.
        assertEquals(AppRunner.backend().state().outOfZone.get("description").getAsString(), description.getText().toString());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.bt_change_address).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.bt_vote_area).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.nextButton).getVisibility());

        // Area 1 with compound 11 brings the address back into zone, so the refresh below should
        // load bundles.
        synchronized (AppRunner.backend().state()) {
            account.areaId = 1;
            account.compoundId = 11;
        }
        screen.findViewById(R.id.refreshButton).performClick();
        AppRunner.waitUntil("the bundles", () -> screen.findViewById(R.id.nextButton).getVisibility() == View.VISIBLE);
        // Each out-of-zone view must be hidden once the bundles show.
        for (int id : new int[] {R.id.serviceNotAvailableImageView, R.id.serviceNotAvailableTextView, R.id.refreshButton,
                R.id.bt_vote_area, R.id.bt_change_address}) {
            assertEquals(View.GONE, screen.findViewById(id).getVisibility());
        }
    }

    /**
     * Requires a bound view holder at position 0; callers wait for one first.
     */
    private static String priceOfFirstBundle(RecyclerView bundles) {
        return ((TextView) bundles.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.planPriceTextView)).getText().toString();
    }
}
