/*
 * Keeps live-page state in one shared instance: the presenter, live id, live status, refer, seat
 * id and two flags. It forwards host-app actions to a single LPEventListener. Forwarding does
 * nothing until setLPListener has supplied a listener. onUnLogin wraps the caller's callback so
 * that a successful login first writes the account into LPUserAccount, then refreshes the room
 * through the presenter according to the stored live status. sendStatistic builds an
 * LPStatisticModel from the stored refer, live id and status. setPresenter has to run before a
 * login can succeed while the status is 1 or 2, because the callback then calls mPresenter.
 */
package com.dravenix.mlive.manager;

import android.content.Context;
import android.text.TextUtils;

import com.common.lib.utils.f;
import com.dravenix.mlive.LPEventListener;
import com.dravenix.mlive.logic.activity.LiveContract;
import com.dravenix.mlive.model.LPStatisticModel;
import com.dravenix.mlive.model.LPUserAccount;

import java.util.HashMap;
import java.util.Map;

public class LPEventManager {

    public static final String PAGE_LIVE_DETAIL = "liveDetail";
    public static final String PAGE_SMALL_WINDOW = "windowPlayer";

    public static final String ONE_PLAYER = "player";
    public static final String ONE_RELATED_MOVIE = "relatedMovie";
    public static final String ONE_RELATED_VIDEO_PLAY = "relatedVideoPlay";
    public static final String ONE_TAB_SWITCH = "tabSwitch";
    public static final String ONE_PERIPHERY = "periphery";
    public static final String ONE_ORDER = "preorder";
    public static final String ONE_IENTER = "ienter";
    public static final String ONE_INTRO = "intro";
    public static final String ONE_TICKET_ICON = "ticketIcon";
    public static final String ONE_CLOSE = "close";
    /**
     * ONE_OPEN and ONE_CLOSE hold the same strings as OPEN and CLOSE below, so an equals check
     * cannot tell the two sets apart.
     */
    public static final String ONE_OPEN = "open";
    public static final String ONE_POPUP = "popup";
    public static final String ONE_DRAG = "drag";
    public static final String ONE_RETURN = "return";

    public static final String TWO_PLAYER_PLAY = "play";
    public static final String TWO_PLAYER_PAUSE = "pause";
    public static final String TWO_PLAYER_REFRESH = "refresh";
    public static final String TWO_PLAYER_LOCK = "lock";
    public static final String TWO_PLAYER_HALFSCREEN = "halfscreen";
    public static final String TWO_PLAYER_FULLSCREEN = "fullscreen";
    public static final String TWO_IENTER_THUMBSUP = "thumbsUp";
    public static final String TWO_IENTER_PWCOUPON = "pwCoupon";
    public static final String TWO_DANMAKU_SWITCH = "danmakuSwitch";
    public static final String TWO_DETAIL_TAB = "detailTab";
    public static final String TWO_CHAT_TAB = "chatTab";
    public static final String TWO_NEWS_TAB = "newsTab";
    public static final String TWO_PRODUCT_DETAIL = "productDetail";
    public static final String TWO_PRODUCT_LIST = "productList";
    public static final String TWO_SEAT_SWITCH = "seatSwitch";
    public static final String TWO_SEAT_SHOW_BTN = "seatShowBtn";

    public static final String OPEN = "open";
    public static final String CLOSE = "close";

    /**
     * These four are written only by setPresenter, updateLiveId, setRefer and updateLiveStatus,
     * and are read when events are forwarded. mLiveStatus uses the codes that sendStatistic maps:
     * 1 before, 2 live, 3 finish, 4 replay.
     */
    private LiveContract.Presenter mPresenter;
    private int mLiveId;
    private int mLiveStatus;
    private String mRefer;

    private LPEventListener mListener;

    /**
     * The numeric suffixes on these labels have gaps (6 to 8, 22 to 30, 36 to 79), so a suffix is
     * not a dense index into a list.
     */
    public static final String STATISTIC_BAIDU_ID = "10119";
    public static final String STATISTIC_BAIDU_PARAM_0 = "打开";
    public static final String STATISTIC_BAIDU_PARAM_1 = "相关电影";
    public static final String STATISTIC_BAIDU_PARAM_2 = "购票按钮";
    public static final String STATISTIC_BAIDU_PARAM_3 = "相关周边-商品详情";
    public static final String STATISTIC_BAIDU_PARAM_4 = "相关周边-商品列表";
    public static final String STATISTIC_BAIDU_PARAM_5 = "Tabs切换";
    public static final String STATISTIC_BAIDU_PARAM_9 = "播放器-机位按钮";
    public static final String STATISTIC_BAIDU_PARAM_10 = "播放器-机位切换";
    public static final String STATISTIC_BAIDU_PARAM_11 = "播放器-暂停";
    public static final String STATISTIC_BAIDU_PARAM_12 = "播放器-继续播放";
    public static final String STATISTIC_BAIDU_PARAM_13 = "播放器-刷新";
    public static final String STATISTIC_BAIDU_PARAM_14 = "播放器-锁屏";
    public static final String STATISTIC_BAIDU_PARAM_15 = "播放器-弹幕开关";
    public static final String STATISTIC_BAIDU_PARAM_16 = "预约";
    public static final String STATISTIC_BAIDU_PARAM_17 = "相关视频播放";
    public static final String STATISTIC_BAIDU_PARAM_18 = "出现";
    public static final String STATISTIC_BAIDU_PARAM_19 = "拖拽";
    public static final String STATISTIC_BAIDU_PARAM_20 = "返回";
    public static final String STATISTIC_BAIDU_PARAM_21 = "关闭";
    public static final String STATISTIC_BAIDU_PARAM_31 = "点赞";
    public static final String STATISTIC_BAIDU_PARAM_32 = "口令红包";
    public static final String STATISTIC_BAIDU_PARAM_33 = "播放器-切换视频";
    public static final String STATISTIC_BAIDU_PARAM_34 = "播放器-全屏";
    public static final String STATISTIC_BAIDU_PARAM_35 = "播放器-半屏";
    public static final String STATISTIC_BAIDU_PARAM_80 = "直播简介-展开";
    public static final String STATISTIC_BAIDU_PARAM_81 = "直播简介-收起";

    /**
     * Starts false and goes back to false in destoryContext. Nothing else in this class reads it.
     */
    private boolean userConfirmUse4G = false;

    /**
     * Set to true on every successful login through onUnLogin. It stays true until
     * setNeedReconnectSocket(false) or destoryContext clears it.
     */
    private boolean isNeedReconnectSocket = false;

    /**
     * volatile is what lets the unlocked null check in getInstance see a fully built object and
     * never a half-constructed one.
     */
    private static volatile LPEventManager instance;

    /**
     * The constructor is protected, not private, so subclasses and same-package code can build
     * further instances outside getInstance.
     */
    protected LPEventManager() {

    }

    /**
     * This is double-checked locking. The outer check skips the lock once the instance exists. The
     * inner check stops two threads that both saw null from each creating an instance.
     */
    public static LPEventManager getInstance() {
        if (instance == null) {
            synchronized (LPEventManager.class) {
                if (instance == null) {
                    instance = new LPEventManager();
                }
            }
        }
        return instance;
    }

    /**
     * Only one listener is held, so each call replaces the previous one. Passing null turns every
     * forwarding method into a no-op.
     */
    public void setLPListener(LPEventListener listener) {
        mListener = listener;
    }

    /**
     * The seat id is only stored and returned here. It stays 0 until setSeatID is called.
     */
    private int mSeatID;

    public int getSeatID() {
        return mSeatID;
    }

    public void setSeatID(int seatID) {
        mSeatID = seatID;
    }

    /**
     * This is the forwarding pattern for the on* methods that follow. The call is dropped silently
     * when no listener is set or the context is null.
     */
    public void onBuyTicket(Context context, long movieID) {
        if (mListener != null && context != null)
            mListener.onBuyTicket(context, movieID);
    }

    /**
     * The current mLiveStatus is added to the call. Before setPresenter or updateLiveStatus has
     * run, it is 0.
     */
    public void onShare(Context context, long liveID) {
        if (mListener != null && context != null)
            mListener.onShare(context, liveID, mLiveStatus);
    }

    public void onRelatedAll(Context context, String liveTitle) {
        if (mListener != null && context != null)
            mListener.onRelatedAll(context, liveTitle);
    }

    public void onRelatedSingle(Context context, String name) {
        if (mListener != null && context != null)
            mListener.onRelatedSingle(context, name);
    }

    public void onMovieDetail(Context context, long movieID) {
        if (mListener != null && context != null)
            mListener.onMovieDetail(context, movieID);
    }

    public void onUnPay(Context context, String name) {
        if (mListener != null && context != null)
            mListener.onUnPay(context, name);
    }

    public void onOrderId(Context context, int orderid) {
        if (mListener != null && context != null)
            mListener.onOrderId(context, orderid);
    }

    public void onAdvice(Context context, String imgUrl) {
        if (mListener != null && context != null)
            mListener.onAdvice(context, imgUrl);
    }

    public void onPriceMore(Context context, String name) {
        if (mListener != null && context != null)
            mListener.onPriceMore(context, name);
    }

    /**
     * All three values are replaced together. The login callback in onUnLogin relies on
     * mPresenter, so this must come first.
     */
    public void setPresenter(LiveContract.Presenter presenter, int liveStatus, int liveId) {
        mPresenter = presenter;
        mLiveStatus = liveStatus;
        mLiveId = liveId;
    }

    public void updateLiveId(int liveId) {
        this.mLiveId = liveId;
    }

    public void setRefer(String refer) {
        this.mRefer = refer;
    }

    public void updateLiveStatus(int liveStatus) {
        this.mLiveStatus = liveStatus;
    }

    /**
     * 交互sdk的用户登录
     */
    public void onUnLogin(final Context context, final LPEventListener.LPResUnLoginListener listener) {
        // With no listener or a null context, the caller's listener is never invoked, neither for
        // success nor for failure.
        if (mListener != null && context != null)
            mListener.onUnLogin(context, new LPEventListener.LPResUnLoginListener() {
                @Override
                public void onLoginSuccess(String cookies, int userId, String userName, String userAvatar) {
                    // The flag is raised before any account field changes, and only on success.
                    isNeedReconnectSocket = true;
                    LPUserAccount.getInstance().setCookies(cookies);
                    LPUserAccount.getInstance().setUserId(userId);
                    LPUserAccount.getInstance().setUserName(userName);
                    LPUserAccount.getInstance().setUserAvatar(userAvatar);
                    // The status picks the follow-up. For 2, an empty user name is replaced with a
                    // fixed default, the join flag is cleared and the IM token is refreshed. For
                    // 1, the live detail is reloaded. For 3, 4 or 0, only the account fields are
                    // stored.
                    if (mLiveStatus == 2) {
                        if (TextUtils.isEmpty(LPUserAccount.getInstance().getUserName())) {
                            LPUserAccount.getInstance().setUserName("时光网友");
                        }
                        LPUserAccount.getInstance().setIsJoinRoomSuccess(false);
                        // The ids come from LPUserAccount, not from mLiveId, so the two can differ
                        // if updateLiveId was called without updating the account.
                        mPresenter.refreshIMToken(LPUserAccount.getInstance().getLiveId(), LPUserAccount.getInstance().getLocationId(), LPUserAccount.getInstance().getClientId());
                    } else if (mLiveStatus == 1) {
                        mPresenter.getLiveDetail(LPUserAccount.getInstance().getLiveId(), LPUserAccount.getInstance().getLocationId(), LPUserAccount.getInstance().getClientId());
                    }
                    // The caller is notified last, after the account and presenter calls, so its
                    // callback sees the new account state.
                    if (listener != null)
                        listener.onLoginSuccess(cookies, userId, userName, userAvatar);
                }

                @Override
                public void onLoginFail(String errorMsg) {
                    // A failure leaves LPUserAccount and isNeedReconnectSocket untouched. The
                    // message goes to f.a before the caller's onLoginFail runs.
                    f.a(context, errorMsg);
                    if (listener != null)
                        listener.onLoginFail(errorMsg);

                }
            });
    }

    /**
     * 交互SDK事件统计
     */
    public void sendStatistic(Context context, String pageLabel, String firstRegion, String firstRegionMark, String secRegion, String secRegionMark, String thrRegion, String thrRegionMark, Map<String, String> businessParam, String baidu_params, boolean needLiveStatus) {
        // Only a listener is required here. The context is not checked and is passed on as given,
        // even if null.
        if (mListener != null) {
            LPStatisticModel lpStatisticModel = new LPStatisticModel();
            lpStatisticModel.refer = mRefer;
            lpStatisticModel.pageLabel = pageLabel;
            lpStatisticModel.firstRegion = firstRegion;
            lpStatisticModel.firstRegionMark = firstRegionMark;
            lpStatisticModel.secRegion = secRegion;
            lpStatisticModel.secRegionMark = secRegionMark;
            lpStatisticModel.thrRegion = thrRegion;
            lpStatisticModel.thrRegionMark = thrRegionMark;
            Map<String, String> businessParams = new HashMap<>();
            // liveID is put first, so a "liveID" entry in businessParam overwrites it. For
            // example, mLiveId 0 with no caller params yields {"liveID":"0"}.
            businessParams.put("liveID", String.valueOf(mLiveId));
            if (businessParam != null && businessParam.size() > 0) {
                businessParams.putAll(businessParam);
            }
            // With needLiveStatus false, the map holds only liveID plus the caller's entries.
            if (needLiveStatus) {
                String liveState = "";
                if (mLiveStatus == 1) {
                    liveState = "before";
                } else if (mLiveStatus == 2) {
                    liveState = "live";
                } else if (mLiveStatus == 3) {
                    liveState = "finish";
                } else if (mLiveStatus == 4) {
                    liveState = "replay";
                }
                // The key is always written when requested, even as "" for a status outside 1 to
                // 4. Because this put comes after putAll, it overrides any "liveState" the caller
                // passed. For example, status 3 gives "finish".
                businessParams.put("liveState", liveState);
            }
            lpStatisticModel.businessParam = businessParams;
            lpStatisticModel.baidu_params = baidu_params;
            mListener.onStatistic(context, lpStatisticModel);
        }
    }

    /**
     * Unlike the on* forwarders, this one does not check context, so a null context still reaches
     * the listener.
     */
    public void getView(Context context, long movieID, LPEventListener.OnGetViewListener listener) {
        if (mListener != null)
            mListener.onGetView(context, movieID, listener);
    }

    public boolean isUserConfirmUse4G() {
        return userConfirmUse4G;
    }

    public void setUserConfirmUse4G(boolean userConfirmUse4G) {
        this.userConfirmUse4G = userConfirmUse4G;
    }

    public boolean isNeedReconnectSocket() {
        return isNeedReconnectSocket;
    }

    public void setNeedReconnectSocket(boolean isNeedReconnectSocket) {
        this.isNeedReconnectSocket = isNeedReconnectSocket;
    }

    /**
     * 重置4G确认和重连标记
     */
    public void destoryContext() {
        // Only the two flags are cleared. The listener, presenter, ids, refer and seat id keep
        // their values.
        userConfirmUse4G = false;
        isNeedReconnectSocket = false;
    }
}
