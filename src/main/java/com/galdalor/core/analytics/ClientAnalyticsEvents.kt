/*
 * Fans each analytics payload out to every tracker in the list, choosing the tracker method by the
 * payload's runtime subtype, in list order.
 */
package com.galdalor.core.analytics

class ClientAnalyticsEvents(val listClasses: List<AnalyticsEvents>) {
   fun fireEvents(analyticsData:AnalyticsData){
      // Subtypes matching no branch send nothing.
      when   {
          analyticsData is AnalyticsData.CustomEvent->{
              listClasses.forEach { it.customEvent(analyticsData) }
          }
         analyticsData is AnalyticsData.AddPaymentInfo->{
             listClasses.forEach { it.addPaymentInfo(analyticsData) }
         }
         analyticsData is AnalyticsData.AddToFave->{
             listClasses.forEach { it.addToFave(analyticsData) }
         }
      }

   }

}
