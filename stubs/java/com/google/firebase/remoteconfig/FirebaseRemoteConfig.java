// Stand-in for firebase-config (not served by any registry here): there is no config server
// here, so fetching succeeds with no remote values, activating activates nothing new, and every
// getter answers from the in-app defaults. All calls return real, already completed Task objects.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;

public class FirebaseRemoteConfig {

    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

    private final Map<String, Object> defaults = new HashMap<>();

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    public synchronized Task<Void> setDefaultsAsync(Map<String, Object> defaults) {
        this.defaults.clear();
        this.defaults.putAll(defaults);
        return Tasks.forResult(null);
    }

    /** Nothing to fetch from: completes successfully with no new values. */
    public Task<Void> fetch(long minimumFetchIntervalInSeconds) {
        return Tasks.forResult(null);
    }

    /** No fetched values are waiting, so nothing new is activated (false). */
    public Task<Boolean> activate() {
        return Tasks.forResult(false);
    }

    public synchronized boolean getBoolean(String key) {
        // Only "true" (any case) gives true here, while the real class also takes "1", "yes" and
        // "on".
        return Boolean.parseBoolean(String.valueOf(defaults.get(key)));
    }
}
