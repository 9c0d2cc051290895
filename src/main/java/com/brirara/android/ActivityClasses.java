package com.brirara.android;

import android.app.Activity;

/**
 * Activities the SDK starts, kept in one place so the challenge screen can be swapped.
 */
final class ActivityClasses {

    static Class<? extends Activity> challengeActivityClass = ChallengeActivity.class;

    private ActivityClasses() {
    }
}
