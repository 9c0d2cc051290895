package hussein.apps.talabaty.ModelApi;

import com.google.gson.annotations.SerializedName;

import hussein.apps.talabaty.Realm.Product;

/**
 * Reply of productBarcode: the product with that barcode (HTTP 200) or a message (HTTP 203).
 */
public class BarCodeResponse {
    @SerializedName("message")
    private String message;
    @SerializedName("product")
    private Product product;

    public String getMessage() {
        return message;
    }

    /**
     * Null on the HTTP 203 reply; show getMessage then.
     */
    public Product getProduct() {
        return product;
    }
}
