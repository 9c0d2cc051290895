package hussein.apps.talabaty.newmodelsdata.login;

import com.google.gson.annotations.SerializedName;

/**
 * Forced-update information of the login reply: the lowest version the app must have.
 */
public class ForceToUpdate {
    /**
     * Null when the reply has no such key.
     */
    @SerializedName("current_version")
    private String currentVersion;

    public String getCurrentVersion() {
        return currentVersion;
    }
}
