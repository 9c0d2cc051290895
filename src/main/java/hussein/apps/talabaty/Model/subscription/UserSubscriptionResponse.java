package hussein.apps.talabaty.Model.subscription;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of GET subscription (and of the renewal requests): {status, message, data}.
 */
public class UserSubscriptionResponse {
    @SerializedName("status")
    private boolean status;
    @SerializedName("message")
    private String message;
    @SerializedName("data")
    private UserSubscriptionData data;

    /**
     * A missing status key reads as false, the same as a refused request.
     */
    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Null when there is no data.
     */
    public UserSubscriptionData getData() {
        return data;
    }
}
