/*
 * Shows an HTML challenge by loading the response's decoded page into a WebView. The client class
 * is chosen by API level. A device info collector runs from onViewCreated until onDetach, and
 * onStop loads the refresh HTML for message version 2.1.0.
 */
package com.brirara.android;

import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

public class ThreeDsHtmlFragment extends BaseChallengeFragment {
    static final String logTag = "com.brirara.android.be";
    protected WebView webView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_three_ds_html, container, false);
        bindViews(v);
        setupHeader();
        String html = challengeResponse.getDecodedAcsHtml();
        webView = (WebView) v.findViewById(R.id.webview);
        // API 20 and below get the client built on the String-URL callbacks; later versions get
        // the WebResourceRequest one.
        if (Build.VERSION.SDK_INT <= 20) {
            Log.d(logTag, "Is used KitKatWebViewClient");
            webView.setWebViewClient(new KitKatWebViewClient(this));
        } else {
            Log.d(logTag, "Is used DefaultWebViewClient");
            webView.setWebViewClient(new DefaultWebViewClient(this));
        }
        // The base URL is null and the content is UTF-8 HTML.
        webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
        super.onCreateView(inflater, container, savedInstanceState);
        return v;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (deviceInfoCollector != null) {
            deviceInfoCollector.stop(getContext());
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        String html = challengeResponse.getDecodedAcsHtmlRefresh();
        if (html != null) {
            //refresh html only for 2.1.0
            if (transactionInfo.getMessageVersion() == MessageVersion.V2_1_0) {
                // Replaces the page with the refresh HTML only when it exists and the version is
                // 2.1.0.
                webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Started here and stopped in onDetach, so the collector lives as long as the fragment's
        // view is attached.
        deviceInfoCollector = new DeviceInfoCollector(new ThreeDsHtmlCallback(this));
        deviceInfoCollector.start(this.getContext());
    }
}
