/*
 * Carries the payload nested under data in TomorrowOrderResponse: the orders list, balance,
 * delayInterval and an api_error block, all nullable.
 */
package com.galdalor.remote.data.model.responses

import com.google.gson.annotations.SerializedName

data class TomorrowOrderData(
    @SerializedName("orders")
    var tomorrowOrders: List<TomorrowOrderRemote>?,
    @SerializedName("balance")
    var balance: Double?,
    @SerializedName("delayInterval")
    var delayInterval: Int?,
    @SerializedName("api_error")
    var error: ErrorData?
)
