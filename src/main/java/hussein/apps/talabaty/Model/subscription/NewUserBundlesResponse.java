/*
 * Gson maps the newUserBundle envelope here. status is primitive, so a reply without it reads as
 * false, while message and data stay null when absent.
 */
package hussein.apps.talabaty.Model.subscription;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of newUserBundle: {status, message, data}.
 */
public class NewUserBundlesResponse {
    @SerializedName("status")
    private boolean status;
    @SerializedName("message")
    private String message;
    @SerializedName("data")
    private NewUserBundlesData data;

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public NewUserBundlesData getData() {
        return data;
    }
}
