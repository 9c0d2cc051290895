package com.brirara.android;

import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;

import org.emvco.threeds.core.Warning;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

/**
 * Reads the device parameters that go into the device information: platform, model, OS, locale,
 * time zone and screen size. No security checks are run here, so there are no warnings.
 */
final class DeviceInfoSource {

    /**
     * Reason code of a parameter that is not available on the platform.
     */
    private static final String UNAVAILABLE = "RE02";

    private final Context context;

    DeviceInfoSource(Context context) {
        // The application context is held so that a long-lived source keeps no activity alive.
        this.context = context.getApplicationContext();
    }

    /**
     * The parameters by code, read anew on each call.
     */
    Map<String, Attribute> getAttributes() {
        // LinkedHashMap keeps the codes in insertion order when they are serialised.
        Map<String, Attribute> attributes = new LinkedHashMap<>();
        put(attributes, "C001", "Android");
        put(attributes, "C002", Build.MODEL);
        put(attributes, "C003", "Android");
        put(attributes, "C004", Build.VERSION.RELEASE);
        put(attributes, "C005", Locale.getDefault().toLanguageTag());
        put(attributes, "C006", TimeZone.getDefault().getID());
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Width by height in pixels, for example "1080x2400".
        put(attributes, "C008", metrics.widthPixels + "x" + metrics.heightPixels);
        put(attributes, "A001", Build.MANUFACTURER);
        return attributes;
    }

    Map<String, Warning> getWarnings() {
        // A new empty map on each call, so callers may change it.
        return new LinkedHashMap<>();
    }

    private static void put(Map<String, Attribute> attributes, String code, String value) {
        // A null or empty value is reported as unavailable with reason RE02 rather than as an
        // empty string.
        Attribute.Value attributeValue = value == null || value.isEmpty()
                ? Attribute.Value.unavailable(UNAVAILABLE) : Attribute.Value.of(value);
        attributes.put(code, new Attribute(code, attributeValue));
    }
}
