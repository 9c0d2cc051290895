/*
 * Gson model holding an image reference, a description and a type, each read as a string.
 */
package hussein.apps.talabaty.points.data.model

import com.google.gson.annotations.SerializedName

data class State(
    @SerializedName("image")
    val image: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("type")
    val type: String
)
