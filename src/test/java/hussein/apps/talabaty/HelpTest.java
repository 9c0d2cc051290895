/*
 * Covers Help as reached from the menu tab. Help saves the support number as a contact, so a fake
 * contacts provider is registered under ContactsContract's authority. Contacts keeps each inserted
 * phone number in its static numbers list, which the tests clear and then poll to know that help
 * has finished saving the number. nextStarted waits for an activity start with a given action and
 * takes its intent off the queue. The feedback test reaches the reviews screen through the
 * navigation graph. It then waits for help's second fetch so that no dialog is left open.
 */
package hussein.apps.talabaty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import backend.Account;

import hussein.apps.talabaty.Fragments.ContactUsFragment;
import hussein.apps.talabaty.Fragments.ReviewsFragment;
import hussein.apps.talabaty.Fragments.faqs.FAQsFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Help from the menu: the support number's chat and text message, the FAQs, and the feedback screen. */
@RunWith(AppHostRunner.class)
public class HelpTest {

    @Test
    public void helpChatsAndTextsTheSupportNumberAndListsTheFaqs() throws Exception {
        // numbers is static and outlives a test, so it is emptied before the provider is
        // registered; the provider's onCreate empties it too.
        Contacts.numbers.clear();
        Application app = RuntimeEnvironment.getApplication();
        // Help both looks up and saves the support number as a contact, so both contact
        // permissions are granted.
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS);
        // Registers Contacts for the contacts authority, so the app's ContactsContract queries and
        // inserts reach it.
        Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
        HomeActivity home = AppRunner.logIn(AppRunner.newCustomer("help@shop.example").email, "Customer123");
        View help = openHelp(home);

        // Help saves the number as it opens, and waiting here keeps the chat tap from racing that
        // insert.
        AppRunner.waitUntil("the support number saved as a contact", () -> !Contacts.numbers.isEmpty());
        help.findViewById(R.id.chatWithUs).performClick();
        // Still exactly one number after the chat tap: the chat added no second copy of the
        // number.
        assertEquals(Arrays.asList("01001988000"), Contacts.numbers);
        Intent chat = nextStarted(app, Intent.ACTION_VIEW);
        // The chat intent's data carries the number in international form, with the leading 0
        // replaced by +20.
        assertEquals("https://api.whatsapp.com/send?phone=+201001988000", chat.getDataString());

        help.findViewById(R.id.sendMessage).performClick();
        // Texting starts a VIEW intent with the local number as its address extra.
        assertEquals("01001988000", nextStarted(app, Intent.ACTION_VIEW).getStringExtra("address"));

        help.findViewById(R.id.faqsTextView).performClick();
        RecyclerView faqs = AppRunner.screen(home, FAQsFragment.class).requireView().findViewById(R.id.faqsRecyclerView);
        // Three FAQs load. Typing into Home's search field filters them down to the single one
        // about the wallet.
        AppRunner.waitUntil("the FAQs", () -> faqs.getAdapter().getItemCount() == 3);
        ((EditText) home.findViewById(R.id.searchEditText)).setText("wallet");
        AppRunner.waitUntil("the matching FAQ", () -> faqs.getAdapter().getItemCount() == 1);
        assertTrue(AppRunner.viewWithText(faqs, "How do I charge my wallet?") != null);
    }

    @Test
    public void theReviewsScreenSendsTheFeedbackWithItsSubject() throws Exception {
        // Here the provider is registered before numbers is cleared; onCreate clears it as well,
        // so either order starts empty.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS);
        Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
        Contacts.numbers.clear();
        Account account = AppRunner.newCustomer("feedback@shop.example");
        HomeActivity home = AppRunner.logIn(account.email, "Customer123");
        openHelp(home);
        AppRunner.waitUntil("the support number saved as a contact", () -> !Contacts.numbers.isEmpty());
        // Nothing in the code opens the reviews screen; it is reached through the graph's action from help.
        ((NavHostFragment) home.getSupportFragmentManager().findFragmentById(R.id.nav_host_container)).getNavController()
                .navigate(R.id.action_contactUsFragment_to_reviewsFragment);
        View reviews = AppRunner.screen(home, ReviewsFragment.class).requireView();
        ((Spinner) reviews.findViewById(R.id.reviewSpinner)).setSelection(1);
        ((EditText) reviews.findViewById(R.id.messageEditText)).setText("Please deliver before 7 AM.");
        // The dialogs shown so far are counted, so the wait after returning to help can tell that
        // a new one has appeared.
        int dialogs = ShadowDialog.getShownDialogs().size();
        reviews.findViewById(R.id.sendReviews).performClick();

        // Spinner item 1 is stored as the subject "Complaint", together with the typed message,
        // under this account's id.
        AppRunner.waitUntil("the feedback on the server", () -> AppRunner.backend().state().feedback.stream().anyMatch(entry ->
                entry.get("account_id").getAsInt() == account.id && entry.get("subject").getAsString().equals("Complaint")
                        && entry.get("message").getAsString().equals("Please deliver before 7 AM.")));
        // Sending leads back to help, the ContactUsFragment.
        AppRunner.screen(home, ContactUsFragment.class);
        // Back on help, which fetches the support number again; its answer is awaited, not left to the next test.
        AppRunner.waitUntil("help's second answer", () -> ShadowDialog.getShownDialogs().size() > dialogs
                && !ShadowDialog.getLatestDialog().isShowing());
    }

    /** Opens Help from the menu tab and returns its view once the support number has come. */
    private static View openHelp(HomeActivity home) {
        home.findViewById(R.id.menu).performClick();
        AppRunner.waitUntil("the menu's options", () -> home.findViewById(R.id.rvMenuOptions) != null);
        RecyclerView options = home.findViewById(R.id.rvMenuOptions);
        // Help is near the end of the options, so the list is scrolled to its last item before the
        // rows are searched.
        options.scrollToPosition(options.getAdapter().getItemCount() - 1);
        AppRunner.waitUntil("the help option", () -> AppRunner.viewWithText(options, home.getString(R.string.help)) != null);
        View row = AppRunner.viewWithText(options, home.getString(R.string.help));
        // Climbs from the matching text to the list's direct child, the row that takes the click.
        while (row.getParent() != options) {
            row = (View) row.getParent();
        }
        row.performClick();
        return AppRunner.screen(home, ContactUsFragment.class).requireView();
    }

    /** The phone's contacts app, which Robolectric has none of: the phone numbers saved, looked up by number. */
    public static class Contacts extends ContentProvider {
        /**
         * Shared by every provider instance and every test, in insert order.
         */
        static final List<String> numbers = new ArrayList<>();

        @Override
        public boolean onCreate() {
            numbers.clear();
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // The cursor takes the caller's projection, and a lookup URI's last segment is the
            // number that is matched against the saved list.
            MatrixCursor found = new MatrixCursor(projection);
            if (numbers.contains(uri.getLastPathSegment())) {
                // A row holds the 1-based position in the list, the number and a display name. The
                // projection must therefore have three columns, or MatrixCursor rejects the row.
                found.addRow(new Object[]{numbers.indexOf(uri.getLastPathSegment()) + 1, uri.getLastPathSegment(), "Galdalor"});
            }
            return found;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Only phone data rows are stored; raw contact and name inserts are answered but not
            // kept.
            if (ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE.equals(values.getAsString(ContactsContract.Data.MIMETYPE))) {
                numbers.add(values.getAsString(ContactsContract.CommonDataKinds.Phone.NUMBER));
            }
            // The id is one past the stored count: after the first number is saved, size is 1 and
            // the URI ends in 2.
            return ContentUris.withAppendedId(uri, numbers.size() + 1);
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            // Deletes and updates change nothing and report zero rows.
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** Waits for the next activity the app starts with the action and returns its intent. */
    private static Intent nextStarted(Application app, String action) {
        AppRunner.waitUntil("an activity for " + action, () -> {
            // peek leaves the intent queued. If an earlier start with another action is at the
            // head, it stays there and the wait fails.
            Intent next = shadowOf(app).peekNextStartedActivity();
            return next != null && action.equals(next.getAction());
        });
        // Removes the intent that the wait has just peeked.
        return shadowOf(app).getNextStartedActivity();
    }
}
