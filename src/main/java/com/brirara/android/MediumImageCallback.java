/*
 * A downloaded bitmap is stored on the shared ImageSet before onLoaded is called, so the listener
 * can read it at once; a failure is only logged and leaves the ImageSet's bitmap as it was.
 */
package com.brirara.android;

import android.graphics.Bitmap;
import android.util.Log;

/**
 * Keeps the medium density image, the last fallback; the load ends either way.
 */
final class MediumImageCallback implements ImageDownloader.ImageCallback {

    private final ImageSet imageSet;
    private final ImageSet.ImageLoadCallback callback;

    MediumImageCallback(ImageSet imageSet, ImageSet.ImageLoadCallback callback) {
        this.imageSet = imageSet;
        this.callback = callback;
    }

    @Override
    public void onDownloaded(Bitmap bitmap) {
        imageSet.bitmap = bitmap;
        callback.onLoaded();
    }

    @Override
    public void onFailed(Exception exception) {
        Log.d("bg", "Can't get any image", exception);
        callback.onLoaded();
    }
}
