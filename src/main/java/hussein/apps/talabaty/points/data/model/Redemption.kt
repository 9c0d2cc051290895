/*
 * Describes one redeemable award, filled by Gson from JSON and passed between Android components
 * as a Parcelable; the Creator reads fields in the order writeToParcel writes them.
 */
package hussein.apps.talabaty.points.data.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Redemption(
    @SerializedName("award_title")
    val awardTitle: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("points")
    val points: Int
): Parcelable {

    class Creator : Parcelable.Creator<Redemption> {
        override fun createFromParcel(parcel: Parcel): Redemption {
            return Redemption(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<Redemption?> {
            return Array(size){null}
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(awardTitle)
        parcel.writeInt(id)
        parcel.writeInt(points)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Redemption> = Creator()
    }
}
