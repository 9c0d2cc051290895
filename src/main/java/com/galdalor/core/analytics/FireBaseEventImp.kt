/*
 * Sends analytics payloads to Firebase Analytics via the context's shared instance, using Firebase
 * standard event names for payment and wishlist payloads.
 */
package com.galdalor.core.analytics

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

class FireBaseEventImp(val context: Context):AnalyticsEvents() {
    override fun customEvent(analyticsData: AnalyticsData.CustomEvent) {
        // An empty list still logs the event with an empty Bundle; pairs go in list order, so a
        // later duplicate key overwrites an earlier one.
        FirebaseAnalytics.getInstance(context).logEvent(analyticsData.eventName, Bundle().apply { analyticsData.param.forEach {(key,value)-> this.putString(key,value) } })
    }

    override fun addPaymentInfo(analyticsData: AnalyticsData.AddPaymentInfo) {
        FirebaseAnalytics.getInstance(context).logEvent(FirebaseAnalytics.Event.ADD_PAYMENT_INFO, Bundle().apply { analyticsData.param.forEach {(key,value)-> this.putString(key,value) } })

    }

    override fun addToFave(analyticsData: AnalyticsData.AddToFave) {
        FirebaseAnalytics.getInstance(context).logEvent(FirebaseAnalytics.Event.ADD_TO_WISHLIST, Bundle().apply { analyticsData.param.forEach {(key,value)-> this.putString(key,value) } })
    }
}
