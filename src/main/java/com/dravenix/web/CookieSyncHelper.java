package com.dravenix.web;

import android.text.TextUtils;
import android.webkit.CookieManager;
import android.webkit.WebView;

import java.util.Map;

/**
 * Hands the app's values to a web page as cookies of its address (one "name=value" cookie each)
 * before the page loads.
 */
public class CookieSyncHelper {

    public static void syncCookie(WebView webView, String url, Map<String, String> cookies) {
        if (webView == null || TextUtils.isEmpty(url) || cookies == null) {
            return;
        }
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        for (Map.Entry<String, String> cookie : cookies.entrySet()) {
            cookieManager.setCookie(url, cookie.getKey() + "=" + (cookie.getValue() == null ? "" : cookie.getValue()) + "; path=/");
        }
        cookieManager.flush();
    }
}
