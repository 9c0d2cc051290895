/*
 * Tests family profiles end to end, with backend Profile and Account objects read directly to
 * confirm what the dialogs saved. The start test clears the announcement, adds a profile in the
 * chooser, switches to it, fills in its missing details and checks that the choice survives a
 * restart. The menu test edits, deletes and restores a profile, and the last test deletes the
 * whole account. The helpers find dialogs by fragment tag and count one as shown only while its
 * view exists and it is not being removed. The waits poll that state, since each dialog opens and
 * saves asynchronously.
 */
package hussein.apps.talabaty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import backend.Account;
import backend.Profile;

import com.galdalor.core.common.SharedVariables;

import hussein.apps.talabaty.Fragments.Menu.MenuFragment;
import hussein.apps.talabaty.dialog.AnnouncementDialog;
import hussein.apps.talabaty.dialog.profiles.ManageProfilesDialog;
import hussein.apps.talabaty.dialog.profiles.UpdateProfileDetailsDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Family profiles: the chooser Home opens for a member without a profile (add one, switch to it, complete its
 * details), the menu's profile manager (edit, delete, restore) and the deletion of the account.
 */
@RunWith(AppHostRunner.class)
public class ProfilesTest {

    @Test
    public void aMemberAddsAProfileInTheStartChooserSwitchesToItAndCompletesItsDetails() throws Exception {
        Account account = member("profile-switch@shop.example");
        HomeActivity home = AppRunner.logIn(account.email, "Customer123");
        // After login Home first shows an announcement tagged dialog. It must be cancelled before
        // the profile chooser appears.
        AppRunner.waitUntil("the announcement", () -> dialog(home.getSupportFragmentManager(), "dialog") instanceof AnnouncementDialog);
        dialog(home.getSupportFragmentManager(), "dialog").requireView().findViewById(R.id.cancelTextView).performClick();
        AppRunner.waitUntil("the profile chooser", () -> dialog(home.getSupportFragmentManager(), "manage_profile_dialog") != null);
        View chooser = dialog(home.getSupportFragmentManager(), "manage_profile_dialog").requireView();
        // Test is the first name of the account's own profile, which is listed before any are
        // added.
        AppRunner.waitUntil("the account's own profile", () -> lists(chooser, "Test"));

        addProfile(chooser, "Lina", "Customer");
        AppRunner.waitUntil("the added profile", () -> lists(chooser, "Lina"));
        // profileNamed returns the backend's live Profile, so later assertions see the UI's
        // changes to it in place.
        Profile lina = profileNamed(account, "Lina");
        // The mobile number is the one addProfile always types.
        assertEquals("+201000000001", lina.mobile);

        rowOf(chooser, "Lina").performClick();
        // Switching is checked in three places: the app session, the account's selected profile
        // id, and the string held in SharedVariables.
        AppRunner.waitUntil("the switch", () -> GaldaLorApp.getInstance().getSession().getProfileId() == lina.id);
        assertEquals(lina.id, account.selectedProfileId);
        assertEquals(String.valueOf(lina.id), SharedVariables.profileId);

        // Lina has no birth date yet, so her details open to be completed.
        AppRunner.waitUntil("the details", () -> dialog(home.getSupportFragmentManager(), "update_profile_dialog") != null);
        View details = dialog(home.getSupportFragmentManager(), "update_profile_dialog").requireView();
        ((EditText) details.findViewById(R.id.email_edittext)).setText("lina@shop.example");
        details.findViewById(R.id.birth_date_value).performClick();
        // The picker is accepted at its starting date, which shows as 1-1-1995 and is saved in
        // that form.
        pickBirthDate(home);
        assertEquals("1-1-1995", ((TextView) details.findViewById(R.id.birth_date_value)).getText().toString());
        details.findViewById(R.id.ok_text_view).performClick();
        // Saving is asynchronous, so the backend Profile is polled rather than checked at once.
        AppRunner.waitUntil("the saved details", () -> "1-1-1995".equals(lina.birthDate));
        assertEquals("lina@shop.example", lina.email);

        // The next start's login hands out the chosen profile again.
        AppRunner.restart();
        // After a restart, the new login's session carries the selected profile's id and first
        // name.
        assertEquals(lina.id, GaldaLorApp.getInstance().getSession().getProfileId());
        assertEquals("Lina", GaldaLorApp.getInstance().getSession().getProfileFirstName());
    }

    @Test
    public void theMenusProfileManagerEditsDeletesAndRestoresAProfile() throws Exception {
        Account account = member("profile-manage@shop.example");
        HomeActivity home = AppRunner.logIn(account.email, "Customer123");
        // Opened from the menu, the manager lives in MenuFragment's child fragment manager, unlike
        // the start chooser in the activity's.
        View manager = openProfileManager(home);
        addProfile(manager, "Omar", "Customer");
        AppRunner.waitUntil("the added profile", () -> lists(manager, "Omar"));
        Profile omar = profileNamed(account, "Omar");

        // Clicking a profile row opens its details dialog in the activity's fragment manager.
        rowOf(manager, "Omar").performClick();
        View details = detailsDialog(home);
        ((EditText) details.findViewById(R.id.first_name_edittext)).setText("Omer");
        details.findViewById(R.id.female_radio_button).performClick();
        details.findViewById(R.id.birth_date_value).performClick();
        pickBirthDate(home);
        details.findViewById(R.id.ok_text_view).performClick();
        AppRunner.waitUntil("the edited name in the list", () -> lists(manager, "Omer"));
        assertEquals("Omer", omar.firstName);
        assertEquals("female", omar.gender);

        rowOf(manager, "Omer").performClick();
        // The deletion sets deletedAt, but the profile stays in the account's list.
        detailsDialog(home).findViewById(R.id.delete_text_view).performClick();
        AppRunner.waitUntil("the deleted profile gone", () -> !lists(manager, "Omer"));
        assertNotNull(omar.deletedAt);

        // Adding it again offers to restore the deleted one.
        addProfile(manager, "Omer", "Customer");
        AppRunner.waitUntil("the offer to restore", () -> AppRunner.dialogMessage() != null && AppRunner.dialogMessage().contains("restore"));
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppRunner.waitUntil("the restored profile", () -> lists(manager, "Omer"));
        // Two profiles afterwards, the account's own and Omer's, shows that the old record was
        // restored rather than a third one added.
        assertNull(omar.deletedAt);
        assertEquals(2, account.profiles.size());
    }

    @Test
    public void deletingTheAccountLogsOutAndTheAccountLogsInNoMore() throws Exception {
        Account account = member("profile-delete-account@shop.example");
        HomeActivity home = AppRunner.logIn(account.email, "Customer123");
        openProfileManager(home).findViewById(R.id.tv_delete_account).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // Deleting the account returns to login, ends the session, and removes the account from
        // the backend.
        assertTrue(AppRunner.follow() instanceof LoginActivity);
        assertFalse(GaldaLorApp.getInstance().getSession().getIsLoggedIn());
        assertNull(AppRunner.backend().state().accountByEmail(account.email));
    }

    private static Account member(String email) {
        Account account = AppRunner.newCustomer(email);
        AppRunner.makeMember(account);
        return account;
    }

    private static View openProfileManager(HomeActivity home) {
        AppRunner.tapMenuOption(home, home.getString(R.string.manage_profile));
        FragmentManager menu = AppRunner.screen(home, MenuFragment.class).getChildFragmentManager();
        AppRunner.waitUntil("the profile manager", () -> dialog(menu, "manage_profile_dialog") instanceof ManageProfilesDialog);
        View manager = dialog(menu, "manage_profile_dialog").requireView();
        AppRunner.waitUntil("the account's own profile", () -> lists(manager, "Test"));
        return manager;
    }

    private static void addProfile(View manager, String firstName, String lastName) {
        // The add form's fields live inside the manager's view. The fields are filled, and OK is
        // pressed once the form is visible.
        manager.findViewById(R.id.add_profile_layout).performClick();
        ((EditText) manager.findViewById(R.id.first_name_edittext)).setText(firstName);
        ((EditText) manager.findViewById(R.id.last_name_edittext)).setText(lastName);
        ((EditText) manager.findViewById(R.id.mobile_edittext)).setText("+201000000001");
        AppRunner.waitUntil("the add form", () -> manager.findViewById(R.id.add_profile_dialog).getVisibility() == View.VISIBLE);
        manager.findViewById(R.id.ok_text_view).performClick();
    }

    /** Takes the birth date picker's date (its start, 1 January 1995) once it has opened. */
    private static void pickBirthDate(HomeActivity home) {
        AppRunner.waitUntil("the birth date picker", () -> dialog(home.getSupportFragmentManager(), "choose_birth_date_dialog") != null);
        // Waiting for the picker to close keeps the next lookup of another dialog from racing
        // against it.
        dialog(home.getSupportFragmentManager(), "choose_birth_date_dialog").requireView().findViewById(R.id.ok_text_view).performClick();
        AppRunner.waitUntil("the closed picker", () -> dialog(home.getSupportFragmentManager(), "choose_birth_date_dialog") == null);
    }

    private static View detailsDialog(HomeActivity home) {
        AppRunner.waitUntil("the details", () -> dialog(home.getSupportFragmentManager(), "update_profile_dialog") instanceof UpdateProfileDetailsDialog);
        return dialog(home.getSupportFragmentManager(), "update_profile_dialog").requireView();
    }

    private static DialogFragment dialog(FragmentManager manager, String tag) {
        Fragment fragment = manager.findFragmentByTag(tag);
        // A dialog that is being removed or has no view yields null, so waits treat a closing
        // dialog as gone.
        return fragment instanceof DialogFragment && fragment.getView() != null && !fragment.isRemoving() ? (DialogFragment) fragment : null;
    }

    /** Whether the dialog shows its list of profiles with the name in it. */
    private static boolean lists(View manager, String name) {
        View list = manager.findViewById(R.id.profiles_recycler_view);
        // A hidden list counts as not listing the name, even if it still holds the row.
        return list.getVisibility() == View.VISIBLE && AppRunner.viewWithText(list, name) != null;
    }

    /** The profile row that shows the name. */
    private static View rowOf(View manager, String name) {
        View view = AppRunner.viewWithText(manager.findViewById(R.id.profiles_recycler_view), name);
        // Climbs from the name's text view to the ancestor with id linearLayout, the row that
        // takes the click.
        while (view.getId() != R.id.linearLayout) {
            view = (View) view.getParent();
        }
        return view;
    }

    private static Profile profileNamed(Account account, String firstName) {
        // The profiles are searched under the backend state's lock. Deleted profiles remain in the
        // list, so the first match by first name may be a deleted one.
        synchronized (AppRunner.backend().state()) {
            for (Profile profile : account.profiles) {
                if (firstName.equals(profile.firstName)) {
                    return profile;
                }
            }
        }
        throw new AssertionError("No profile " + firstName);
    }
}
