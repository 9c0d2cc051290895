/*
 * Browses the shop as a logged-in customer and checks what the seeded backend puts on Home and on
 * the screens reached from it. It covers the sections and recommended lists, the banner slider,
 * paged category products, second-level categories, an empty category, product details with
 * pictures and related products, and ordering. Screens are reached by clicking views and found
 * with AppRunner.screen, while asynchronous loads are awaited by polling conditions with
 * waitUntil. sectionRow scrolls the sections list until the row with a given name is bound, and
 * clickableParent climbs from a text view to the list row that takes the tap.
 */
package hussein.apps.talabaty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import backend.Account;

import com.daimajia.slider.library.SliderLayout;
import com.daimajia.slider.library.SliderTypes.BaseSliderView;

import hussein.apps.talabaty.Fragments.HomeShop.ShopSecondScreen.HomeShopDetailsFragment;
import hussein.apps.talabaty.Fragments.HomeShop.ShopThirdScreen.HomeShopCategoryProductFragment;
import hussein.apps.talabaty.Fragments.ProductDetailsFragment;
import hussein.apps.talabaty.dialog.UnActivatedAccountDialog;

import org.junit.Test;
import org.junit.runner.RunWith;

/** Explore, its banners and sections, a category's paged products and a product's details, as the seeded customer. */
@RunWith(AppHostRunner.class)
public class ShopBrowsingTest {

    @Test
    public void exploreShowsTheSeededBannersAndSectionsAndACategoryBannerOpensItsProducts() throws Exception {
        // The process lifecycle observer count is taken before login so the end of the test can
        // check that every observer added meanwhile was removed.
        LifecycleRegistry app = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();
        int watchers = app.getObserverCount();
        HomeActivity home = AppRunner.logIn("customer@shop.example", "Customer123");
        RecyclerView sections = home.findViewById(R.id.rvSections);
        assertEquals(4, sections.getAdapter().getItemCount());
        assertNotNull(AppRunner.viewWithText(sections, "Dairy & Eggs"));
        assertEquals(6, ((RecyclerView) home.findViewById(R.id.rvRecommended)).getAdapter().getItemCount());
        // The voucher bar appears asynchronously, so it is waited for rather than asserted at
        // once.
        AppRunner.waitUntil("the voucher bar of the login's order motivation", () -> home.voucherLayout.getVisibility() == View.VISIBLE);
        assertEquals("Order 150 EGP of today's offers for tomorrow and get a free voucher.",
                ((TextView) home.voucherLayout.findViewById(R.id.titleTextView)).getText().toString());

        SliderLayout slider = home.findViewById(R.id.slider);
        // Moving to the first banner without animation makes getCurrentSlider return that banner
        // at once.
        slider.setCurrentPosition(0, false);
        BaseSliderView banner = slider.getCurrentSlider();
        // A banner of type "category" opens a category's products, which is the screen looked up
        // next.
        assertEquals("category", banner.getBundle().getString("type"));
        banner.getView().performClick();
        HomeShopCategoryProductFragment fruits = AppRunner.screen(home, HomeShopCategoryProductFragment.class);
        RecyclerView products = fruits.requireView().findViewById(R.id.rvCategoriesProducts);
        AppRunner.waitUntil("the fruits", () -> AppRunner.viewWithText(products, "Bananas") != null);
        assertEquals(2, products.getAdapter().getItemCount());

        // The product lists watch the app's stop only while Home lives.
        AppRunner.endStarted();
        // The count is back to its starting value, so the observers added while Home lived were
        // all removed.
        assertEquals(watchers, app.getObserverCount());
    }

    @Test
    public void seeAllOpensTheCategoryAndItsSecondPageLoads() throws Exception {
        HomeActivity home = AppRunner.logIn("customer@shop.example", "Customer123");
        RecyclerView sections = home.findViewById(R.id.rvSections);
        // linViewAll is the section row's see-all control.
        sectionRow(sections, "Dairy & Eggs").findViewById(R.id.linViewAll).performClick();
        RecyclerView products = AppRunner.screen(home, HomeShopCategoryProductFragment.class).requireView()
                .findViewById(R.id.rvCategoriesProducts);
        // A count of 8 means the second page of dairy was appended to the first.
        AppRunner.waitUntil("both pages of dairy", () -> products.getAdapter().getItemCount() == 8);
        // Scrolling to index 7, the last of the eight, binds that row so its text can be found.
        products.scrollToPosition(7);
        AppRunner.waitUntil("the last product of page 2", () -> AppRunner.viewWithText(products, "Cream Cheese 200g") != null);
    }

    @Test
    public void aSecondLevelCategoryOpensItsSubcategoriesAndASubcategoryItsProducts() throws Exception {
        HomeActivity home = AppRunner.logIn("customer@shop.example", "Customer123");
        // rvChilds is the section row's list of category cards; scrolling to index 2 binds the
        // third card.
        RecyclerView cards = sectionRow(home.findViewById(R.id.rvSections), "Pantry & Drinks").findViewById(R.id.rvChilds);
        cards.scrollToPosition(2);
        AppRunner.waitUntil("the household card", () -> AppRunner.viewWithText(cards, "Household") != null);
        // The tap goes to the row holding the text, since the text view itself is not what handles
        // clicks.
        clickableParent(AppRunner.viewWithText(cards, "Household"), cards).performClick();
        // A second-level category opens HomeShopDetailsFragment, which lists subcategories rather
        // than products.
        RecyclerView subcategories = AppRunner.screen(home, HomeShopDetailsFragment.class).requireView().findViewById(R.id.rvCategoriesProducts);
        AppRunner.waitUntil("household's subcategories", () -> AppRunner.viewWithText(subcategories, "Paper Goods") != null);
        assertEquals(2, subcategories.getAdapter().getItemCount());

        clickableParent(AppRunner.viewWithText(subcategories, "Paper Goods"), subcategories).performClick();
        RecyclerView products = AppRunner.screen(home, HomeShopCategoryProductFragment.class).requireView().findViewById(R.id.rvCategoriesProducts);
        AppRunner.waitUntil("the paper goods", () -> AppRunner.viewWithText(products, "Facial Tissues") != null);
    }

    @Test
    public void anEmptyCategoryShowsItsComingSoonImage() throws Exception {
        HomeActivity home = AppRunner.logIn("customer@shop.example", "Customer123");
        RecyclerView sections = home.findViewById(R.id.rvSections);
        RecyclerView cards = sectionRow(sections, "Fresh Food").findViewById(R.id.rvChilds);
        // The fourth card is scrolled into view so that its row exists before it is searched.
        cards.scrollToPosition(3);
        AppRunner.waitUntil("the frozen food card", () -> AppRunner.viewWithText(cards, "Frozen Food") != null);
        clickableParent(AppRunner.viewWithText(cards, "Frozen Food"), cards).performClick();
        View frozen = AppRunner.screen(home, HomeShopCategoryProductFragment.class).requireView();
        // An empty answer shows the coming-soon image and hides the product list.
        AppRunner.waitUntil("the empty answer", () -> frozen.findViewById(R.id.ivComeSoon).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, frozen.findViewById(R.id.rvCategoriesProducts).getVisibility());
    }

    @Test
    public void aProductOpensItsDetailsAndARelatedOnesAndOrderingWithoutMembershipOpensTheInactiveAccountDialog() throws Exception {
        HomeActivity home = AppRunner.logIn("customer@shop.example", "Customer123");
        RecyclerView recommended = home.findViewById(R.id.rvRecommended);
        // The first recommended item is expected to be the Greek yogurt named below.
        recommended.findViewHolderForAdapterPosition(0).itemView.performClick();
        View details = AppRunner.screen(home, ProductDetailsFragment.class).requireView();
        assertEquals("Greek Yogurt 500g", ((TextView) details.findViewById(R.id.productNameTextView)).getText().toString());
        assertEquals(2, ((RecyclerView) details.findViewById(R.id.relatedProductsRecyclerView)).getAdapter().getItemCount());

        details.findViewById(R.id.zoomImageView).performClick();
        // The nav host's child fragment manager holds the screens and the picture dialog, which is
        // found under the tag "dialog".
        NavHostFragment host = (NavHostFragment) home.getSupportFragmentManager().findFragmentById(R.id.nav_host_container);
        AppRunner.waitUntil("the full-screen pictures", () -> host.getChildFragmentManager().findFragmentByTag("dialog") != null);
        DialogFragment pictures = (DialogFragment) host.getChildFragmentManager().findFragmentByTag("dialog");
        ViewGroup gallery = pictures.requireView().findViewById(R.id.productImages);
        // Two child views are counted two levels below the gallery.
        assertEquals(2, ((ViewGroup) ((ViewGroup) gallery.getChildAt(0)).getChildAt(0)).getChildCount());
        // The pictures are dismissed before the related row is tapped on the details screen.
        pictures.dismiss();

        RecyclerView relatedList = details.findViewById(R.id.relatedProductsRecyclerView);
        AppRunner.waitUntil("the related rows", () -> relatedList.findViewHolderForAdapterPosition(0) != null);
        View relatedRow = relatedList.findViewHolderForAdapterPosition(0).itemView;
        String relatedName = ((TextView) relatedRow.findViewById(R.id.productName)).getText().toString();
        relatedRow.performClick();
        // Both screens are ProductDetailsFragment, so the wait compares views to make sure the new
        // screen is on top before it is looked up.
        AppRunner.waitUntil("the related product's details", () -> host.getChildFragmentManager().getPrimaryNavigationFragment().getView() != details);
        View related = AppRunner.screen(home, ProductDetailsFragment.class).requireView();
        AppRunner.waitUntil(relatedName, () -> ((TextView) related.findViewById(R.id.productNameTextView)).getText().toString().equals(relatedName));

        related.findViewById(R.id.orderButton).performClick();
        // Ordering without a membership navigates to the inactive-account dialog destination.
        AppRunner.waitUntil("the inactive-account dialog", () ->
                host.getNavController().getCurrentDestination().getId() == R.id.unActiveAccountDialog);
        assertTrue(host.getChildFragmentManager().getFragments().stream().anyMatch(f -> f instanceof UnActivatedAccountDialog));
    }

    @Test
    public void aMemberOrderingAnUnavailableProductIsToldSoByTheServer() throws Exception {
        Account member = AppRunner.newCustomer("unavailable@shop.example");
        // The membership lets the order get past the inactive-account check and reach the server.
        AppRunner.makeMember(member);
        HomeActivity home = AppRunner.logIn(member.email, "Customer123");
        SliderLayout slider = home.findViewById(R.id.slider);
        // The first banner opens the fruits category, as in the first test.
        slider.setCurrentPosition(0, false);
        slider.getCurrentSlider().getView().performClick();
        RecyclerView fruits = AppRunner.screen(home, HomeShopCategoryProductFragment.class).requireView().findViewById(R.id.rvCategoriesProducts);
        AppRunner.waitUntil("the apples", () -> AppRunner.viewWithText(fruits, "Red Apples") != null);
        NavHostFragment host = (NavHostFragment) home.getSupportFragmentManager().findFragmentById(R.id.nav_host_container);
        // A tomorrow-orders refresh may rebind the grid under the tap: a tap on a row the grid dropped is tapped again.
        AppRunner.waitUntil("the apples' details", () -> {
            // Each poll returns true once the details are on top; otherwise it taps the apples'
            // row again if that row is currently bound.
            if (host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof ProductDetailsFragment) {
                return true;
            }
            View apples = AppRunner.viewWithText(fruits, "Red Apples");
            if (apples != null) {
                clickableParent(apples, fruits).performClick();
            }
            return false;
        });
        AppRunner.screen(home, ProductDetailsFragment.class).requireView().findViewById(R.id.orderButton).performClick();
        AppRunner.waitUntil("the server's refusal", () -> AppRunner.dialogMessage() != null);
        // The refusal is the server's message shown in a dialog.
        assertEquals("This product is not available in your area right now.", AppRunner.dialogMessage());
    }

    private static View sectionRow(RecyclerView sections, String name) {
        // Each position is scrolled to and waited for in turn, because rows off screen have no
        // view holder.
        for (int i = 0; i < sections.getAdapter().getItemCount(); i++) {
            sections.scrollToPosition(i);
            // The lambda needs an effectively final copy of the loop index.
            int position = i;
            AppRunner.waitUntil("section " + i, () -> sections.findViewHolderForAdapterPosition(position) != null);
            View row = sections.findViewHolderForAdapterPosition(i).itemView;
            if (((TextView) row.findViewById(R.id.tvSectionName)).getText().toString().equals(name)) {
                return row;
            }
        }
        // Fails the test when no section has the given name.
        throw new AssertionError("No section " + name);
    }

    /** The list row that holds the view. */
    private static View clickableParent(View view, RecyclerView list) {
        // The view must lie inside list; the climb stops at the direct child of list, which is the
        // row.
        while (view.getParent() != list) {
            view = (View) view.getParent();
        }
        return view;
    }
}
