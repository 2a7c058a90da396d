package com.dravenix.util;

import android.app.Activity;
import android.text.TextUtils;
import android.webkit.CookieManager;
import android.webkit.WebView;

/**
 * Loads a share page as the signed-in user: the session cookie ("_mi_") goes to the page's host
 * before the page is loaded.
 */
public class ShareHelper {

    public void loadUrlWithLogin(Activity activity, String url, WebView webView) {
        if (webView == null || TextUtils.isEmpty(url)) {
            return;
        }
        String session = AppSession.getInstance().getSessionData();
        if (!TextUtils.isEmpty(session)) {
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.setAcceptCookie(true);
            cookieManager.setCookie(url, "_mi_=" + session + "; path=/");
        }
        webView.loadUrl(url);
    }
}
