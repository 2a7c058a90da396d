package com.dravenix.util;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.webkit.WebView;

import com.dravenix.account.LoginManager;
import com.dravenix.beans.DlgRedPacketBean;
import com.dravenix.web.WebViewHelper;
import com.frame.activity.FrameApplication;
import com.frame.utils.PrefsManager;
import com.frame.utils.Utils;
import com.kotlin.android.app.data.entity.user.ItemUser;
import com.kotlin.android.user.UserManager;

import java.util.Collection;
import java.util.Map;

/**
 * The helpers the old screens share: sign-in and phone binding (kept by the app's one login,
 * {@link LoginManager} / {@link UserManager}), texts of money, time and distance, the web pages'
 * settings, and the jumps to live and pay pages.
 */
public class AccountBindUtil {

    private static final String KEY_ACCESS_TOKEN = "bind_third_access_token";
    private static final double EARTH_RADIUS = 6378137.0;

    /* ---- texts and values ---- */

    /** True for null, an empty text, an empty list or map. */
    public static boolean isEmpty(Object value) {
        if (value instanceof Collection) {
            return ((Collection<?>) value).isEmpty();
        }
        if (value instanceof Map) {
            return ((Map<?, ?>) value).isEmpty();
        }
        return StringUtils.isEmpty(value);
    }

    public static boolean isNull(Object value) {
        return value == null;
    }

    public static boolean isNullOrEmpty(String text) {
        return TextUtils.isEmpty(text);
    }

    public static int dipToPx(Context context, float dip) {
        return Utils.dip2px(context, dip);
    }

    /** An amount in cents as yuan with two decimals ("1250" gives "12.50"). */
    public static String formatMoney(long cents) {
        return StringUtils.formatMoney(cents / 100f);
    }

    /** An amount in yuan with two decimals. */
    public static String formatMoney(float amount) {
        return StringUtils.formatMoney(amount);
    }

    /** An amount in yuan without trailing zeros ("12.5", "40"). */
    public static String formatPrice(double amount) {
        return CountFormatter.formatPrice(amount);
    }

    /** A phone number with the middle hidden ("138****0000"). */
    public static String maskMobile(String mobile) {
        return CountFormatter.formatPhone(mobile);
    }

    public static boolean containsChinese(String text) {
        return CountFormatter.containsChinese(text);
    }

    /** Seconds as "HH:mm:ss". */
    public static String formatSeconds(long seconds) {
        return StringUtils.formatCountdown(seconds);
    }

    /** Seconds as {days, hours, minutes, seconds}. */
    public static int[] splitSeconds(long seconds) {
        long s = Math.max(0, seconds);
        return new int[] {(int) (s / 86400), (int) (s / 3600 % 24), (int) (s / 60 % 60), (int) (s % 60)};
    }

    /** Distance in metres between two points given as latitude and longitude (degrees). */
    public static double getDistance(double lat1, double lon1, double lat2, double lon2) {
        double radLat1 = Math.toRadians(lat1);
        double radLat2 = Math.toRadians(lat2);
        double a = radLat1 - radLat2;
        double b = Math.toRadians(lon1) - Math.toRadians(lon2);
        double s = 2 * Math.asin(Math.sqrt(Math.pow(Math.sin(a / 2), 2)
                + Math.cos(radLat1) * Math.cos(radLat2) * Math.pow(Math.sin(b / 2), 2)));
        return s * EARTH_RADIUS;
    }

    public static boolean isPackageInstalled(Context context, String packageName) {
        return CountFormatter.isAppInstalled(context, packageName);
    }

    /** Keeps the place found last (the city stays the one the user chose). */
    public static void saveLocation(double longitude, double latitude, String city) {
        com.kotlin.android.mtime.ktx.LocationPrefs.INSTANCE.setLocation(longitude, latitude);
    }

    /* ---- sign-in and binding ---- */

    /** Keeps the user a sign-in answered (hasPassword: the account has a password). */
    public static void saveUser(ItemUser user, boolean hasPassword) {
        LoginManager.saveLoginUser(user, hasPassword);
    }

    public static void saveLoginUser(ItemUser user, boolean hasPassword) {
        saveUser(user, hasPassword);
    }

    /** Tells the login listeners of the current login. */
    public static void notifyLoginChanged() {
        ToolsUtils.notifyLoginChanged(FrameApplication.getInstance());
    }

    /** Keeps the third-party access token a bind or sign-in handed on (none: forgets it). */
    public static void saveAccessToken(Context context, String accessToken) {
        new PrefsManager(context).putString(KEY_ACCESS_TOKEN, accessToken == null ? "" : accessToken);
    }

    /** A finished bind: the pending third-party token is no longer needed, listeners re-read the user. */
    public static void clearBindState() {
        new PrefsManager(FrameApplication.getInstance()).putString(KEY_ACCESS_TOKEN, "");
        notifyLoginChanged();
    }

    /** The user's bindings (bound phone ...) are those of the kept user: listeners re-read them. */
    public static void loadBindInfo() {
        notifyLoginChanged();
    }

    public static void refreshBindState() {
        notifyLoginChanged();
    }

    /** A phone bound: opens the screen the bind was started for (its class name; none when empty). */
    public static void handleBindSuccess(Activity activity, String targetClassName) {
        refreshBindState();
        CountFormatter.startTargetActivity(activity, targetClassName);
    }

    /** After a sign-in or bind, opens the page it was started for (none when empty). */
    public static void gotoRedirect(Activity activity, String redirectUrl) {
        if (TextUtils.isEmpty(redirectUrl)) {
            return;
        }
        if (redirectUrl.startsWith("http")) {
            Navigator.startWebView(activity, redirectUrl, "", null);
        } else {
            CountFormatter.startTargetActivity(activity, redirectUrl);
        }
    }

    /** The app goes to the background / comes back: the session stays, listeners re-read the login on return. */
    public static void onBackground(Context context) {
    }

    public static void onForeground(Context context) {
        ToolsUtils.notifyLoginChanged(context);
    }

    /* ---- web pages ---- */

    /** The settings every web page of the app starts with, with scripts on. */
    public static void setupWebView(WebView webView) {
        WebViewHelper.initWebView(webView, 0);
        if (webView != null) {
            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setDomStorageEnabled(true);
        }
    }

    public static void initWebView(WebView webView) {
        setupWebView(webView);
    }

    public static void configureWebView(WebView webView) {
        setupWebView(webView);
    }

    public static void bindAccount(WebView webView) {
        setupWebView(webView);
    }

    public static void setReducedHeight(WebView webView, int reduceHeight) {
        WebViewHelper.initWebView(webView, reduceHeight);
    }

    /** The page says it takes shakes: from now on each shake is handed to it. */
    public static void notifyShakeSupported(WebView webView) {
        MtimeUtils.getWebShakeLisener(webView);
    }

    /* ---- pictures ---- */

    public static void saveImage(Context context, String imageUrl) {
        CountFormatter.saveImage(context, imageUrl);
    }

    public static void downloadImage(Context context, String imageUrl) {
        CountFormatter.saveImage(context, imageUrl);
    }

    public static void showRedPacket(DlgRedPacketBean redPacket, Activity activity, int from) {
        CountFormatter.showRedPacketDialog(redPacket, activity, from);
    }

    /* ---- seen marks ---- */

    public static void recordSeenType(String id, String type) {
        StringUtils.saveSeenId(id, type);
    }

    public static void saveSeenRecord(String id, String type) {
        StringUtils.saveSeenId(id, type);
    }

    public static void markSeen(String id, String type) {
        StringUtils.saveSeenId(id, type);
    }

    /* ---- live and pay ---- */

    public static void openLive(Context context, int liveId) {
        WebPageLauncher.startLiveDetail(context, null, liveId);
    }

    public static void openLiveDetail(Context context, int liveId) {
        openLive(context, liveId);
    }

    public static void enterLiveRoom(Context context, int roomId) {
        openLive(context, roomId);
    }

    public static void openLiveList(Context context) {
        WebPageLauncher.startLiveList(context, null);
    }

    /** The UnionPay form of an order (no UnionPay client is part of this app). */
    public static void openPayPage(Activity activity, String formXml) {
        StringUtils.startUnionPay(activity, formXml);
    }

    public static void startUpompPay(Activity activity, String formXml) {
        StringUtils.startUnionPay(activity, formXml);
    }
}
