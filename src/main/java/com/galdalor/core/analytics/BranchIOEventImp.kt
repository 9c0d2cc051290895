/*
 * Sends analytics payloads to Branch, building one BranchEvent per call from the payload's name or
 * a Branch standard event and attaching each pair as custom data.
 */
package com.galdalor.core.analytics

import android.content.Context
import io.branch.referral.util.BRANCH_STANDARD_EVENT
import io.branch.referral.util.BranchEvent

class BranchIOEventImp(val context: Context):AnalyticsEvents() {
    override fun customEvent(analyticsData: AnalyticsData.CustomEvent) {
        // The custom event name is reused as alias, description and search query; apply returns
        // the event itself so logEvent runs on the filled-in object.
        BranchEvent(analyticsData.eventName)
            .setCustomerEventAlias(analyticsData.eventName)
            .setDescription(analyticsData.eventName)
            .setSearchQuery(analyticsData.eventName)
            .apply { analyticsData.param.forEach { (key,value)->addCustomDataProperty(key,value) } }
            .logEvent(context)

    }

    override fun addPaymentInfo(analyticsData: AnalyticsData.AddPaymentInfo) {
        BranchEvent(BRANCH_STANDARD_EVENT.ADD_PAYMENT_INFO)
            .apply { analyticsData.param.forEach { (key,value)->addCustomDataProperty(key,value) } }
            .logEvent(context)
    }

    override fun addToFave(analyticsData: AnalyticsData.AddToFave) {
        BranchEvent(BRANCH_STANDARD_EVENT.ADD_TO_WISHLIST)
            .apply { analyticsData.param.forEach { (key,value)->addCustomDataProperty(key,value) } }
            .logEvent(context)
    }

}
