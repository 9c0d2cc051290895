/*
 * Holds one order for tomorrow; only isRepeated is mutable and non-null, and every other field is
 * nullable.
 */
package com.galdalor.remote.data.model

data class TomorrowOrder(
    val orderId: Long?,
    val qty: Double?,
    val unitId: Int?,
    var isRepeated: Boolean,
    val productId: Long?,
    val productName: String?,
    val availableQty: Double?,
    val unitPrice: Double?,
    val categories: List<Long>?
)
