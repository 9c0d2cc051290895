/*
 * Keeps an image object holding extraHigh, high and medium entries and downloads one bitmap for
 * it. loadExtraHighImage starts a chain that falls back to high and then medium when an entry is
 * missing, not a primitive, or throws. When the chain stops without starting a download, it calls
 * the caller's onLoaded directly.
 */
package com.brirara.android;

import android.graphics.Bitmap;
import android.util.Log;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class ImageSet {
    private static final String logTag = "bg";
    private JsonObject imageJson;
    Bitmap bitmap;

    private ImageSet() {

    }

    static ImageSet fromJsonElement(JsonElement el) {
        // Returns null unless the element is an object with at least one of the three size keys. A
        // caller can test the result to know whether a usable set exists.
        if (!el.isJsonObject() || !hasImageKeys(el.getAsJsonObject())) {
            return null;
        }
        ImageSet imageSet = new ImageSet();
        imageSet.imageJson = el.getAsJsonObject();
        return imageSet;
    }

    private static boolean hasImageKeys(JsonObject json) {
        return json.has("extraHigh") || json.has("high") || json.has("medium");
    }

    final void loadHighImage(ImageLoadCallback callback) {
        try {
            if (imageJson.has("high") && imageJson.get("high").isJsonPrimitive()) {
                ImageDownloader.download(imageJson.get("high").getAsString(), new HighImageCallback(this, callback));
            } else {
                loadMediumImage(callback);
            }
        } catch (Exception e) {
            Log.d(logTag, "Can't get high image", e);
            //proceed with medium
            loadMediumImage(callback);
        }
    }

    final void loadMediumImage(ImageLoadCallback callback) {
        try {
            // The medium download is skipped when bitmap is already set, and onLoaded is called
            // directly instead.
            if (bitmap == null && imageJson.has("medium") && imageJson.get("medium").isJsonPrimitive()) {
                ImageDownloader.download(imageJson.get("medium").getAsString(), new MediumImageCallback(this, callback));
            } else {
                callback.onLoaded();
            }
        } catch (Exception e) {
            Log.d(logTag, "Can't get medium image", e);
            // Even on an exception the caller still receives onLoaded, so it is not left waiting.
            callback.onLoaded();
        }
    }

    Bitmap getBitmap() {
        return bitmap;
    }

    void loadExtraHighImage(ImageLoadCallback callback) {
        try {
            if (imageJson.has("extraHigh") && imageJson.get("extraHigh").isJsonPrimitive()) {
                ImageDownloader.download(imageJson.get("extraHigh").getAsString(), new ExtraHighImageCallback(this, callback));
            } else {
                loadHighImage(callback);
            }
        } catch (Exception e) {
            Log.d(logTag, "Can't get extra high image", e);
            //proceed with high
            loadHighImage(callback);
        }
    }

    interface ImageLoadCallback {
        void onLoaded();
    }
}
