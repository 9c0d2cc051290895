/*
 * Sends analytics payloads to Facebook App Events, mapping payment and wishlist payloads to
 * standard event names and custom payloads to their own name.
 */
package com.galdalor.core.analytics

import android.content.Context
import android.os.Bundle
import com.facebook.appevents.AppEventsConstants
import com.facebook.appevents.AppEventsLogger

class FaceBookEventImp(val context: Context):AnalyticsEvents() {
    override fun customEvent(analyticsData: AnalyticsData.CustomEvent) {
        // A logger is created per call; pairs go into a Bundle as strings, and a repeated key
        // keeps its last value, so [(plan,a),(plan,b)] sends plan=b.
        AppEventsLogger.newLogger(context).logEvent(analyticsData.eventName,
            Bundle().apply { analyticsData.param.forEach { (key,value)->this.putString(key,value) } })
    }

    override fun addPaymentInfo(analyticsData: AnalyticsData.AddPaymentInfo) {
        AppEventsLogger.newLogger(context).logEvent(AppEventsConstants.EVENT_NAME_ADDED_PAYMENT_INFO,
            Bundle().apply { analyticsData.param.forEach { (key,value)->this.putString(key,value) } })
    }

    override fun addToFave(analyticsData: AnalyticsData.AddToFave) {
        AppEventsLogger.newLogger(context).logEvent(AppEventsConstants.EVENT_NAME_ADDED_TO_WISHLIST,
            Bundle().apply { analyticsData.param.forEach { (key,value)->this.putString(key,value) } })
    }

}
