/*
 * A WebView client using the String-URL callbacks. URLs starting with the challenge address go to
 * handleRedirect, data: HTML and image URLs load normally, and other requests go to
 * skipInterceptedUrl. Link navigation never proceeds inside the WebView.
 */
package com.brirara.android;

import android.util.Log;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

class KitKatWebViewClient extends ChallengeWebViewClient {
    private static final String logTag = "aa";

    KitKatWebViewClient(ThreeDsHtmlFragment f) {
        super(f);
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, String urlString) {
        String lowerUrl = urlString.toLowerCase();
        if (lowerUrl.startsWith("https://emv3ds/challenge")) {
            handleRedirect(urlString);
        } else if (lowerUrl.startsWith("data:text/html") || lowerUrl.startsWith("data:image/")) {
            return null;
        }
        // Passes the URL with its original case.
        return skipInterceptedUrl(urlString);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String urlString) {
        if(urlString.toLowerCase().startsWith("https://emv3ds/challenge")) {
            handleRedirect(urlString);
        } else {
            Log.d(logTag, "*************SKIPPED LOADING URL****************");
            Log.d(logTag, urlString);
        }
        // Returning true blocks every navigation; non-challenge URLs are only logged.
        return true;
    }

    @Override
    public void onLoadResource(WebView view, String url){
    }
}
