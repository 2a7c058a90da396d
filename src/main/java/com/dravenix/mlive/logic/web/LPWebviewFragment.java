/*
 * Web tab of the live page: loads the page from the "url" argument in a WebView with JavaScript on
 * and keeps followed links inside the view.
 */
package com.dravenix.mlive.logic.web;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dravenix.mlive.R;
import com.dravenix.mlive.base.LPBaseFragment;
import com.dravenix.mlive.model.LPUserAccount;

/**
 * 直播页的网页标签：参数 "url" 指的网页，在页内打开链接
 */
public class LPWebviewFragment extends LPBaseFragment {

    private WebView webView;

    @Override
    protected int getLayoutId() {
        return R.layout.lp_fragment_webview;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        webView = view.findViewById(R.id.lp_webview);
        // A plain WebViewClient keeps followed links in this WebView instead of handing them to
        // another app.
        webView.setWebViewClient(new WebViewClient());
        webView.getSettings().setJavaScriptEnabled(true);
        String userAgent = LPUserAccount.getInstance().getWebviewUA();
        // The account's user agent replaces the default only when it is non-empty.
        if (userAgent != null && !userAgent.isEmpty()) {
            webView.getSettings().setUserAgentString(userAgent);
        }
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void initData() {
        // With no arguments, or with a missing or empty url, nothing loads and the view stays
        // blank.
        String url = getArguments() == null ? null : getArguments().getString("url");
        if (url != null && !url.isEmpty()) {
            webView.loadUrl(url);
        }
    }
}
