package com.galdalor.payment.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * One provider of installment_providers. Same JSON keys as the app's Volley model
 * hussein.apps.talabaty.Model.payment.InstallmentProvider. id is the provider_id sent back when paying.
 */
data class InstallmentProvidersItem(
	@field:SerializedName("id")
	val id: Int = 0,

	@field:SerializedName("image")
	val image: String? = null,

	@field:SerializedName("name")
	val name: String? = null
) : Parcelable {
	/**
	 * Reads in writeToParcel's exact order: int id, then image, then name. Changing one side
	 * without the other mixes up the fields.
	 */
	constructor(parcel: Parcel) : this(
		parcel.readInt(),
		parcel.readString(),
		parcel.readString()
	)

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeInt(id)
		parcel.writeString(image)
		parcel.writeString(name)
	}

	/**
	 * 0 because no file descriptors are written.
	 */
	override fun describeContents(): Int = 0

	companion object CREATOR : Parcelable.Creator<InstallmentProvidersItem> {
		override fun createFromParcel(parcel: Parcel): InstallmentProvidersItem {
			return InstallmentProvidersItem(parcel)
		}

		override fun newArray(size: Int): Array<InstallmentProvidersItem?> {
			return arrayOfNulls(size)
		}
	}
}
