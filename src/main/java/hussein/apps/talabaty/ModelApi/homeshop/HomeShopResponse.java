/*
 * Gson maps the explore reply into a status flag and a nested Data holding three independent
 * lists: banners, recommended products and categories, each left null when its key is missing.
 */
package hussein.apps.talabaty.ModelApi.homeshop;

import com.google.gson.annotations.SerializedName;

import hussein.apps.talabaty.Model.BannersItem;
import hussein.apps.talabaty.Realm.Category;
import hussein.apps.talabaty.Realm.Product;

import java.util.List;

/**
 * Reply of explore: {status, data{banners, recommended, categories}}; each category carries its
 * first page of products.
 */
public class HomeShopResponse {
    @SerializedName("status")
    private boolean status;
    @SerializedName("data")
    private Data data;

    public boolean isStatus() {
        return status;
    }

    public Data getData() {
        return data;
    }

    public static class Data {
        @SerializedName("banners")
        private List<BannersItem> banners;
        /**
         * recommended holds Product directly, the same type used by the product detail and page
         * replies.
         */
        @SerializedName("recommended")
        private List<Product> recommended;
        @SerializedName("categories")
        private List<Category> categories;

        public List<BannersItem> getBanners() {
            return banners;
        }

        public List<Product> getRecommended() {
            return recommended;
        }

        public List<Category> getCategories() {
            return categories;
        }
    }
}
