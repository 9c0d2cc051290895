/*
 * Sealed hierarchy of analytics payloads; each subtype carries either a mobile number or an event
 * name with string key-value pairs for the trackers.
 */
package com.galdalor.core.analytics

 sealed class AnalyticsData {
     data class Login (val mobileNumber:String):AnalyticsData()
     data class SignUp (val mobileNumber:String):AnalyticsData()
     data class CustomEvent(val eventName:String, val param:MutableList<Pair<String,String>>):AnalyticsData()
     data class AddPaymentInfo(val param:MutableList<Pair<String,String>>):AnalyticsData()
     data class AddToFave(val param:MutableList<Pair<String,String>>):AnalyticsData()
 }
