package com.dravenix.network;

import android.webkit.WebSettings;
import android.webkit.WebView;

/**
 * {@link com.dravenix.web.WebViewHelper} under the name the movie pages that show server HTML use;
 * they also keep local storage on and read the text as UTF-8.
 */
public class WebViewHelper extends com.dravenix.web.WebViewHelper {

    public static void configure(WebView webView) {
        if (webView == null) {
            return;
        }
        initWebView(webView, 0);
        WebSettings settings = webView.getSettings();
        settings.setDomStorageEnabled(true);
        settings.setDefaultTextEncodingName("UTF-8");
    }
}
