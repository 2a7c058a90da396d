package com.dravenix.web;

import android.net.Uri;
import android.text.TextUtils;
import android.webkit.CookieManager;
import android.webkit.WebView;

import java.util.Map;

/**
 * What the mall's web pages are given: the page's statistic parameters as cookies of the mall
 * host, and whether the web cache is cleared before the next mall page (after the user changed).
 */
public class MallWebConfig {

    /** Set when the user changed; the next mall web view clears its cache and resets it. */
    public static boolean needClearCache = false;

    /** Lets the mall pages keep cookies (also those of their own frames). */
    public static void init() {
        CookieManager.getInstance().setAcceptCookie(true);
    }

    /**
     * Hands the page parameters (page name, refer) to the page at url as cookies of its host, before
     * it is loaded.
     */
    public static void applyConfig(WebView webView, String url, Map<String, String> pageParams) {
        if (webView == null || TextUtils.isEmpty(url)) {
            return;
        }
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        cookieManager.setAcceptThirdPartyCookies(webView, true);
        String host = Uri.parse(url).getHost();
        if (TextUtils.isEmpty(host) || pageParams == null) {
            return;
        }
        for (Map.Entry<String, String> entry : pageParams.entrySet()) {
            if (TextUtils.isEmpty(entry.getKey()) || entry.getValue() == null) {
                continue;
            }
            cookieManager.setCookie(url, entry.getKey() + "=" + Uri.encode(entry.getValue()) + "; domain=" + host + "; path=/");
        }
    }
}
