/*
 * Gson model whose is_enabled and is_hidden flags arrive as integers, with a label.
 */
package hussein.apps.talabaty.points.data.model

import com.google.gson.annotations.SerializedName

data class EarnPoints(
   @SerializedName("is_enabled") val isEnabled: Int,
   @SerializedName("is_hidden") val isHidden: Int,
   @SerializedName("label") val label: String,
)
