/*
 * Describes one row of the orders list in TomorrowOrderData; Gson fills it by JSON key, and every
 * field except isRepeated is nullable.
 */
package com.galdalor.remote.data.model.responses

import com.google.gson.annotations.SerializedName

data class TomorrowOrderRemote(
    @SerializedName("is_repeated")
    var isRepeated: Boolean,
    @SerializedName("unitId")
    val unitId: Int?,
    @SerializedName("qty")
    val qty: Double?,
    @SerializedName("productName")
    val productName: String?,
    @SerializedName("productid")
    val productId: Long?,
    @SerializedName("orderId")
    val orderId: Long?,
    @SerializedName("available_qty")
    val availableQty: Double?,
    @SerializedName("unit_price")
    val unitPrice: Double?,
    @SerializedName("categories")
    val categories: List<Long>?
)
