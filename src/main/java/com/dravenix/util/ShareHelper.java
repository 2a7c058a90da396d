package com.dravenix.util;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.CookieManager;
import android.webkit.WebView;

import com.dravenix.base.utils.MToastUtils;
import com.dravenix.share.ShareView;

/**
 * Loads a share page as the signed-in user: the session cookie ("_mi_") goes to the page's host
 * before the page is loaded. The links a web page opens go through showShare.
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

    /**
     * A link a web page opens: a web address loads in the page, as the signed-in user only on the
     * host of the page shown; any other
     * address (the page's share link) opens the share panel for the page shown.
     */
    public void showShare(Activity activity, String url, int statisticResId, WebView view, int requestCode,
                          boolean showCopy, boolean showRefresh, String title, String summary, String selfUrl) {
        if (url != null && (url.startsWith("http://") || url.startsWith("https://"))) {
            if (isSameHost(url, view)) {
                loadUrlWithLogin(activity, url, view);
            } else if (view != null) {
                view.loadUrl(url);
            }
            return;
        }
        String pageUrl = view == null ? null : view.getUrl();
        ShareView shareView = new ShareView(activity);
        shareView.setShareParams("0", "", null, null, pageUrl);
        shareView.setExtraParams(title, summary, pageUrl, null);
        shareView.show3();
    }

    public static boolean isSameHost(String url, WebView view) {
        String current = view == null ? null : view.getUrl();
        if (current == null) {
            return false;
        }
        String host = Uri.parse(url).getHost();
        return host != null && host.equalsIgnoreCase(Uri.parse(current).getHost());
    }

    /** Copies the link to the clipboard. */
    public void copyLink(Activity activity, String link, WebView view) {
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null && !TextUtils.isEmpty(link)) {
            clipboard.setPrimaryClip(ClipData.newPlainText("link", link));
            MToastUtils.showShortToast("已复制");
        }
    }
}
