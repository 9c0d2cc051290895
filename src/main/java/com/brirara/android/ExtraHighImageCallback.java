package com.brirara.android;

import android.graphics.Bitmap;

/**
 * Keeps the extra-high density image; when it cannot be had, falls back to the high one.
 */
final class ExtraHighImageCallback implements ImageDownloader.ImageCallback {

    private final ImageSet imageSet;
    private final ImageSet.ImageLoadCallback callback;

    ExtraHighImageCallback(ImageSet imageSet, ImageSet.ImageLoadCallback callback) {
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
        // A failure here is not reported to callback directly; the high-density load reports
        // instead.
        imageSet.loadHighImage(callback);
    }
}
