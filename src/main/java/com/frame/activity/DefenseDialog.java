package com.frame.activity;

import android.app.Dialog;
import android.content.Context;
import android.view.ViewGroup;
import android.webkit.WebView;

/**
 * Shows the page that the server's anti-attack check sends instead of data (HttpRequest, when the
 * response carries X-DDOS: true), so the user can pass it before the next request.
 */
public class DefenseDialog extends Dialog {

    private final WebView webView;

    public DefenseDialog(Context context) {
        super(context);
        webView = new WebView(context);
        setContentView(webView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** Shows the page's HTML. */
    public void loadUrl(String html) {
        webView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
    }
}
