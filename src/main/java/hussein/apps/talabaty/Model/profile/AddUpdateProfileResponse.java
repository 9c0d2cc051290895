package hussein.apps.talabaty.Model.profile;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of addUserProfile and updateUserProfile: {status, message, profile}. On a refused add the
 * profile, when present, is the existing profile with the same details.
 */
public class AddUpdateProfileResponse {
    @SerializedName("status")
    private boolean status;
    @SerializedName("message")
    private String message;
    @SerializedName("profile")
    private ProfileItem profile;

    public boolean getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Null when the reply carries no profile, on success or on failure; check before use.
     */
    public ProfileItem getProfile() {
        return profile;
    }
}
