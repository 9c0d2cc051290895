/*
 * Holds one payment service's settings as a data class that can travel in an Android Parcel.
 * writeToParcel and the Parcel constructor walk the same fields in the same fixed order. The
 * nested Creator, exposed as the static CREATOR, is what the platform calls to rebuild an instance
 * from a Parcel.
 */
package hussein.apps.talabaty.gpay.data.model

import android.os.Parcel
import android.os.Parcelable

data class PaymentService(
    val serviceId: String?,
    val providerId: String?,
    val nameEn: String?,
    val name: String?,
    val isActive: Boolean,
    val type: PaymentServiceType?,
    val iconUrl: String?,
    val amountHint: String?,
    val billReferenceHint: String?,
    val inquireButtonText: String?,
    val payButtonText: String?,
    val amountsOptions: List<AmountOption>?
) : Parcelable {
    /**
     * Reads the fields back in exactly the order writeToParcel wrote them. A Parcel has no field
     * names, so moving or dropping one read shifts every later value.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readValue(PaymentService::class.java.classLoader) as PaymentServiceType?,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        // presence flag, then size, then each option
        if (parcel.readInt() == 0) null else List(parcel.readInt()) { AmountOption.CREATOR.createFromParcel(parcel) }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(serviceId)
        parcel.writeString(providerId)
        parcel.writeString(nameEn)
        parcel.writeString(name)
        // The Boolean goes out as 1 or 0, and the constructor reads any nonzero int back as true.
        parcel.writeInt(if (isActive) 1 else 0)
        // writeValue stores enough for readValue to find the matching subtype's CREATOR, and a
        // null type comes back as null.
        parcel.writeValue(type)
        parcel.writeString(iconUrl)
        parcel.writeString(amountHint)
        parcel.writeString(billReferenceHint)
        parcel.writeString(inquireButtonText)
        parcel.writeString(payButtonText)
        // A null list writes only the 0 flag, so it reads back as null. An empty list writes 1 and
        // then size 0, so it reads back as an empty list.
        if (amountsOptions == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(amountsOptions.size)
            amountsOptions.forEach { it.writeToParcel(parcel, flags) }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<PaymentService> {
        override fun createFromParcel(parcel: Parcel): PaymentService {
            return PaymentService(parcel)
        }

        override fun newArray(size: Int): Array<PaymentService?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentService> = Creator()
    }
}
