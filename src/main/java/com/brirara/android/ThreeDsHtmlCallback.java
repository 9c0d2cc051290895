package com.brirara.android;

import android.util.Log;

/**
 * Receives the device information gathered while the HTML challenge is shown and keeps it on the
 * fragment.
 */
final class ThreeDsHtmlCallback implements DeviceInfoCollector.Callback {

    private final ThreeDsHtmlFragment fragment;

    ThreeDsHtmlCallback(ThreeDsHtmlFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCollected(String deviceInfo) {
        Log.d(ThreeDsHtmlFragment.logTag, "Device info collected");
        // Each collection replaces the value on the fragment, so the last callback wins.
        fragment.deviceInfo = deviceInfo;
    }
}
