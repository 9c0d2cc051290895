/*
 * Payload of the redemption list: award groups by type plus a points count.
 */
package hussein.apps.talabaty.points.data.model

import com.google.gson.annotations.SerializedName

data class RedemptionData(
    @SerializedName("redemptionTypes")
    val redemptions: ArrayList<RedemptionListData>,
    @SerializedName("points")
    val points: Int
)
