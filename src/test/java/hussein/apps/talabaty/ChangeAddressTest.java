/*
 * Checks the change-address screen. The area field's suggestions come from the server, the chosen
 * area and compound are saved to the account, and reopening the screen shows them as current. pick
 * opens the dropdown and completes the field with the suggestion at a position.
 */
package hussein.apps.talabaty;

import static org.junit.Assert.assertEquals;

import android.content.DialogInterface;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import backend.Account;

import hussein.apps.talabaty.Fragments.changeaddress.ChangeAddressFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowAlertDialog;

/** Change address from the menu: the server's areas and compounds are offered and the choice is saved. */
@RunWith(AppHostRunner.class)
public class ChangeAddressTest {

    @Test
    public void aPickedAreaAndCompoundAreSavedOnTheServerAndShownAsTheCurrentAddress() throws Exception {
        Account account = AppRunner.newCustomer("address@shop.example");
        HomeActivity home = AppRunner.logIn(account.email, "Customer123");
        AppRunner.tapMenuOption(home, home.getString(R.string.change_address));
        ChangeAddressFragment screen = AppRunner.screen(home, ChangeAddressFragment.class);
        AutoCompleteTextView area = screen.requireView().findViewById(R.id.et_area);
        AutoCompleteTextView compound = screen.requireView().findViewById(R.id.et_compound);
        // Three covered areas are expected once the server's list arrives; until then the adapter
        // is null.
        AppRunner.waitUntil("the covered areas", () -> area.getAdapter() != null && area.getAdapter().getCount() == 3);

        // Position 1 is River Side, which the backend stores as area id 2.
        pick(area, 1);
        assertEquals("River Side", area.getText().toString());
        pick(compound, 0);
        assertEquals("Lotus Towers", compound.getText().toString());
        screen.requireView().findViewById(R.id.bt_save).performClick();
        // Confirms the save on the alert dialog that follows the tap.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // compoundId is compared through equals, so a null compound just keeps the wait going.
        AppRunner.waitUntil("the saved address", () -> account.areaId == 2 && Integer.valueOf(21).equals(account.compoundId));
        AppRunner.waitUntil("the closed screen", () -> !screen.isAdded());
        // Reopening the screen shows whether the saved address is read back as the current one.
        AppRunner.tapMenuOption(home, home.getString(R.string.change_address));
        ChangeAddressFragment again = AppRunner.screen(home, ChangeAddressFragment.class);
        assertEquals("River Side", ((TextView) again.requireView().findViewById(R.id.tv_area_value)).getText().toString());
        assertEquals("Lotus Towers", ((TextView) again.requireView().findViewById(R.id.tv_compound_value)).getText().toString());
    }

    /** Opens the field's suggestions and picks the one at the position, as a tap on it does. */
    private static void pick(AutoCompleteTextView field, int position) {
        field.showDropDown();
        // setListSelection acts on the popup's list, so the popup must be showing first.
        AppRunner.waitUntil("the suggestions", field::isPopupShowing);
        field.setListSelection(position);
        field.performCompletion();
    }
}
