/*
 * Contract each tracker backend implements, one method per event payload that the dispatcher
 * forwards.
 */
package com.galdalor.core.analytics

abstract class AnalyticsEvents {
    abstract fun customEvent(analyticsData: AnalyticsData.CustomEvent)
    abstract fun addPaymentInfo(analyticsData: AnalyticsData.AddPaymentInfo)
    abstract fun addToFave(analyticsData: AnalyticsData.AddToFave)
}
