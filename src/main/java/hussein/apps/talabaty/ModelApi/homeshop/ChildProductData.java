/*
 * Gson maps the category products reply into the status flag and a nested Data, whose banners list
 * and page object are null when their keys are absent.
 */
package hussein.apps.talabaty.ModelApi.homeshop;

import com.google.gson.annotations.SerializedName;

import hussein.apps.talabaty.Model.BannersItem;

import java.util.List;

/**
 * Reply of categoryProducts: {status, data{banners, child_products}}; child_products is one page
 * of the category's products.
 */
public class ChildProductData {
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
         * The JSON key child_products feeds a field of another name; the annotation, not the field
         * name, decides the mapping, so renaming the field is harmless but changing the key breaks
         * parsing.
         */
        @SerializedName("child_products")
        private ChildProductResponse categoryProductDataObject;

        public List<BannersItem> getBanners() {
            return banners;
        }

        public ChildProductResponse getCategoryProductDataObject() {
            return categoryProductDataObject;
        }
    }
}
