/*
 * A WebView client that routes requests through the WebResourceRequest callbacks. It hands any URL
 * starting with the challenge address to handleRedirect and lets data: HTML and image URLs load.
 * Other intercepted requests go to skipInterceptedUrl.
 */
package com.brirara.android;

import android.util.Log;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

final class DefaultWebViewClient extends KitKatWebViewClient {
    private static final String logTag = "as";

    DefaultWebViewClient(ThreeDsHtmlFragment f) {
        super(f);
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        // Lower-cased before matching; handleRedirect gets the original URL and
        // skipInterceptedUrl the lower-cased one.
        String urlString = request.getUrl().toString().toLowerCase();
        if (urlString.startsWith("https://emv3ds/challenge")) {
            handleRedirect(request.getUrl().toString());
        } else if (urlString.startsWith("data:text/html") || urlString.startsWith("data:image/")) {
            // Returning null lets the WebView load inline data: content itself.
            return null;
        }
        return skipInterceptedUrl(urlString);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        String urlString = request.getUrl().toString();
        if (urlString.toLowerCase().startsWith("https://emv3ds/challenge")) {
            handleRedirect(urlString);
        } else {
            Log.d(logTag, "*************SKIPPED LOADING URL****************");
            Log.d(logTag, urlString);
        }
        // Always returns true, so the WebView never navigates on its own. Only challenge URLs are
        // acted on, and all other URLs are just logged.
        return true;
    }
}
