package com.dravenix.bussiness.mall.helper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.dravenix.bussiness.mall.MallGeneralActivity;
import com.dravenix.bussiness.mall.MallHelpActivity;
import com.dravenix.bussiness.mall.cart.CartActivity;
import com.dravenix.bussiness.mall.order.MallMyOrdersActivity;
import com.dravenix.bussiness.mall.order.MallOrderGeneralActivity;
import com.dravenix.bussiness.mall.order.address.MallAddressListActivity;
import com.dravenix.bussiness.mall.order.address.MallAddressSelectActivity;
import com.dravenix.bussiness.mall.order.coupon.MallAddVoucherActivity;
import com.dravenix.bussiness.mall.widget.MallWebView;
import com.dravenix.frame.BaseActivity;
import com.dravenix.statistic.large.StatisticManager;
import com.dravenix.util.MallUrlHelper;
import com.dravenix.util.Navigator;
import com.dravenix.web.MallWebConfig;

/**
 * The mall's web pages and the app's screens for them: a page url opens the screen of its kind
 * (orders, addresses, vouchers, cart, help, an order page, else the general mall page), and a page
 * that needs the user is loaded with the user's configuration applied.
 */
public class CartWebHelper {

    /** The url extra every mall web screen reads. */
    public static final String EXTRA_LOAD_URL = "LOAD_URL";

    /**
     * Opens the screen for a url the page asked for. Notices are not pages: they are left to the
     * page's listener and false is answered.
     */
    public static boolean handleUrl(Activity activity, MallUrlHelper.MallUrlType type, String url) {
        if (activity == null || type == null || TextUtils.isEmpty(url) || MallUrlHelper.isNoticeType(type)
                || type == MallUrlHelper.MallUrlType.LOGIN) {
            return false;
        }
        open(activity, type, url, null);
        return true;
    }

    /** Opens the screen of the url's kind; refer is the opener's statistic page. */
    public static void open(Context context, MallUrlHelper.MallUrlType type, String url, String refer) {
        if (context == null || TextUtils.isEmpty(url)) {
            return;
        }
        Intent intent = new Intent(context, screenOf(type));
        intent.putExtra(EXTRA_LOAD_URL, url);
        if (refer != null) {
            intent.putExtra(Navigator.KEY_REFER, refer);
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void openPage(Context context, MallUrlHelper.MallUrlType type, String url) {
        open(context, type, url, null);
    }

    private static Class<?> screenOf(MallUrlHelper.MallUrlType type) {
        if (type == null) {
            return MallGeneralActivity.class;
        }
        switch (type) {
            case MY_GOODS_ORDERS:
                return MallMyOrdersActivity.class;
            case ADDRESS_LIST:
                return MallAddressListActivity.class;
            case ADDRESS_SECLET:
                return MallAddressSelectActivity.class;
            case ADD_VOUCHER:
                return MallAddVoucherActivity.class;
            case CART_NUM:
                return CartActivity.class;
            case HELP:
            case VOUCHER_HELP:
                return MallHelpActivity.class;
            case ORDER_CONFIRM:
            case ORDER_PAY:
            case ORDER_INFO:
            case ORDERS_COMMENT:
            case TRACK:
                return MallOrderGeneralActivity.class;
            default:
                return MallGeneralActivity.class;
        }
    }

    /**
     * Loads url in webView with the user's configuration (the mall cookies) applied; a screen of the
     * app's own base loads it through the view's page clients.
     */
    public static void loadWithLogin(Activity activity, MallWebView webView, String url) {
        if (webView == null || TextUtils.isEmpty(url)) {
            return;
        }
        if (activity instanceof BaseActivity) {
            webView.load((BaseActivity) activity, url);
        } else {
            MallWebConfig.applyConfig(webView, url, StatisticManager.getInstance().getPageParams());
            webView.loadUrl(url);
        }
    }

    public static void loadUrlWithLogin(Activity activity, MallWebView webView, String url) {
        loadWithLogin(activity, webView, url);
    }

    public static void loginToWeb(Activity activity, MallWebView webView, String url) {
        loadWithLogin(activity, webView, url);
    }

    /** The page asked for the user while the user is signed in: the page is loaded again with it. */
    public static void handleLogin(Activity activity, MallWebView webView, String url) {
        loadWithLogin(activity, webView, url);
    }

    /** Back from signing in: the page the user was on is loaded again, now with the user. */
    public static void reloadAfterLogin(Activity activity, MallWebView webView, String originalUrl) {
        loadWithLogin(activity, webView, originalUrl);
    }
}
