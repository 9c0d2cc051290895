/*
 * Carries the offer for a new user: a StatusResponse, the list of PlanItem bundles and an optional
 * promo code, all filled by Gson from matching JSON keys.
 */
package hussein.apps.talabaty.Model.subscription;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NewUserBundlesData {
    @SerializedName("state")
    private StatusResponse state;
    /**
     * This stays null, not empty, when the response has no bundles key.
     */
    @SerializedName("bundles")
    private List<PlanItem> bundles;
    @SerializedName("promo_code")
    private String promoCode;

    public List<PlanItem> getBundles() {
        return bundles;
    }

    public void setBundles(List<PlanItem> bundles) {
        this.bundles = bundles;
    }

    public String getPromoCode() {
        return promoCode;
    }

    public void setPromoCode(String promoCode) {
        this.promoCode = promoCode;
    }

    public StatusResponse getState() {
        return state;
    }

    public void setState(StatusResponse state) {
        this.state = state;
    }
}
