package hussein.apps.talabaty.Model.subscription;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of subscriptionHistory: {status, message, data}; data is one page of past memberships.
 */
public class UserSubscriptionHistoryResponse {
    @SerializedName("status")
    private boolean status;
    @SerializedName("message")
    private String message;
    @SerializedName("data")
    private UserSubscriptionHistoryData data;

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Holds one page only, and is null when the reply has no data key, so check it before reading
     * the list.
     */
    public UserSubscriptionHistoryData getData() {
        return data;
    }
}
