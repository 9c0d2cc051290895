/*
 * One Gson-parsed entry of points history; expiry_date and created_date stay raw strings, with no
 * date parsing here.
 */
package hussein.apps.talabaty.points.data.model

import com.google.gson.annotations.SerializedName

data class PointsHistory(
    @SerializedName("id") val id: Int,
    @SerializedName("points") val points: Int,
    @SerializedName("description") val description: String,
    @SerializedName("expiry_date") val expiryDate: String,
    @SerializedName("created_date") val createdDate: String
)
