package com.brirara.android;

import android.app.ActivityManager;
import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import java.util.List;

/**
 * Shared Gson (with the CRes reader registered) and small helpers around it.
 */
final class GsonHolder {

    private static final Gson GSON = new GsonBuilder()
            .registerTypeAdapter(ChallengeResponse.class, new ChallengeResponse.ChallengeResponseDeserializer())
            .disableHtmlEscaping()
            .create();

    private GsonHolder() {
    }

    static Gson getGson() {
        return GSON;
    }

    /**
     * Returns the same instance as getGson().
     */
    static Gson get() {
        return GSON;
    }

    /**
     * Wraps the compressed behavioural timings as a non-critical message extension for a CReq.
     */
    static MessageExtension toMessageExtension(String timings) {
        JsonObject data = new JsonObject();
        data.addProperty("timings", timings);
        // false marks the extension as non-critical, so an ACS that does not know it is not
        // required to reject the CReq.
        return new MessageExtension("BehavioralMetrics", "BEHAVIORAL_METRICS", false, data);
    }

    /**
     * Whether a process of this app is in the foreground, so it may start an activity.
     */
    static boolean isAppInForeground(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // A missing service counts as background.
        if (activityManager == null) {
            return false;
        }
        List<ActivityManager.RunningAppProcessInfo> processes = activityManager.getRunningAppProcesses();
        // A missing process list also counts as background.
        if (processes == null) {
            return false;
        }
        String packageName = context.getPackageName();
        for (ActivityManager.RunningAppProcessInfo process : processes) {
            if (process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                    && packageName.equals(process.processName)) {
                return true;
            }
        }
        return false;
    }
}
