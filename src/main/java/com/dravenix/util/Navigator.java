package com.dravenix.util;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.kotlin.android.app.data.entity.js.sdk.BrowserEntity;
import com.kotlin.android.app.router.provider.sdk.IJsSDKProvider;
import com.kotlin.android.router.RouterManager;
import com.kotlin.android.router.provider.IUserProvider;

/**
 * Opens the shared screens from the Java screens: the login page (through the user provider) and
 * web pages (through the JS-SDK browser). The refer (the opener's statistic) goes with the login
 * page as "refer".
 */
public class Navigator {

    public static final String KEY_REFER = "refer";

    // -------------------------- login -------------------------- //

    /** Opens the login page; requestCode null opens it without waiting for a result. */
    private static void login(Context context, String refer, Integer requestCode) {
        IUserProvider users = RouterManager.Companion.getInstance().getProvider(IUserProvider.class);
        if (users == null) {
            return;
        }
        Bundle bundle = new Bundle();
        if (refer != null) {
            bundle.putString(KEY_REFER, refer);
        }
        users.startLoginPage(context, bundle, context instanceof Activity ? requestCode : null);
    }

    public static void startLogin(Context context, String refer) {
        login(context, refer, null);
    }

    public static void startLogin(Context context, String refer, int requestCode) {
        login(context, refer, requestCode);
    }

    public static void gotoLogin(Context context, String refer) {
        login(context, refer, null);
    }

    public static void toLogin(Context context, String refer) {
        login(context, refer, null);
    }

    public static void openLogin(Context context, String refer) {
        login(context, refer, null);
    }

    public static void startLoginActivity(Context context, String refer) {
        login(context, refer, null);
    }

    public static void startLoginForResult(Context context, String refer, int requestCode) {
        login(context, refer, requestCode);
    }

    public static void openLoginForResult(Context context, String refer, int requestCode) {
        login(context, refer, requestCode);
    }

    // -------------------------- web pages -------------------------- //

    /** Opens url in the app's browser; an empty url opens nothing. */
    private static void web(String url, String title, boolean showTitle) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        IJsSDKProvider browser = RouterManager.Companion.getInstance().getProvider(IJsSDKProvider.class);
        if (browser != null) {
            browser.openBrowser(new BrowserEntity(title == null ? "" : title, url, showTitle));
        }
    }

    /**
     * The full form of the web-page calls: the page kind ("h5"), its title, whether the title bar,
     * share and refresh show, whether it goes to the system browser, and the opener's refer.
     */
    public static void openUrl(Context context, String url, String type, String title, boolean showTitle,
                               boolean showShare, boolean showRefresh, boolean openByBrowser, String refer) {
        web(url, title, showTitle);
    }

    public static void open(Context context, String url, String type, String title, boolean showTitle,
                            boolean showShare, boolean showRefresh, boolean openByBrowser, String refer) {
        openUrl(context, url, type, title, showTitle, showShare, showRefresh, openByBrowser, refer);
    }

    public static void openCommonWeb(Context context, String url, String type, String title, boolean showTitle,
                                     boolean showShare, boolean showRefresh, boolean openByBrowser, String refer) {
        openUrl(context, url, type, title, showTitle, showShare, showRefresh, openByBrowser, refer);
    }

    public static void openWebView(Context context, String url, String type, String title, boolean showTitle,
                                   boolean showShare, boolean showRefresh, boolean openByBrowser, String refer) {
        openUrl(context, url, type, title, showTitle, showShare, showRefresh, openByBrowser, refer);
    }

    public static void startWebPage(Context context, String url, String type, String title, boolean showTitle,
                                    boolean showShare, boolean showRefresh, boolean openByBrowser, String refer) {
        openUrl(context, url, type, title, showTitle, showShare, showRefresh, openByBrowser, refer);
    }

    public static void startWebView(Context context, String url, String type, String title, boolean showTitle,
                                    boolean showShare, boolean showRefresh, boolean openByBrowser, String refer) {
        openUrl(context, url, type, title, showTitle, showShare, showRefresh, openByBrowser, refer);
    }

    /** Opens url with this title. */
    public static void startWebView(Context context, String url, String title, String refer) {
        web(url, title, true);
    }

    public static void startWebView(Context context, String url, String title, int type, String refer) {
        web(url, title, true);
    }

    public static void openWebView(Context context, String url, String title, String refer) {
        web(url, title, true);
    }

    public static void toWebView(Context context, String url, String title, String refer) {
        web(url, title, true);
    }

    /** Opens the link a page handed out (refer, link, and a position the caller tracks). */
    public static void startLink(Context context, String refer, String link, int position) {
        web(link, null, true);
    }

    /** Opens the check page of an order (refer, url, then the caller's kind, title and source). */
    public static void openUrl(Context context, String refer, String url, int type, String title, int source) {
        web(url, title, true);
    }
}
