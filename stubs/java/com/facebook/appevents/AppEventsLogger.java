// Stand-in for the Facebook SDK (the real SDK needs Google Play services / keys / network, which
// the Robolectric host doesn't have): app events and the user id are written to the debug log and
// nowhere else; nothing reads them back.
package com.facebook.appevents;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public class AppEventsLogger {

    private static final String TAG = "AppEventsLogger";

    private AppEventsLogger() {
    }

    public static AppEventsLogger newLogger(Context context) {
        return new AppEventsLogger();
    }

    public static void setUserID(String userID) {
        Log.d(TAG, "user id " + userID);
    }

    public void logEvent(String eventName, Bundle parameters) {
        Log.d(TAG, "event " + eventName + " " + parameters);
    }
}
