/*
 * Shows a pull-to-refresh, two-column grid of live broadcast entries, with a pinned section title
 * above the grid that follows the scroll position. launch passes the host's credentials and
 * user-agent strings in the Intent and keeps the host's listener in a static field.
 * initBundleExtra copies those extras into the shared LPUserAccount singleton, and initData then
 * creates the presenter and asks for the first page. The presenter reports back through
 * setRefreshComplete and setLoadmoreComplete; both change mDatas, the same list the adapter was
 * built with. Booking a session returns an LPEventOrder through EventBus, and a successful booking
 * refreshes the list either at once or on the next onResume.
 */
package com.dravenix.mlive.logic.livelist;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.common.lib.utils.d;
import com.common.lib.utils.c;
import com.github.pwittchen.reactivenetwork.library.ConnectivityStatus;
import com.github.pwittchen.reactivenetwork.library.a;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.dravenix.mlive.LPEventListener;
import com.dravenix.mlive.R;
import com.dravenix.mlive.api.LPLiveApi;
import com.dravenix.mlive.base.LPBaseActivity;
import com.dravenix.mlive.common.LPAppContext;
import com.dravenix.mlive.common.LPServiceApi;
import com.dravenix.mlive.common.LPUrlConstants;
import com.dravenix.mlive.logic.activity.LPLiveActivity;
import com.dravenix.mlive.manager.LPEventManager;
import com.dravenix.mlive.model.LPUserAccount;
import com.dravenix.mlive.model.event.LPEventOrder;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 直播列表
 */
public class LPLiveListActivty extends LPBaseActivity implements LiveListContract.View {
    /**
     * Intent extra keys. launch writes them and initBundleExtra reads them back, so both sides
     * must use the same constant.
     */
    private final static String INTENT_IN_LOCATIONID = "intent_in_locationid";
    private final static String INTENT_IN_CLIENTID = "intent_in_clientid";
    private final static String INTENT_IN_COOKIES = "intent_in_cookies";
    private final static String INTENT_IN_USERNAME = "intent_in_username";
    private final static String INTENT_IN_USERID = "intent_in_userid";
    private final static String INTENT_IN_USERAVATAR = "intent_in_useravatar";
    private final static String INTENT_IN_WEBVIEW_UA = "intent_in_webview_ua";
    private final static String INTENT_IN_HTTP__UA = "intent_in_http_ua";

    /**
     * Type codes for grid entries. In this class only DYNAMIC_TIP is compared, in the item click
     * handler.
     */
    public static int LIVE_FLAG = 1;        //日重点
    public static int ORDER_FLAG = 2;       //专场预约
    public static int PLAYBACK_FLAG = 3;    //回看
    public static int AD_FLAG = 4;          //轮播广告
    public static int TITLE_FLAG = 5;       //标题标志
    public static int DIVIDER_FLAG = 6;     //分割线
    public static int DYNAMIC_TIP = 7; //预约列表入口

    private XRecyclerView mRecyclerView;
    private TextView mEmptyView;
    private GridLayoutManager mGridManager;
    private LPLivelistRecyAdapter mRecyAdapter;
    /**
     * Backing list shared with the adapter. Grid positions are offset by one from the indices
     * here, so in the span and scroll code position p maps to mDatas.get(p - 1).
     */
    private List<GridItem> mDatas = new ArrayList<>();
    /**
     * mDatas index of the item that was first visible at the last scroll callback. Starting at -1
     * makes the first scroll always reset the pinned bar and set its title.
     */
    private int mLastFirstVisibleItem = -1;

    private LinearLayout mTitleLayout;
    private TextView mTxtTitle;

    /**
     * Set when a booking succeeds while the screen is paused, so that onResume runs the refresh
     * that was put off.
     */
    private boolean mNeedRefresh = false;
    /**
     * Static, so every instance shares it and it outlives any one of them; launch sets it, and
     * onDestroy notifies the host and clears it.
     */
    private static LPEventListener mLPListener;
    LiveListContract.Presenter mPresenter;
    private boolean mResumed;
    private ProgressDialog mProgressDialog;

    private int mLocationId;
    private String mClientId;
    private String mCookies;
    private String mUserName;
    private int mUserId;
    private String mUserAvatar;
    private String mWebviewUA;
    private String mHttpUA;
    /**
     * Login state seen at the last check; onResume compares it with the current state to decide
     * whether to refresh.
     */
    private boolean mIsLogin = false;

    /**
     * The listener is stored both here and in LPEventManager. Android requires
     * FLAG_ACTIVITY_NEW_TASK to start an Activity from a context that is not itself an Activity,
     * which is why the instanceof check is there.
     */
    public static void launch(Context mContext, int location, String clientId, String cookies,
                              int userid, String userName, String userAvatar, String webviewUA, String httpUA, LPEventListener listener) {
        d.a("mtime-live", LPUrlConstants.dev_environment != LPUrlConstants.DEV_PRODUCT);
        Intent intent = new Intent(mContext, LPLiveListActivty.class);
        intent.putExtra(INTENT_IN_LOCATIONID, location);
        intent.putExtra(INTENT_IN_CLIENTID, clientId);
        intent.putExtra(INTENT_IN_COOKIES, cookies);
        intent.putExtra(INTENT_IN_USERNAME, userName);
        intent.putExtra(INTENT_IN_USERID, userid);
        intent.putExtra(INTENT_IN_USERAVATAR, userAvatar);
        intent.putExtra(INTENT_IN_WEBVIEW_UA, webviewUA);
        intent.putExtra(INTENT_IN_HTTP__UA, httpUA);
        mLPListener = listener;

        LPEventManager.getInstance().setLPListener(listener);
        if (!(mContext instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        mContext.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.lp_activity_livelist;
    }

    @Override
    protected void initBundleExtra() {
        // A missing int extra reads as 0 and a missing string as null. Every value is then pushed
        // into LPUserAccount, with the live id reset to 0, so other screens and the order flow
        // read the session from there.
        Intent mIntent = getIntent();
        mLocationId = mIntent.getIntExtra(INTENT_IN_LOCATIONID, 0);
        mClientId = mIntent.getStringExtra(INTENT_IN_CLIENTID);
        mCookies = mIntent.getStringExtra(INTENT_IN_COOKIES);
        mUserId = mIntent.getIntExtra(INTENT_IN_USERID, 0);
        mUserName = mIntent.getStringExtra(INTENT_IN_USERNAME);
        mUserAvatar = mIntent.getStringExtra(INTENT_IN_USERAVATAR);
        mWebviewUA = mIntent.getStringExtra(INTENT_IN_WEBVIEW_UA);
        mHttpUA = mIntent.getStringExtra(INTENT_IN_HTTP__UA);

        LPUserAccount.getInstance().setLiveId(0);
        LPUserAccount.getInstance().setLocationId(mLocationId);
        LPUserAccount.getInstance().setClientId(mClientId);
        LPUserAccount.getInstance().setCookies(mCookies);
        LPUserAccount.getInstance().setUserId(mUserId);
        LPUserAccount.getInstance().setUserName(mUserName);
        LPUserAccount.getInstance().setUserAvatar(mUserAvatar);
        LPUserAccount.getInstance().setWebviewUA(mWebviewUA);
        LPUserAccount.getInstance().setHttpUA(mHttpUA);
        LPAppContext.initialize(getApplicationContext());

        LPServiceApi.getInstance().setUA(mHttpUA);
        LPServiceApi.getInstance();


        d.a("xx", true);

    }

    @Override
    protected void findViewById() {
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        TextView title = findViewById(R.id.title);
        title.setText(R.string.living_txt);

        mTitleLayout = findViewById(R.id.title_layout);
        mTxtTitle = findViewById(R.id.txt_Title);

        mRecyclerView = findViewById(R.id.live_list);
        mEmptyView = findViewById(R.id.empty_view);
        mRecyclerView.setEmptyView(mEmptyView);
        // Two columns; the span size lookup below lets each item take one or both of them.
        mGridManager = new GridLayoutManager(this, 2);


        mRecyclerView.setGridLayoutSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Position 0 is not backed by mDatas and always spans 1. Later positions use the
                // item at position - 1: position 3, for example, takes the span size of
                // mDatas.get(2), and a span size of 2 fills a whole row.
                return position>=1?mDatas.get(position - 1).getSpanSize():1;
            }
        });

        mRecyclerView.setLayoutManager(mGridManager);
        mRecyclerView.setPullRefreshEnabled(true);
        mRecyclerView.setLoadingMoreEnabled(true);
        //设置refresh样式
        mRecyclerView.setRefreshProgressStyle(22);
        mRecyclerView.setLoadingMoreProgressStyle(7);

        mRecyclerView.addItemDecoration(new LPGridDividerItemDecoration(this, -1, 0, (int) getResources().getDimension(R.dimen.rv_grid_vertical_size)));  //Grid分割高度
        // The adapter is given mDatas itself, so any change to the list shows once
        // notifyDataSetChanged runs.
        mRecyAdapter = new LPLivelistRecyAdapter(mDatas, this);
        mRecyclerView.setAdapter(mRecyAdapter);
    }

    @Override
    protected void initListeners() {
        mRecyAdapter.setOrderClickListener(orderClickListener);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView view, int scrollState) {
                super.onScrollStateChanged(view, scrollState);
            }

            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                super.onScrolled(view, dx, dy);
                // Subtracting 1 turns the layout position into an mDatas index, matching the span
                // lookup. A result below 0, or an empty list, leaves the pinned title as it is.
                int firstVisibleItemPosition = mGridManager.findFirstVisibleItemPosition()-1;
                if(firstVisibleItemPosition < 0 || mDatas.size() == 0) {
                    return;
                }

                GridItem gridItem = mDatas.get(firstVisibleItemPosition);
                int sortId = gridItem.getSordid();
                // Maps the section id to a fixed mDatas index that marks where the pinned title
                // starts being pushed off the screen.
                int lastIndex = getLastIndex(sortId);
                View firstChild;
                // When the first visible item changes, the pinned bar snaps back to a zero top
                // margin and shows that item's section title.
                if (firstVisibleItemPosition != mLastFirstVisibleItem) {
                    ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) mTitleLayout.getLayoutParams();
                    mlp.topMargin = 0;
                    mTitleLayout.setLayoutParams(mlp);
                    mTxtTitle.setText(mDatas.get(firstVisibleItemPosition).getItemTitle());
                }
                // The bar slides only when the next item is the section boundary. If the first
                // child's bottom is above the bar's height, the top margin becomes the negative
                // overlap: a 60 px bar over a child ending at 40 px gets topMargin -20. Otherwise
                // any leftover offset is reset to 0.
                if (lastIndex == firstVisibleItemPosition + 1) {
                    firstChild = view.getChildAt(0);
                    if (firstChild != null) {
                        int titleHeight = mTitleLayout.getHeight();
                        int bottom = firstChild.getBottom();
                        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) mTitleLayout.getLayoutParams();

                        if (bottom < titleHeight) {
                            float pushedDistance = bottom - titleHeight;
                            layoutParams.topMargin = (int) pushedDistance;
                            mTitleLayout.setLayoutParams(layoutParams);
                        } else {
                            if (layoutParams.topMargin != 0) {
                                layoutParams.topMargin = 0;
                                mTitleLayout.setLayoutParams(layoutParams);
                            }
                        }
                    }
                }
                mLastFirstVisibleItem = firstVisibleItemPosition;
            }
        });

        mRecyAdapter.setOnItemClickLitener(new LPLivelistRecyAdapter.OnItemClickLitener() {
            @Override
            public void OnItemClick(View view, int position, int scrollState) {
                // Here position indexes mDatas directly, and the entry must be a LiveListItemModel
                // or the cast throws.
                LiveListItemModel item = (LiveListItemModel) mDatas.get(position);
                // The booking-list entry only hands control to the host listener and opens nothing
                // itself; with no listener the click does nothing.
                if (item.getType() == DYNAMIC_TIP) {    //跳转预约列表
                    if (mLPListener != null)
                        mLPListener.onGoAppointmentList(LPLiveListActivty.this);
                    return;
                }
                // Credentials are read from LPUserAccount rather than the intent fields, so a
                // login finished through the booking flow is passed on.
                LPUserAccount account = LPUserAccount.getInstance();
                LPLiveActivity.launch(LPLiveListActivty.this, item.getLiveId(), item.getLiveStatus(), mLocationId, mClientId
                        , account.getCookies(), account.getUserId(), account.getUserName(), account.getUserAvatar(), mWebviewUA, mHttpUA, mLPListener, "1");
            }

            @Override
            public void OnItemLongClick(View view, int position) {

            }
        });

        // Pull-to-refresh reloads the first page through getLiveList, and reaching the end calls
        // getWonderVodList. An exception from either is printed and dropped, and the list stays as
        // it was.
        mRecyclerView.setLoadingListener(new XRecyclerView.b() {
            @Override
            public void onRefresh() {
                try {
                    mPresenter.getLiveList();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onLoadMore() {
                try {
                    mPresenter.getWonderVodList();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Records the starting login state so that onResume can detect a login or logout made
        // elsewhere.
        mIsLogin = LPUserAccount.getInstance().isLogin();
        // mPresenter is assigned only in setPresenter, so the next line relies on this constructor
        // having called setPresenter with this view.
        new LPLiveListPresenter(this);
        mPresenter.getLiveList();
        // This dialog is closed in setRefreshComplete whether the load succeeds or fails.
        showProgressDialog(true);

    }

    @Override
    protected void onResume() {
        super.onResume();
        mResumed = true;
        // Refreshes if a booking succeeded while the screen was paused, or if the login state
        // changed since the last check, then clears the flag.
        if (mNeedRefresh || mIsLogin != LPUserAccount.getInstance().isLogin()) {
            mRecyclerView.b();
            mNeedRefresh = false;
        }
        mIsLogin = LPUserAccount.getInstance().isLogin();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mResumed = false;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pairs with the unregister call in onDestroy; while registered, onEvent receives booking
        // results.
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);

        // Tells the host the list is finished and drops the static listener, so a later launch
        // must supply a new one.
        if (mLPListener != null) {
            mLPListener.onLiveFinished(true);
            mLPListener = null;
        }

        // mPresenter is set to null right after, so no presenter call is valid once the screen is
        // destroyed.
        mPresenter.destroy();
        mPresenter = null;
    }

    private View.OnClickListener orderClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {


            // The statistic records whether the user was logged in at the moment of the tap.
            String loginState = "loginState_" + URLEncoder.encode(LPUserAccount.getInstance().isLogin() ? "loggedIn" : "anonymous");
            LPEventManager.getInstance().sendStatistic(LPLiveListActivty.this, "preorder", null, null, null, null, null, loginState, null, "预约", false);


            // For an anonymous user the host is asked to log in. On success only the account
            // fields are updated and the booking is not retried, so the user has to tap again.
            if (!LPUserAccount.getInstance().isLogin()) {

                // With no listener, an anonymous tap does nothing beyond sending the statistic.
                if (mLPListener != null) {
                    mLPListener.onUnLogin(LPLiveListActivty.this, new LPEventListener.LPResUnLoginListener() {

                        @Override
                        public void onLoginSuccess(String cookie, int userId,
                                                   String userName, String userAvatar) {
                            LPUserAccount.getInstance().setCookies(cookie);
                            LPUserAccount.getInstance().setUserId(userId);
                            LPUserAccount.getInstance().setUserName(userName);
                            LPUserAccount.getInstance().setUserAvatar(userAvatar);
                        }

                        @Override
                        public void onLoginFail(String msg) {
                            c.a(LPLiveListActivty.this, msg);
                        }
                    });
                }
                return;
            }

            showProgressDialog(true);

            // The adapter must have tagged the button with its Integer index into mDatas. The
            // booking result comes back later through onEvent, which closes the dialog opened
            // above.
            Integer index = (Integer) v.getTag();
            LPLiveApi.liveRoomOrder(((LiveListItemModel) mDatas.get(index)).getLiveId());
        }
    };

    /**
     * Runs on the main thread. It closes the progress dialog for any result; only a success
     * triggers a refresh, straight away if the screen is resumed and otherwise flagged for
     * onResume.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LPEventOrder eventOrder) {
        showProgressDialog(false);
        if (!eventOrder.isSuccess) {
            return;
        }

        if (mResumed) {
            mRecyclerView.b();
        } else {
            mNeedRefresh = true;
        }
    }

    /**
     * Creates one dialog on first use and reuses it. Hiding does nothing when the dialog was never
     * created or is already closed.
     */
    private void showProgressDialog(boolean show) {
        if (show) {
            if (mProgressDialog == null) {
                mProgressDialog = new ProgressDialog(this);
                mProgressDialog.setMessage(getString(R.string.lp_live_loading));
            }
            mProgressDialog.show();
        } else {
            if (mProgressDialog != null && mProgressDialog.isShowing()) {
                mProgressDialog.dismiss();
            }
        }
    }

    /**
     * Section ids 1, 2 and 3 map to indices 5, 12 and 25. Any other id gives 0, which can never
     * equal firstVisibleItemPosition + 1 because that is at least 1, so those sections get no push
     * effect.
     */
    private int getLastIndex(int sortId) {
        int lastIndex = 0;
        switch (sortId) {
            case 1:
                lastIndex = 5;
                break;
            case 2:
                lastIndex = 12;
                break;
            case 3:
                lastIndex = 25;
                break;
        }
        return lastIndex;
    }

    /**
     * The work goes through runOnUiThread so the list and views are changed only on the UI thread.
     * On success the list is replaced rather than merged, msg becomes the empty-view text, and
     * loading more is switched off when hashMore is false. On failure the old items stay; if the
     * status is OFFLINE a fixed disconnected text replaces msg. A toast shows only when items are
     * on screen, since otherwise the empty view already shows the text.
     */
    @Override
    public void setRefreshComplete(final boolean isSuccess, final List<GridItem> datas, final boolean hashMore, final String msg) {

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showProgressDialog(false);
                if (isSuccess) {
                    mDatas.clear();
                    mEmptyView.setText(msg);
                    if (datas != null) {
                        mDatas.addAll(datas);
                    }

                    if (!hashMore) {
                        mRecyclerView.setNoMore(true);
                    }
                } else {
                    String errMsg = msg;
                    if (new a().a(LPLiveListActivty.this, false) == ConnectivityStatus.OFFLINE) {
                        errMsg = "网络已断开！";
                    }
                    mEmptyView.setText(errMsg);
                    if (mDatas.size() > 0) {
                        Toast.makeText(LPLiveListActivty.this, errMsg, Toast.LENGTH_SHORT).show();
                    }
                }

                mRecyclerView.c();
                mRecyAdapter.notifyDataSetChanged();

            }
        });

    }

    /**
     * Adds the new items to the end instead of replacing the list. The no-more state is set from
     * hashMore before isSuccess is checked, so it applies even when the load fails. A failure
     * always shows a toast, with the same OFFLINE text swap.
     */
    @Override
    public void setLoadmoreComplete(final boolean isSuccess, final List<GridItem> datas, final boolean hashMore, final String msg) {

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (hashMore) {
                    mRecyclerView.a();
                } else {
                    mRecyclerView.setNoMore(true);
                }

                if (isSuccess) {
                    if (datas != null) {
                        mDatas.addAll(datas);
                    }
                } else {

                    String errMsg = msg;
                    if (new a().a(LPLiveListActivty.this, false) == ConnectivityStatus.OFFLINE) {
                        errMsg = "网络已断开！";
                    }
                    Toast.makeText(LPLiveListActivty.this, errMsg, Toast.LENGTH_SHORT).show();
                }

                mRecyAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * The only place mPresenter is assigned; initData depends on the presenter calling it during
     * construction.
     */
    @Override
    public void setPresenter(LiveListContract.Presenter presenter) {
        this.mPresenter = presenter;
    }
}
