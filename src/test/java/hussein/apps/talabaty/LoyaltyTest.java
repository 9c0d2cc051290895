/*
 * Exercises points and rewards from the menu tab for accounts made members through AppRunner. It
 * covers the balance, the history, the challenges and their details sheet, and redeeming awards,
 * where the server refuses an award above the balance. Accounts outside the program's areas get
 * the unavailable state. confirm checks and accepts a MaterialDialog confirmation. text reads a
 * TextView's text, and row scrolls a list until it finds the row that shows a text.
 */
package hussein.apps.talabaty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import backend.Account;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.WhichButton;
import com.afollestad.materialdialogs.actions.DialogActionExtKt;

import hussein.apps.talabaty.points.ui.challenges.ChallengesFragment;
import hussein.apps.talabaty.points.ui.history.PointsHistoryFragment;
import hussein.apps.talabaty.points.ui.points.PointsFragment;
import hussein.apps.talabaty.points.ui.redempition.RedemptionsTypesFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;

/** Points and rewards from the menu tab: balance, history, challenges and their details, awards, the area gate. */
@RunWith(AppHostRunner.class)
public class LoyaltyTest {

    @Test
    public void aMemberSeesPointsHistoryAndAChallengeWhoseButtonOpensTheShop() throws Exception {
        Account account = AppRunner.newCustomer("points-member@shop.example");
        // The account is made a member before it logs in, so the points screen opens with a
        // member's balance.
        AppRunner.makeMember(account);
        HomeActivity home = AppRunner.logIn(account.email, "Customer123");
        AppRunner.tapMenuOption(home, home.getString(R.string.points_rewards));
        View points = AppRunner.screen(home, PointsFragment.class).requireView();
        AppRunner.waitUntil("the points", () -> points.findViewById(R.id.pointsLayout).getVisibility() == View.VISIBLE);
        // A new member starts at 500 points, with redeem enabled and the benefits button hidden.
        assertEquals("500", text(points, R.id.availablePointsTextView));
        assertTrue(points.findViewById(R.id.redeemButton).isEnabled());
        assertEquals(View.GONE, points.findViewById(R.id.benefitsButton).getVisibility());

        points.findViewById(R.id.historyTextView).performClick();
        View history = AppRunner.screen(home, PointsHistoryFragment.class).requireView();
        // The history lists the points earned from the membership challenge.
        AppRunner.waitUntil("the history", () -> AppRunner.viewWithText(history, "Challenge completed: Become a member") != null);
        // Back returns to the points screen, whose view is looked up again.
        home.onBackPressed();

        View again = AppRunner.screen(home, PointsFragment.class).requireView();
        again.findViewById(R.id.earnButton).performClick();
        ChallengesFragment challenges = AppRunner.screen(home, ChallengesFragment.class);
        RecyclerView list = challenges.requireView().findViewById(R.id.challengesRecyclerView);
        AppRunner.waitUntil("the challenges", () -> AppRunner.viewWithText(list, "Order 3 times") != null);
        row(list, "Order 3 times").performClick();
        // The details sheet is a DialogFragment on the challenges fragment's child manager. It is
        // awaited by tag and then for its view, which is created later.
        AppRunner.waitUntil("the challenge's details", () -> challenges.getChildFragmentManager()
                .findFragmentByTag("CHALLENGE_DETAILS_FRAGMENT_TAG") != null);
        DialogFragment details = (DialogFragment) challenges.getChildFragmentManager().findFragmentByTag("CHALLENGE_DETAILS_FRAGMENT_TAG");
        AppRunner.waitUntil("the details' view", () -> details.getView() != null);
        View sheet = details.requireView();
        // A new account with no delivered orders shows 0 of 3.
        assertEquals("0 of 3 orders delivered", text(sheet, R.id.achievementTextView));
        assertNotNull(AppRunner.viewWithText(sheet, "Order 3"));
        TextView button = sheet.findViewById(R.id.navigationButton);
        assertEquals("Shop now", button.getText().toString());
        button.performClick();
        // Shop now switches the bottom navigation to the explore tab.
        AppRunner.waitUntil("the shop tab", () -> home.bottomNavigationView.getSelectedItemId() == R.id.explore);
        // Passes if the sheet is removed, has no dialog, or its dialog is no longer showing.
        assertFalse(details.isAdded() && details.getDialog() != null && details.getDialog().isShowing());
    }

    @Test
    public void redeemingAnAwardLowersThePointsAndAnAwardAboveThePointsIsRefused() throws Exception {
        Account account = AppRunner.newCustomer("points-redeem@shop.example");
        AppRunner.makeMember(account);
        HomeActivity home = AppRunner.logIn(account.email, "Customer123");
        AppRunner.tapMenuOption(home, home.getString(R.string.points_rewards));
        View points = AppRunner.screen(home, PointsFragment.class).requireView();
        AppRunner.waitUntil("the points", () -> points.findViewById(R.id.pointsLayout).getVisibility() == View.VISIBLE);
        points.findViewById(R.id.redeemButton).performClick();
        View types = AppRunner.screen(home, RedemptionsTypesFragment.class).requireView();
        AppRunner.waitUntil("the awards", () -> types.findViewById(R.id.redemptionsRecyclerView) != null
                && AppRunner.viewWithText(types.findViewById(R.id.redemptionsRecyclerView), "Free delivery for a week") != null);
        RecyclerView awards = types.findViewById(R.id.redemptionsRecyclerView);
        // The month award is disabled at a balance of 500.
        assertFalse(row(awards, "Free delivery for a month").findViewById(R.id.redeemTextView).isEnabled());

        row(awards, "Free delivery for a week").findViewById(R.id.redeemTextView).performClick();
        // 300 points for the week award: 500 - 300 leaves the 200 awaited next.
        confirm("Redeem 300 points for Free delivery for a week?");
        AppRunner.waitUntil("the redemption", () -> "200".equals(text(types, R.id.availablePointsTextView)));
        assertNotNull(AppRunner.viewWithText(ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                "You redeemed Free delivery for a week successfully"));
        // The reward is also kept on the account, with the award's title.
        assertEquals("Free delivery for a week", account.rewards.get(0).get("award_title").getAsString());

        // the page was drawn with 500 points, so the 400-point award is still offered
        row(awards, "Free delivery for two weeks").findViewById(R.id.redeemTextView).performClick();
        confirm("Redeem 400 points for Free delivery for two weeks?");
        // The server refuses: 400 are needed and 200 are left, so no reward is added and the
        // balance stays at 200.
        AppRunner.waitUntil("the refusal", () -> AppRunner.viewWithText(home.getWindow().getDecorView(),
                "You need 400 points for Free delivery for two weeks; you have 200.") != null);
        assertEquals(1, account.rewards.size());
        assertEquals("200", text(types, R.id.availablePointsTextView));
    }

    @Test
    public void outsideTheProgramsAreasThePointsScreenShowsTheUnavailableState() throws Exception {
        Account account = AppRunner.newCustomer("points-elsewhere@shop.example");
        // The account is placed in another area and compound before becoming a member; there the
        // points screen shows its unavailable message instead of the balance.
        account.areaId = 2;
        account.compoundId = 21;
        AppRunner.makeMember(account);
        HomeActivity home = AppRunner.logIn(account.email, "Customer123");
        AppRunner.tapMenuOption(home, home.getString(R.string.points_rewards));
        View points = AppRunner.screen(home, PointsFragment.class).requireView();
        AppRunner.waitUntil("the unavailable state", () -> points.findViewById(R.id.serviceNotAvailableTextView).getVisibility() == View.VISIBLE);
        assertEquals("Points and rewards are not offered in your area yet.", text(points, R.id.serviceNotAvailableTextView));
        assertEquals(View.GONE, points.findViewById(R.id.pointsLayout).getVisibility());
    }

    /** Checks the open confirmation's message and taps its positive button. */
    private static void confirm(String message) {
        // Waits until the latest dialog is a MaterialDialog that is showing, because an earlier
        // dialog may still be the latest one.
        AppRunner.waitUntil("the confirmation", () -> ShadowDialog.getLatestDialog() instanceof MaterialDialog
                && ShadowDialog.getLatestDialog().isShowing());
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertNotNull(AppRunner.viewWithText(dialog.getWindow().getDecorView(), message));
        // MaterialDialog's buttons are reached through its getActionButton extension.
        DialogActionExtKt.getActionButton(dialog, WhichButton.POSITIVE).performClick();
    }

    static String text(View root, int id) {
        // Throws NullPointerException if no view has the id, and ClassCastException if the view is
        // not a TextView.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The row of a list that shows the text, scrolling the list to it. */
    static View row(RecyclerView list, String text) {
        // Each position is scrolled to and awaited until bound, so rows that start off screen are
        // checked too. Throws AssertionError if no row shows the text.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            // The lambda needs an effectively final copy of the index.
            int position = i;
            AppRunner.waitUntil("row " + i, () -> list.findViewHolderForAdapterPosition(position) != null);
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            if (AppRunner.viewWithText(row, text) != null) {
                return row;
            }
        }
        throw new AssertionError("No row " + text);
    }
}
