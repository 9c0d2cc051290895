/*
 * Holds a table parsed from JSON, a header list plus rows of strings, and lets it travel through a
 * Parcel. writeToParcel and createFromParcel must handle the fields in exactly the same order.
 */
package hussein.apps.talabaty.points.data.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ProgressDetails(
    @SerializedName("headers")
    val headers: ArrayList<String>? = null,
    @SerializedName("rows")
    val rows: ArrayList<ArrayList<String>>? = null
): Parcelable {

    class Creator : Parcelable.Creator<ProgressDetails> {
        override fun createFromParcel(parcel: Parcel): ProgressDetails {
            return ProgressDetails(
                parcel.createStringArrayList(),
                if (parcel.readInt() == 0) null else {
                    val size = parcel.readInt()
                    val list = ArrayList<ArrayList<String>>(size)
                    for (i in 0 until size)
                        list.add(parcel.createStringArrayList()!!)
                    list
                }
            )
        }

        override fun newArray(size: Int): Array<ProgressDetails?> {
            return Array(size){null}
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(headers)
        // Example: rows [[a,b],[c]] writes 1, then 2, then each list in turn, while null rows
        // write only 0, so the flag keeps null apart from an empty list.
        if (rows == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(rows.size)
            for (item in rows)
                parcel.writeStringList(item)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProgressDetails> = Creator()
    }
}
