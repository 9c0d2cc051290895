package com.galdalor.payment.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * One entry of latest_payments. Same JSON keys as the app's Volley model
 * hussein.apps.talabaty.Model.payment.LatestPayment. status is "pending" for a payment that has
 * not been confirmed yet.
 */
data class LatestPaymentsItem(
	@field:SerializedName("orderid")
	val orderid: String? = null,

	@field:SerializedName("price")
	val price: Double = 0.0,

	@field:SerializedName("date")
	val date: String? = null,

	@field:SerializedName("status")
	val status: String? = null
) : Parcelable {
	/**
	 * Must read in writeToParcel's order: orderid, price, date, status; any mismatch shifts every
	 * later field.
	 */
	constructor(parcel: Parcel) : this(
		parcel.readString(),
		parcel.readDouble(),
		parcel.readString(),
		parcel.readString()
	)

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(orderid)
		// price is non-null and goes out as a raw double; the nullable strings use writeString,
		// which carries null through to readString.
		parcel.writeDouble(price)
		parcel.writeString(date)
		parcel.writeString(status)
	}

	override fun describeContents(): Int = 0

	companion object CREATOR : Parcelable.Creator<LatestPaymentsItem> {
		override fun createFromParcel(parcel: Parcel): LatestPaymentsItem {
			return LatestPaymentsItem(parcel)
		}

		override fun newArray(size: Int): Array<LatestPaymentsItem?> {
			return arrayOfNulls(size)
		}
	}
}
