/*
 * Keeps a received response string while the reply's image sets load, then passes that same string
 * to ResultCallback.processMessage once onImagesLoaded fires.
 */
package com.brirara.android;

import android.util.Log;

class ImagesCallbackAdapter implements ChallengeResponse.ChallengeCallback {
    final ChallengeManager.ResultCallback resultCallback;
    final String responseData;

    ImagesCallbackAdapter(ChallengeManager.ResultCallback resultCallback, String responseData) {
        this.resultCallback = resultCallback;
        this.responseData = responseData;
    }

    @Override
    public void onImagesLoaded() {
        Log.d(ChallengeManager.TAG, "Got images");

        this.resultCallback.processMessage(this.responseData);
    }
}
