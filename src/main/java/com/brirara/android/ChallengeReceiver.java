package com.brirara.android;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

/**
 * Closes the challenge screen when its transaction is closed: the transaction broadcasts
 * {@link #ACTION_CLOSE} followed by the receiver id it gave the challenge.
 */
final class ChallengeReceiver extends BroadcastReceiver {

    /**
     * Ends with a dot because the receiver id is appended, so each challenge screen hears only its
     * own transaction's close.
     */
    static final String ACTION_CLOSE = "com.brirara.android.CLOSE_CHALLENGE.";

    private final ChallengeActivity activity;

    ChallengeReceiver(ChallengeActivity activity, String receiverId) {
        this.activity = activity;
        LocalBroadcastManager.getInstance(activity).registerReceiver(this, new IntentFilter(ACTION_CLOSE + receiverId));
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Skips a second finish when the screen is already closing.
        if (!activity.isFinishing()) {
            activity.finish();
        }
    }

    /**
     * Must be called when the activity goes away, since the constructor registered this receiver
     * and the receiver holds the activity.
     */
    void unregister() {
        LocalBroadcastManager.getInstance(activity).unregisterReceiver(this);
    }
}
