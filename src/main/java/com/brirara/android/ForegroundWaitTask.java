package com.brirara.android;

import android.app.ActivityManager;

/**
 * One poll of the wait for the app to come back to the foreground: then the challenge screen is
 * started, else the wait goes on.
 */
final class ForegroundWaitTask implements Runnable {

    private final ChallengeManager.ResultCallback callback;

    ForegroundWaitTask(ChallengeManager.ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        ActivityManager.RunningAppProcessInfo state = new ActivityManager.RunningAppProcessInfo();
        // Fills in the importance of this process only.
        ActivityManager.getMyMemoryState(state);
        if (state.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
            callback.startChallengeActivity();
        } else {
            // When not in the foreground, another poll is scheduled instead of starting an
            // activity from the background.
            callback.waitForForeground();
        }
    }
}
