/*
 * Carries a Gson-mapped button title and an optional navigator, and makes them Parcelable by
 * writing the title, then a presence flag, then the navigator.
 */
package hussein.apps.talabaty.points.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ButtonAction(@SerializedName("title") val title: String? = null,
                        @SerializedName("navigator") val navigator:NavigatorItem?= null):Parcelable{
    companion object CREATOR : Parcelable.Creator<ButtonAction> {
        override fun createFromParcel(parcel: Parcel): ButtonAction {
            return ButtonAction(
                    parcel.readString(),
                    if(parcel.readInt() == 0)
                        null
                    else
                        NavigatorItem.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<ButtonAction?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        // A 0 or 1 marker comes before the navigator so that createFromParcel knows whether to
        // read one, and both sides must keep this exact order.
        parcel.writeInt(if (navigator == null) 0 else 1)
        navigator?.writeToParcel(parcel, flags)
    }
}
