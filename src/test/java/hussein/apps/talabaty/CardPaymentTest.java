/*
 * Tests wallet top-ups by card against the backend's gateway. openCardPayment navigates to the
 * card payment screen with fixed charge amounts (100, 200, 500, default 200) and waits for a given
 * number of list rows. Row 0 starts a new card, and later rows are saved cards. A new card goes
 * through CollectCardInfoActivity and payWithCard. A saved card is paid and deleted through alert
 * dialogs, which clickDialogButton confirms one at a time. A number not approved on the gateway
 * beforehand is expected to be declined, leaving the account unchanged.
 */
package hussein.apps.talabaty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import backend.Account;
import backend.Gateway;

import com.google.gson.JsonObject;

import hussein.apps.talabaty.Fragments.Wallet.OnlinePayment;
import hussein.apps.talabaty.paymentgateway.CollectCardInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** Charging the wallet by card: a new card through the gateway, then the saved card, and a declined card. */
@RunWith(AppHostRunner.class)
public class CardPaymentTest {

    @Test
    public void anApprovedNewCardTopsUpTheWalletAndIsSavedThenTheSavedCardPaysAndIsDeleted() throws Exception {
        Account account = AppRunner.newCustomer("card-payer@shop.example");
        AppRunner.makeMember(account);
        HomeActivity home = AppRunner.logIn(account.email, "Customer123");
        // There is one row before any card is saved: the entry for a new card.
        RecyclerView cards = openCardPayment(home, 1);
        cards.findViewHolderForAdapterPosition(0).itemView.performClick();
        Activity cardScreen = AppRunner.follow();
        assertTrue(cardScreen instanceof CollectCardInfoActivity);

        AppRunner.backend().state().gateway.approve("5123 4500 0000 0008");
        String receipt = AppRunner.payWithCard(cardScreen, "5123 4500 0000 0008");
        // Account fields are read under the backend state's lock, the same lock held where the
        // tests write them.
        synchronized (AppRunner.backend().state()) {
            // The default charge amount of 200 is credited.
            assertEquals(200, account.balance, 0);
            // Only the first six and last four digits of the saved number are kept; the rest are
            // masked.
            assertEquals("512345xxxxxx0008", account.cards.get(0).get("maskedcardnumber").getAsString());
            JsonObject entry = account.walletEntries.get(0);
            assertEquals(200, entry.get("amount").getAsDouble(), 0);
            // The receipt text must end with the wallet entry's reference.
            assertTrue(receipt.endsWith(entry.get("reference").getAsString()));
        }
        assertTrue(cardScreen.isFinishing());

        // The saved card pays the amount picked on the wheel once the gateway approves it.
        cards = openCardPayment(home, 2);
        // There are now two rows: the new-card entry and, at position 1, the card saved above.
        cards.findViewHolderForAdapterPosition(1).itemView.performClick();
        clickDialogButton(DialogInterface.BUTTON_POSITIVE);
        // The saved card's first attempt must be refused; the retry succeeds only after the
        // unspaced number is approved.
        AppRunner.waitUntil("the refusal", () -> Gateway.DECLINED.equals(AppRunner.dialogMessage()));
        AppRunner.backend().state().gateway.approve("5123450000000008");
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS); // past the screen's double-tap guard
        cards.findViewHolderForAdapterPosition(1).itemView.performClick();
        clickDialogButton(DialogInterface.BUTTON_POSITIVE);
        AppRunner.waitUntil("the receipt", () -> AppRunner.dialogMessage() != null
                && AppRunner.dialogMessage().contains(home.getString(R.string.receipt_number)));
        synchronized (AppRunner.backend().state()) {
            // The second 200 charge lands on top of the first: 200 + 200 = 400.
            assertEquals(400, account.balance, 0);
            // The second wallet entry, at index 1, belongs to the saved-card payment.
            assertTrue(AppRunner.dialogMessage().endsWith(account.walletEntries.get(1).get("reference").getAsString()));
        }

        // Dismisses the receipt before the card's remove button is tapped.
        clickDialogButton(DialogInterface.BUTTON_POSITIVE);
        // cards was reassigned above, so an effectively final copy is needed inside the lambda.
        RecyclerView list = cards;
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.removeCardImageView).performClick();
        // Confirms the removal; the list then shrinks back to the single new-card row.
        clickDialogButton(DialogInterface.BUTTON_POSITIVE);
        AppRunner.waitUntil("the card list without the card", () -> list.getAdapter().getItemCount() == 1);
        synchronized (AppRunner.backend().state()) {
            assertTrue(account.cards.isEmpty());
        }
    }

    @Test
    public void aDeclinedNewCardShowsTheRefusalAndChangesNothing() throws Exception {
        Account account = AppRunner.newCustomer("card-declined@shop.example");
        AppRunner.makeMember(account);
        HomeActivity home = AppRunner.logIn(account.email, "Customer123");
        openCardPayment(home, 1).findViewHolderForAdapterPosition(0).itemView.performClick();
        Activity cardScreen = AppRunner.follow();
        assertEquals(Gateway.DECLINED, AppRunner.payWithCard(cardScreen, "4111 1111 1111 1111"));
        synchronized (AppRunner.backend().state()) {
            assertEquals(0, account.balance, 0);
            assertTrue(account.cards.isEmpty());
            assertTrue(account.walletEntries.isEmpty());
        }
    }

    /** Opens the card payment screen as the charge hub does (its amounts) and waits for the cards list's rows. */
    private static RecyclerView openCardPayment(HomeActivity home, int rows) {
        Bundle arguments = new Bundle();
        // The charge amounts are passed as JSON in the "data" argument, the form in which the
        // charge hub passes them to this screen.
        arguments.putString("data", "{\"charge_amounts\":[100,200,500],\"default_charge_amount\":\"200\"}");
        Navigation.findNavController(home, R.id.nav_host_container).navigate(R.id.action_global_onlinePaymentFragment, arguments);
        RecyclerView cards = AppRunner.screen(home, OnlinePayment.class).requireView().findViewById(R.id.cardsList);
        // Checking the last view holder as well as the count waits until that row is laid out;
        // findViewHolderForAdapterPosition returns null before then.
        AppRunner.waitUntil(rows + " rows", () -> cards.getAdapter().getItemCount() == rows
                && cards.findViewHolderForAdapterPosition(rows - 1) != null);
        return cards;
    }

    /**
     * Waits for an alert dialog, clicks the given button on the latest one, and then waits until
     * it has closed, so the next step starts only after the dialog is gone.
     */
    private static void clickDialogButton(int which) {
        AppRunner.waitUntil("a dialog", () -> AppRunner.dialogMessage() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(which).performClick();
        AppRunner.waitUntil("the dialog closed", () -> !dialog.isShowing());
    }
}
