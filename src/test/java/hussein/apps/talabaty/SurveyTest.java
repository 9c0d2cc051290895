/*
 * Checks the survey bottom sheet that appears once a new customer logs in past the tutorials.
 * survey waits for the sheet under its fragment tag, page waits until a question page exists and
 * is filled, and answersOf reads back from the backend state the answers recorded for the account,
 * each as question id, "=" and answer. One test answers the three pages in order and compares the
 * stored answers, one skips the survey and confirms, and one recreates Home and expects the
 * survey's first page to show again.
 */
package hussein.apps.talabaty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import backend.Account;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.WhichButton;
import com.afollestad.materialdialogs.actions.DialogActionExtKt;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;

/** The start-up chain's survey: one answer per page (single choice, multiple choice, text), or the whole survey skipped. */
@RunWith(AppHostRunner.class)
public class SurveyTest {

    @Test
    public void eachPageSendsItsAnswerAndTheLastOneClosesTheSurvey() throws Exception {
        Account account = AppRunner.newCustomer("survey@shop.example");
        DialogFragment survey = survey(AppRunner.logInPastTutorials(account));

        View radio = page(survey, 0);
        // a single-choice row takes the tap, its radio button does not
        ((View) AppRunner.viewWithText(radio.findViewById(R.id.optionsRecyclerView), "Good").getParent()).performClick();
        radio.findViewById(R.id.nextTextView).performClick();
        // The next button moves the pager to index 1; the second page is read only once it is
        // current.
        AppRunner.waitUntil("the second page", () -> ((ViewPager2) survey.requireView().findViewById(R.id.viewPager)).getCurrentItem() == 1);

        View multiple = page(survey, 1);
        // Both options are tapped, and the backend stores them joined by a comma as
        // "Bakery,Dairy".
        AppRunner.viewWithText(multiple.findViewById(R.id.optionsRecyclerView), "Bakery").performClick();
        AppRunner.viewWithText(multiple.findViewById(R.id.optionsRecyclerView), "Dairy").performClick();
        multiple.findViewById(R.id.nextTextView).performClick();
        AppRunner.waitUntil("the third page", () -> ((ViewPager2) survey.requireView().findViewById(R.id.viewPager)).getCurrentItem() == 2);

        View text = page(survey, 2);
        ((EditText) text.findViewById(R.id.inputEditText)).setText("Earlier deliveries, please.");
        text.findViewById(R.id.nextTextView).performClick();
        // The survey counts as closed when its dialog is gone or no longer showing.
        AppRunner.waitUntil("the closed survey", () -> survey.getDialog() == null || !survey.getDialog().isShowing());

        // Question ids 11, 12 and 13 are the backend's ids for the three pages, in the order they
        // were answered.
        assertEquals(List.of("11=Good", "12=Bakery,Dairy", "13=Earlier deliveries, please."), answersOf(account));
    }

    @Test
    public void skippingClosesTheSurveyAndTheServerRecordsTheSkip() throws Exception {
        Account account = AppRunner.newCustomer("survey-skip@shop.example");
        DialogFragment survey = survey(AppRunner.logInPastTutorials(account));
        page(survey, 0).findViewById(R.id.skipTextView).performClick();
        // Skipping first opens a confirmation dialog, and the skip takes effect only after its
        // positive button is pressed.
        MaterialDialog confirmation = (MaterialDialog) ShadowDialog.getLatestDialog();
        DialogActionExtKt.getActionButton(confirmation, WhichButton.POSITIVE).performClick();

        AppRunner.waitUntil("the closed survey", () -> survey.getDialog() == null || !survey.getDialog().isShowing());
        // The backend holds an answer for this account with is_skipped set.
        assertTrue(AppRunner.backend().state().surveyAnswers.stream().anyMatch(answer ->
                answer.get("account_id").getAsInt() == account.id && answer.get("is_skipped").getAsBoolean()));
    }

    @Test
    public void theSurveyOutlivesATurnOfTheScreen() throws Exception {
        HomeActivity home = AppRunner.logInPastTutorials(AppRunner.newCustomer("survey-turn@shop.example"));
        survey(home);
        // The recreated Home must show the survey again with its first page filled.
        page(survey(AppRunner.recreate(home)), 0);
    }

    private static DialogFragment survey(HomeActivity home) {
        // The fragment must exist and also have its view created before it is returned.
        AppRunner.waitUntil("the survey", () -> home.getSupportFragmentManager().findFragmentByTag("SURVEY_BOTTOM_SHEET_TAG") != null
                && home.getSupportFragmentManager().findFragmentByTag("SURVEY_BOTTOM_SHEET_TAG").getView() != null);
        return (DialogFragment) home.getSupportFragmentManager().findFragmentByTag("SURVEY_BOTTOM_SHEET_TAG");
    }

    /** The view of the survey's question page (ViewPager2 tags its fragments "f" + position). */
    private static View page(DialogFragment survey, int position) {
        AppRunner.waitUntil("page " + position, () -> {
            Fragment page = survey.getChildFragmentManager().findFragmentByTag("f" + position);
            // The choice pages (0 and 1) are ready when their options list has rows; the text page
            // (2) is ready only when its options list has none, e.g. page 2 with one row gives
            // true == false and keeps waiting.
            return page != null && page.getView() != null
                    && ((RecyclerView) page.getView().findViewById(R.id.optionsRecyclerView)).getChildCount() > 0
                    == (position < 2);
        });
        return survey.getChildFragmentManager().findFragmentByTag("f" + position).requireView();
    }

    private static List<String> answersOf(Account account) {
        // The backend state is locked while its answers are streamed, so they do not change
        // mid-read.
        synchronized (AppRunner.backend().state()) {
            return AppRunner.backend().state().surveyAnswers.stream()
                    .filter(answer -> answer.get("account_id").getAsInt() == account.id)
                    .map(answer -> answer.get("question_id") + "=" + answer.get("answer").getAsString())
                    .collect(Collectors.toList());
        }
    }
}
