/*
 * Gson fills each field only when its key is present, so a reply without a product key leaves
 * getProduct() null whatever the status says; check both before use.
 */
package hussein.apps.talabaty.ModelApi;

import com.google.gson.annotations.SerializedName;

import hussein.apps.talabaty.Realm.Product;

/**
 * Reply of productDetails: {status, message, product}.
 */
public class ProductDetailsResponse {
    @SerializedName("status")
    private boolean status;
    @SerializedName("message")
    private String message;
    @SerializedName("product")
    private Product product;

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public Product getProduct() {
        return product;
    }
}
