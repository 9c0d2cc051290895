package com.galdalor.payment.data.model

import com.google.gson.annotations.SerializedName

/**
 * A mobile wallet number the user has paid from before (GET walletNumbers).
 */
data class WalletNumber(
	@field:SerializedName("mobile_number")
	val mobileNumber: String? = null
)
