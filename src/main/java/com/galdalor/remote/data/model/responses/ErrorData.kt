/*
 * Holds an error title and message read by Gson; either may be null.
 */
package com.galdalor.remote.data.model.responses

import com.google.gson.annotations.SerializedName

data class ErrorData(
    @SerializedName("title") var title: String?,
    @SerializedName("message") var message: String?
)
