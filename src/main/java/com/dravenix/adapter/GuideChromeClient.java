package com.dravenix.adapter;

import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/** Chrome client of the movie guide page: script alerts and confirms are accepted at once. */
public class GuideChromeClient extends WebChromeClient {

    public GuideChromeClient(MovieInfoRecyclerAdapter adapter) {
    }

    @Override
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        result.confirm();
        return true;
    }

    @Override
    public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
        result.confirm();
        return true;
    }
}
