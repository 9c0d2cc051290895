/*
 * Base WebView client for the HTML challenge screen. It hands redirect URLs to a RedirectTask on
 * the fragment activity's UI thread, and it can answer an intercepted request with an empty HTML
 * response.
 */
package com.brirara.android;

import android.net.Uri;
import android.util.Log;
import android.webkit.WebResourceResponse;
import android.webkit.WebViewClient;

import java.io.ByteArrayInputStream;

abstract class ChallengeWebViewClient extends WebViewClient {

    private static final String TAG = "aa";

    ThreeDsHtmlFragment challengeUi;

    ChallengeWebViewClient(ThreeDsHtmlFragment challengeUi) {

        this.challengeUi = challengeUi;
    }

    void handleRedirect(final String url) {

        final Uri uri = Uri.parse(url);

        this.challengeUi.getActivity().runOnUiThread(new RedirectTask(this, uri));
    }

    WebResourceResponse skipInterceptedUrl(String url) {

        Log.d(TAG, "*************SKIPPED INTERCEPTED URL****************");
        Log.d(TAG, url);

        // The zero-length stream gives the WebView an empty page body for that URL.
        return new WebResourceResponse("text/html", "utf-8", new ByteArrayInputStream(new byte[0]));
    }
}
