/*
 * Holds a payment screen's server data (labels, charge amounts, enable flags, promotion info,
 * recent payments and provider lists), filled by Gson from the serialized field names, and lets it
 * pass between Android components as a Parcel. writeToParcel writes the fields in one fixed order,
 * and the Parcel constructor reads them back in that same order. CREATOR rebuilds instances from
 * that stream, so any added or reordered field must change both sides together.
 */
package com.galdalor.payment.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * The "500" default applies only when Kotlin code calls this constructor without that argument.
 */
data class RecentPaymentsResponse(
	@field:SerializedName("points_redemption_label")
	val pointsRedemptionLabel: String,

	@field:SerializedName("installment_payment_label")
	val installmentPaymentLabel: String,

	@field:SerializedName("online_payment_label")
	val onlinePaymentLabel: String,

	@field:SerializedName("wallet_payment_label")
	val walletPaymentLabel: String,

	@field:SerializedName("charge_amounts")
	val chargeAmounts: List<Int>,

	@field:SerializedName("default_charge_amount")
	val defaultChargeAmount: String = "500",

	@field:SerializedName("promotion_message")
	val promotionMessage: String,

	@field:SerializedName("enable_points_redemption")
	val enablePointsRedemption: Int,

	@field:SerializedName("latest_payments")
	val latestPayments: List<LatestPaymentsItem>,

	@field:SerializedName("enable_installment_payment")
	val enableInstallmentPayment: Int,

	@field:SerializedName("enable_fawry_payment")
	val enableFawryPayment: Int,

	@field:SerializedName("is_promotion")
	val isPromotion: Boolean,

	@field:SerializedName("installment_providers")
	val installmentProviders: List<InstallmentProvidersItem>,

	@field:SerializedName("enable_online_payment")
	val enableOnlinePayment: Int,

	@field:SerializedName("enable_wallet_payment")
	val enableWalletPayment: Int,

	@field:SerializedName("points_redemption_providers")
	val pointsRedemptionProviders: List<PointsRedemptionProvidersItem>
) : Parcelable {
	/**
	 * Each `!!` throws if the stored string was null, so every string field must be non-null when
	 * written.
	 */
	constructor(parcel: Parcel) : this(
		parcel.readString()!!,
		parcel.readString()!!,
		parcel.readString()!!,
		parcel.readString()!!,
		ArrayList<Int>().apply {
			// Lists are stored as a count followed by the items, so [100, 200] is read as 2, 100,
			// 200, and a count of 0 gives an empty list.
			repeat(parcel.readInt()) {
				add(parcel.readInt())
			}
		},
		parcel.readString()!!,
		parcel.readString()!!,
		parcel.readInt(),
		ArrayList<LatestPaymentsItem>().apply {
			repeat(parcel.readInt()) {
				// Items are read from the current position in the same parcel, so each item's
				// creator must read exactly what its writeToParcel wrote, or every later field
				// shifts.
				add(LatestPaymentsItem.CREATOR.createFromParcel(parcel))
			}
		},
		parcel.readInt(),
		parcel.readInt(),
		parcel.readInt() != 0,
		ArrayList<InstallmentProvidersItem>().apply {
			repeat(parcel.readInt()) {
				add(InstallmentProvidersItem.CREATOR.createFromParcel(parcel))
			}
		},
		parcel.readInt(),
		parcel.readInt(),
		ArrayList<PointsRedemptionProvidersItem>().apply {
			repeat(parcel.readInt()) {
				add(PointsRedemptionProvidersItem.CREATOR.createFromParcel(parcel))
			}
		}
	)

	/**
	 * The write order must match the constructor's reads, field for field.
	 */
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(pointsRedemptionLabel)
		parcel.writeString(installmentPaymentLabel)
		parcel.writeString(onlinePaymentLabel)
		parcel.writeString(walletPaymentLabel)
		parcel.writeInt(chargeAmounts.size)
		chargeAmounts.forEach { parcel.writeInt(it) }
		parcel.writeString(defaultChargeAmount)
		parcel.writeString(promotionMessage)
		parcel.writeInt(enablePointsRedemption)
		parcel.writeInt(latestPayments.size)
		latestPayments.forEach { it.writeToParcel(parcel, flags) }
		parcel.writeInt(enableInstallmentPayment)
		parcel.writeInt(enableFawryPayment)
		// True is written as 1 and false as 0, and the reader treats any non-zero value as true.
		parcel.writeInt(if (isPromotion) 1 else 0)
		parcel.writeInt(installmentProviders.size)
		installmentProviders.forEach { it.writeToParcel(parcel, flags) }
		parcel.writeInt(enableOnlinePayment)
		parcel.writeInt(enableWalletPayment)
		parcel.writeInt(pointsRedemptionProviders.size)
		pointsRedemptionProviders.forEach { it.writeToParcel(parcel, flags) }
	}

	/**
	 * Returns 0 because none of the written contents are file descriptors.
	 */
	override fun describeContents(): Int = 0

	/**
	 * The companion is named CREATOR so the class exposes the static CREATOR field that Parcel
	 * unmarshalling looks up.
	 */
	companion object CREATOR : Parcelable.Creator<RecentPaymentsResponse> {
		override fun createFromParcel(parcel: Parcel): RecentPaymentsResponse {
			return RecentPaymentsResponse(parcel)
		}

		/**
		 * Returns an array of nulls that the caller fills in afterwards.
		 */
		override fun newArray(size: Int): Array<RecentPaymentsResponse?> {
			return arrayOfNulls(size)
		}
	}
}
