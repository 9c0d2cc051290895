/*
 * Groups the benefits, redeem-points and earn-points entries that Gson maps from one JSON object,
 * and all three are declared non-null.
 */
package hussein.apps.talabaty.points.data.model

import com.google.gson.annotations.SerializedName

data class Buttons(@SerializedName("benefits")
                   val benefits: Benefits,
                   @SerializedName("redeem_points")
                   val redeemPoints: RedeemPoints,
                   @SerializedName("earn_points")
                   val earnPoints: EarnPoints)
