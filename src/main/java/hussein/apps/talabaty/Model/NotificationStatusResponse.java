/*
 * Gson fills status from the reply; because it is a boxed Boolean, isStatus returns null when
 * status is missing.
 */
package hussein.apps.talabaty.Model;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of updateAllowNotificationStatus: {status}.
 */
public class NotificationStatusResponse {
    @SerializedName("status")
    private Boolean status;

    public Boolean isStatus() {
        return status;
    }
}
