// Stand-in for firebase-crashlytics (the real SDK needs Google Play services / keys / network,
// which the Robolectric host doesn't have): no reports are sent anywhere; the collection switch
// is only written to the debug log.
package com.google.firebase.crashlytics;

import android.util.Log;

public class FirebaseCrashlytics {

    private static final String TAG = "FirebaseCrashlytics";
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    private FirebaseCrashlytics() {
    }

    /**
     * This only logs, while the real SDK actually switches report collection.
     */
    public void setCrashlyticsCollectionEnabled(boolean enabled) {
        Log.d(TAG, "collection enabled " + enabled);
    }
}
