/*
 * Checks links the app resolves from a browser. Each test first logs in so that a session is
 * saved, and open then restarts the app with the link and returns Home. A category link opens that
 * category's products and records a campaign event. A pay link opens card payment for its amount
 * only when its checksum matches; otherwise it opens only the charge-wallet screen.
 */
package hussein.apps.talabaty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import backend.Account;

import hussein.apps.talabaty.Fragments.HomeShop.ShopThirdScreen.HomeShopCategoryProductFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/** Links the launcher activity opens: after the saved session's login, Home opens what the link names. */
@RunWith(AppHostRunner.class)
public class DeepLinkTest {

    @Test
    public void aCategoryLinkOpensTheCategoryAfterLoginAndItsCampaignIsTracked() throws Exception {
        Account account = AppRunner.newCustomer("link@shop.example");
        AppRunner.logIn(account.email, "Customer123");
        // type_id 32 names the category, and campaignid 55 names the campaign whose event is
        // checked.
        HomeActivity home = open("talabaty://open?type=category&type_id=32&campaignid=55");

        RecyclerView products = AppRunner.screen(home, HomeShopCategoryProductFragment.class).requireView()
                .findViewById(R.id.rvCategoriesProducts);
        AppRunner.waitUntil("the fruits", () -> AppRunner.viewWithText(products, "Bananas") != null);
        // The backend must hold an event with action type 3 for campaign 55 and this user.
        assertTrue(AppRunner.backend().state().campaignEvents.stream().anyMatch(event ->
                event.get("campaign_id").getAsString().equals("55") && event.get("action_type_id").getAsString().equals("3")
                        && event.get("user_id").getAsString().equals(String.valueOf(account.id))));
    }

    @Test
    public void aPayLinkWithItsChecksumOpensTheCardPaymentForTheAmount() throws Exception {
        AppRunner.logIn(AppRunner.newCustomer("pay-link@shop.example").email, "Customer123");
        // checksum = (amount + 12345) * 6789
        NavController nav = navController(open("talabaty://open?type=pay&type_id=100&checksum=84489105"));
        AppRunner.waitUntil("the card payment", () -> nav.getCurrentDestination().getId() == R.id.onlinePayment);
        // The amount reaches the screen as the string of a decimal number.
        assertEquals("100.0", nav.getCurrentBackStackEntry().getArguments().getString("payment_amount"));
    }

    @Test
    public void aPayLinkWithAWrongChecksumOpensOnlyTheChargeWalletScreen() throws Exception {
        AppRunner.logIn(AppRunner.newCustomer("forged-pay-link@shop.example").email, "Customer123");
        // This is one above the correct 84489105, so the checksum fails.
        NavController nav = navController(open("talabaty://open?type=pay&type_id=100&checksum=84489106"));
        AppRunner.waitUntil("the charge-wallet screen", () -> nav.getCurrentDestination().getId() == R.id.chargeWalletFragment);
    }

    /** Starts the app anew (saved session) with the link as a browser opens it, and returns Home. */
    private static HomeActivity open(String link) throws ClassNotFoundException {
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        view.addCategory(Intent.CATEGORY_BROWSABLE);
        // Resolving the view intent finds the activity registered for the link, the one a browser
        // would start.
        ActivityInfo target = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(view, 0).activityInfo;
        // The explicit class name makes the launch go to that resolved activity.
        view.setClassName(target.packageName, target.name);
        Activity screen = AppRunner.launch(view);
        // When the splash screen handles the link, Home is the activity it starts next.
        return (HomeActivity) (screen instanceof SplashActivity ? AppRunner.follow() : screen);
    }

    private static NavController navController(HomeActivity home) {
        // Home's nav controller is owned by the NavHostFragment in nav_host_container.
        return ((NavHostFragment) home.getSupportFragmentManager().findFragmentById(R.id.nav_host_container)).getNavController();
    }
}
