/*
 * Generic envelope whose data is typed only as Any, so callers must cast whatever Gson produced.
 */
package hussein.apps.talabaty.points.data.model

import com.google.gson.annotations.SerializedName

data class Response(
    @SerializedName("data")
    val data: Any,
    @SerializedName("message")
    val message: String,
    @SerializedName("status")
    val status: Boolean
)
