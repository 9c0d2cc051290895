/*
 * Gson model of a redeem-points setting; enabled and hidden arrive as integers, not booleans.
 */
package hussein.apps.talabaty.points.data.model

import com.google.gson.annotations.SerializedName

data class RedeemPoints(
    @SerializedName("is_enabled")
    val isEnabled: Int,
    @SerializedName("is_hidden")
    val isHidden: Int,
    @SerializedName("label")
    val label: String
)
