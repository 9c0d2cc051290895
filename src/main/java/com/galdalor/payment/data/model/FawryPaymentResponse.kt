package com.galdalor.payment.data.model

import com.google.gson.annotations.SerializedName

/**
 * Answer of chargeFawryPayment: the reference number to pay at an outlet, the amount and the time
 * the reference expires (yyyy-MM-dd'T'HH:mm:ss.SSS).
 */
data class FawryPaymentResponse(
	@field:SerializedName("paymentAmount")
	val paymentAmount: Double? = null,

	@field:SerializedName("fawryRefNumber")
	val fawryRefNumber: String? = null,

	@field:SerializedName("expirationTime")
	val expirationTime: String = ""
)
