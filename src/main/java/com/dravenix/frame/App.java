package com.dravenix.frame;

import app.widget.refresh.RefreshLayoutConfig;
import com.frame.activity.FrameApplication;
import com.frame.utils.ConfigLoader;
import com.frame.utils.PrefsManager;

import com.dravenix.BuildConfig;
import com.kotlin.android.api.privacy.PrivacyConsent;
import com.kotlin.android.audio.floatview.component.aduiofloat.AudioPlayer;
import com.kotlin.android.app.api.RetrofitClient;
import com.kotlin.android.player.PlayerConfig;
import com.kotlin.android.push.PushManager;
import com.kotlin.android.qb.X5Initializer;
import com.kotlin.android.router.RouterManager;
import com.kotlin.chat_component.HuanxinConnector;

import keyvalue.KeyValue;

/**
 * The app's Application (named in the manifest). FrameApplication.getInstance() and
 * CoreApp.instance hand on to this same instance.
 */
public class App extends FrameApplication {

    /** Edit state of the native mall cart. */
    public enum GoodStatus {
        Edit, Finished
    }

    /** True until this install has been started once ("more_than_once_v5"). */
    public static boolean isFirstStart;

    /** Unread counts of the message center tabs; null until they are loaded. */
    public com.dravenix.bussiness.mine.bean.UnreadMessageCount unreadMessageCount;

    /** Texts and switches handed out by the start-load API. */
    public static String searchBarDescribe;
    public static String mallSearchBarDescribe;
    public static String defaultMallKeyword;
    public static String loginText;
    public static String findPasswordText;
    public static String usedMobileNumber;
    public static boolean onlyMemberBuyTicket;

    /** Intent-extra names of the ticket, pay and login screens. */
    public final String ACITIVITY_INTENT_KEY = "activity_intent_key";
    public final String KEY_ANONYMOUS_PAY_INFO = "key_anonymous_pay_info";
    public final String KEY_CALLBACK_URL = "key_callback_url";
    public final String KEY_CINEMAID = "key_cinema_id";
    public final String KEY_IS_ANONYMOUS_PAY = "key_is_anonymous_pay";
    public final String KEY_MOVIE_ID = "key_movie_id";
    public final String KEY_NOT_VIP_CONTINUE = "key_not_vip_continue";
    public final String KEY_SEATING_DID = "key_seating_did";
    public final String KEY_SEATING_LAST_ORDER_ID = "key_seating_last_order_id";
    public final String KEY_SEATING_SELECT_AGAIN = "key_seating_select_again";
    public final String NO_VIP_TARGET_ACTIVITY = "no_vip_target_activity";
    public final String keyNotVipLogin = "key_not_vip_login";
    public final String keyNotVipPhone = "key_not_vip_phone";
    public final String seatIconTagKey = "seat_icon_tag";
    public final String seating_order_id = "seating_order_id";
    public final String seating_last_order_id = "seating_last_order_id";
    public final String seating_select_again = "seating_select_again";
    public final String pay_etickey = "pay_etickey";
    public final String count_time = "count_time";
    public final String is_from_account = "is_from_account";
    public final String is_do_with_out_pay_order = "is_do_with_out_pay_order";
    public final String mtime_url = "mtime_url";
    /** The photos of the page that opens the photo grid (a news item's, a movie's). */
    public final java.util.ArrayList<com.dravenix.beans.Photo> photoList = new java.util.ArrayList<>();
    /** The photos the photo browser pages through, filled by the list that opens it. */
    public final java.util.ArrayList<com.dravenix.beans.Photo> photoBrowserList = new java.util.ArrayList<>();
    public final String photo_list_position_result = "photo_list_position_result";
    public final String photo_list_target_id = "photo_list_target_id";
    public final String photo_list_target_type = "photo_list_target_type";
    public final String photo_list_title = "photo_list_title";

    /** State shared by the screens of the running app. */
    public long startTime;
    public boolean needCheckPayStatus;
    public boolean needQueryRechargeResult;
    public boolean skipBackStatistic;
    public boolean filterSet;
    public boolean filterPoster;
    public boolean checkHost;
    public String allowHost;
    public java.util.List<com.dravenix.beans.ADDetailBean> movieAdvList;
    public Object tempCache;
    public String notVipPhone;
    public String pendingMessage;
    public String pendingDialogMessage;
    public String platformDialogContent;
    public boolean goodsExposed;
    public boolean topicExposureReported;
    public boolean cellBExposureReported;

    public static App getInstance() {
        return (App) FrameApplication.getInstance();
    }

    /** The session state lives on the one App instance. */
    public static App getSession() {
        return getInstance();
    }

    public PrefsManager getSettings() {
        return getPrefsManager();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The flag RouterActivity and the guide write (the package-named key-value store).
        isFirstStart = !KeyValue.get(this, "more_than_once_v5", false);
        // The legacy XML config (res/xml/config.xml) fills FrameConstant before any screen reads it.
        ConfigLoader.loadConfig((android.app.Activity) null);
        boolean debug = BuildConfig.DEBUG;
        AppModuleKt.initModule(this, debug);
        RouterManager.getInstance().init(this, debug, "com.kotlin.android.app.router.path");
        RetrofitClient.Companion.getInstance().init();
        RefreshLayoutConfig.INSTANCE.installCreators();
        PlayerConfig.INSTANCE.init(this, debug);
        AudioPlayer.start();
        X5Initializer.INSTANCE.init(this);
        if (PrivacyConsent.INSTANCE.isGranted()) {
            initPrivacySdks();
        }
    }

    /**
     * The SDKs that collect data: started once the user has agreed to the privacy policy (at start,
     * or from the splash's consent dialog).
     */
    public void initPrivacySdks() {
        boolean debug = BuildConfig.DEBUG;
        PushManager.Companion.getInstance().init(this, debug);
        HuanxinConnector.Companion.getInstance().start();
    }
}
