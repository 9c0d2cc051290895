/*
 * Gson target for the payload of the older category products reply; each list is null, not empty,
 * when its key is missing from the JSON, so test for null before iterating.
 */
package hussein.apps.talabaty.ModelApi;

import com.google.gson.annotations.SerializedName;

import hussein.apps.talabaty.Model.CategoryBanner;
import hussein.apps.talabaty.Realm.Product;

import java.util.List;

/**
 * Payload of {@link ProductsResponse}: the category's products and banners.
 */
public class ProductsResponseData {
    @SerializedName("products")
    private List<Product> products;
    @SerializedName("banners")
    private List<CategoryBanner> banners;

    public List<Product> getProducts() {
        return products;
    }

    public List<CategoryBanner> getBanners() {
        return banners;
    }
}
