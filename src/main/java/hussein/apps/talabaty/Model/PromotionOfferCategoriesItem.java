package hussein.apps.talabaty.Model;

import com.google.gson.annotations.SerializedName;

import hussein.apps.talabaty.Fragments.MainFragment;
import hussein.apps.talabaty.Realm.Category;
import hussein.apps.talabaty.Realm.Product;

import java.util.ArrayList;
import java.util.List;

/**
 * One tab of the offers screen: the offer category and its products. viewProvider builds the tab's
 * page and is set by the screen.
 */
public class PromotionOfferCategoriesItem {
    @SerializedName("id")
    private int id;
    @SerializedName("offer_category")
    private Category offerCategory;
    @SerializedName("offer_products")
    private List<Product> offerProducts;

    /**
     * Marked transient so Gson neither reads nor writes it; it is screen state, not reply data,
     * and it starts null.
     */
    private transient MainFragment.ViewProvider viewProvider;

    public int getId() {
        return id;
    }

    public Category getOfferCategory() {
        return offerCategory;
    }

    public List<Product> getOfferProducts() {
        return offerProducts;
    }

    public MainFragment.ViewProvider getViewProvider() {
        return viewProvider;
    }

    public void setViewProvider(MainFragment.ViewProvider viewProvider) {
        this.viewProvider = viewProvider;
    }

    /**
     * The position of the category with this id in the list, or -1 when none has it.
     */
    public static int getCategoryIndex(List<PromotionOfferCategoriesItem> categories, long categoryId) {
        if (categories == null) {
            return -1;
        }
        // If ids repeat, the first match wins.
        for (int i = 0; i < categories.size(); i++) {
            // The int id is widened to long for the comparison, so a categoryId outside the int
            // range never matches.
            if (categories.get(i).getId() == categoryId) {
                return i;
            }
        }
        return -1;
    }

    /**
     * The products to show: a product on hold is left out unless it is half hidden (then it is
     * shown greyed with a notify-me action).
     */
    public static List<Product> getVisibleProducts(List<Product> products) {
        List<Product> visible = new ArrayList<>();
        if (products == null) {
            return visible;
        }
        // Keeps the input order and fills a new list, leaving the argument unchanged; a null
        // element throws NullPointerException.
        for (Product product : products) {
            // For example, hold 1 with halfhidden 0 is dropped, while hold 1 with halfhidden 1 and
            // hold 0 are both kept.
            if (product.getHold() != 1 || product.getHalfhidden() == 1) {
                visible.add(product);
            }
        }
        return visible;
    }
}
