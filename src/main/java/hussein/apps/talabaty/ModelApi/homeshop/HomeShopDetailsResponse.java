/*
 * Gson target for one category's detail reply: the status flag and a nested Data with banner and
 * child category lists, each null when its key is absent.
 */
package hussein.apps.talabaty.ModelApi.homeshop;

import com.google.gson.annotations.SerializedName;

import hussein.apps.talabaty.Model.BannersItem;
import hussein.apps.talabaty.Realm.Category;

import java.util.List;

/**
 * Reply of categories for one category: {status, data{banners, categories}}; the categories are
 * its children.
 */
public class HomeShopDetailsResponse {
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
         * Category here is the same type the other replies return, so the children carry the same
         * fields as top-level categories.
         */
        @SerializedName("categories")
        private List<Category> categories;

        public List<BannersItem> getBanners() {
            return banners;
        }

        public List<Category> getCategories() {
            return categories;
        }
    }
}
