package com.galdalor.payment.data.model

import com.google.gson.annotations.SerializedName

/**
 * Answer of mobileWalletPay: the page where the user confirms the payment from the mobile wallet.
 * EWalletFragment opens it in EWalletPayFragment, which reads the outcome from the redirects.
 */
data class EWalletResponse(
	@field:SerializedName("redirect_url")
	val redirectUrl: String? = null
)
