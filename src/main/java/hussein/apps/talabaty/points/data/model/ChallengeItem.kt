/*
 * Describes a Gson-mapped challenge with optional points, achievement state, button action,
 * progress and percentage, and makes it Parcelable. writeToParcel and createFromParcel share one
 * field order: four required values come first. Each nullable field then follows as a 0/1 presence
 * flag and its value, and a nullable text string comes last. The nested ButtonAction and
 * ProgressDetails write themselves into the same parcel, so their own read and write order must
 * also match.
 */
package hussein.apps.talabaty.points.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ChallengeItem(@SerializedName("icon") val icon: String,
                         @SerializedName("description") val description: String,
                         @SerializedName("id") val id: Int,
                         @SerializedName("title") val title: String,
                         @SerializedName("points") val points: Int? = null,
                         @SerializedName("is_achieved") val isAchieved: Boolean? = false,
                         @SerializedName("button_action") val buttonAction: ButtonAction? = null,
                         @SerializedName("progress_details") val progressDetails: ProgressDetails? = null,
                         @SerializedName("achieved_percentage") val achievedPercentage: Float? = 0f,
                         @SerializedName("achieved_percentage_text") val achievedPercentageText: String? = null):Parcelable{
    companion object CREATOR : Parcelable.Creator<ChallengeItem> {
        /**
         * Reads the fields in exactly the order that writeToParcel wrote them, and the non-null
         * asserts throw if icon, description or title come back null.
         */
        override fun createFromParcel(parcel: Parcel): ChallengeItem {
            return ChallengeItem(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!,
                    if(parcel.readInt()==0) null else parcel.readInt(),  //Points
                    if(parcel.readInt()==0) null else parcel.readInt()!=0,  //Is Achieved
                    if(parcel.readInt()==0)null else ButtonAction.CREATOR.createFromParcel(parcel), //Button Action
                    if(parcel.readInt()==0)null else  ProgressDetails.CREATOR.createFromParcel(parcel), //Progress Details
                    if(parcel.readInt()==0)null else parcel.readFloat(), //Achieved Percentage
                    parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ChallengeItem?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(icon)
        parcel.writeString(description)
        parcel.writeInt(id)
        parcel.writeString(title)
        parcel.writeInt(if (points == null) 0 else 1)
        points?.let { parcel.writeInt(it) }
        parcel.writeInt(if (isAchieved == null) 0 else 1)
        isAchieved?.let { parcel.writeInt(if(it) 1 else 0) }
        parcel.writeInt(if (buttonAction == null) 0 else 1)
        buttonAction?.writeToParcel(parcel, flags)
        parcel.writeInt(if (progressDetails == null) 0 else 1)
        progressDetails?.writeToParcel(parcel, flags)
        parcel.writeInt(if (achievedPercentage == null) 0 else 1)
        achievedPercentage?.let { parcel.writeFloat(it) }
        // Written without a flag because writeString and readString carry null themselves.
        parcel.writeString(achievedPercentageText)
    }
}
