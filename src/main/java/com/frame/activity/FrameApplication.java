package com.frame.activity;

import com.frame.utils.PrefsManager;
import com.kotlin.android.core.CoreApp;

/**
 * Application base of the Java framework. The running Application is com.dravenix.frame.App, which
 * extends this class, so getInstance() hands on to that one instance and its state.
 */
public class FrameApplication extends CoreApp {

    /** Leaves the app: every open screen is closed. */
    public static void exitApp() {
        com.kotlin.android.ktx.lifecycle.ActivityStackManager.INSTANCE.finishAll();
    }

    /** Search-box hints handed out by the start-load API. */
    public static String searchHint;
    public static String mallSearchHint;
    public static String loginAccountHint;
    public static String defaultSearchKeyword;

    /** Intent-extra names shared by the screens. */
    public final String MOVIE_ID = "movie_id";
    public final String MOVIE_NAME = "movie_name";
    public final String NEWS_ID = "news_id";
    public final String NEWS_TYPE = "news_type";
    public final String accessTokenKey = "access_token";
    public final String classNameKey = "class_name";
    public final String keyTargetActivity = "key_target_activity";
    public final String targetActivityKey = "target_activity";
    public final String targetClassNameKey = "target_class_name";
    public final String redirectUrlKey = "redirect_url";
    public final String sourceExtraKey = "source";
    public final String mobileKey = "mobile";
    public final String notVipFlagKey = "not_vip_flag";

    public int SCREEN_WIDTH;

    /** Login and location state of the running app. */
    public boolean isLogin;
    public boolean isLoggedIn;
    public double latitude;
    public double longitude;
    /** The last position found (background refresh), or null before the first. */
    public com.dravenix.bussiness.location.bean.LocationRawBean locationBean;
    public String cityId;
    public String locationCityId;
    public String locationCityName;
    /** The signed-in account's details and the unread message counts, as the old "my" tab read them last. */
    public com.dravenix.beans.AccountDetailBean accountDetail;
    public com.dravenix.beans.UnreadMessageBean unreadMessage;
    /** Per-account entries, emptied at logout. */
    public java.util.Map<String, Object> accountStore = new java.util.HashMap<>();

    /** Per-process flags: reported once, then set. */
    public boolean paySuccess;
    public boolean commentSubmitted;
    public boolean filterEnabled;
    public boolean isFilterMode;
    public boolean syncCookieEnabled;
    public boolean topicExposed;
    public boolean cellBExposed;
    public boolean firstFeedExposureReported;
    public boolean mallEntryExposureReported;
    public boolean quickEntryExposureReported;
    public boolean backgroundReported;
    public boolean backgroundSaved;
    public boolean backgroundSynced;
    public boolean foregroundChecked;
    public boolean foregroundNotified;
    public boolean foregroundPrompted;
    public boolean foregroundRefreshed;
    /** Emptied when the app comes back to the foreground. */
    public java.util.Map<String, Object> foregroundCache = new java.util.HashMap<>();
    /** Product (SKU) click codes of this run, written to the file cache when the app goes to the background. */
    public java.util.ArrayList<String> skuRfptList = new java.util.ArrayList<>();

    public String pendingAdUrl;
    public String passwordTips;
    public String notVipMobile;
    public String regGiftImage;
    public String newPeopleGiftImage;

    private static FrameApplication instance;
    private PrefsManager prefsManager;
    private com.dravenix.common.utils.ShakeDetector shakeDetector;

    public FrameApplication() {
        instance = this;
    }

    public static FrameApplication getInstance() {
        return instance;
    }

    /** The Java screen in front (the one resumed last and not yet destroyed), or null. */
    public static BaseActivity getCurrentBaseActivity() {
        return BaseActivity.getCurrentActivity();
    }

    /** The app's shake detector the web adverts listen to; it starts listening on first use (where the device has an accelerometer). */
    public com.dravenix.common.utils.ShakeDetector getShakeDetector() {
        if (shakeDetector == null) {
            shakeDetector = new com.dravenix.common.utils.ShakeDetector(this);
            try {
                shakeDetector.start();
            } catch (Exception e) {
            }
        }
        return shakeDetector;
    }

    /** The app's key-value store ("mTimeMovie" preferences); the other names hand on to it. */
    public PrefsManager getPrefsManager() {
        if (prefsManager == null) {
            prefsManager = new PrefsManager(this);
        }
        return prefsManager;
    }

    public PrefsManager getPrefs() {
        return getPrefsManager();
    }

    public PrefsManager getCache() {
        return getPrefsManager();
    }

    public PrefsManager getStorage() {
        return getPrefsManager();
    }

    public PrefsManager getAppConfig() {
        return getPrefsManager();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        SCREEN_WIDTH = getResources().getDisplayMetrics().widthPixels;
    }
}
