package com.galdalor.payment.data.model

import com.google.gson.annotations.SerializedName

/**
 * One entry of the data list of POST transaction; id is the receipt number of the payment
 * (the same "paymentid" key the Volley callers of that endpoint read).
 */
data class OnlinePaymentResponse(
	@field:SerializedName("paymentid")
	val id: String? = null
)
