package com.dravenix.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.WebView;

import com.dravenix.beans.QRGotoPage;
import com.frame.activity.BaseActivity;
import com.frame.utils.LogWriter;

/**
 * Opens the page that a push, a splash ad or a message leads to. A web address (the url itself, or
 * the goto page's url) opens in the system browser when openH5 is set, else in webView when one is
 * given, else in the app's web screen; an address of another kind opens nothing.
 */
public class PageJumper {

    /** The page is to open in the system browser. */
    public boolean openH5;

    /** From a screen; gotoPage (may be null) holds the page's address when url is only its kind. */
    public void jump(BaseActivity context, String url, int statisticalCode, WebView webView, int requestCode,
                     boolean closeAll, boolean horizontalScreen, QRGotoPage gotoPage) {
        String address = webAddress(url, gotoPage == null ? null : gotoPage.getUrl());
        if (open(context, address, webView, context == null ? null : context.getRefer()) && closeAll) {
            context.finish();
        }
    }

    public void gotoPage(BaseActivity context, String url, int statisticalCode, WebView webView, int requestCode,
                         boolean closeAll, boolean horizontalScreen, QRGotoPage gotoPage) {
        jump(context, url, statisticalCode, webView, requestCode, closeAll, horizontalScreen, gotoPage);
    }

    public void jump(BaseActivity context, String url, int statisticalCode, WebView webView, int requestCode,
                     boolean closeAll, boolean horizontalScreen) {
        jump(context, url, statisticalCode, webView, requestCode, closeAll, horizontalScreen, (QRGotoPage) null);
    }

    public void jumpByUrl(BaseActivity context, String url, int statisticalCode, WebView webView, int requestCode,
                          boolean closeAll, boolean horizontalScreen) {
        jump(context, url, statisticalCode, webView, requestCode, closeAll, horizontalScreen);
    }

    /** From outside a screen (a push): the page gets the opener's "push_rf" of intent as its refer. */
    public void jump(Context context, String url, int statisticalCode, WebView webView, int requestCode,
                     boolean closeAll, boolean horizontalScreen, Intent intent) {
        open(context, webAddress(url, null), webView, intent == null ? null : intent.getStringExtra("push_rf"));
    }

    private static String webAddress(String url, String pageUrl) {
        if (url != null && url.startsWith("http")) {
            return url;
        }
        if (pageUrl != null && pageUrl.startsWith("http")) {
            return pageUrl;
        }
        return null;
    }

    private boolean open(Context context, String address, WebView webView, String refer) {
        if (context == null || TextUtils.isEmpty(address)) {
            LogWriter.i("PageJumper", "no page to open");
            return false;
        }
        if (openH5) {
            Intent browser = new Intent(Intent.ACTION_VIEW, Uri.parse(address));
            browser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(browser);
        } else if (webView != null) {
            webView.loadUrl(address);
        } else {
            Navigator.startWebView(context, address, "", refer);
        }
        return true;
    }
}
