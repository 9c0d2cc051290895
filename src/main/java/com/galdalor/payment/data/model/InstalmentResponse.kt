package com.galdalor.payment.data.model

import com.google.gson.annotations.SerializedName

/**
 * Answer of installmentPay: the provider's payment page, opened in InstalmentPayFragment.
 */
data class InstalmentResponse(
	@field:SerializedName("iframe")
	val iframe: String? = null
)
