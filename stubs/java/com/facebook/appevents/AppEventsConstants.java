// Stand-in for the Facebook SDK (the real SDK needs Google Play services / keys / network, which
// the Robolectric host doesn't have): the standard event names the app logs.
package com.facebook.appevents;

public class AppEventsConstants {

    public static final String EVENT_NAME_ADDED_PAYMENT_INFO = "fb_mobile_add_payment_info";
    public static final String EVENT_NAME_ADDED_TO_WISHLIST = "fb_mobile_add_to_wishlist";
}
