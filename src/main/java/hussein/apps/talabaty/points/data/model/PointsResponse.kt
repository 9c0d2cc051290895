/*
 * Gson envelope pairing the Data payload with the server's message and status flag.
 */
package hussein.apps.talabaty.points.data.model

import com.google.gson.annotations.SerializedName

data class PointsResponse(
    @SerializedName("data") val data: Data,
    @SerializedName("message") val message: String,
    @SerializedName("status") val status: Boolean,
)
