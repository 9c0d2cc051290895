/*
 * Turns the remote tomorrow-orders payload into app models, copying each order's fields unchanged.
 */
package com.galdalor.remote.data.mapper

import com.galdalor.remote.data.model.TomorrowOrder
import com.galdalor.remote.data.model.TomorrowOrders
import com.galdalor.remote.data.model.responses.TomorrowOrderData
import com.galdalor.remote.data.model.responses.TomorrowOrderRemote

/**
 * Defaults are filled here: a null balance becomes 0.0 and a null order list becomes an empty
 * list, so TomorrowOrders holds no nulls.
 */
fun TomorrowOrderData.toTomorrowOrders(): TomorrowOrders =
    TomorrowOrders(balance = balance ?: 0.0,
        orders = this.tomorrowOrders?.map { it.toTomorrowOrder() } ?: emptyList())

fun TomorrowOrderRemote.toTomorrowOrder(): TomorrowOrder = TomorrowOrder(
    orderId = orderId,
    qty = qty,
    unitId = unitId,
    isRepeated = isRepeated,
    productId = productId,
    productName = productName,
    availableQty = availableQty,
    unitPrice = unitPrice,
    categories = categories
)
