/*
 * Both fields come only from Gson, so absent keys give a status of false and a null message.
 */
package hussein.apps.talabaty.Model;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of createUserFavorites: {status, message}.
 */
public class CreateFavoriteResponse {
    @SerializedName("status")
    private boolean status;
    @SerializedName("message")
    private String message;

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
