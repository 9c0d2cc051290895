/*
 * Groups the parts of a user status response: a Subscription notice, an Announcement and
 * FastChargeSettings. Gson maps each part from its own JSON key.
 */
package hussein.apps.talabaty.Model.userStatus;

import com.google.gson.annotations.SerializedName;

public class UserStatusData {

    /**
     * Each part is null when its key is missing from the JSON, so callers must check it before
     * use.
     */
    @SerializedName("subscription")
    private Subscription subscription;
    @SerializedName("announcement")
    private Announcement announcement;
    @SerializedName("fast_charge_settings")
    private FastChargeSettings fastChargeSettings;

    public void setSubscription(Subscription subscription){
        this.subscription =subscription;
    }

    public Subscription getSubscription(){
        return subscription;
    }

    public void setAnnouncement(Announcement announcement){
        this.announcement =announcement;
    }

    public Announcement getAnnouncement(){
        return announcement;
    }

    public FastChargeSettings getFastChargeSettings() {
        return fastChargeSettings;
    }

    public void setFastChargeSettings(FastChargeSettings fastChargeSettings) {
        this.fastChargeSettings = fastChargeSettings;
    }
}
