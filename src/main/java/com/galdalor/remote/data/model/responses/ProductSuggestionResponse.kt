/*
 * Response envelope whose data is typed Any, so Gson yields untyped maps, lists or primitives
 * there.
 */
package com.galdalor.remote.data.model.responses

import com.google.gson.annotations.SerializedName

data class ProductSuggestionResponse(

    @SerializedName("data")
    val data: Any,

    @SerializedName("message")
    val message: String,

    @SerializedName("status")
    val status: Boolean
)
