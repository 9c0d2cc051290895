/*
 * Envelope for the redemption list call: the typed payload with a message and a status flag.
 */
package hussein.apps.talabaty.points.data.model

import com.google.gson.annotations.SerializedName

data class RedemptionListResponse(
    @SerializedName("data")
    val data: RedemptionData,
    @SerializedName("message")
    val message: String,
    @SerializedName("status")
    val status: Boolean
)
