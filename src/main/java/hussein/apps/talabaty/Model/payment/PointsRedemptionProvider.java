package hussein.apps.talabaty.Model.payment;

import com.google.gson.annotations.SerializedName;

/**
 * A points-redemption provider of "points_redemption_providers" (the same JSON object as
 * com.galdalor.payment.data.model.PointsRedemptionProvidersItem). The app reads none of its
 * fields on this side.
 */
public class PointsRedemptionProvider {

    /**
     * There are no getters, so these fields are only filled by Gson and are never read through
     * this class.
     */
    @SerializedName("id")
    private int id;

    @SerializedName("image")
    private String image;

    @SerializedName("name")
    private String name;
}
