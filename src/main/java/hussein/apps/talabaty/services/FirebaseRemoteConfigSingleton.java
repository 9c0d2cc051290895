package hussein.apps.talabaty.services;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds the app's Firebase Remote Config instance and the keys the screens read from it; init
 * runs once from GaldaLorApp.onCreate and sets the in-app defaults used until a fetch activates
 * server values.
 */
public class FirebaseRemoteConfigSingleton {
    private static FirebaseRemoteConfigSingleton instance;

    /**
     * Minimum age, in seconds, of cached values before fetch asks the server again.
     */
    public final long KEY_FETCH_TIME = 3600;
    /**
     * Whether the rating dialog shows its comment section.
     */
    public final String KEY_ENABLE_COMMENT = "enable_comment";

    public FirebaseRemoteConfig mFirebaseRemoteConfig;

    private FirebaseRemoteConfigSingleton() {
    }

    public static synchronized FirebaseRemoteConfigSingleton getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfigSingleton();
        }
        return instance;
    }

    public void init() {
        mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        Map<String, Object> defaults = new HashMap<>();
        defaults.put(KEY_ENABLE_COMMENT, true);
        mFirebaseRemoteConfig.setDefaultsAsync(defaults);
    }
}
