/*
 * Drives the manage-subscription screen, opened from the menu, against the backend. Each test
 * edits the account's membership under the state lock before logging in. It then taps through the
 * nav host's screens and reads both the views and the backend state. The first test covers the
 * plan, the next-plan choice and the paged history. The second covers adding a card, a declined
 * and then a successful renewal, and a new default card. The third leaves screens while the
 * backend holds its answers. The helpers open the screen, confirm a tagged dialog and read a
 * TextView's text.
 */
package hussein.apps.talabaty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import backend.Account;
import backend.Gateway;

import com.google.gson.JsonObject;

import hussein.apps.talabaty.Fragments.subscriptions.ChangeCreditCardFragment;
import hussein.apps.talabaty.Fragments.subscriptions.ManageSubscriptionFragment;
import hussein.apps.talabaty.Fragments.subscriptions.RenewSubscriptionFragment;
import hussein.apps.talabaty.Fragments.subscriptions.UserSubscriptionHistoryFragment;
import hussein.apps.talabaty.Utils.URls;

import java.time.LocalDate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowAlertDialog;

/** Managing a membership from the menu: the plan, the next plan, the history, renewing with a saved card, the default card. */
@RunWith(AppHostRunner.class)
public class ManageSubscriptionTest {

    @Test
    public void aMemberSeesItsPlanPicksTheNextPlanAndPagesThroughItsHistory() throws Exception {
        Account account = AppRunner.newCustomer("plan-manager@shop.example");
        AppRunner.makeMember(account);
        // Eight quarterly payments are built, starting 24 months ago, each 3 months long. For
        // example, i=0 runs from today minus 24 months to today minus 21 months minus a day. The
        // receipts run from 600001 to 600008.
        synchronized (AppRunner.backend().state()) {
            LocalDate start = AppRunner.backend().state().today().minusMonths(24);
            account.membership.planId = 2;
            for (int i = 0; i < 8; i++, start = start.plusMonths(3)) {
                JsonObject paid = new JsonObject();
                paid.addProperty("plan_id", 2);
                paid.addProperty("amount", 420);
                paid.addProperty("start_date", start.toString());
                paid.addProperty("end_date", start.plusMonths(3).minusDays(1).toString());
                paid.addProperty("payment_date", start.toString());
                paid.addProperty("masked_card", "411111xxxxxx1111");
                paid.addProperty("receipt_number", 600001 + i);
                account.membershipHistory.add(paid);
            }
        }
        HomeActivity home = AppRunner.logIn(account.email, "Customer123");
        View screen = openManageSubscription(home);
        // With plan id 2 as the current plan and no renewal plan set, the screen names the next
        // plan Quarterly.
        assertEquals("Quarterly", text(screen, R.id.nextPlanTextView));
        assertEquals(account.membership.endDate, text(screen, R.id.endDateTextView));
        // No card has been saved yet, so the no-card group shows.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.noSavedCardGroup).getVisibility());

        screen.findViewById(R.id.requestDifferentPlanTextView).performClick();
        RecyclerView plans = AppRunner.screen(home, RenewSubscriptionFragment.class).requireView().findViewById(R.id.rvSubscriptions);
        // Four plans are listed. Position 3 is scrolled into view before it is tapped, because a
        // RecyclerView only binds rows near its viewport.
        AppRunner.waitUntil("the plans", () -> plans.getAdapter().getItemCount() == 4);
        plans.scrollToPosition(3);
        AppRunner.waitUntil("the yearly plan", () -> plans.findViewHolderForAdapterPosition(3) != null);
        plans.findViewHolderForAdapterPosition(3).itemView.performClick();
        confirm(home, "RenewSubscriptionDialog");
        View back = AppRunner.screen(home, ManageSubscriptionFragment.class).requireView();
        AppRunner.waitUntil("the yearly next plan", () -> "Yearly".equals(text(back, R.id.nextPlanTextView)));
        // Confirming the yearly plan stores renewal plan 4 on the account.
        assertEquals(4, (int) account.membership.renewalPlanId);

        back.findViewById(R.id.mySubscriptionPaymentsTextView).performClick();
        RecyclerView history = AppRunner.screen(home, UserSubscriptionHistoryFragment.class).requireView()
                .findViewById(R.id.subscriptionsRecyclerView);
        // The first page holds six rows, newest first. Row 0 is receipt 600008, the last one added
        // (i=7).
        AppRunner.waitUntil("the first page", () -> history.getAdapter().getItemCount() == 6
                && history.findViewHolderForAdapterPosition(0) != null);
        assertEquals("600008", text(history.findViewHolderForAdapterPosition(0).itemView, R.id.transactionTextView));
        // Scrolling 3000 pixels reaches the end of the list, so the second page loads the
        // remaining two rows, for eight in all.
        history.scrollBy(0, 3000);
        AppRunner.waitUntil("the second page", () -> history.getAdapter().getItemCount() == 8);
    }

    @Test
    public void anExpiredMemberAddsACardRenewsWithItAfterARefusalAndMakesASecondCardTheDefault() throws Exception {
        Account account = AppRunner.newCustomer("renewer@shop.example");
        AppRunner.makeMember(account);
        LocalDate today = AppRunner.backend().state().today();
        synchronized (AppRunner.backend().state()) {
            // Plan 1 began a month ago and ended yesterday, so the membership has expired and
            // Renew now is shown.
            account.membership.planId = 1;
            account.membership.startDate = today.minusMonths(1).toString();
            account.membership.endDate = today.minusDays(1).toString();
        }
        HomeActivity home = AppRunner.logIn(account.email, "Customer123");
        View screen = openManageSubscription(home);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.renewNowTextView).getVisibility());

        screen.findViewById(R.id.newCardTextView).performClick();
        Activity cardScreen = AppRunner.follow();
        // The gateway is told to approve this number before the card screen submits it.
        AppRunner.backend().state().gateway.approve("5555 5555 5555 4444");
        AppRunner.payWithCard(cardScreen, "5555 5555 5555 4444");
        // Robolectric does not deliver activity results by itself, so the card screen's result is
        // handed to Home.
        AppRunner.returnResult(cardScreen, home);
        AppRunner.waitUntil("the saved card", () -> "555555xxxxxx4444".equals(text(screen, R.id.cardMaskTextView)));

        screen.findViewById(R.id.renewNowTextView).performClick();
        confirm(home, "RenewSubscriptionDialog");
        // The first renewal with the saved card must come back declined. The dialog's OK is then
        // tapped to close it.
        AppRunner.waitUntil("the refusal", () -> Gateway.DECLINED.equals(AppRunner.dialogMessage()));
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The digits are approved again, without spaces, before the second try, and the screen is
        // reopened to get fresh views.
        AppRunner.backend().state().gateway.approve("5555555555554444");
        View again = openManageSubscription(home);
        again.findViewById(R.id.renewNowTextView).performClick();
        confirm(home, "RenewSubscriptionDialog");
        AppRunner.waitUntil("the renewed membership", () -> again.findViewById(R.id.renewNowTextView).getVisibility() == View.INVISIBLE);
        // With today as T, the renewed end date must be T plus one month minus a day.
        assertEquals(today.plusMonths(1).minusDays(1).toString(), text(again, R.id.endDateTextView));

        again.findViewById(R.id.changeCardTextView).performClick();
        RecyclerView cards = AppRunner.screen(home, ChangeCreditCardFragment.class).requireView().findViewById(R.id.cardsList);
        // With one saved card the list shows two rows. Row 0 opens a new card screen, as follow()
        // then shows.
        AppRunner.waitUntil("the card", () -> cards.getAdapter().getItemCount() == 2 && cards.findViewHolderForAdapterPosition(0) != null);
        cards.findViewHolderForAdapterPosition(0).itemView.performClick();
        Activity secondCard = AppRunner.follow();
        AppRunner.backend().state().gateway.approve("4111 1111 1111 1111");
        AppRunner.payWithCard(secondCard, "4111 1111 1111 1111");
        AppRunner.returnResult(secondCard, home);
        // After the second card there are three rows, and row 2 is the new card that is made the
        // default.
        AppRunner.waitUntil("both cards", () -> cards.getAdapter().getItemCount() == 3 && cards.findViewHolderForAdapterPosition(2) != null);
        cards.findViewHolderForAdapterPosition(2).itemView.performClick();
        confirm(home, "ChangeCreditCardFragment");
        View last = AppRunner.screen(home, ManageSubscriptionFragment.class).requireView();
        AppRunner.waitUntil("the new default card", () -> "411111xxxxxx1111".equals(text(last, R.id.cardMaskTextView)));
        synchronized (AppRunner.backend().state()) {
            // Only one membership payment is recorded, from the approved renewal; the declined
            // attempt added none.
            assertEquals(2, account.balance, 0);
            assertEquals(1, account.membershipHistory.size());
        }
    }

    @Test
    public void leavingTheSubscriptionAndRenewalScreensBeforeTheirAnswersComeIsHarmless() throws Exception {
        Account account = AppRunner.newCustomer("early-leaver@shop.example");
        AppRunner.makeMember(account);
        synchronized (AppRunner.backend().state()) {
            account.membership.planId = 2;
        }
        HomeActivity home = AppRunner.logIn(account.email, "Customer123");
        // While the backend holds its answers, the screen is opened and then left with back. Its
        // USER_SUBSCRIPTION answer therefore arrives after the fragment is gone, and nothing may
        // fail when it does.
        AppRunner.holdingAnswers(URls.USER_SUBSCRIPTION, () -> {
            Navigation.findNavController(home, R.id.nav_host_container).navigate(R.id.action_global_manageSubscriptionFragment);
            AppRunner.screen(home, ManageSubscriptionFragment.class);
            home.getOnBackPressedDispatcher().onBackPressed();
        });

        openManageSubscription(home).findViewById(R.id.requestDifferentPlanTextView).performClick();
        RecyclerView plans = AppRunner.screen(home, RenewSubscriptionFragment.class).requireView().findViewById(R.id.rvSubscriptions);
        AppRunner.waitUntil("the plans", () -> plans.findViewHolderForAdapterPosition(0) != null);
        // The same applies to the renewal-plan change. Picking plan 0, confirming and going back
        // must still leave the backend with renewal plan 1.
        AppRunner.holdingAnswers(URls.CHANGE_AUTOMATIC_RENEW_PLAN, () -> {
            plans.findViewHolderForAdapterPosition(0).itemView.performClick();
            confirm(home, "RenewSubscriptionDialog");
            home.getOnBackPressedDispatcher().onBackPressed();
        });
        assertEquals(1, (int) account.membership.renewalPlanId);
    }

    /**
     * The screen counts as loaded only when its subscription group becomes visible after the
     * backend's answer.
     */
    private static View openManageSubscription(HomeActivity home) {
        AppRunner.tapMenuOption(home, home.getString(R.string.manage_subscription));
        View screen = AppRunner.screen(home, ManageSubscriptionFragment.class).requireView();
        AppRunner.waitUntil("the subscription", () -> screen.findViewById(R.id.manageSubscriptionGroup).getVisibility() == View.VISIBLE);
        return screen;
    }

    /** Taps the confirm button of the dialog shown with the tag. */
    private static void confirm(HomeActivity home, String tag) {
        // The wait lasts until the dialog's view exists. Both tags put their confirm button under
        // the same id, btnDone.
        AppRunner.waitUntil(tag, () -> home.getSupportFragmentManager().findFragmentByTag(tag) instanceof DialogFragment
                && home.getSupportFragmentManager().findFragmentByTag(tag).getView() != null);
        home.getSupportFragmentManager().findFragmentByTag(tag).requireView().findViewById(R.id.btnDone).performClick();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
