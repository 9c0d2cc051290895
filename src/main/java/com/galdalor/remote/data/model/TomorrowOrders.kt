/*
 * Pairs a balance with tomorrow's orders; neither value is nullable.
 */
package com.galdalor.remote.data.model

data class TomorrowOrders(val balance: Double, val orders: List<TomorrowOrder>)
