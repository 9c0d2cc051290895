/*
 * Points payload from Gson: Buttons, State and the integer points total.
 */
package hussein.apps.talabaty.points.data.model

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("buttons") val buttons: Buttons,
    @SerializedName("state") val state: State,
    @SerializedName("points") val points: Int
)
