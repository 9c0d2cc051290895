package com.brirara.android;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Gathers the device information on a background thread while a challenge screen is shown and
 * hands the JSON to its callback on the main thread; stop() drops a result still on its way.
 */
final class DeviceInfoCollector {

    interface Callback {
        void onCollected(String deviceInfo);
    }

    private final Callback callback;
    private final AtomicBoolean running = new AtomicBoolean(false);

    DeviceInfoCollector(Callback callback) {
        this.callback = callback;
    }

    void start(Context context) {
        // A null context does nothing, and compareAndSet turns a second start during a run into a
        // no-op.
        if (context == null || !running.compareAndSet(false, true)) {
            return;
        }
        final DeviceInfoSource source = new DeviceInfoSource(context);
        final Handler handler = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            final String deviceInfo = new DeviceInfoPayload.DeviceInfoPayloadBuilder(source).build().toString();
            handler.post(() -> {
                // Checked on the main thread, so a stop() that comes before delivery drops the
                // result.
                if (running.get()) {
                    callback.onCollected(deviceInfo);
                }
            });
        }, "usdk-device-info").start();
    }

    void stop(Context context) {
        // The worker thread is not interrupted: it still builds the payload, and only delivery is
        // skipped. A later start runs again.
        running.set(false);
    }
}
