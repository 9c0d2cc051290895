package com.brirara.android;

import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/**
 * Records when the user touches the challenge screen and presses keys, for the behavioural
 * metrics some ACSs ask for.
 */
final class TimingsCollector {

    /**
     * Events past 500 are dropped silently, so the JSON stays bounded on a screen left open.
     */
    private static final int MAX_EVENTS = 500;

    private final JsonArray events = new JsonArray();
    /**
     * Event times share the uptimeMillis base, so each entry is an offset from creation. For
     * example, created at 10 000 and touched at 10 250 gives 250.
     */
    private final long start = SystemClock.uptimeMillis();

    synchronized void record(MotionEvent event) {
        // The type is "t" plus the action code, for example "t0" for ACTION_DOWN.
        add("t" + event.getActionMasked(), event.getEventTime());
    }

    synchronized void record(KeyEvent event) {
        add("k" + event.getAction(), event.getEventTime());
    }

    private void add(String type, long time) {
        if (events.size() >= MAX_EVENTS) {
            return;
        }
        JsonArray entry = new JsonArray();
        entry.add(type);
        entry.add(time - start);
        events.add(entry);
    }

    /**
     * The recorded events together with the text-field timings, as JSON.
     */
    synchronized String collect(String timingsFromTextFields) {
        JsonObject json = new JsonObject();
        json.addProperty("fields", timingsFromTextFields);
        json.add("events", events.deepCopy());
        return json.toString();
    }
}
