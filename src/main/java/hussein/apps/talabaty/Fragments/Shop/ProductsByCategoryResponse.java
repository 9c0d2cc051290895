package hussein.apps.talabaty.Fragments.Shop;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of search and userFavorites: {status, categories}; the products are grouped by category.
 */
public class ProductsByCategoryResponse {
    @SerializedName("status")
    private boolean status;
    @SerializedName("categories")
    private List<ProductsResponse> categories;

    /**
     * isStatus() and getStatus() read the same field. It is false when the reply has no status.
     */
    public boolean isStatus() {
        return status;
    }

    public boolean getStatus() {
        return status;
    }

    /**
     * Null when the reply has no "categories" key.
     */
    public List<ProductsResponse> getCategories() {
        return categories;
    }
}
