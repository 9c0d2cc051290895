/*
 * Turns the signed ACS content JSON into three strings and rejects the content when any of them is
 * unusable. parse decodes the JSON into a map. The constructor writes both ephemeral key objects
 * back out as JSON text and reads the URL as a string. validate then throws a RuntimeException
 * naming the first bad field, so any instance that parse returns has passed every check.
 */
package com.brirara.android;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.URLUtil;

import java.util.Map;

final class AcsSignedContent {

    private static final String TAG = "a";
    private final String acsEphemPubKey;
    private final String sdkEphemPubKey;
    private final String acsUrl;

    private AcsSignedContent(Map cres) {
        // Each key arrives as a nested JSON object and is stored as its JSON text.
        this.acsEphemPubKey = serialize((Map) cres.get("acsEphemPubKey"));
        this.sdkEphemPubKey = serialize((Map) cres.get("sdkEphemPubKey"));
        this.acsUrl = (String) cres.get("acsURL");
    }

    private String serialize(Map ephemPubKey) {

        return GsonHolder.getGson().toJson(ephemPubKey);
    }

    static AcsSignedContent parse(Context context, String cres) {

        AcsSignedContent payload = new AcsSignedContent(GsonHolder.getGson().fromJson(cres, Map.class));

        Log.d(TAG, "AcsSignedContent#acsEphemPubKey: " + payload.getAcsEphemPubKey());
        Log.d(TAG, "AcsSignedContent#sdkEphemPubKey: " + payload.getSdkEphemPubKey());
        Log.d(TAG, "AcsSignedContent#acsUrl: " + payload.getAcsUrl());

        payload.validate(context);

        return payload;
    }

    private void validate(Context context) {

        if (TextUtils.isEmpty(this.acsEphemPubKey)) {

            throw new RuntimeException(context.getString(R.string.invlid_payload_parameter, "acsEphemPubKey"));
        }

        if (TextUtils.isEmpty(this.sdkEphemPubKey)) {

            throw new RuntimeException(context.getString(R.string.invlid_payload_parameter, "sdkEphemPubKey"));
        }

        if (TextUtils.isEmpty(this.acsUrl) || this.acsUrl.toLowerCase().startsWith("http:") ||
                this.acsUrl.length() > 2048 || !URLUtil.isValidUrl(this.acsUrl)) {

            throw new RuntimeException(context.getString(R.string.invlid_payload_parameter, "acsURL"));
        }
    }

    String getAcsEphemPubKey() {

        return this.acsEphemPubKey;
    }

    String getSdkEphemPubKey() {

        return this.sdkEphemPubKey;
    }

    String getAcsUrl() {

        return this.acsUrl;
    }
}
