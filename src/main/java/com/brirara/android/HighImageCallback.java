package com.brirara.android;

import android.graphics.Bitmap;

/**
 * Keeps the high density image; when it cannot be had, falls back to the medium one.
 */
final class HighImageCallback implements ImageDownloader.ImageCallback {

    private final ImageSet imageSet;
    private final ImageSet.ImageLoadCallback callback;

    HighImageCallback(ImageSet imageSet, ImageSet.ImageLoadCallback callback) {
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
        // A failure is passed down to the medium-density load, which reports to callback in its
        // place.
        imageSet.loadMediumImage(callback);
    }
}
