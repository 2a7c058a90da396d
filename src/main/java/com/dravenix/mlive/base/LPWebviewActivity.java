/*
 * Opens a URL in a web view screen. launch packs the url, title and user agent into the intent,
 * initBundleExtra reads them back, and initData sets the title, enables JavaScript, applies the
 * agent and loads the page. Back steps through the page history before closing the screen.
 */
package com.dravenix.mlive.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dravenix.mlive.R;

/**
 * 直播模块里打开的网页（广告、活动链接）：标题为空时用网页自己的标题；userAgent 为空时用直播账号的网页 UA。
 */
public class LPWebviewActivity extends LPBaseActivity {
    private static final String INTENT_IN_URL = "intent_in_url";
    private static final String INTENT_IN_TITLE = "intent_in_title";
    private static final String INTENT_IN_UA = "intent_in_ua";

    private String url;
    private String title;
    private String userAgent;
    private WebView webView;

    public static void launch(Context context, String url, String title, String userAgent) {
        Intent intent = new Intent(context, LPWebviewActivity.class);
        intent.putExtra(INTENT_IN_URL, url);
        intent.putExtra(INTENT_IN_TITLE, title);
        intent.putExtra(INTENT_IN_UA, userAgent);
        // Android needs FLAG_ACTIVITY_NEW_TASK when an activity is started from a non-activity
        // context such as the application.
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.lp_activity_webview;
    }

    @Override
    protected void initBundleExtra() {
        url = getIntent().getStringExtra(INTENT_IN_URL);
        title = getIntent().getStringExtra(INTENT_IN_TITLE);
        userAgent = getIntent().getStringExtra(INTENT_IN_UA);
        // An empty or missing agent extra falls back to the account's web UA; if that is empty
        // too, the web view keeps its default agent.
        if (TextUtils.isEmpty(userAgent)) {
            userAgent = com.dravenix.mlive.model.LPUserAccount.getInstance().getWebviewUA();
        }
    }

    @Override
    protected void findViewById() {
        webView = findViewById(R.id.lp_webview);
    }

    @Override
    protected void initListeners() {
        findViewById(R.id.lp_webview_back).setOnClickListener(v -> finish());
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String pageUrl) {
                // When no title was passed, the title is taken from the page after each load, so
                // it follows links opened inside the web view.
                if (TextUtils.isEmpty(title)) {
                    setTitleText(view.getTitle());
                }
            }
        });
    }

    @Override
    protected void initData(android.os.Bundle savedInstanceState) {
        setTitleText(title);
        webView.getSettings().setJavaScriptEnabled(true);
        if (!TextUtils.isEmpty(userAgent)) {
            webView.getSettings().setUserAgentString(userAgent);
        }
        // An empty url leaves the web view blank.
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }

    private void setTitleText(String text) {
        ((android.widget.TextView) findViewById(R.id.lp_webview_title)).setText(text);
    }

    @Override
    public void onBackPressed() {
        // Back walks the web history first and closes the screen only when there is no page to go
        // back to.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
