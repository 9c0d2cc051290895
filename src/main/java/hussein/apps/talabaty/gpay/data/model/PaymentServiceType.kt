/*
 * Models the kinds of payment service as a sealed class whose five cases are singleton objects.
 * Each case is Parcelable on its own and has a static CREATOR, so PaymentService can write its
 * type with Parcel.writeValue and read it back with readValue. The parcel body of a case is one
 * int, which reading consumes and then discards. Rebuilding returns the existing object rather
 * than a new instance, so identity checks and when branches still match after a round trip.
 */
package hussein.apps.talabaty.gpay.data.model

import android.os.Parcel
import android.os.Parcelable

/**
 * The base class itself is not Parcelable, only its subtypes are, so a value of this type is
 * parcelled through whichever case it holds.
 */
sealed class PaymentServiceType() {
    object BillPayment : PaymentServiceType(), Parcelable {
        @JvmField
        val CREATOR: Parcelable.Creator<BillPayment> = Creator()

        override fun describeContents(): Int {
            return 0
        }

        /**
         * The written 1 is never inspected on reading, because the case is already known from
         * which CREATOR the Parcel uses.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        class Creator : Parcelable.Creator<BillPayment> {
            override fun createFromParcel(parcel: Parcel): BillPayment {
                // Consumes the int that writeToParcel wrote, so the parcel position stays aligned
                // for the fields that follow, and then hands back the singleton.
                parcel.readInt()
                return BillPayment
            }

            override fun newArray(size: Int): Array<BillPayment?> {
                return arrayOfNulls(size)
            }
        }
    }

    object TopUpPayment : PaymentServiceType(), Parcelable {
        @JvmField
        val CREATOR: Parcelable.Creator<TopUpPayment> = Creator()

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        class Creator : Parcelable.Creator<TopUpPayment> {
            override fun createFromParcel(parcel: Parcel): TopUpPayment {
                parcel.readInt()
                return TopUpPayment
            }

            override fun newArray(size: Int): Array<TopUpPayment?> {
                return arrayOfNulls(size)
            }
        }
    }

    object ChoicePayment : PaymentServiceType(), Parcelable {
        @JvmField
        val CREATOR: Parcelable.Creator<ChoicePayment> = Creator()

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        class Creator : Parcelable.Creator<ChoicePayment> {
            override fun createFromParcel(parcel: Parcel): ChoicePayment {
                parcel.readInt()
                return ChoicePayment
            }

            override fun newArray(size: Int): Array<ChoicePayment?> {
                return arrayOfNulls(size)
            }
        }
    }

    object ChoiceWithRefPayment : PaymentServiceType(), Parcelable {
        @JvmField
        val CREATOR: Parcelable.Creator<ChoiceWithRefPayment> = Creator()

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        class Creator : Parcelable.Creator<ChoiceWithRefPayment> {
            override fun createFromParcel(parcel: Parcel): ChoiceWithRefPayment {
                parcel.readInt()
                return ChoiceWithRefPayment
            }

            override fun newArray(size: Int): Array<ChoiceWithRefPayment?> {
                return arrayOfNulls(size)
            }
        }
    }

    object Undefined : PaymentServiceType(), Parcelable {
        @JvmField
        val CREATOR: Parcelable.Creator<Undefined> = Creator()

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Uses the same layout as the other cases: one int is written, and on reading one int
            // is read and dropped.
            parcel.writeInt(1)
        }

        class Creator : Parcelable.Creator<Undefined> {
            override fun createFromParcel(parcel: Parcel): Undefined {
                parcel.readInt()
                return Undefined
            }

            override fun newArray(size: Int): Array<Undefined?> {
                return arrayOfNulls(size)
            }
        }
    }
}
