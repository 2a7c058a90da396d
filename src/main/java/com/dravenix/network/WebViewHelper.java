package com.dravenix.network;

import android.webkit.WebSettings;
import android.webkit.WebView;

/**
 * The settings every page that shows server HTML in a web view shares: local storage on, text in
 * UTF-8, and the page fitted to the view's width.
 */
public class WebViewHelper {

    public static void configure(WebView webView) {
        if (webView == null) {
            return;
        }
        WebSettings settings = webView.getSettings();
        settings.setDomStorageEnabled(true);
        settings.setDefaultTextEncodingName("UTF-8");
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
    }
}
