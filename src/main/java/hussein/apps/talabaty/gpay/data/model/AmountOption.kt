/*
 * Holds one selectable amount option and turns it into an Android Parcel so it can pass between
 * components. CREATOR rebuilds it by reading the fields back in the same order that writeToParcel
 * wrote them.
 */
package hussein.apps.talabaty.gpay.data.model

import android.os.Parcel
import android.os.Parcelable

data class AmountOption(
    val optionId: String?,
    val name: String?,
    val amountKey: String?,
    val useAmount: Boolean
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(optionId)
        parcel.writeString(name)
        parcel.writeString(amountKey)
        // useAmount is stored as an int, 1 for true and 0 for false.
        parcel.writeInt(if (useAmount) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AmountOption> {
        /**
         * Reads must follow the write order (optionId, name, amountKey, then the flag), or the
         * fields shift; any nonzero flag reads back as true.
         */
        override fun createFromParcel(parcel: Parcel): AmountOption {
            return AmountOption(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<AmountOption?> {
            return arrayOfNulls(size)
        }
    }
}
