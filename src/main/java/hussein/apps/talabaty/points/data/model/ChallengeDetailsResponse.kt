/*
 * Wraps one challenge item read from the JSON "data" key, together with the response message and
 * status flag.
 */
package hussein.apps.talabaty.points.data.model

import com.google.gson.annotations.SerializedName

data class ChallengeDetailsResponse(@SerializedName("data") val challengeItem: ChallengeItem,
                                    @SerializedName("message") val message: String,
                                    @SerializedName("status") val status: Boolean)
