/*
 * Gson envelope pairing the ChallengesData payload with the server's message and status flag.
 */
package hussein.apps.talabaty.points.data.model

import com.google.gson.annotations.SerializedName

data class ChallengesResponse(
    @SerializedName("data") val data: ChallengesData,
    @SerializedName("message") val message: String,
    @SerializedName("status") val status: Boolean
)
