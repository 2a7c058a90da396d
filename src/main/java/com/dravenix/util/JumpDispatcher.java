package com.dravenix.util;

import android.text.TextUtils;
import android.webkit.WebView;

import com.dravenix.beans.QRGotoPage;
import com.dravenix.frame.BaseActivity;
import com.frame.utils.LogWriter;

/**
 * Opens the page a code or an ad leads to. A web address (the gotoType itself or the page's url)
 * opens in the app's web screen, or in webView when one is given; a page of another kind without
 * an address is not opened.
 */
public class JumpDispatcher {

    public void jump(BaseActivity context, String gotoType, int statisticalCode, WebView webView, int requestCode,
                     boolean closeAll, boolean horizontalScreen, QRGotoPage gotoPage, Object adInfo, String refer) {
        if (context == null) {
            return;
        }
        String url = null;
        if (!TextUtils.isEmpty(gotoType) && gotoType.startsWith("http")) {
            url = gotoType;
        } else if (gotoPage != null && !TextUtils.isEmpty(gotoPage.getUrl())) {
            url = gotoPage.getUrl();
        }
        if (url == null) {
            LogWriter.i("JumpDispatcher", "no page for " + gotoType);
            return;
        }
        if (webView != null) {
            webView.loadUrl(url);
        } else {
            Navigator.startWebView(context, url, "", refer);
        }
        if (closeAll) {
            context.finish();
        }
    }
}
