package com.dravenix.web;

import android.webkit.WebSettings;
import android.webkit.WebView;

/**
 * The settings every web page of the app starts with.
 */
public class WebViewHelper {

    /**
     * Fits the page to the view's width, keeps the zoom controls hidden and leaves reduceHeight
     * pixels free under the page (the height of a bar the screen lays over it).
     */
    public static void initWebView(WebView webView, int reduceHeight) {
        if (webView == null) {
            return;
        }
        WebSettings settings = webView.getSettings();
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setBuiltInZoomControls(false);
        settings.setDisplayZoomControls(false);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        if (reduceHeight > 0) {
            webView.setPadding(webView.getPaddingLeft(), webView.getPaddingTop(), webView.getPaddingRight(),
                    webView.getPaddingBottom() + reduceHeight);
        }
    }
}
