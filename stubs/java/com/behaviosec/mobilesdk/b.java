// Stand-in for the BehavioSec mobile SDK (not served by any registry here): the SDK's typing
// timings from text fields. No behaviour collector runs here, so there are none: an empty text.
package com.behaviosec.mobilesdk;

public final class b {

    private b() {
    }

    public static String a() {
        return "";
    }
}
