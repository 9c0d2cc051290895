/*
 * Gson envelope mapping the data key to pointsHistory, a PointsHistory list, plus message and
 * status.
 */
package hussein.apps.talabaty.points.data.model

import com.google.gson.annotations.SerializedName

data class PointsHistoryResponse(
    @SerializedName("data") val pointsHistory : List<PointsHistory>,
    @SerializedName("message") val message : String,
    @SerializedName("status") val status : Boolean
)
