/*
 * Drives the customer's product-finding flows through Home and checks both what the screens show
 * and what the backend recorded. AppRunner handles logging in, waiting on asynchronous results and
 * reading the backend's state. Tests that write to the backend use a fresh account from
 * newCustomer, so their rows can be picked out by account id among rows left by other tests.
 * openSearch pauses frame pacing before opening search, and sheet looks up the missing-product
 * bottom sheet by its tag. cardOf climbs from a text to its product card, and scan hands a decode
 * result straight to the scanner view's handler.
 */
package hussein.apps.talabaty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ToggleButton;
import android.widget.ViewFlipper;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import backend.Account;

import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.BarcodeView;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.journeyapps.barcodescanner.SourceData;

import hussein.apps.talabaty.Fragments.FavoriteFragment;
import hussein.apps.talabaty.Fragments.ProductDetailsFragment;
import hussein.apps.talabaty.Fragments.Shop.SearchProductsFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

/** Finding products from Home: search, suggesting a missing product, a barcode scan, notify me and favorites. */
@RunWith(AppHostRunner.class)
public class FindProductsTest {

    /**
     * Runs as the shared customer account. Both the popular keywords and the default suggestions
     * must have arrived before a keyword is tapped, or the tap would land on an empty list.
     */
    @Test
    public void searchOffersPopularKeywordsAndSuggestionsThenFindsTheProductsWhoseNameHoldsTheText() throws Exception {
        HomeActivity home = AppRunner.logIn("customer@shop.example", "Customer123");
        // requireView throws if the search fragment has no view yet.
        View search = openSearch(home).requireView();
        RecyclerView popular = search.findViewById(R.id.rv_popular_search);
        RecyclerView list = search.findViewById(R.id.recyclerView);
        // The keywords load asynchronously, so the adapter count is polled instead of being read
        // once.
        AppRunner.waitUntil("the popular keywords", () -> popular.getAdapter().getItemCount() > 0);
        assertEquals("Popular searches", ((TextView) search.findViewById(R.id.tv_popular_search_title)).getText().toString());
        AppRunner.waitUntil("the suggestions", () -> AppRunner.viewWithText(list, "Greek Yogurt 500g") != null);

        ((View) AppRunner.viewWithText(popular, "milk").getParent()).performClick();
        AppRunner.waitUntil("the milks", () -> AppRunner.viewWithText(list, "Skimmed Milk 1L") != null);
        assertNotNull(AppRunner.viewWithText(list, "Full Cream Milk 1L"));
        // The result list is grouped: one outer row holds a nested rvProducts grid. One outer row
        // whose grid has two items means both milks matched under a single group.
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(2, ((RecyclerView) list.getChildAt(0).findViewById(R.id.rvProducts)).getAdapter().getItemCount());
    }

    /**
     * A fresh account, so that its suggestion can be told apart from any other in the backend by
     * account id.
     */
    @Test
    public void aSearchWithNoMatchLeadsToSuggestingTheMissingProductWithAPhoto() throws Exception {
        Account account = AppRunner.newCustomer("suggest@shop.example");
        HomeActivity home = AppRunner.logIn(account.email, "Customer123");
        SearchProductsFragment search = openSearch(home);
        ((EditText) search.requireView().findViewById(R.id.searchProductEditText)).setText("oat milk");
        ViewFlipper flipper = search.requireView().findViewById(R.id.mViewFlipper);
        // Child 1 of the flipper is the no-results state, which "oat milk" is expected to produce.
        AppRunner.waitUntil("no products", () -> flipper.getDisplayedChild() == 1);

        search.requireView().findViewById(R.id.cantFindLabelLinear).performClick();
        // The sheet is a DialogFragment on the search fragment's child manager. Its presence and
        // its view are awaited separately because the fragment is added before its view exists.
        AppRunner.waitUntil("the missing-product sheet", () -> sheet(search) != null && sheet(search).getView() != null);
        View sheet = sheet(search).requireView();
        ((EditText) sheet.findViewById(R.id.inputEditText)).setText("Oat Milk 1L");
        // Camera permission is granted before the photo tap so that the app goes on to start the
        // picker instead of asking for it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        sheet.findViewById(R.id.productImageView).performClick();
        // A real 40x60 PNG is written so that the picked URI points at a decodable image;
        // has_photo is checked on the backend at the end.
        File photo = File.createTempFile("oat-milk", ".png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The picker's intent is taken from Home's started-for-result queue and answered with
        // RESULT_OK and the file's URI, as the system would after a pick.
        Intent picker = shadowOf(home).getNextStartedActivityForResult().intent;
        shadowOf(home).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        sheet.findViewById(R.id.submitSuggestionTextView).performClick();

        // Success means the sheet is gone from the child manager and the latest dialog shows the
        // localized success string.
        AppRunner.waitUntil("the confirmation", () -> sheet(search) == null && ShadowDialog.getLatestDialog() != null
                && AppRunner.viewWithText(ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                home.getString(R.string.product_suggestion_sent_successfully)) != null);
        // get() throws NoSuchElementException if the backend kept no suggestion for this account,
        // which fails the test.
        JsonObject suggestion = AppRunner.backend().state().productSuggestions.stream()
                .filter(s -> s.get("account_id").getAsInt() == account.id).findFirst().get();
        assertEquals("Oat Milk 1L", suggestion.get("name").getAsString());
        assertTrue(suggestion.get("has_photo").getAsBoolean());
    }

    @Test
    public void aScannedBarcodeOpensItsProductAndAnUnknownOneShowsTheServersMessage() throws Exception {
        HomeActivity home = AppRunner.logIn("customer@shop.example", "Customer123");
        // the scanner beeps on a scan: the device's player knows the sound
        ShadowMediaPlayer.setMediaInfoProvider(beep -> new ShadowMediaPlayer.MediaInfo(200, 0));
        home.findViewById(R.id.btnScan).performClick();
        // The scanner activity the scan button started.
        Activity scanner = AppRunner.follow();
        // This code is unknown to the backend, so the scanner stays open and shows the server's
        // message in a dialog. The dialog is dismissed before the second scan so the next wait
        // doesn't see it.
        scan(scanner, "4006381333931");
        AppRunner.waitUntil("the server's message", () -> AppRunner.dialogMessage() != null);
        assertEquals("Sorry, we couldn't find a product with this barcode.", AppRunner.dialogMessage());
        ShadowAlertDialog.getLatestAlertDialog().dismiss();

        // This code matches a product, so the scanner finishes with a result.
        scan(scanner, "6221007011022");
        AppRunner.waitUntil("the scanner to close", scanner::isFinishing);
        // Robolectric doesn't route a finished activity's result back to its caller, so the
        // scanner's result code and intent are passed to Home by hand.
        shadowOf(home).receiveResult(new Intent(home, BarCodeScannerActivity.class),
                shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        View details = AppRunner.screen(home, ProductDetailsFragment.class).requireView();
        assertEquals("Skimmed Milk 1L", ((TextView) details.findViewById(R.id.productNameTextView)).getText().toString());
    }

    /**
     * The sold-out eggs item sits at adapter position 5 of the recommended list. The backend knows
     * that product as id 106, which the final check uses.
     */
    @Test
    public void notifyMeOnASoldOutProductIsKeptOncePerProductAndAccount() throws Exception {
        Account account = AppRunner.newCustomer("notify@shop.example");
        HomeActivity home = AppRunner.logIn(account.email, "Customer123");
        RecyclerView recommended = home.findViewById(R.id.rvRecommended);
        // RecyclerView binds only rows it lays out, and findViewHolderForAdapterPosition returns
        // null for others, so row 5 is scrolled to and awaited.
        recommended.scrollToPosition(5);
        AppRunner.waitUntil("the eggs", () -> recommended.findViewHolderForAdapterPosition(5) != null);
        recommended.findViewHolderForAdapterPosition(5).itemView.findViewById(R.id.btnNotifyMe).performClick();
        AppRunner.waitUntil("the answer", () -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("We will notify you when Eggs 30 pcs is back.", ShadowToast.getTextOfLatestToast());

        // The same product is found again through search, where tapping its sold-out card asks in
        // a dialog whether to notify.
        View search = openSearch(home).requireView();
        RecyclerView list = search.findViewById(R.id.recyclerView);
        AppRunner.waitUntil("the suggested eggs", () -> AppRunner.viewWithText(list, "Eggs 30 pcs") != null);
        cardOf(AppRunner.viewWithText(list, "Eggs 30 pcs")).performClick();
        assertEquals(home.getString(R.string.unavailable_product_notify), AppRunner.dialogMessage());
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // A toast count of 2 marks the second answer, because until then the first toast's text is
        // still the latest.
        AppRunner.waitUntil("the second answer", () -> ShadowToast.shownToastCount() == 2);
        assertEquals("You have already asked to be notified about Eggs 30 pcs.", ShadowToast.getTextOfLatestToast());
        // Two requests, but only one row for this account and product 106: the backend keeps a
        // single request per product and account.
        assertEquals(1, AppRunner.backend().state().notifyRequests.stream()
                .filter(r -> r.get("account_id").getAsInt() == account.id && r.get("product_id").getAsLong() == 106).count());
    }

    /**
     * Two member accounts add the same product in turn. The second still finds the heart unset on
     * the details, so a favorite belongs to its own account only.
     */
    @Test
    public void aFavoriteAddedOnTheDetailsIsTheAccountsOnlyAndIsListedOnTheFavoritesTabAndRemovedThere() throws Exception {
        Account first = AppRunner.newCustomer("favorites-first@shop.example");
        AppRunner.makeMember(first);
        Account member = AppRunner.newCustomer("favorites@shop.example");
        AppRunner.makeMember(member);
        HomeActivity firstHome = addFavoriteOnTheDetails(AppRunner.logIn(first.email, "Customer123"));
        // Logging out goes through the menu option and its confirmation dialog, which leads to the
        // login screen.
        AppRunner.tapMenuOption(firstHome, firstHome.getString(R.string.logout));
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Activity login = AppRunner.follow();
        ((EditText) login.findViewById(R.id.loginEmailEditText)).setText(member.email);
        ((EditText) login.findViewById(R.id.loginPasswordEditText)).setText("Customer123");
        login.findViewById(R.id.loginButton).performClick();
        // The second account goes through the same helper, whose assertFalse on the heart is the
        // check that the first account's favorite wasn't carried over.
        HomeActivity home = addFavoriteOnTheDetails(AppRunner.settledHome(AppRunner.follow()));

        home.findViewById(R.id.favorite).performClick();
        View favorites = AppRunner.screen(home, FavoriteFragment.class).requireView();
        RecyclerView list = favorites.findViewById(R.id.rvFavorites);
        AppRunner.waitUntil("the favorites", () -> AppRunner.viewWithText(list, "Greek Yogurt 500g") != null);
        // The favorites list shows the product's category title as well as the product.
        assertNotNull(AppRunner.viewWithText(list, "Dairy & Eggs"));
        // Tapping the card's linToggle removes the favorite. With none left, the flipper switches
        // to child 1, the empty page.
        cardOf(AppRunner.viewWithText(list, "Greek Yogurt 500g")).findViewById(R.id.linToggle).performClick();
        ViewFlipper flipper = favorites.findViewById(R.id.mViewFlipper);
        AppRunner.waitUntil("the empty page", () -> flipper.getDisplayedChild() == 1);
        // The member's favorites under key 0L end up as an empty set.
        assertEquals(Collections.emptySet(), member.favorites.get(0L));
    }

    /**
     * The shared customer is never made a member, so the favorites flipper shows child 4 with a
     * contact-us button instead of a list.
     */
    @Test
    public void theFavoritesTabOfACustomerWithoutMembershipOffersContactUs() throws Exception {
        HomeActivity home = AppRunner.logIn("customer@shop.example", "Customer123");
        home.findViewById(R.id.favorite).performClick();
        View favorites = AppRunner.screen(home, FavoriteFragment.class).requireView();
        assertEquals(4, ((ViewFlipper) favorites.findViewById(R.id.mViewFlipper)).getDisplayedChild());
        assertEquals(View.VISIBLE, favorites.findViewById(R.id.btnContactUs).getVisibility());
    }

    /**
     * Opens search from Home's toolbar. The search screen sets the window's soft-input mode on every layout, which
     * lays the window out again on the next frame; frames are paced by the clock here, as a display paces them
     * (Robolectric's default runs each next frame at once, so the main looper would never be idle).
     */
    private static SearchProductsFragment openSearch(HomeActivity home) {
        // setPaused is a static Robolectric setting, so frames stay paced by the clock for the
        // rest of the test, not only while search opens.
        ShadowChoreographer.setPaused(true);
        home.findViewById(R.id.btnSearch).performClick();
        return AppRunner.screen(home, SearchProductsFragment.class);
    }

    private static DialogFragment sheet(SearchProductsFragment search) {
        // Returns null while the sheet isn't added, and the callers' wait conditions rely on that.
        // The tag must match the one the search screen shows the sheet with.
        return (DialogFragment) search.getChildFragmentManager().findFragmentByTag("MISSING_PRODUCT_BOTTOM_SHEET_TAG");
    }

    /** The product card (a row of a category's product grid) that holds the view. */
    /** On Home, opens the first recommended product's details, sees its heart not set and sets it. */
    private static HomeActivity addFavoriteOnTheDetails(HomeActivity home) {
        ((RecyclerView) home.findViewById(R.id.rvRecommended)).findViewHolderForAdapterPosition(0).itemView.performClick();
        // Tapping the first recommended row opens the product details on Home.
        View details = AppRunner.screen(home, ProductDetailsFragment.class).requireView();
        assertFalse(((ToggleButton) details.findViewById(R.id.buttonFavorite)).isChecked());
        // Earlier toasts are cleared so the wait below can only be met by the answer to this tap.
        ShadowToast.reset();
        details.findViewById(R.id.linToggle).performClick();
        AppRunner.waitUntil("the answer", () -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Greek Yogurt 500g was added to your favorites.", ShadowToast.getTextOfLatestToast());
        return home;
    }

    /**
     * Climbs parent by parent until the next parent is the rvProducts grid, and returns the grid's
     * direct child. The view must lie inside such a grid.
     */
    private static View cardOf(View view) {
        while (((View) view.getParent()).getId() != R.id.rvProducts) {
            view = (View) view.getParent();
        }
        return view;
    }

    /**
     * Hands a decoded barcode to the scanner view as the library's decoder thread does: a result for a camera frame,
     * sent to the view's result handler.
     */
    private static void scan(Activity scanner, String barcode) throws Exception {
        BarcodeView view = ((DecoratedBarcodeView) scanner.findViewById(R.id.zxing_barcode_scanner)).getBarcodeView();
        // resultHandler is a private field of BarcodeView, so it is read reflectively.
        Field handler = BarcodeView.class.getDeclaredField("resultHandler");
        handler.setAccessible(true);
        // 640 * 480 * 3 / 2 = 460800 bytes is the size of one NV21 frame: a full-size luminance
        // plane plus half as much interleaved chroma.
        SourceData frame = new SourceData(new byte[640 * 480 * 3 / 2], 640, 480, ImageFormat.NV21, 0);
        // The crop area is set to the whole 640x480 frame.
        frame.setCropRect(new Rect(0, 0, 640, 480));
        BarcodeResult result = new BarcodeResult(new Result(barcode, null, null, BarcodeFormat.EAN_13), frame);
        // The message uses the library's decode-succeeded id and carries the result. sendToTarget
        // only posts it to the handler's looper, so callers wait for its effects afterwards.
        Message.obtain((Handler) handler.get(view), com.google.zxing.client.android.R.id.zxing_decode_succeeded, result).sendToTarget();
    }
}
