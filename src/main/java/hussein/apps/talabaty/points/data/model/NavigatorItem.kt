/*
 * Optional type and type_id strings from Gson, defaulting to null, that can also be written to and
 * read from a Parcel.
 */
package hussein.apps.talabaty.points.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class NavigatorItem(
    @SerializedName("type") val type: String? = null,
    @SerializedName("type_id") val typeId: String? = null
) : Parcelable {
    /**
     * Mirrors writeToParcel's order, type then typeId; readString gives back the null that
     * writeString stored, so nulls survive.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeString(typeId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NavigatorItem> {
        override fun createFromParcel(parcel: Parcel): NavigatorItem {
            return NavigatorItem(parcel)
        }

        override fun newArray(size: Int): Array<NavigatorItem?> {
            return arrayOfNulls(size)
        }
    }
}
