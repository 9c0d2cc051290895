/*
 * Holds a Gson-mapped benefit entry whose enabled and hidden flags arrive as integers rather than
 * booleans.
 */
package hussein.apps.talabaty.points.data.model

import com.google.gson.annotations.SerializedName

data class Benefits(@SerializedName("is_enabled")
                    val isEnabled: Int,
                    @SerializedName("is_hidden")
                    val isHidden: Int,
                    @SerializedName("label")
                    val label: String)
