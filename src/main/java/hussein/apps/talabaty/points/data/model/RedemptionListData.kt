/*
 * One named, numbered group of redemptions, read from the redemption_list array of each redemption
 * type.
 */
package hussein.apps.talabaty.points.data.model

import com.google.gson.annotations.SerializedName

data class RedemptionListData(
    @SerializedName("redemption_list")
    val redemptions: ArrayList<Redemption>,
    @SerializedName("name")
    val name: String,
    @SerializedName("id")
    val id: Int
)
