package com.brirara.android;

import android.net.Uri;
import android.util.Log;

/**
 * The ACS page of an HTML challenge submits its form to https://emv3ds/challenge; the form data
 * (the query of that address) is the challengeHTMLDataEntry sent back to the ACS.
 */
final class RedirectTask implements Runnable {

    private final ChallengeWebViewClient client;
    private final Uri uri;

    RedirectTask(ChallengeWebViewClient client, Uri uri) {
        this.client = client;
        this.uri = uri;
    }

    @Override
    public void run() {
        // The query stays URL-encoded. A form with no fields sends an empty string, never null.
        String data = uri.getEncodedQuery();
        Log.d(ThreeDsHtmlFragment.logTag, "HTML challenge submitted");
        ThreeDsHtmlFragment fragment = client.challengeUi;
        // Without a listener the submission is dropped.
        if (fragment.uiListener != null) {
            fragment.uiListener.onSubmit(data == null ? "" : data, fragment.getWhitelisting());
        }
    }
}
