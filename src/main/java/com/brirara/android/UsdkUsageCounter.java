/*
 * Each recording method adds one to an integer counter in the private "usdk_usage" preferences and
 * logs the new count with the transaction id. Keys join a prefix with the directory server id, or
 * with the bank id and ACS reference number, so each such pair is counted apart from the others.
 * The class keeps no state of its own and reads and writes through the Context passed to each
 * call.
 */
package com.brirara.android;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

/**
 * Counts, in the app's preferences, how often the SDK was used: transactions started per
 * directory server, and SCA extras sent per bank.
 */
final class UsdkUsageCounter {

    private static final String TAG = "bk";
    private static final String PREFERENCES = "usdk_usage";

    void recordUsage(Context context, String directoryServerId, String transactionId) {
        int count = increment(context, "transactions_" + directoryServerId);
        Log.d(TAG, "Transaction " + transactionId + " started with " + directoryServerId + " (" + count + ")");
    }

    void countBehavioralMetrics(Context context, String transactionId, String bankId, String acsReferenceNumber,
                                String fieldName) {
        int count = increment(context, "behavioral_metrics_" + bankId + "_" + acsReferenceNumber);
        Log.d(TAG, "Behavioral metrics of " + fieldName + " sent in " + transactionId + " (" + count + ")");
    }

    void countDeviceCookie(Context context, String transactionId, String bankId, String acsReferenceNumber) {
        int count = increment(context, "device_cookie_" + bankId + "_" + acsReferenceNumber);
        Log.d(TAG, "Device cookie saved in " + transactionId + " (" + count + ")");
    }

    private int increment(Context context, String key) {
        SharedPreferences preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
        // A key that was never written reads as 0, so the first call stores and returns 1.
        int count = preferences.getInt(key, 0) + 1;
        preferences.edit().putInt(key, count).apply();
        return count;
    }
}
