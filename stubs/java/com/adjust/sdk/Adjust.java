// Stand-in for the Adjust SDK (the real SDK needs Google Play services / keys / network, which the
// Robolectric host doesn't have): events and the push token are written to the debug log and
// nowhere else; with no attribution server the device never gets an Adjust id, so getAdid() is
// null.
package com.adjust.sdk;

import android.content.Context;
import android.util.Log;

public class Adjust {

    private static final String TAG = "Adjust";

    private Adjust() {
    }

    public static void trackEvent(AdjustEvent event) {
        Log.d(TAG, "event " + event.getEventToken());
    }

    public static void setPushToken(String token, Context context) {
        Log.d(TAG, "push token " + token);
    }

    public static String getAdid() {
        return null;
    }
}
