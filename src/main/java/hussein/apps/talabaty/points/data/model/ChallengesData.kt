/*
 * Holds the challenges payload that Gson fills from the expenses_rate_* and challenges keys, and
 * flattens it into a Parcel and back; reading must follow writing's order exactly.
 */
package hussein.apps.talabaty.points.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ChallengesData(
    @SerializedName("expenses_rate_description") val expensesRateDescription: String,
    @SerializedName("expenses_rate_title") val expensesRateTitle: String,
    @SerializedName("challenges") val challenges: List<ChallengeItem>
): Parcelable {
    /**
     * Reads two strings, then a count and that many ChallengeItems; a null string fails the !!,
     * and a count of 0 yields an empty list.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        List(parcel.readInt()) { ChallengeItem.CREATOR.createFromParcel(parcel) }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(expensesRateDescription)
        parcel.writeString(expensesRateTitle)
        // Size followed by each item, without per-item null markers
        parcel.writeInt(challenges.size)
        for (item in challenges) {
            item.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int = 0

    /**
     * Named CREATOR so Android finds it as the Parcelable.Creator.
     */
    companion object CREATOR : Parcelable.Creator<ChallengesData> {
        override fun createFromParcel(parcel: Parcel): ChallengesData = ChallengesData(parcel)
        override fun newArray(size: Int): Array<ChallengesData?> = arrayOfNulls(size)
    }
}
