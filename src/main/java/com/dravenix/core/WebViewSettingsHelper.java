package com.dravenix.core;

import android.webkit.WebSettings;
import android.webkit.WebView;

/**
 * The settings a web screen's pages need: their local storage, and a page laid out to the
 * screen's width.
 */
public class WebViewSettingsHelper {

    public static void configure(WebView webView) {
        if (webView == null) {
            return;
        }
        WebSettings settings = webView.getSettings();
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
    }
}
