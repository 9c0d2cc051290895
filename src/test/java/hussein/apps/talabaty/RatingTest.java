/*
 * Checks the rating dialogs the app shows after login, for a past delivered day and for a support
 * call. Each test seeds a pending rating in the backend state under its lock, then logs in past
 * the tutorials. Dialogs are found through dialogWith, which scans Robolectric's shown dialogs for
 * one that is showing and holds a given view id. The test drives the dialog's widgets, then polls
 * the seeded JSON object itself, which the backend updates when the app submits.
 */
package hussein.apps.talabaty;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.Account;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;

/** The start-up chain's ratings: a delivered day (small dialog, then the detailed one) and a support call. */
@RunWith(AppHostRunner.class)
public class RatingTest {

    @Test
    public void threeStarsOpenTheDetailedRatingAndItsReasonsProductsAndCommentAreSaved() throws Exception {
        Account account = AppRunner.newCustomer("order-rating@shop.example");
        JsonObject day;
        synchronized (AppRunner.backend().state()) {
            // Seeds yesterday's delivery with products 101 and 112. The returned object is the
            // backend's own record, later checked for the saved fields.
            day = AppRunner.backend().state().addOrderRating(account, AppRunner.backend().state().today().minusDays(1), 101, 112);
        }
        AppRunner.logInPastTutorials(account);

        AppRunner.waitUntil("the small rating dialog", () -> dialogWith(R.id.smallDialogRatingBar) != null);
        ((RatingBar) dialogWith(R.id.smallDialogRatingBar).findViewById(R.id.smallDialogRatingBar)).setRating(3);
        // Three stars are expected to lead on to the detailed dialog, whose label reads Okay.
        AppRunner.waitUntil("the detailed rating", () -> dialogWith(R.id.hashTags) != null);
        Dialog detailed = dialogWith(R.id.hashTags);
        assertEquals("Okay", ((TextView) detailed.findViewById(R.id.ratingLabelTextView)).getText().toString());
        AppRunner.viewWithText(detailed.findViewById(R.id.hashTags), "Missing items").performClick();
        RecyclerView products = detailed.findViewById(R.id.productsRecyclerView);
        // Both product rows must be laid out before the second one is clicked.
        AppRunner.waitUntil("the day's products", () -> products.getChildCount() == 2);
        products.getChildAt(1).performClick();
        ((EditText) detailed.findViewById(R.id.commentEditText)).setText("The croissant was missing.");
        detailed.findViewById(R.id.submitRatingTextView).performClick();

        AppRunner.waitUntil("the saved rating", () -> day.get("status").getAsString().equals("rated"));
        assertEquals(3, day.get("rating").getAsInt());
        assertEquals("The croissant was missing.", day.get("comment").getAsString());
        // The chosen tag, Missing items, is expected to be stored as review id 2.
        assertEquals("[2]", day.get("reviews").toString());
        // The tapped second product is stored by its wallet_id, taken from the same record's
        // products array.
        assertEquals("[" + day.getAsJsonArray("products").get(1).getAsJsonObject().get("wallet_id") + "]", day.get("wallet_ids").toString());
    }

    @Test
    public void theCallRatingShowsTheAgentAndASkipIsRecordedAsASkipAndASubmitClosesIt() throws Exception {
        Account account = AppRunner.newCustomer("call-rating@shop.example");
        JsonObject call;
        synchronized (AppRunner.backend().state()) {
            // Seeds a call from two days ago with agent Sara.
            call = AppRunner.backend().state().addCallRating(account, AppRunner.backend().state().today().minusDays(2), "Sara");
        }
        AppRunner.logInPastTutorials(account);

        AppRunner.waitUntil("the call rating dialog", () -> dialogWith(R.id.callAgentTextView) != null);
        Dialog dialog = dialogWith(R.id.callAgentTextView);
        assertEquals("Sara", ((TextView) dialog.findViewById(R.id.callAgentTextView)).getText().toString());
        dialog.findViewById(R.id.skipTextView).performClick();
        // A skip is recorded on the backend as skipped, not as a rating.
        AppRunner.waitUntil("the recorded skip", () -> call.get("status").getAsString().equals("skipped"));
        // The skip's answer, which clears the session's call-rating flag, arrives before the next start's login sets it.
        AppRunner.waitUntil("the skip's answer", () -> !GaldaLorApp.getInstance().getSession().getIsShowCallRatingDialog());

        JsonObject second;
        synchronized (AppRunner.backend().state()) {
            // A second call is seeded, then the app restarts, so the next start's check shows this
            // call's dialog.
            second = AppRunner.backend().state().addCallRating(account, AppRunner.backend().state().today().minusDays(1), "Omar");
        }
        AppRunner.restart();
        AppRunner.waitUntil("the second call's rating dialog", () -> dialogWith(R.id.callAgentTextView) != null);
        Dialog rating = dialogWith(R.id.callAgentTextView);
        ((RatingBar) rating.findViewById(R.id.callDialogRatingBar)).setRating(4);
        ((EditText) rating.findViewById(R.id.noteEditText)).setText("Quick and kind.");
        rating.findViewById(R.id.submitRatingTextView).performClick();
        AppRunner.waitUntil("the saved rating", () -> second.get("status").getAsString().equals("rated"));
        assertEquals(4, second.get("rating").getAsInt());
        // Submitting is expected to dismiss the dialog once the rating is saved.
        AppRunner.waitUntil("the closed dialog", () -> !rating.isShowing());
    }

    /** The showing dialog that holds the view, or null. */
    static Dialog dialogWith(int viewId) {
        // The shown list may include dialogs already dismissed, hence the isShowing check; the
        // first match is returned.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(viewId) != null) {
                return dialog;
            }
        }
        return null;
    }
}
