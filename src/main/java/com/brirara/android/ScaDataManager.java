package com.brirara.android;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.List;

/**
 * Reads SCA settings from the extensions of a CRes and keeps the last ones in the app's
 * preferences. The SCA configuration names the extension id to look for ("extensionId"); without
 * one, an extension whose data carries bankId and methods is taken.
 */
final class ScaDataManager {

    private static final String PREFERENCES = "usdk_sca";
    private static final String KEY_DATA = "sca_data";

    private final SharedPreferences preferences;
    private final String extensionId;

    ScaDataManager(Context context, String scaConfiguration) {
        // MODE_PRIVATE keeps the file to this app.
        this.preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
        this.extensionId = readExtensionId(scaConfiguration);
    }

    private static String readExtensionId(String scaConfiguration) {
        try {
            // A configuration that is null, not JSON, or has a non-string extensionId leaves
            // extensionId null, so any extension may match.
            JsonElement element = JsonParser.parseString(scaConfiguration);
            if (element.isJsonObject() && element.getAsJsonObject().has("extensionId")) {
                return element.getAsJsonObject().get("extensionId").getAsString();
            }
        } catch (Exception ignored) {
            // Not JSON: any extension with SCA data is taken.
        }
        return null;
    }

    /**
     * The SCA settings among extensions, or null when none carries them.
     */
    ScaData fromExtensions(List<MessageExtension> extensions) {
        if (extensions == null) {
            return null;
        }
        for (MessageExtension extension : extensions) {
            // With an id configured, other extensions are skipped even if they carry SCA data.
            if (extensionId != null && !extensionId.equals(extension.getId())) {
                continue;
            }
            JsonElement data = extension.getData();
            if (data != null && data.isJsonObject()) {
                JsonObject object = data.getAsJsonObject();
                // The first matching extension wins; later ones are ignored.
                if (object.has("bankId") && object.has("methods")) {
                    return GsonHolder.getGson().fromJson(object, ScaData.class);
                }
            }
        }
        return null;
    }

    boolean isSaved(ScaData data) {
        // With nothing saved load returns null, so this gives false. data must not be null.
        return data.equals(load());
    }

    void save(ScaData data) {
        // apply writes in the background. A load right after it still sees the new value.
        preferences.edit().putString(KEY_DATA, GsonHolder.getGson().toJson(data)).apply();
    }

    /**
     * The last saved settings, or null.
     */
    ScaData load() {
        String json = preferences.getString(KEY_DATA, null);
        return json == null ? null : GsonHolder.getGson().fromJson(json, ScaData.class);
    }
}
