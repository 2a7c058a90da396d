/*
 * Hosts a live-room screen. launch packs the room and user parameters into the intent;
 * initBundleExtra copies them into fields and the LPUserAccount singleton; getRoomDetail then asks
 * the presenter for the room detail. The presenter answers through the LiveContract.View
 * callbacks. setLiveRoomDetailSuccess binds the chat socket, rebuilds the tab pager from the
 * returned tab list, and puts a player fragment chosen by liveStatus into the top container.
 * Socket signals, network changes, order results and the periodic signal refresh come back through
 * the same callbacks and are passed to whichever player fragment is attached. mLiveInfoDescription
 * is the shared state, and many handlers dereference it, so they rely on a detail having loaded
 * first.
 */
package com.dravenix.mlive.logic.activity;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.common.lib.utils.d;
import com.common.lib.utils.f;
import com.github.pwittchen.reactivenetwork.library.ConnectivityStatus;
import com.github.pwittchen.reactivenetwork.library.b;
import com.dravenix.mlive.LPEventListener;
import com.dravenix.mlive.R;
import com.dravenix.mlive.api.LPLiveApi;
import com.dravenix.mlive.base.LPBaseActivity;
import com.dravenix.mlive.base.views.LPHorizonInputDialog;
import com.dravenix.mlive.common.LPAppContext;
import com.dravenix.mlive.common.LPServiceApi;
import com.dravenix.mlive.common.LPUrlConstants;
import com.dravenix.mlive.logic.comment.LpLiveCommentFragment;
import com.dravenix.mlive.logic.gift.LPGiftFragment;
import com.dravenix.mlive.logic.im.LPLiveChatRoomFragment;
import com.dravenix.mlive.logic.info.LPLiveInfoFragment;
import com.dravenix.mlive.logic.live.LPLivingFragment;
import com.dravenix.mlive.logic.localplayer.LPLiveVideoFragment;
import com.dravenix.mlive.logic.news.LPLiveNewsFragment;
import com.dravenix.mlive.logic.web.LPWebviewFragment;
import com.dravenix.mlive.manager.LPEventManager;
import com.dravenix.mlive.manager.LPLogicEventManager;
import com.dravenix.mlive.model.LPUserAccount;
import com.dravenix.mlive.model.event.LPEventOrder;
import com.dravenix.mlive.model.response.LPLiveTabModel;
import com.dravenix.mlive.model.response.LiveAdModel;
import com.dravenix.mlive.model.response.LiveInfoDescriptionModel;
import com.dravenix.mlive.model.response.LiveTotalUrlModel;
import com.dravenix.mlive.model.response.LiveVideoItemModel;
import com.dravenix.mlive.socketiowrapper.OnDisconnectListener;
import com.dravenix.mlive.socketiowrapper.OnJoinRoomListener;
import com.dravenix.mlive.socketiowrapper.OnLiveChatListener;
import com.dravenix.mlive.socketiowrapper.OnSendMessageListener;
import com.dravenix.mlive.utils.LDisplayUtils;
import com.dravenix.mlive.utils.ScheduleHelper;
import com.dravenix.mlive.views.LPEmptyView;
import com.dravenix.mlive.views.LPHackyViewPager;
import com.dravenix.player.live.LPErrorViewListener;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentStatePagerItemAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Acts as the view half of LiveContract and as the callback target of the chat and living
 * fragments. Those fragments reach the presenter only through the delegating methods at the bottom
 * of this class.
 */
public class LPLiveActivity extends LPBaseActivity implements View.OnClickListener,
        LiveContract.View,
        LPLiveChatRoomFragment.OnChatFragmentInteractionListener,
        LPLivingFragment.OnLivingFragmentInteractionListener {

    private static final int TAB_INDEX_DETAIL = 0;
    /**
     * A 1-based tab position. initFragment falls back to it when the server's default tab is of an
     * unsupported kind; the value 1 makes setLiveRoomDetailSuccess select pager page 0.
     */
    private static final int TAB_INDEX_CHAT = 1;
    private static final int TAB_INDEX_NEWS = 2;

    /**
     * This listener is static, so it is shared by every instance. Each launch call overwrites it,
     * and onDestroy clears it after reporting that the live screen finished.
     */
    private static LPEventListener mLPListener;

    /**
     * These keys are written by launch and read back by initBundleExtra and processExtraData, so
     * each pair must stay identical.
     */
    private static final String INTENT_IN_LIVEID = "intent_in_liveid";
    private static final String INTENT_IN_LOCATIONID = "intent_in_locationid";
    private static final String INTENT_IN_CLIENTID = "intent_in_clientid";
    private static final String INTENT_IN_COOKIES = "intent_in_cookies";
    private static final String INTENT_IN_USERNAME = "intent_in_username";
    private static final String INTENT_IN_USERID = "intent_in_userid";
    private static final String INTENT_IN_USERAVATAR = "intent_in_useravatar";
    private static final String INTENT_IN_WEBVIEW_UA = "intent_in_webview_ua";
    private static final String INTENT_IN_HTTP__UA = "intent_in_http_ua";

    /**
     * Top area that holds whichever player fragment the current liveStatus needs. Its minimum
     * height is a 16:9 box based on the screen width.
     */
    private FrameLayout mPlayerContainerLayout;

    private LPHackyViewPager mViewPager;
    private TextView mBuyTicketTv;
    private SmartTabLayout mTabLayout;

    LiveContract.Presenter mPresenter;
    private ProgressDialog mProgressDialog;

    private LPEmptyView mEmptyView2;

    private FragmentStatePagerItemAdapter mFragmentAdapter;

    private int mLiveId;
    private int mLocationId;
    private String mClientId;
    private String mCookies;
    private int mUserId;
    private String mUserName;
    private String mUserAvatar;
    private String mWebviewUA;
    private String mHttpUA;
    /**
     * The last audience count pushed by setAudienceNum. It is cached so that code can read it
     * through getAudienceNumber after the living fragment has already received it.
     */
    private String audienceNumber;

    public String getAudienceNumber() {
        return audienceNumber;
    }

    private boolean mIsInit = false;
    /**
     * Holds the LPGiftFragment that is added without a view under the tag "red". initListeners
     * casts it to LPGiftFragment when forwarding network changes.
     */
    private Fragment mRedFragment;
    private LPLiveVideoFragment mLiveVideoFragment;
    private LPLivingFragment mLivingFragment;
    /**
     * Stays null until the first successful detail load. setLiveRoomDetailSuccess uses that null
     * state to decide that the chat socket has not been bound yet.
     */
    private LiveInfoDescriptionModel mLiveInfoDescription = null;
    ArrayList<LiveAdModel> mAdList = null;

    /**
     * A 1-based index of the tab to show after a detail load. onPause sets it to the current page
     * plus one, and initFragment overwrites it whenever the server's tabIndex points at a kept
     * tab.
     */
    private int mDefaultTabIndex = 1;
    /**
     * The last network status seen. It is compared with each new emission so that fragments are
     * told only about real transitions.
     */
    private ConnectivityStatus mCurrentNetworkStatus = null;
    private LPHorizonInputDialog mInputDialog;
    /**
     * Time of the last chat send, in milliseconds. It starts at 0, so the first message always
     * passes the 5-second throttle.
     */
    private long mLastSendTime = 0;

    /**
     * Reset to false when fetching a play URL fails.
     */
    boolean mIsFetchLiveRoomPlayUrlSuccess = false;
    /**
     * Holds only the tabs initFragment actually turned into pages, in page order. This lets
     * onPageSelected map a pager position straight to its tab model.
     */
    private List<LPLiveTabModel> mTabList = new ArrayList<>();
    private LPLiveInfoFragment mLiveInfoFragment;


    public ArrayList<LiveAdModel> getAdList() {
        return mAdList;
    }

    public void setAdList(ArrayList<LiveAdModel> adList) {
        this.mAdList = adList;
    }

    /**
     * True between onResume and onPause. A replay fragment created during a detail load receives
     * this value as its auto-play flag.
     */
    private boolean mIsVisible = false;

    public LPHackyViewPager getViewPager() {
        return mViewPager;
    }

    private LPLiveNewsFragment mLiveNewsFragment;

    /**
     * The network-status subscription opened in initListeners. It is unsubscribed in onDestroy so
     * the activity stops receiving emissions.
     */
    private Subscription mConnectivitySubscription;

    /**
     * Handles the order (preorder) button. It first sends a statistic tagged with the login state.
     * Anonymous users are routed to the unlogin handler. Logged-in users see a lazily created
     * progress dialog while liveRoomOrder runs, and onEvent(LPEventOrder) dismisses that dialog
     * when the result arrives.
     */
    private View.OnClickListener orderClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            String state;
            if (LPUserAccount.getInstance().isLogin()) {
                state = "loggedIn";
            } else {
                state = "anonymous";
            }
            Map<String, String> map = new HashMap<>();
            map.put("loginState", state);
            LPEventManager.getInstance().sendStatistic(LPLiveActivity.this,
                    "liveDetail", "preorder",
                    null, null,
                    null, null,
                    null, map, "预约", false);

            if (!LPUserAccount.getInstance().isLogin()) {
                LPEventManager.getInstance().onUnLogin(LPLiveActivity.this, null);
            } else {
                if (mProgressDialog == null) {
                    mProgressDialog = new ProgressDialog(LPLiveActivity.this);
                    mProgressDialog.setMessage(getString(R.string.lp_live_loading));
                }
                mProgressDialog.show();
                LPLiveApi.liveRoomOrder(mLiveId);
            }
        }
    };

    /**
     * Records the live id, live status, refer and listener in LPEventManager before starting the
     * activity, so they are set before the new screen reads them. The liveStatus argument goes
     * only to LPEventManager, not into the intent.
     */
    public static void launch(Context context, int liveId, int liveStatus, int locationId,
                              String clientId, String cookies, int userId, String userName,
                              String userAvatar, String webviewUserAgent, String httpUserAgent,
                              LPEventListener lpListener, String refer) {
        d.a("mtime-live", LPUrlConstants.dev_environment != LPUrlConstants.DEV_PRODUCT);
        Intent intent = new Intent(context, LPLiveActivity.class);
        intent.putExtra(INTENT_IN_LIVEID, liveId);
        intent.putExtra(INTENT_IN_LOCATIONID, locationId);
        intent.putExtra(INTENT_IN_CLIENTID, clientId);
        intent.putExtra(INTENT_IN_COOKIES, cookies);
        intent.putExtra(INTENT_IN_USERNAME, userName);
        intent.putExtra(INTENT_IN_USERID, userId);
        intent.putExtra(INTENT_IN_USERAVATAR, userAvatar);
        intent.putExtra(INTENT_IN_WEBVIEW_UA, webviewUserAgent);
        intent.putExtra(INTENT_IN_HTTP__UA, httpUserAgent);
        // The refer extra uses a literal key instead of a constant; initBundleExtra reads it with
        // the same literal.
        intent.putExtra("intent_in_or_out_refer", refer);

        LPEventManager.getInstance().updateLiveId(liveId);
        LPEventManager.getInstance().updateLiveStatus(liveStatus);
        LPEventManager.getInstance().setRefer(refer);
        mLPListener = lpListener;
        LPEventManager.getInstance().setLPListener(lpListener);

        // Android requires FLAG_ACTIVITY_NEW_TASK when startActivity is called from a context that
        // is not an Activity, such as an application or service context. Without it the call
        // throws.
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent must come first, because processExtraData reads getIntent rather than the
        // intent passed in here.
        setIntent(intent);
        processExtraData();
    }


    /**
     * Reloads only when the new intent carries a different live id. A missing extra reads as 0.
     * The reconnect flag makes the next setLiveRoomDetailSuccess rebind the socket to the new
     * room.
     */
    private void processExtraData() {
        Intent intent = getIntent();
        if (intent != null) {
            int liveId = intent.getIntExtra(INTENT_IN_LIVEID, 0);
            if (liveId != mLiveId) {
                initBundleExtra();
                LPEventManager.getInstance().setNeedReconnectSocket(true);
                getRoomDetail();
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.lp_activity_livesdk_live;
    }

    @Override
    protected boolean isStartEventBus() {
        return true;
    }

    @Override
    protected void initBundleExtra() {
        Intent intent = getIntent();
        mLiveId = intent.getIntExtra(INTENT_IN_LIVEID, 0);
        mLocationId = intent.getIntExtra(INTENT_IN_LOCATIONID, 0);
        mClientId = intent.getStringExtra(INTENT_IN_CLIENTID);
        mCookies = intent.getStringExtra(INTENT_IN_COOKIES);
        mUserId = intent.getIntExtra(INTENT_IN_USERID, 0);
        mUserName = intent.getStringExtra(INTENT_IN_USERNAME);
        mUserAvatar = intent.getStringExtra(INTENT_IN_USERAVATAR);
        mWebviewUA = intent.getStringExtra(INTENT_IN_WEBVIEW_UA);
        mHttpUA = intent.getStringExtra(INTENT_IN_HTTP__UA);
        mLastPageRefer = intent.getStringExtra("intent_in_or_out_refer");

        LPUserAccount.getInstance().setLiveId(mLiveId);
        LPUserAccount.getInstance().setLocationId(mLocationId);
        LPUserAccount.getInstance().setClientId(mClientId);
        LPUserAccount.getInstance().setCookies(mCookies);
        LPUserAccount.getInstance().setUserId(mUserId);
        LPUserAccount.getInstance().setUserName(mUserName);
        LPUserAccount.getInstance().setUserAvatar(mUserAvatar);
        LPUserAccount.getInstance().setWebviewUA(mWebviewUA);
        LPUserAccount.getInstance().setHttpUA(mHttpUA);
    }

    @Override
    protected void findViewById() {
        mPlayerContainerLayout = (FrameLayout) findView(R.id.layout_live_player_container);
        // Gives the container a 16:9 minimum height so the area keeps its size before any player
        // fragment is placed in it.
        mPlayerContainerLayout.setMinimumHeight(getVerticalPlayHeight());
        mViewPager = (LPHackyViewPager) findView(R.id.layout_live_pager);
        mTabLayout = (SmartTabLayout) findView(R.id.fragment_viewpagertab);
        mTabLayout.setCustomTabView(R.layout.lp_item_smartlayout_tableview, R.id.item_smartlayout_tableview_tv);
        mTabLayout.setDividerColors(getResources().getColor(R.color.translate));
        mBuyTicketTv = (TextView) findView(R.id.layout_live_buy_ticket);
        // Keeps up to three pages on each side of the current one alive, so the detail, chat and
        // news fragments survive tab switches.
        mViewPager.setOffscreenPageLimit(3);
        mEmptyView2 = (LPEmptyView) findViewById(R.id.layout_live_empty_view2);
        mTabLayout.setOnTabClickListener(new SmartTabLayout.OnTabClickListener(){

            @Override
            public void onTabClicked(int position) {
                d.b("SmartTabLayout onTabClicked : " + position);
            }
        });
        mTabLayout.setOnPageChangeListener(new ViewPager.OnPageChangeListener(){

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                d.b("SmartTabLayout onPageScrolled position:" + position + ", positionOffset:" + positionOffset + ", positionOffsetPixels:" + positionOffsetPixels);
            }

            // Reports a tab-switch statistic. The tab model comes from mTabList at the same
            // position. Web tabs (tabId 5) report their id with the URL appended. Tab ids 1, 2 and
            // 4 get a module name, and any other id leaves the module empty.
            @Override
            public void onPageSelected(int position) {
                d.b("SmartTabLayout onPageSelected position:" + position);
                String module = "";
                String eventName = "Tabs切换";
                String eventType = String.valueOf(position);

                Map<String, String> map = new HashMap<>();
                LPLiveTabModel liveTabModel = mTabList.get(position);
                if (liveTabModel != null) {
                    if (liveTabModel.tabId != 5) {
                        map.put("tabID", String.valueOf(liveTabModel.tabId));
                    } else {
                        map.put("tabID", String.valueOf(liveTabModel.tabId) + liveTabModel.tabUrl);
                    }

                }

                if (liveTabModel.tabId == 1) {
                    module = "detailTab";
                } else if (liveTabModel.tabId == 2) {
                    module = "chatTab";
                } else if (liveTabModel.tabId == 4) {
                    module = "newsTab";
                }


                LPEventManager.getInstance().sendStatistic(LPLiveActivity.this,
                        "liveDetail", "tabSwitch",
                        eventType, module,
                        null, null,
                        null, map, eventName, true);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                d.b("SmartTabLayout onPageScrollStateChanged state:" + state);
            }
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        new LPLivePresenter(this);
        LPAppContext.initialize(getApplicationContext());
        LPServiceApi.getInstance().setUA(LPUserAccount.getInstance().getHttpUA());
        mInputDialog = new LPHorizonInputDialog();
        mInputDialog.setSendlListener(new LPHorizonInputDialog.SendlListener() {
            @Override
            public void onSendClick(View view, String inputText) {
                // Reads the network status again at send time rather than trusting the cached
                // stream value.
                mCurrentNetworkStatus = new b().a(LPLiveActivity.this, false);
                // The checks run in this order: empty input, login, network, chat-room join, then
                // the 5-second throttle. The first check that fails shows its message, and the
                // dialog stays open except in the unlogin case.
                if (TextUtils.isEmpty(inputText.trim())) {
                    f.a(getApplicationContext(), getString(R.string.lp_live_input_empty_hint));
                } else if (!LPUserAccount.getInstance().isLogin()) {
                    mInputDialog.dismiss();
                    LPEventManager.getInstance().onUnLogin(LPLiveActivity.this, null);
                } else {
                    if (mCurrentNetworkStatus == ConnectivityStatus.UNKNOWN
                            || mCurrentNetworkStatus == ConnectivityStatus.OFFLINE
                            || (mCurrentNetworkStatus == ConnectivityStatus.WIFI_CONNECTED_HAS_NO_INTERNET)) {
                        f.a(getApplicationContext(), R.string.live_send_message_net_error);
                    } else {
                        if (!LPUserAccount.getInstance().IsJoinRoomSuccess()) {
                            f.a(getApplicationContext(), R.string.lp_live_chat_not_connected);
                        } else {
                            long now = System.currentTimeMillis();
                            // Example: a send at time t sets mLastSendTime to t. A second send at
                            // t+4000 only shows the interval tip; one at t+5001 goes through.
                            if (now - mLastSendTime > 5 * 1000) {
                                JSONObject jsonObject = new JSONObject();
                                try {
                                    jsonObject.put("message", inputText);
                                    jsonObject.put("userName", LPUserAccount.getInstance().getUserName());
                                    jsonObject.put("headIcon", LPUserAccount.getInstance().getUserAvatar());
                                    jsonObject.put("roomNum", LPUserAccount.getInstance().getRoomNum());
                                    jsonObject.put("userId", LPUserAccount.getInstance().getUserId());
                                    jsonObject.put("clientType", 1);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                sendChatMessage(jsonObject);
                                mLastSendTime = System.currentTimeMillis();
                                mInputDialog.clearText();
                                mInputDialog.dismiss();
                            } else {
                                f.a(getApplicationContext(), R.string.live_send_message_interval_tip);
                            }
                        }
                    }
                }
            }
        });
        getRoomDetail();

    }

    @Override
    protected void initListeners() {
        mBuyTicketTv.setOnClickListener(this);
        mCurrentNetworkStatus = new b().a(this, false);
        mConnectivitySubscription = new b().a(this)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ConnectivityStatus>() {
                    @Override
                    public void call(ConnectivityStatus connectivityStatus) {
                        d.c("network is : " + connectivityStatus + "    " + String.valueOf(mCurrentNetworkStatus));
                        if (mCurrentNetworkStatus != connectivityStatus) {
                            // The preview/replay fragment is notified only for liveStatus 4. The
                            // living and gift fragments are notified whenever they exist. Each
                            // receives both the old and the new status.
                            if (mLiveVideoFragment != null && mLiveInfoDescription != null && mLiveInfoDescription.liveStatus == 4) {
                                mLiveVideoFragment.onChanged(mCurrentNetworkStatus, connectivityStatus);
                            }
                            if (mLivingFragment != null) {
                                mLivingFragment.onChanged(mCurrentNetworkStatus, connectivityStatus);
                            }
                            if (mRedFragment != null) {
                                LPGiftFragment giftFragment = (LPGiftFragment) mRedFragment;
                                giftFragment.onChanged(mCurrentNetworkStatus, connectivityStatus);
                            }
                        }
                        // Updated after the fragments are notified, so they see the previous value
                        // as the old status.
                        mCurrentNetworkStatus = connectivityStatus;
                    }
                }, new Action1<Throwable>() {
                    // Errors from the connectivity stream are swallowed, and no further statuses
                    // arrive after one.
                    @Override
                    public void call(Throwable throwable) {

                    }
                });
    }

    /**
     * Shows the loading state, then requests the detail with the current room ids. The result
     * comes back through setLiveRoomDetailSuccess or setLiveRoomDetailFailed.
     */
    public void getRoomDetail() {
        mEmptyView2.showLoading();
        mPresenter.getLiveDetail(mLiveId, mLocationId, mClientId);
    }

    @Override
    public void getLiveUrl(LiveVideoItemModel liveVideoItemModel) {
        // A null video model is ignored, and no request is made.
        if (liveVideoItemModel != null) {
            mPresenter.getLiveUrl(liveVideoItemModel.videoId);
        }
    }

    @Override
    public void setPresenter(LiveContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void setLiveRoomDetailSuccess(final LiveInfoDescriptionModel response, ArrayList<LiveAdModel> ad) {
        mAdList = ad;
        mEmptyView2.setVisibility(View.GONE);

        // A null description means this is the first load in this activity, so the socket has not
        // been bound yet.
        if (mLiveInfoDescription == null) {
            d.c("mtimes", "************ bindLiveSocket! ************");
            mPresenter.bindLiveSocket(response.imToken, response.roomNum, new OnDisconnectListener() {
                @Override
                public void onDisconnect() {
                    d.c("mtimes", "************ socket disconnect! ************");
                    LPUserAccount.getInstance().setIsJoinRoomSuccess(false);
                }
            }, new OnJoinRoomListener() {
                @Override
                public void onJoinRoom(Object response) {
                    LPLiveActivity.this.setJoinRoomSuccess(response);
                    LPLogicEventManager.onJoinChatRoomSuccess();
                }
            });
        }

        // Set by processExtraData when the intent switches to another live id. The flag is cleared
        // after the rebind so later reloads of the same room do not rebind again.
        if (LPEventManager.getInstance().isNeedReconnectSocket()) {
            d.c("mtimes", "************ RebindLiveSocket! ************");
            mPresenter.bindLiveSocket(response.imToken, response.roomNum, new OnDisconnectListener() {
                @Override
                public void onDisconnect() {
                    d.c("mtimes", "************ socket disconnect! ************");
                    LPUserAccount.getInstance().setIsJoinRoomSuccess(false);
                }
            }, new OnJoinRoomListener() {
                @Override
                public void onJoinRoom(Object response) {
                    LPLiveActivity.this.setJoinRoomSuccess(response);
                    LPLogicEventManager.onJoinChatRoomSuccess();
                }
            });
            LPEventManager.getInstance().setNeedReconnectSocket(false);
        }
        // Stored before the branches below, because initFragment and the fragment setup read
        // mLiveInfoDescription rather than the response parameter.
        mLiveInfoDescription = response;

        if (mLiveInfoDescription != null) {
            LPEventManager.getInstance().setPresenter(mPresenter, mLiveInfoDescription.liveStatus, mLiveInfoDescription.liveId);
            if (!mIsInit) {
                mIsInit = true;
            }

            // Any status other than 2 no longer uses the living player, so its small window is
            // removed first.
            if (mLiveInfoDescription.liveStatus != 2 && mLivingFragment != null) {
                mLivingFragment.removeSmallWindow();
            }
            // Status 1: a comment tab and a fresh LPLiveVideoFragment. Both that fragment and the
            // info fragment get the order click listener.
            if (mLiveInfoDescription.liveStatus == 1) {// 未开始
                Bundle bundle = new Bundle();
                bundle.putInt("bundle_liveid_key", mLiveInfoDescription.liveId);
                initFragment(bundle, LpLiveCommentFragment.class, getResources().getString(R.string.lp_fragment_comment_title));

                if (mLiveVideoFragment != null) {
                    mLiveVideoFragment = null;
                }
                mLiveVideoFragment = new LPLiveVideoFragment();
                if (mLiveInfoFragment != null) {
                    mLiveInfoFragment.setOnOrderClickListener(orderClickListener);
                    mLiveInfoFragment.updateUI(mLiveInfoDescription);
                }
                mLiveVideoFragment.setOnOrderClickListener(orderClickListener);
                mLiveVideoFragment.setLiveInfo(mLiveInfoDescription);

                replaceFragment(R.id.layout_live_player_container, mLiveVideoFragment);
            } else if (mLiveInfoDescription.liveStatus == 2) {// 直播中
                Bundle bundle = new Bundle();
                initFragment(bundle, LPLiveChatRoomFragment.class, getResources().getString(R.string.lp_fragment_chat_title));
                if (mLiveInfoFragment != null)
                    mLiveInfoFragment.updateUI(mLiveInfoDescription);
                if (mLivingFragment != null) {
                    mLivingFragment = null;
                }
                mLivingFragment = new LPLivingFragment();
                // Clears leftover views in the container before the living fragment replaces its
                // contents.
                mPlayerContainerLayout.removeAllViews();
                bundle = new Bundle();
                bundle.putParcelable("args", mLiveInfoDescription);
                mLivingFragment.setArguments(bundle);
                replaceFragment(R.id.layout_live_player_container, mLivingFragment);

                mRedFragment = getSupportFragmentManager().findFragmentByTag("red");
                if (mRedFragment == null) {
                    mRedFragment = new LPGiftFragment();
                }
                if (!mRedFragment.isAdded()) {
                    // commitAllowingStateLoss lets the add proceed even if the state has already
                    // been saved, for example when the detail arrives while the activity is in the
                    // background.
                    getSupportFragmentManager().beginTransaction().add(mRedFragment, "red").commitAllowingStateLoss();
                }
            } else if (mLiveInfoDescription.liveStatus == 3) {// 待转点
                Bundle bundle = new Bundle();
                bundle.putInt("bundle_liveid_key", mLiveInfoDescription.liveId);
                initFragment(bundle, LpLiveCommentFragment.class, getResources().getString(R.string.lp_fragment_comment_title));
                if (mLiveVideoFragment != null) {
                    mLiveVideoFragment = null;
                }
                mLiveVideoFragment = new LPLiveVideoFragment();

                if (mLiveInfoFragment != null)
                    mLiveInfoFragment.updateUI(mLiveInfoDescription);
                mLiveVideoFragment.setLiveInfo(mLiveInfoDescription);
                replaceFragment(R.id.layout_live_player_container, mLiveVideoFragment);
            } else if (mLiveInfoDescription.liveStatus == 4) {// 回放
                Bundle bundle = new Bundle();
                bundle.putInt("bundle_liveid_key", mLiveInfoDescription.liveId);
                initFragment(bundle, LpLiveCommentFragment.class, getResources().getString(R.string.lp_fragment_comment_title));
                if (mLiveVideoFragment != null) {
                    mLiveVideoFragment = null;
                }
                mLiveVideoFragment = new LPLiveVideoFragment();
                if (mLiveInfoFragment != null) {
                    mLiveInfoFragment.hideOrderLayout();
                    mLiveInfoFragment.updateUI(mLiveInfoDescription);
                }
                mLiveVideoFragment.setLiveInfo(mLiveInfoDescription);
                Bundle bundle1 = new Bundle();
                bundle1.putInt("bundle_liveid", mLiveInfoDescription.liveId);
                bundle1.putBoolean("bundle_auto_play", mIsVisible);
                mLiveVideoFragment.setArguments(bundle1);
                replaceFragment(R.id.layout_live_player_container, mLiveVideoFragment);
            }

            // ticketStatus 0 or any unknown value hides the button. Status 1 shows it on orange
            // and status 2 on green, each with its own text. The status is also stored as the
            // view's tag.
            if (mLiveInfoDescription.ticketStatus == 0) {
                mBuyTicketTv.setVisibility(View.GONE);
            } else if (mLiveInfoDescription.ticketStatus == 1) {
                mBuyTicketTv.setVisibility(View.VISIBLE);
                mBuyTicketTv.setText(getResources().getString(R.string.lp_live_info_ticket_right_now));
                mBuyTicketTv.setBackgroundResource(R.color.orange);
                mBuyTicketTv.setTextColor(getResources().getColor(R.color.white));
            } else if (mLiveInfoDescription.ticketStatus == 2) {// 预售
                mBuyTicketTv.setVisibility(View.VISIBLE);
                mBuyTicketTv.setText(getResources().getString(R.string.lp_live_info_pre_ticket_right_now));
                mBuyTicketTv.setTextColor(getResources().getColor(R.color.white));
                mBuyTicketTv.setBackgroundResource(R.color.text_green);
            } else {
                mBuyTicketTv.setVisibility(View.GONE);
            }
            mBuyTicketTv.setTag(mLiveInfoDescription.ticketStatus);

            // Tabs are 72dp wide when the buy-ticket button takes up room and 90dp otherwise.
            // mTabList.size() matches the number of tab views only when initFragment built an
            // adapter on this load.
            if (mBuyTicketTv.getVisibility() == View.VISIBLE) {
                for (int i = 0; i < mTabList.size(); i++) {
                    TextView textView = (TextView) mTabLayout.getTabAt(i);
                    ViewGroup.LayoutParams layoutParams = textView.getLayoutParams();
                    layoutParams.width = LDisplayUtils.dip2px(this, 72);
                    textView.setLayoutParams(layoutParams);
                }
            } else {
                for (int i = 0; i < mTabList.size(); i++) {
                    TextView textView = (TextView) mTabLayout.getTabAt(i);
                    ViewGroup.LayoutParams layoutParams = textView.getLayoutParams();
                    layoutParams.width = LDisplayUtils.dip2px(this, 90);
                    textView.setLayoutParams(layoutParams);
                }
            }

            // mDefaultTabIndex is 1-based, so the page is mDefaultTabIndex minus 1. Values outside
            // 1 to the page count leave the current page unchanged.
            if (mViewPager.getAdapter() != null && mDefaultTabIndex >= 1 && mDefaultTabIndex <= mViewPager.getAdapter().getCount()) {
                mViewPager.setCurrentItem(mDefaultTabIndex - 1);
            }

        }
    }

    @Override
    public void setLiveRoomDetailFailed(String errorMsg) {
        // Replaces the loading state with an error view whose retry calls getRoomDetail again.
        mEmptyView2.showError(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getRoomDetail();
            }
        });
        d.b("get live detail failure");
    }

    @Override
    public void onTokenRefreshSuccess(LiveInfoDescriptionModel liveInfoDescriptionModel) {
        if (liveInfoDescriptionModel != null) {
            mPresenter.bindLiveSocket(liveInfoDescriptionModel.imToken, LPUserAccount.getInstance().getRoomNum(), new OnDisconnectListener() {
                @Override
                public void onDisconnect() {
                    LPUserAccount.getInstance().setIsJoinRoomSuccess(false);
                }
            }, new OnJoinRoomListener() {
                @Override
                public void onJoinRoom(Object response) {
                    LPLiveActivity.this.setJoinRoomSuccess(response);
                    LPLogicEventManager.onJoinChatRoomSuccess();
                }
            });
        }
    }

    @Override
    public void onTokenRefreshFailure() {
        LPUserAccount.getInstance().setIsJoinRoomSuccess(false);
    }

    /**
     * The response must be a JSONObject with an integer response code. A success code marks the
     * room as joined and any other code marks it as not joined. A JSONException leaves the flag
     * unchanged.
     */
    private void setJoinRoomSuccess(Object response) {
        JSONObject jsonObject = (JSONObject) response;
        try {
            if (jsonObject.getInt(LPUrlConstants.Response.RESPONSE_CODE_STRING) == LPUrlConstants.Response.RESPONSE_SUCCESS_CODE) {
                LPUserAccount.getInstance().setIsJoinRoomSuccess(true);
            } else {
                LPUserAccount.getInstance().setIsJoinRoomSuccess(false);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setLiveRoomPlaySuccess(LiveTotalUrlModel response) {
        mLivingFragment.setLiveRoomPlaySuccess(response);
    }

    @Override
    public void setLiveRoomPlayFailed(String msg, final int videoId) {
        if (mLivingFragment != null && mLivingFragment.isAdded()) {
            //fetch live room play url failure
            mLivingFragment.setVideoPath("");
            //reset status
            mIsFetchLiveRoomPlayUrlSuccess = false;
            //show error view
            if (!TextUtils.isEmpty(msg)) {
                mLivingFragment.setError(msg, new LPErrorViewListener() {
                    @Override
                    public void onButtonClick() {
                        mPresenter.getLiveUrl(videoId);
                    }
                });
            }
        }
    }

    @Override
    public void setCameraListFailed(String errorMsg) {
        if (!TextUtils.isEmpty(errorMsg)) {
            f.a(getApplicationContext(), errorMsg);
        }
    }

    @Override
    public void setImTokenFailed(String errorMsg) {
        if (!TextUtils.isEmpty(errorMsg)) {
            f.a(getApplicationContext(), errorMsg);
        }
    }


    /**
     * Rebuilds the pager from the server tab list. Only tab ids 1, 2, 4 and 5 become pages, and
     * each kept tab is also appended to mTabList. The caller's fragmentClass and bundle fill the
     * tabId 2 slot, which is the comment or chat fragment.
     */
    private void initFragment(Bundle bundle, Class<? extends Fragment> fragmentClass, String liveStateString) {
        mTabList.clear();
        if (mLiveInfoDescription.tabList != null && mLiveInfoDescription.tabList.size() > 0) {

            FragmentPagerItems.Creator adapter = FragmentPagerItems.with(this);
            boolean isTabIndexValid = true;
            for (int i = 0; i < mLiveInfoDescription.tabList.size(); i++) {
                LPLiveTabModel lpLiveTabModel = mLiveInfoDescription.tabList.get(i);
                if (lpLiveTabModel.tabId == 1) {
                    adapter.add(mLiveInfoDescription.tabList.get(i).tabName, LPLiveInfoFragment.class);
                    // tabIndex is 1-based over the server list, while mDefaultTabIndex becomes the
                    // 1-based position among kept pages. Example: ids [1, 3, 2] with tabIndex 3
                    // keep two pages, so mDefaultTabIndex is 2.
                    if (mLiveInfoDescription.tabIndex == i + 1) {
                        mDefaultTabIndex = adapter.create().size();
                    }
                    mTabList.add(lpLiveTabModel);
                } else if (lpLiveTabModel.tabId == 2) {
                    adapter.add(mLiveInfoDescription.tabList.get(i).tabName, fragmentClass, bundle);
                    if (mLiveInfoDescription.tabIndex == i + 1) {
                        mDefaultTabIndex = adapter.create().size();
                    }
                    mTabList.add(lpLiveTabModel);
                } else if (lpLiveTabModel.tabId == 4) {
                    adapter.add(mLiveInfoDescription.tabList.get(i).tabName, LPLiveNewsFragment.class);
                    if (mLiveInfoDescription.tabIndex == i + 1) {
                        mDefaultTabIndex = adapter.create().size();
                    }
                    mTabList.add(lpLiveTabModel);
                } else if (lpLiveTabModel.tabId == 5) {
                    Bundle webViewBundle = new Bundle();
                    webViewBundle.putString("url", mLiveInfoDescription.tabList.get(i).tabUrl);
                    adapter.add(mLiveInfoDescription.tabList.get(i).tabName, LPWebviewFragment.class, webViewBundle);
                    if (mLiveInfoDescription.tabIndex == i + 1) {
                        mDefaultTabIndex = adapter.create().size();
                    }
                    mTabList.add(lpLiveTabModel);
                } else {
                    if (mLiveInfoDescription.tabIndex == i + 1) {
                        isTabIndexValid = false;
                    }
                }
            }
            if (!isTabIndexValid) {
                mDefaultTabIndex = TAB_INDEX_CHAT;
            }
            mFragmentAdapter = new FragmentStatePagerItemAdapter(getSupportFragmentManager(), adapter.create());
        }

        // With an empty or null tab list, the adapter from the previous load is attached again. On
        // a first load that adapter is null, and the method returns before configuring the tab
        // layout.
        mViewPager.setAdapter(mFragmentAdapter);
        if (mFragmentAdapter == null) {
            return;
        }
        // Fewer than five pages are spread evenly across the strip; five or more use their own
        // widths.
        if (mViewPager.getAdapter().getCount() < 5) {
            mTabLayout.setDistributeEvenly(true);
        } else {
            mTabLayout.setDistributeEvenly(false);
        }
        mTabLayout.setViewPager(mViewPager);
    }

    @Override
    public void setSignalDownMarket(List<LiveVideoItemModel> details, boolean isReset, int currentIndex, String url) {
        mLiveInfoDescription.video = details;
        if (mLivingFragment != null && mLivingFragment.isAdded()) {
            mLivingFragment.setSignalDownMarket(mLiveInfoDescription, isReset, currentIndex, url);
        }
    }

    @Override
    public void setSignalModifyMarket(List<LiveVideoItemModel> details, String url) {
        mLiveInfoDescription.video = details;
        if (mLivingFragment != null && mLivingFragment.isAdded()) {
            mLivingFragment.setSignalModifyMarket(mLiveInfoDescription, url);
        }
    }

    @Override
    public void setSignalStreamAddressSwitch(int bitType, String url) {
        if (mLivingFragment != null && mLivingFragment.isAdded()) {
            mLivingFragment.setSignalStreamAddressSwitch(bitType, url);
        }
    }

    @Override
    public void setSignalStreamStatusModify() {
    }

    @Override
    public void setSignalLiveStreamStatusModify(int status) {
        if (mLiveVideoFragment != null && mLiveVideoFragment.isAdded()) {
            mLiveVideoFragment.setScreenFull(false);
        }
        if (mLivingFragment != null && mLivingFragment.isAdded()) {
            mLivingFragment.setScreenFull(false);
        }
        if (status == 3 && mLivingFragment != null) {
            removeFragment(mLivingFragment);
        }
        LPEventManager.getInstance().updateLiveStatus(status);
    }

    @Override
    public void setAudienceNum(String audienceNum) {
        this.audienceNumber = audienceNum;
        if (mLivingFragment != null) {
            mLivingFragment.setOnlineAudienceNum(audienceNum);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        mDefaultTabIndex = mViewPager.getCurrentItem() + 1;
        mIsVisible = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        mIsVisible = true;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Refreshes signals by room number through ScheduleHelper. Each run is skipped while
        // offline, before the first detail has loaded, and for replays (status 4). onDestroy
        // cancels the schedule.
        ScheduleHelper.getInstance().schedule(new Runnable() {
            @Override
            public void run() {
                if (new b().a(LPLiveActivity.this, false)
                        != ConnectivityStatus.OFFLINE
                        && mLiveInfoDescription != null
                        && mLiveInfoDescription.liveStatus != 4) {
                    //Refresh signals from server
                    mPresenter.refreshSignals(mLiveInfoDescription.roomNum);
                }
            }
        }, 0, 10000L);
    }

    @Override
    protected void onDestroy() {
        // Stops the periodic refresh and the network stream before tearing down the presenter. The
        // listener is told that the screen finished and is then cleared, so the callback runs at
        // most once per listener.
        super.onDestroy();
        ScheduleHelper.getInstance().cancel();
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
        if (mConnectivitySubscription != null && !mConnectivitySubscription.isUnsubscribed()) {
            mConnectivitySubscription.unsubscribe();
        }
        if (mLPListener != null) {
            mLPListener.onLiveFinished(true);
            mLPListener = null;
        }
        LPEventManager.getInstance().destoryContext();
        mPresenter.destroy();
        mPresenter = null;
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);

        if (fragment instanceof LPLiveInfoFragment) {
            mLiveInfoFragment = (LPLiveInfoFragment) fragment;
            if (mLiveInfoDescription != null) {
                mLiveInfoFragment.setVideoInfo(mLiveInfoDescription);
            }
        } else if (fragment instanceof LPLiveVideoFragment && mLiveInfoDescription != null) {
            if (mLiveInfoDescription.liveStatus == 1) {
                mLiveVideoFragment = (LPLiveVideoFragment) fragment;
            }

        } else if (fragment instanceof LPLiveNewsFragment) {
            mLiveNewsFragment = (LPLiveNewsFragment) fragment;
            if (mLiveInfoDescription != null) {
                mLiveNewsFragment.setVideoInfo(mLiveInfoDescription);
            }
        }
    }

    @Override
    public void onStart() { super.onStart(); }

    @Override
    public void onStop() {
        super.onStop();
        ActivityManager am = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        ComponentName cn = am.getRunningTasks(1).get(0).topActivity;
        //判断当前栈顶的Activity 是否是自己
        if ("com.dravenix".equals(cn.getPackageName())) {
        }
    }

    @Override
    public void onBackPressed() {
        if (mLivingFragment != null && mLivingFragment.isAdded() && mLivingFragment.isScreenFull()) {
            if (mLivingFragment.isScreenLocked()) {
                mLivingFragment.showController();
            } else {
                LPLogicEventManager.sendSmallScreen();
                mLivingFragment.setScreenFull(false);
            }
        } else if (mLiveVideoFragment != null && mLiveVideoFragment.isAdded() && mLiveVideoFragment.isScreenFull()) {
            if (mLiveVideoFragment.isScreenLocked()) {
                mLiveVideoFragment.showController();
            } else {
                mLiveVideoFragment.setScreenFull(false);
            }
        } else {
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Notifies the host listener with the movie id, then records a ticket statistic. Both read
        // mLiveInfoDescription.movie, so a detail must have loaded.
        if (id == mBuyTicketTv.getId()) {
            if (mLPListener != null) {
                mLPListener.onBuyTicket(this, mLiveInfoDescription.movie.movieId);
            }
            String eventName = "购票按钮";
            Map<String, String> map = new HashMap<>();
            map.put("movieID", String.valueOf(mLiveInfoDescription.movie.movieId));
            LPEventManager.getInstance().sendStatistic(LPLiveActivity.this,
                    "liveDetail", "ticketIcon",
                    null, null,
                    null, null,
                    null, map, eventName, true);
        }
    }

    /**
     * Delivered on the main thread by EventBus. It dismisses the order progress dialog shown by
     * orderClickListener. On success it marks the room as status 1 and reloads the detail with the
     * ids stored in LPUserAccount.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LPEventOrder event) {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
        if (event.isSuccess) {
            mLiveInfoDescription.liveStatus = 1;
            mPresenter.getLiveDetail(LPUserAccount.getInstance().getLiveId(),
                    LPUserAccount.getInstance().getLocationId(),
                    LPUserAccount.getInstance().getClientId());
        }
    }

    /**
     * Returns a 16:9 height for the screen width, dividing before multiplying. Example: width 1080
     * gives 1080 / 16 = 67, and 67 * 9 = 603.
     */
    public int getVerticalPlayHeight() {
        DisplayMetrics metric = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metric);
        int width = metric.widthPixels;
        int height = width / 16 * 9;
        return height;
    }

    @Override
    public void showInputDialog(boolean isVisible) {
        if (isVisible) {
            if (!mInputDialog.isAdded()) {
                mInputDialog.show(getSupportFragmentManager());
            }
        } else {
            if (mInputDialog != null) {
                if (mInputDialog.isAdded() && mInputDialog.isResumed()) {
                    mInputDialog.dismissAllowingStateLoss();
                }
            }
        }
    }

    @Override
    public void sendChatMessage(JSONObject jo) {
        mPresenter.sendChatMessage(jo);
    }

    @Override
    public void sendMessageListener(OnSendMessageListener onSendMessageListener) {
        mPresenter.setSendMessageListener(onSendMessageListener);
    }

    @Override
    public void fetchChatHistoryMessages() {
        // Requests the chat history for the room number of the loaded description. A JSONException
        // skips the request.
        final JSONObject jo = new JSONObject();
        try {
            jo.put("roomNum", mLiveInfoDescription.roomNum);
            mPresenter.getChatHistoryMessages(jo);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setChatListener(OnLiveChatListener onLiveChatListener) {
        mPresenter.setChatListener(onLiveChatListener);
    }
}
