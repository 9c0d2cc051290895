/*
 * Opens refer-a-friend from the menu as a member and checks the referral code and both benefit
 * texts. It then copies the code to the clipboard, with a toast, and shares it through a chooser
 * intent. Screen text is read through LoyaltyTest's text helper.
 */
package hussein.apps.talabaty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import backend.Account;

import hussein.apps.talabaty.Fragments.ReferFriendFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

/** Refer a friend from the menu tab: the account's code with both benefits, copied and shared. */
@RunWith(AppHostRunner.class)
public class ReferFriendTest {

    @Test
    public void aMemberCopiesAndSharesTheirReferralCode() throws Exception {
        Account account = AppRunner.newCustomer("refer-member@shop.example");
        AppRunner.makeMember(account);
        HomeActivity home = AppRunner.logIn(account.email, "Customer123");
        AppRunner.tapMenuOption(home, home.getString(R.string.refer_a_friend));
        View screen = AppRunner.screen(home, ReferFriendFragment.class).requireView();
        // The expected code is TEST followed by the account id, for example TEST42 for id 42.
        String code = "TEST" + account.id;
        AppRunner.waitUntil("the code", () -> code.equals(LoyaltyTest.text(screen, R.id.code)));
        // The code shown must also be the one stored on the account.
        assertEquals(code, account.referralCode);
        assertEquals("You get 200 points when your friend subscribes with your code.", LoyaltyTest.text(screen, R.id.user_benifit));
        assertEquals("Your friend gets 10% off the first bundle.", LoyaltyTest.text(screen, R.id.partner_benifit));

        // Tapping the code itself copies it.
        screen.findViewById(R.id.code).performClick();
        ClipboardManager clipboard = (ClipboardManager) home.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(code, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(home.getString(R.string.copied), ShadowToast.getTextOfLatestToast());

        screen.findViewById(R.id.btnShare).performClick();
        // Robolectric records the started activity instead of launching it. The share intent
        // arrives wrapped in a chooser, under EXTRA_INTENT.
        Intent chooser = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // Only the part of the share text around the code is checked.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("use my code " + code + " when you subscribe"));
    }
}
