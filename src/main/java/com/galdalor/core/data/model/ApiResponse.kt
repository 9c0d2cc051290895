package com.galdalor.core.data.model

import com.google.gson.annotations.SerializedName

/**
 * Envelope the wallet, reminder and address endpoints answer with. success is false when the key
 * is absent; data and message may each be missing.
 */
data class ApiResponse<out T>(
    @SerializedName("success")
    val success: Boolean,
    @SerializedName("data")
    val data: T?,
    @SerializedName("message")
    val message: String?
)
