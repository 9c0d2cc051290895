/*
 * Gson target for the offer-category reply; the category is read directly, not wrapped in data,
 * and is null when its key is missing.
 */
package hussein.apps.talabaty.ModelApi.homeshop;

import com.google.gson.annotations.SerializedName;

import hussein.apps.talabaty.Realm.Category;

/**
 * Reply of showOfferCategory: {status, message, category}.
 */
public class ShowOfferResponse {
    @SerializedName("status")
    private boolean status;
    @SerializedName("message")
    private String message;
    @SerializedName("category")
    private Category category;

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public Category getCategory() {
        return category;
    }
}
