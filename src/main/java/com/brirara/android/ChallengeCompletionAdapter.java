package com.brirara.android;

/**
 * Counts the two image-set loads of a CRes and tells the callback once both have ended.
 */
final class ChallengeCompletionAdapter implements ImageSet.ImageLoadCallback {

    private static final int IMAGE_SETS = 2;

    private final ChallengeResponse response;
    private final ChallengeResponse.ChallengeCallback callback;
    private int loaded;

    ChallengeCompletionAdapter(ChallengeResponse response, ChallengeResponse.ChallengeCallback callback) {
        this.response = response;
        this.callback = callback;
    }

    @Override
    public synchronized void onLoaded() {
        loaded++;
        // Equality rather than >= makes the callback fire exactly once, even if onLoaded is called
        // more than twice.
        if (loaded == IMAGE_SETS) {
            callback.onImagesLoaded();
        }
    }
}
