/*
 * Top-level reply wrapping status, message and a TomorrowOrderData under data; every property is
 * nullable, so a reply lacking any key still parses.
 */
package com.galdalor.remote.data.model.responses

import com.google.gson.annotations.SerializedName

data class TomorrowOrderResponse(
    @SerializedName("status")
    var status: Boolean?,
    @SerializedName("message")
    var message: String?,
    @SerializedName("data")
    var tomorrowOrderData: TomorrowOrderData?,
)
