package hussein.apps.talabaty.Model;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of getReferralCode: {status, data}; data is the referral code and its texts.
 */
public class ReferFriendResponse {
    @SerializedName("status")
    private boolean status;
    @SerializedName("data")
    private ReferFriendDTO data;

    /**
     * A missing status key reads as false, the same as a refused request.
     */
    public boolean getStatus() {
        return status;
    }

    public ReferFriendDTO getData() {
        return data;
    }
}
