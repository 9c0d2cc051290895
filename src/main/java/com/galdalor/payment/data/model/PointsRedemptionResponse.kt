package com.galdalor.payment.data.model

import com.google.gson.annotations.SerializedName

/**
 * Answer of pointsRedemptionVerification: the token and request id that confirmPointsRedemption
 * must send back with the OTP.
 */
data class PointsRedemptionResponse(
	@field:SerializedName("token")
	val token: String? = null,

	@field:SerializedName("request_id")
	val requestId: String? = null
)
