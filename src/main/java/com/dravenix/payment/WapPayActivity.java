/*
 * Web screen for a bank pay page. It loads the pay form handed in the intent and, through its
 * WebViewClient, remembers the last http address a page started loading. The back key and the
 * title's back button both go through leave(), which turns that address into the result before
 * finishing.
 */
package com.dravenix.payment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dravenix.R;
import com.dravenix.frame.BaseActivity;
import com.dravenix.widgets.BaseTitleView;
import com.dravenix.widgets.TitleOfNormalView;

/**
 * The bank's web pay page (pay type 7). It is opened for a result with "wap_pay_url": the pay
 * form the pay request answered (an address, or the page's HTML). Leaving the page answers
 * RESULT_CANCELED with the last address the bank's pages reached as "wap_pay_url", which the
 * order pay and recharge screens hand to the server; when no page was reached it answers
 * nothing.
 */
public class WapPayActivity extends BaseActivity {

    public static final String WAP_PAY_URL = "wap_pay_url";

    private WebView webView;
    private View progress;
    /**
     * The intent's pay form: an address when it starts with "http", otherwise HTML.
     */
    private String form;
    /**
     * Last address starting with "http" that a page began to load; it stays null until one does,
     * and then leave() sets no result.
     */
    private String lastUrl;

    @Override
    protected void initVariable() {
        setPageLabel("wapPay");
        form = getIntent().getStringExtra(WAP_PAY_URL);
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.act_wappay);
        new TitleOfNormalView(this, findViewById(R.id.navigationbar),
                BaseTitleView.StructType.TYPE_NORMAL_SHOW_BACK_TITLE, getString(R.string.payOrder),
                new BaseTitleView.ITitleViewLActListener() {
                    @Override
                    public void onEvent(BaseTitleView.ActionType type, String value) {
                        if (type == BaseTitleView.ActionType.TYPE_BACK) {
                            leave();
                        }
                    }
                }, false);
        progress = findViewById(R.id.pb_list);
        webView = findViewById(R.id.wv_share_content);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                progress.setVisibility(View.VISIBLE);
                // Both http and https addresses pass this check; addresses of other schemes are
                // not kept.
                if (url != null && url.startsWith("http")) {
                    lastUrl = url;
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                progress.setVisibility(View.GONE);
            }
        });
    }

    @Override
    protected void loadData() {
        // With no form nothing is loaded, and leaving then answers nothing, since lastUrl stays
        // null.
        if (form == null || form.isEmpty()) {
            return;
        }
        if (form.startsWith("http")) {
            webView.loadUrl(form);
        } else {
            // A form that is not an address is rendered as HTML text in UTF-8 with no base
            // address.
            webView.loadDataWithBaseURL(null, form, "text/html", "utf-8", null);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is always consumed and never walks back through the page's history; it
        // leaves the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            leave();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void leave() {
        if (lastUrl != null) {
            setResult(RESULT_CANCELED, new Intent().putExtra(WAP_PAY_URL, lastUrl));
        }
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (webView != null) {
            // The WebView is destroyed after super.onDestroy() and the field is cleared so it is
            // not used again.
            webView.destroy();
            webView = null;
        }
    }
}
