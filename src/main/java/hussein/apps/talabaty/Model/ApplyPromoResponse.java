package hussein.apps.talabaty.Model;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of the promoCode request: {status, message, data}; data is the applied promo code.
 */
public class ApplyPromoResponse {
    @SerializedName("status")
    private boolean status;
    @SerializedName("message")
    private String message;
    /**
     * Gson leaves this null when the reply has no data object, and status false when status is
     * absent.
     */
    @SerializedName("data")
    private PromoCodeDTO data;

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public PromoCodeDTO getData() {
        return data;
    }
}
