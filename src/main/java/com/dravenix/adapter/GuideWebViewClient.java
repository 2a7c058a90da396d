package com.dravenix.adapter;

import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dravenix.util.JumpToAdv;

/**
 * Web client of the movie guide page: its links go to the app's jump handling, and a page that
 * fails to load is hidden instead of showing an error page.
 */
public class GuideWebViewClient extends WebViewClient {
    private final MovieInfoRecyclerAdapter adapter;
    private final WebView webView;
    private final JumpToAdv jumpToAdv = new JumpToAdv();

    public GuideWebViewClient(MovieInfoRecyclerAdapter adapter, WebView webView) {
        this.adapter = adapter;
        this.webView = webView;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        jumpToAdv.isOpenH5 = false;
        jumpToAdv.Jump(adapter.activity, url, -1, webView, -1, false, false);
        return true;
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        view.stopLoading();
        view.setVisibility(WebView.INVISIBLE);
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        view.stopLoading();
        view.setVisibility(WebView.INVISIBLE);
    }
}
