package hussein.apps.talabaty.Model.TomorrowOrderResponse;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Envelope of the tomorrowOrders reply: {status, message, data}; data is the
 * {@link TomorrowOrderData} payload (the same envelope as the Retrofit model in
 * com.galdalor.remote).
 */
public class TomorrowOrderResponse implements Serializable {
    @SerializedName("status")
    private boolean status;

    /**
     * status and message have no getters; only the payload can be read.
     */
    @SerializedName("message")
    private String message;

    @SerializedName("data")
    private TomorrowOrderData tomorrowOrderData;

    /**
     * Null when the reply has no data key.
     */
    public TomorrowOrderData getTomorrowOrderData() {
        return tomorrowOrderData;
    }
}
