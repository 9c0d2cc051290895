/*
 * Holds an image, description and type parsed from JSON, and implements Parcelable so one instance
 * can travel inside an Android Bundle or Intent.
 */
package hussein.apps.talabaty.gpay.data.model.responses

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class StatusResponse(
    @SerializedName("image") val image: String,
    @SerializedName("description") val description: String,
    @SerializedName("type") val type: String
): Parcelable {

    /**
     * Writes the strings in a fixed order, which createFromParcel must read back in the same
     * order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(image)
        parcel.writeString(description)
        parcel.writeString(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<StatusResponse> {
        override fun createFromParcel(parcel: Parcel): StatusResponse {
            // Each !! throws if a read returns null, so all three fields must be non-null when
            // written.
            return StatusResponse(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<StatusResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StatusResponse> = Creator()
    }
}
