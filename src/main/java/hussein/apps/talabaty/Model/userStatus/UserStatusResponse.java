/*
 * Gson target for the user status reply; a missing status key reads as false and a missing data
 * key leaves getData() returning null.
 */
package hussein.apps.talabaty.Model.userStatus;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of userStatus: {status, data}.
 */
public class UserStatusResponse {
    @SerializedName("status")
    private boolean status;
    @SerializedName("data")
    private UserStatusData data;

    public boolean isStatus() {
        return status;
    }

    public UserStatusData getData() {
        return data;
    }
}
