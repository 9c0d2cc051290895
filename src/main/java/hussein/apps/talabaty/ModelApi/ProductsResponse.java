package hussein.apps.talabaty.ModelApi;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of categoryProducts as the older products screen reads it: {status, data}.
 */
public class ProductsResponse {
    @SerializedName("status")
    private boolean status;
    @SerializedName("data")
    private ProductsResponseData data;

    public boolean isStatus() {
        return status;
    }

    /**
     * Null when the reply has no data key; check before reading products or banners.
     */
    public ProductsResponseData getData() {
        return data;
    }
}
