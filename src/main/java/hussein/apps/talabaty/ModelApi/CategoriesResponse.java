/*
 * Gson target for the categories reply in its older shape; the outer status flag is parsed but
 * only data is exposed, and absent keys leave the lists null rather than empty.
 */
package hussein.apps.talabaty.ModelApi;

import com.google.gson.annotations.SerializedName;

import hussein.apps.talabaty.Model.CategoryBanner;
import hussein.apps.talabaty.Realm.Category;

import java.util.List;

/**
 * Reply of categories as the older category screens read it: {status, data{categories,
 * banners}}.
 */
public class CategoriesResponse {
    @SerializedName("status")
    private boolean status;
    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        @SerializedName("categories")
        private List<Category> categories;
        /**
         * CategoryBanner here, unlike the BannersItem lists of the home-shop replies.
         */
        @SerializedName("banners")
        private List<CategoryBanner> banners;

        public List<Category> getCategories() {
            return categories;
        }

        public List<CategoryBanner> getBanners() {
            return banners;
        }
    }
}
