package com.dravenix.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.Layout;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.dravenix.account.LoginManager;
import com.dravenix.constant.FrameConstant;
import com.dravenix.frame.App;
import com.frame.activity.FrameApplication;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.kotlin.android.app.router.liveevent.event.LoginState;
import java.util.Locale;

/**
 * Helpers of the Java screens: push and channel ids, the web host allow-list, server switches,
 * keyboard and text-layout checks, statistic labels.
 */
public class ToolsUtils {

    /** The timed events of the statistics. */
    public enum BaiDuEventType {
        TYPE_APP_START_TIME, TYPE_MOVIE_QUERY_FINISHED
    }

    /** The connection's kind as Utils.getNetworkType names it ("wifi", "4G", "nolink", ...). */
    public static String getNetType(Context context) {
        return com.frame.utils.Utils.getNetworkType(context);
    }

    // -------------------------- ids -------------------------- //

    /** The push service's device token ("" before it registered). */
    /** Before a location request: the application's position bean exists (not located until a fix arrives). */
    public static void prepareForLocation(Context context) {
        FrameApplication app = FrameApplication.getInstance();
        if (app.locationBean == null) {
            app.locationBean = new com.dravenix.bussiness.location.bean.LocationRawBean();
        }
    }

    public static String getDeviceToken(Context context) {
        return FrameConstant.deviceToken == null ? "" : FrameConstant.deviceToken;
    }

    /** The push service's registration id ("" before it registered). */
    public static String getJPushRegistrationId(Context context) {
        return FrameConstant.jpush_id == null ? "" : FrameConstant.jpush_id;
    }

    public static String getJPushRegId(Context context) {
        return getJPushRegistrationId(context);
    }

    public static String getChannelId(Context context) {
        return FrameConstant.CHANNEL_ID == null ? "" : FrameConstant.CHANNEL_ID;
    }

    // -------------------------- web hosts -------------------------- //

    /**
     * Whether a web page may load url: always while the start-load API has not switched the host
     * check on (App.checkHost), else only when the url's host is one of App.allowHost
     * (comma-separated) or a subdomain of one.
     */
    public static boolean isValidUrl(String url) {
        App app = App.getInstance();
        if (app == null || !app.checkHost) {
            return true;
        }
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(app.allowHost)) {
            return false;
        }
        String host = Uri.parse(url).getHost();
        if (host == null) {
            return false;
        }
        host = host.toLowerCase(Locale.US);
        for (String allowed : app.allowHost.split(",")) {
            String a = allowed.trim().toLowerCase(Locale.US);
            if (a.length() > 0 && (host.equals(a) || host.endsWith("." + a))) {
                return true;
            }
        }
        return false;
    }

    public static boolean isAllowedUrl(String url) {
        return isValidUrl(url);
    }

    public static boolean isTrustedUrl(String url) {
        return isValidUrl(url);
    }

    public static boolean isUrlAllowed(String url) {
        return isValidUrl(url);
    }

    public static boolean isAppScheme(String url) {
        return isValidUrl(url);
    }

    // -------------------------- switches -------------------------- //

    /** A switch the server handed out (kept in the app's preferences), off when never set. */
    public static boolean getSwitchState(Context context, String key) {
        return App.getInstance().getPrefsManager().getBoolean(key, false);
    }

    public static boolean isSwitchOn(Context context, String key) {
        return getSwitchState(context, key);
    }

    // -------------------------- views -------------------------- //

    public static void hideSoftInput(Activity activity) {
        View focus = activity.getCurrentFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (focus != null && imm != null) {
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    public static void hideKeyboard(Activity activity) {
        hideSoftInput(activity);
    }

    /** Whether the text view cut its last line short (false before it was laid out). */
    public static boolean isTextEllipsized(TextView textView) {
        Layout layout = textView.getLayout();
        if (layout == null || layout.getLineCount() == 0) {
            return false;
        }
        return layout.getEllipsisCount(layout.getLineCount() - 1) > 0;
    }

    // -------------------------- statistics -------------------------- //

    /** Label of the app-open event: the network the app starts on. */
    public static String getEventLabel(Context context) {
        return com.frame.utils.Utils.getNetworkType(context);
    }

    /** Event id of a timed event, per network ("movie_query_finished_wifi"). */
    public static String getBaiduEventId(Context context, BaiDuEventType type) {
        return type.name().substring("TYPE_".length()).toLowerCase(Locale.US) + "_"
                + com.frame.utils.Utils.getNetworkType(context);
    }

    /** A duration in ms as seconds with one decimal ("1.5"). */
    public static String formatTime(long millis) {
        return String.format(Locale.US, "%.1f", millis / 1000f);
    }

    /** The page's ad entry of the given type (an ad slot, e.g. "608"), or null when the page has none. */
    public static com.dravenix.beans.ADDetailBean getAdDetail(com.dravenix.beans.ADTotalBean total, String type) {
        if (total == null) {
            return null;
        }
        for (com.dravenix.beans.ADDetailBean bean : total.getAdvList()) {
            if (bean != null && type.equals(bean.getType())) {
                return bean;
            }
        }
        return null;
    }

    /** The request layer's cookie jar keeps the session (see AppSession) itself; nothing more is kept here. */
    public static void saveSessionData(Context context, String sessionData) {
    }

    /** Tells the app's login listeners ("login_state" on the live event bus) of the current login. */
    public static void notifyLoginChanged(Context context) {
        LiveEventBus.get("login_state", LoginState.class).post(new LoginState(LoginManager.isLogin()));
    }

    /** ToolsUtils keeps no state of its own; kept for the splash, which calls it on leaving. */
    public static void release() {
    }

    /** The ad of the given type in an ad list, or null. */
    public static com.dravenix.beans.ADDetailBean getADBean(com.dravenix.beans.ADTotalBean total, String type) {
        if (total == null || total.getAdvList() == null) {
            return null;
        }
        for (com.dravenix.beans.ADDetailBean ad : total.getAdvList()) {
            if (ad != null && type.equals(ad.getType())) {
                return ad;
            }
        }
        return null;
    }

    /** Whether the home page's shortcut guide is still to be shown (true until it has been). */
    public static boolean getHomeGuider(Context context) {
        return App.getInstance().getPrefsManager().getBoolean("home_guider", true);
    }

    public static void saveHomeGuider(Context context, boolean show) {
        App.getInstance().getPrefsManager().putBoolean("home_guider", show);
    }

    /** A one-time flag of the app's preferences (a guide or badge still to show): true until set. */
    public static boolean getBooleanValue(Context context, String key) {
        return App.getInstance().getPrefsManager().getBoolean(key, true);
    }

    public static void setBooleanValue(Context context, String key, boolean value) {
        App.getInstance().getPrefsManager().putBoolean(key, value);
    }

    /** Whether this version's new-feature guides are still to be shown. */
    public static void setNewVersionFlag(Context context, boolean flag) {
        setBooleanValue(context, "new_version_flag", flag);
    }

    /**
     * Shows a score ("8.5") in the text view: the whole number in bigSize sp, the decimals in
     * smallSize sp, bold when asked; a width or height (dp) above 0 sizes the view.
     */
    public static void drawScoreView(Context context, TextView view, int bigSize, int smallSize,
                                      int width, int height, boolean bold) {
        String text = view.getText().toString();
        int dot = text.indexOf('.');
        android.text.SpannableString score = new android.text.SpannableString(text);
        int end = dot < 0 ? text.length() : dot;
        score.setSpan(new android.text.style.AbsoluteSizeSpan(bigSize, true), 0, end, 0);
        if (end < text.length()) {
            score.setSpan(new android.text.style.AbsoluteSizeSpan(smallSize, true), end, text.length(), 0);
        }
        if (bold) {
            score.setSpan(new android.text.style.StyleSpan(android.graphics.Typeface.BOLD), 0, text.length(), 0);
        }
        view.setText(score);
        android.view.ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params != null && (width > 0 || height > 0)) {
            float density = context.getResources().getDisplayMetrics().density;
            if (width > 0) {
                params.width = (int) (width * density);
            }
            if (height > 0) {
                params.height = (int) (height * density);
            }
            view.setLayoutParams(params);
        }
    }

    /**
     * Distance in meters as the cinema lists show it: below 500 "<500m", below 1000 "750m",
     * up to 20 km "1.2km" (tenths cut, not rounded), beyond ">20km".
     */
    public static String formatDistance(double distance) {
        if (distance < 500) {
            return "<500m";
        } else if (distance < 1E3) {
            return String.format("%dm", (int) distance);
        } else if (distance <= 2E4) {
            return String.format("%d.%dkm", (int) (distance / 1000.0), (int) (distance % 1000.0 / 100));
        }
        return ">20km";
    }

    /** A blurred backdrop of the picture at the width given: halved, blurred (radius 25), then scaled to the width keeping its ratio. */
    public static Bitmap getBlurBmp(Context context, Bitmap bitmap, int width) {
        Bitmap blurred = Blur.fastblur(context, Bitmap.createScaledBitmap(bitmap,
                bitmap.getWidth() / 2, bitmap.getHeight() / 2, false), 25);
        return Bitmap.createScaledBitmap(blurred, width, (int) ((float) blurred.getHeight() * width / blurred.getWidth()), false);
    }
}
