/*
 * Runs the home screen of a live quiz. It loads a home summary for one live id, fills the bonus,
 * schedule, revive-card and user panels from it, and routes taps to booking, sharing, rules,
 * awards and dialogs. The network result from initDatas goes through bindHome into homeBean, which
 * every later handler reads. A singleton socket dispatcher delivers numeric event codes that start
 * the live, reload the page or query the room, and a successful room join can open the answer
 * screen. EventBus events handled on the main thread update the revive count or reload the page,
 * and onDestroy leaves the room and then releases the socket.
 */
package com.dravenix.liveanswer;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dravenix.base.imageload.ImageHelper;
import com.dravenix.base.imageload.ImageProxyUrl;
import com.dravenix.base.network.NetworkException;
import com.dravenix.base.network.NetworkManager;
import com.dravenix.base.signal.AbsSignal;
import com.dravenix.base.signal.DataSignalListener;
import com.dravenix.base.statistic.StatisticDataBuild;
import com.dravenix.statistic.large.bean.StatisticPageBean;
import com.dravenix.base.utils.MScreenUtils;
import com.dravenix.base.utils.MSharePreferenceUtils;
import com.dravenix.base.utils.MToastUtils;
import com.dravenix.liveanswer.request.HomeRequest;
import com.dravenix.liveanswer.base.LABaseActivity;
import com.dravenix.liveanswer.bean.LiveAnswerClosedEvent;
import com.dravenix.liveanswer.bean.LiveAnswerHomeBean;
import com.dravenix.liveanswer.bean.LiveAnswerInitInfoBean;
import com.dravenix.liveanswer.socket.LiveEventDispatcher;
import com.dravenix.liveanswer.dialog.InputInviteCodeDialog;
import com.dravenix.liveanswer.dialog.OrderSuccessDialog;
import com.dravenix.liveanswer.dialog.RevivedCardRuleDialog;
import com.dravenix.liveanswer.util.ActivityStateHelper;
import com.dravenix.liveanswer.event.HostLoginSucEvent;
import com.dravenix.liveanswer.event.InviteCodeSuccessEvent;
import com.dravenix.liveanswer.event.ReviveCountEvent;
import com.dravenix.liveanswer.share.ShareHelper;
import com.dravenix.liveanswer.share.ShareTracker;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class LiveAnswerHomeActivity extends LABaseActivity implements View.OnClickListener {

    /**
     * Hidden together with mWinTv whenever a live background image is loaded.
     */
    @BindView(2131427559)
    ImageView mLogoIv;
    @BindView(R2.id.act_live_answer_home_bonus_divide_view)
    public View mBonusDivideView;
    @BindView(R2.id.act_live_answer_home_bonus_content_tv)
    public TextView mBonusContentTv;
    @BindView(R2.id.act_live_answer_home_bonus_title_tv)
    public TextView mBonusTitleTv;
    @BindView(R2.id.act_live_answer_home_bonus_bottom_tv)
    public TextView mBonusBottomTv;
    @BindView(R2.id.act_live_answer_home_state_hint_tv)
    public TextView mStateHintTv;
    @BindView(R2.id.act_live_answer_home_go_btn_tv)
    public TextView mGoBtnTv;
    @BindView(R2.id.act_live_answer_home_bonus_layout_ll)
    public ViewGroup mBonusLayout;
    @BindView(R2.id.act_live_answer_home_root_rl)
    public ViewGroup mRootLayout;
    @BindView(R2.id.act_live_answer_home_user_avatar_iv)
    public ImageView mUserAvatarIv;
    @BindView(R2.id.act_live_answer_home_user_name_tv)
    public TextView mUserNameTv;
    @BindView(R2.id.act_live_answer_home_my_prize_count_tv)
    public TextView mMyPrizeCountTv;
    @BindView(R2.id.act_live_answer_home_my_prize_title_tv)
    public TextView mMyPrizeTitleTv;
    @BindView(R2.id.act_live_answer_home_my_heart_count_tv)
    public TextView mMyHeartCountTv;
    @BindView(R2.id.act_live_answer_home_my_heart_title_tv)
    public TextView mMyHeartTitleTv;
    @BindView(R2.id.act_live_answer_home_btn_input_code_tv)
    public TextView mInputCodeBtnTv;
    @BindView(R2.id.act_live_answer_home_date_tv)
    public TextView mDateTv;
    @BindView(R2.id.act_live_answer_home_my_code_tv)
    public TextView mMyCodeTv;
    @BindView(R2.id.act_live_answer_tv_win)
    TextView mWinTv;

    /**
     * Preference key holding the live id the user booked, kept in the "La_sp_file" preferences;
     * isLiveOrdered compares it with the current live id.
     */
    public static final String ORDER_LIVE_ID_KEY = "sp_key_order_live_id";
    /**
     * Intent extra key that launch writes and initBundleExtra reads.
     */
    private static final String INTENT_LIVE_ID_KEY = "intenet_in_live_id";

    /**
     * Stays 0 when the intent has no extras, and is then sent as 0 to requestHome.
     */
    private long liveId;
    private HomeRequest homeRequest;
    private Unbinder unbinder;

    /**
     * Null until the first successful load, so click handlers check it before use.
     */
    private LiveAnswerHomeBean homeBean;
    private LiveEventDispatcher liveSocketManager;
    private AbsSignal.EventListener eventListener;
    private MSharePreferenceUtils preferences;
    private UserSession userSession;
    private LoadingCallback loadingCallback;

    /**
     * Rebuilt on every bind and attached to every trackEvent upload; it holds "liveID" only when
     * live info exists.
     */
    private Map<String, String> statisticParams = new HashMap<>();

    /**
     * Set only after joinRoom succeeds, so onDestroy calls leaveRoom only for a room that was
     * joined.
     */
    private boolean hasLiveInfoLoaded;
    /**
     * Cleared by onPause and set again by onResume; enterLiveAnswerIfNeeded opens the answer
     * screen only while it is true.
     */
    private boolean isResumed = true;

    @Override
    protected int getLayoutId() {
        // Also sets pageName, which trackEvent sends as the page in every statistic record.
        pageName = "liveHQHome";
        return R.layout.la_act_live_answer_home;
    }

    @Override
    protected void initBundleExtra(@Nullable Bundle bundle) {
        super.initBundleExtra(bundle);
        // With no intent or no extras, liveId keeps its default of 0.
        if (getIntent() == null) return;

        Bundle bundleExtra = getIntent().getExtras();
        if (bundleExtra == null) return;

        liveId = bundleExtra.getLong(INTENT_LIVE_ID_KEY, 0);
    }

    @Override
    protected void initDatas() {
        ShareTracker.init(this);
        // The loading state and the session's optional callback bracket the request: onStart here,
        // onEnd in both result branches.
        showLoading();
        loadingCallback = userSession.loadingCallback;
        if (loadingCallback != null) {
            loadingCallback.onStart();
        }
        homeRequest.requestHome(liveId, new NetworkManager.NetworkListener<LiveAnswerHomeBean>() {
            @Override
            public void onSuccess(LiveAnswerHomeBean result, String showMsg) {
                // showSuccess and onEnd run before the isFinishing check, so the loading state and
                // the callback are closed even when the screen is already finishing.
                showSuccess();
                if (loadingCallback != null) {
                    loadingCallback.onEnd();
                }
                if (isFinishing()) return;

                // A success with a null body is shown as an error, using the server message as the
                // toast.
                if (result == null) {
                    MToastUtils.showShortToast(showMsg);
                    showError();
                    return;
                }

                bindHome(result);
                // The socket is activated only for logged-in users; reloadData deactivates it
                // before it reaches this point again.
                if (userSession.isLogin()) {
                    liveSocketManager.activeSocket();
                }
            }

            @Override
            public void onFailure(NetworkException<LiveAnswerHomeBean> e, String showMsg) {
                if (loadingCallback != null) {
                    loadingCallback.onEnd();
                }
                MToastUtils.showShortToast(showMsg);
                showError();
            }
        });
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        liveSocketManager = LiveEventDispatcher.getInstance();
        liveSocketManager.attach(this);
        // Code 7001 marks the live as started, 7005 reloads the whole page, 2147483646 joins the
        // room to refresh answer state, and any other code is ignored.
        eventListener = (eventCode, data) -> {
            switch (eventCode) {
                case 7001:
                    onLiveStarted();
                    break;
                case 7005:
                    reloadData();
                    break;
                case 2147483646:
                    fetchLiveState();
                    break;
                default:
                    break;
            }
        };
        // Unregistered in onDestroy, so the dispatcher does not keep calling into a destroyed
        // screen.
        liveSocketManager.registerEvent(eventListener);
    }

    @Override
    protected void initViews() {
        super.initViews();
        setTitleShow(false);
        // Must run before any bound view is touched; the returned Unbinder is released in
        // onDestroy.
        unbinder = ButterKnife.bind(this);
        homeRequest = new HomeRequest();
    }


    /**
     * Annotation arguments use R2 ids, while the body compares against R ids; each listed view
     * needs a matching branch, or its tap does nothing.
     */
    @OnClick({R2.id.act_live_answer_home_logo_iv, R2.id.act_live_answer_home_rule_tv,
            R2.id.act_live_answer_home_go_btn_tv, R2.id.act_live_answer_home_my_prize_ll,
            R2.id.act_live_answer_home_my_heart_ll, R2.id.act_live_answer_home_btn_prize_ranking_tv,
            R2.id.layout_share_wechat_ll, R2.id.layout_share_circle_ll,
            R2.id.layout_share_qq_ll, R2.id.layout_share_webo_ll,
            R2.id.act_live_answer_home_btn_input_code_tv, R2.id.act_live_answer_home_back_btn_iv,
            R2.id.act_live_answer_home_user_avatar_iv, R2.id.act_live_answer_home_user_name_tv})
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.act_live_answer_home_user_name_tv || id == R.id.act_live_answer_home_user_avatar_iv) {
            // Tapping the name or avatar only runs the login check; nothing else happens.
            userSession.checkLogin(true);
        } else if (id == R.id.act_live_answer_home_logo_iv) {
            openAdLink();
        } else if (id == R.id.act_live_answer_home_rule_tv) {
            openRule();
        } else if (id == R.id.act_live_answer_home_go_btn_tv) {
            handleGoButton();
        } else if (id == R.id.act_live_answer_home_my_prize_ll) {
            openMyAward();
        } else if (id == R.id.act_live_answer_home_my_heart_ll) {
            openReviveCardRule();
        } else if (id == R.id.act_live_answer_home_btn_input_code_tv) {
            openInviteCodeDialog();
        } else if (id == R.id.act_live_answer_home_btn_prize_ranking_tv) {
            openTopList();
        } else if (id == R.id.layout_share_wechat_ll) {
            // Each share tap records its platform label first, then passes a platform number from
            // 1 to 4 to shareToPlatform.
            trackEvent("shareTo", "weixin");
            shareToPlatform(1);
        } else if (id == R.id.layout_share_circle_ll) {
            trackEvent("shareTo", "moments");
            shareToPlatform(2);
        } else if (id == R.id.layout_share_qq_ll) {
            trackEvent("shareTo", "QQ");
            shareToPlatform(3);
        } else if (id == R.id.layout_share_webo_ll) {
            trackEvent("shareTo", "weibo");
            shareToPlatform(4);
        } else if (id == R.id.act_live_answer_home_back_btn_iv) {
            finish();
        }
    }

    private boolean isLiveOrdered() {
        // A stored id of -1 (nothing booked) never matches a real live id; the result is true only
        // when the user is logged in and the stored id equals the current live id. The caller must
        // make sure liveQaInfo is present.
        long orderLiveId = preferences.getLongValue(ORDER_LIVE_ID_KEY, -1);
        return userSession.isLogin() && orderLiveId == homeBean.liveQaInfo.liveId;
    }

    private void trackEvent(String action, String label) {
        // Uses the referring page, pageName and the shared statisticParams, so every event carries
        // the current liveID.
        StatisticPageBean pageBean = StatisticDataBuild.assemble(refer, pageName, action, null, label, null, statisticParams);
        userSession.uploadStatistic(pageBean);
    }

    static void launch(Context context, long liveId) {
        Intent it = new Intent(context, LiveAnswerHomeActivity.class);
        // A non-Activity context such as an application context has no task to start into, so
        // Android requires FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        it.putExtra(LiveAnswerHomeActivity.INTENT_LIVE_ID_KEY, liveId);
        context.startActivity(it);
    }


    private void bindHome(LiveAnswerHomeBean homeBean) {
        if (homeBean == null) return;
        this.homeBean = homeBean;

        // Cleared first so a liveID from an earlier bind does not linger once the live info is
        // gone.
        statisticParams.clear();
        if (this.homeBean.hasLiveQaInfo()) {
            statisticParams.put("liveID", String.valueOf(this.homeBean.liveQaInfo.liveId));
            if (!TextUtils.isEmpty(this.homeBean.liveQaInfo.image)) {
                int screenWidth = MScreenUtils.getScreenWidth(getApplicationContext());
                int screenHight = MScreenUtils.getScreenHight(getApplicationContext());

                // The image request is capped at a width of 750 with the aspect ratio kept: a
                // 1080x1920 screen gives 750*1920/1080 = 1333 (integer division), so it requests
                // 750x1333. Narrower screens use their own size.
                if (screenWidth > 750) {
                    screenHight = (750 * screenHight) / screenWidth;
                    screenWidth = 750;
                }
                // The logo and win text make way for the server background image, which is drawn
                // into the root layout.
                mLogoIv.setVisibility(View.GONE);
                mWinTv.setVisibility(View.GONE);
                ImageHelper.with(this, ImageProxyUrl.SizeType.CUSTOM_SIZE, ImageProxyUrl.ClipType.FIX_WIDTH_TRIM_HEIGHT)
                        .override(screenWidth, screenHight)
                        .view(mRootLayout)
                        .load(homeBean.liveQaInfo.image)
                        .showload();
            }

            mBonusLayout.setVisibility(View.VISIBLE);
            mBonusDivideView.setVisibility(View.VISIBLE);

            if (!TextUtils.isEmpty(this.homeBean.liveQaInfo.prizesFormat)) {
                mBonusTitleTv.setText(R.string.la_bonus);
                mBonusContentTv.setText(this.homeBean.liveQaInfo.prizesFormat);
                // setFlags replaces every paint flag with strike-through, so anti-aliasing has to
                // be turned on again on the next line.
                mBonusContentTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                mBonusContentTv.getPaint().setAntiAlias(true);
            }
            if (!TextUtils.isEmpty(this.homeBean.liveQaInfo.oneWord)) {
                mBonusBottomTv.setVisibility(View.VISIBLE);
                mBonusBottomTv.setText(this.homeBean.liveQaInfo.oneWord);
            } else {
                mBonusBottomTv.setVisibility(View.GONE);
            }

            mGoBtnTv.setVisibility(View.VISIBLE);
            mDateTv.setVisibility(View.VISIBLE);
            // Only the two status values below are handled; any other status keeps the button and
            // hint texts from the layout or from the previous bind.
            final int liveStatus = this.homeBean.liveQaInfo.liveStatus;
            if (liveStatus == LiveAnswerInitInfoBean.LIVE_STATUS_ING) {
                mGoBtnTv.setText(R.string.la_btn_goto_live_answer);
                mDateTv.setText(R.string.la_today);
                mStateHintTv.setText(R.string.la_live_answer_state_ing);
            } else if (liveStatus == LiveAnswerInitInfoBean.LIVE_STATUS_NOT_START) {
                if (isLiveOrdered()) {
                    mGoBtnTv.setText(R.string.la_btn_ordered_live_answer);
                } else {
                    // A booking stored for some other live id is deleted, so the button offers
                    // booking again for this one.
                    preferences.delete(ORDER_LIVE_ID_KEY);
                    mGoBtnTv.setText(R.string.la_btn_order_live_answer);
                }
                // Converts startTime in epoch milliseconds to the device's default time zone; the
                // hour and minute become the hint, and the date line shows today's label or a
                // month-day string.
                final DateFormat timeFormat = new SimpleDateFormat("HH:mm");
                GregorianCalendar calendar = new GregorianCalendar();
                calendar.setTimeInMillis(this.homeBean.liveQaInfo.startTime);
                String timeFormatStr = timeFormat.format(calendar.getTime());
                mStateHintTv.setText(timeFormatStr);

                if (ActivityStateHelper.isToday(new Date(this.homeBean.liveQaInfo.startTime))) {
                    mDateTv.setText(R.string.la_today);
                } else {
                    DateFormat dateFormat = new SimpleDateFormat("MM-dd");
                    String dateFormatStr = dateFormat.format(calendar.getTime());
                    mDateTv.setText(dateFormatStr);
                }
            }
        } else {
            // With no upcoming live, the bonus, go button and date are hidden and a wait-for-next
            // message is shown.
            mBonusLayout.setVisibility(View.GONE);
            mBonusDivideView.setVisibility(View.GONE);
            mGoBtnTv.setVisibility(View.GONE);
            mDateTv.setVisibility(View.GONE);
            mStateHintTv.setText(R.string.la_live_answer_wait_next);
        }

        // 复活卡数量
        if (this.homeBean.hasUserInfo()) {
            // reviveCount mirrors the card count here; later the room join, the invite-code event
            // and the revive event overwrite it.
            this.homeBean.reviveCount = this.homeBean.userInfo.cards;
            mMyHeartCountTv.setText(String.valueOf(this.homeBean.reviveCount));
        }
        // 用户头像和昵称
        if (userSession.isLogin()) {
            // Loads a 60dp circle-cropped avatar, with a default round avatar shown while it
            // loads.
            ImageHelper.with(this, ImageProxyUrl.SizeType.RATIO_1_1, ImageProxyUrl.ClipType.FIX_WIDTH_AND_HEIGHT)
                    .override(MScreenUtils.dp2px(this, 60), MScreenUtils.dp2px(this, 60))
                    .cropCircle()
                    .placeholder(R.drawable.common_icon_round_default_avatar)
                    .view(mUserAvatarIv)
                    .load(userSession.getUserInfo().avatarUrlPic)
                    .showload();

            mUserNameTv.setText(userSession.getUserInfo().nickname);
        }

        // Prize count, invite code and the code-entry button are refreshed only when the server
        // sent user info and the user is logged in; otherwise they keep their earlier state.
        if (this.homeBean.hasUserInfo() && userSession.isLogin()) {
            mMyPrizeCountTv.setText(this.homeBean.userInfo.prizesFormat);
            if (!TextUtils.isEmpty(this.homeBean.userInfo.code)) {
                mMyCodeTv.setVisibility(View.VISIBLE);
                mMyCodeTv.setText(getString(R.string.la_my_code, this.homeBean.userInfo.code));
            } else {
                // INVISIBLE rather than GONE, so the row keeps its space when there is no code.
                mMyCodeTv.setVisibility(View.INVISIBLE);
            }
            if (this.homeBean.userInfo.codeWindow) {
                mInputCodeBtnTv.setVisibility(View.VISIBLE);
            } else {
                mInputCodeBtnTv.setVisibility(View.GONE);
            }

        }

    }

    private void openReviveCardRule() {
        trackEvent("myReliveCardBtn", "click");
        // Continues only when checkLogin(true) returns true, and the dialog also needs loaded user
        // info for its code argument.
        if (userSession.checkLogin(true)) {
            if (homeBean != null && homeBean.hasUserInfo()) {
                RevivedCardRuleDialog.newInstance(getSupportFragmentManager(), homeBean.userInfo.code);
            }
        }
    }

    private void openMyAward() {
        trackEvent("myAwardBtn", "click");
        if (userSession.checkLogin(true)) {
            if (homeBean != null && homeBean.hasUserInfo()) {
                LiveAnswerNavigator.startMyAward(this, homeBean.userInfo.code);
            }
        }
    }

    private void openTopList() {
        trackEvent("toplistBtn", "click");
        if (userSession.checkLogin(true)) {
            LiveAnswerNavigator.startTopList(this);
        }
    }

    private void openRule() {
        trackEvent("ruleBtn", "click");
        userSession.openUrl("https://party.example/guessMovieRule");
    }

    private void shareToPlatform(int platform) {
        if (!userSession.checkLogin(true)) {
            return;
        }
        // Sharing needs the user's own code, so nothing is shared until a load has provided a
        // non-empty one.
        if (homeBean == null || !homeBean.hasUserInfo() || TextUtils.isEmpty(homeBean.userInfo.code)) {
            return;
        }
        ShareHelper.share(this, homeBean.userInfo.code, platform);
    }

    private void enterLiveAnswerIfNeeded() {
        // canAnswer is copied to a static on LiveAnswerActivity before any launch, so the answer
        // screen reads the value from the latest room join.
        LiveAnswerActivity.canAnswer = homeBean.canAnswer;
        if (isResumed && !LiveAnswerActivity.isRoomOpen) {
            // The static isRoomOpen flag is set before starting, so a second event or tap does not
            // start another answer screen while it stays true.
            LiveAnswerActivity.isRoomOpen = true;
            LiveAnswerNavigator.startLiveAnswer(this, homeBean);
        }
    }

    private void fetchLiveState() {
        if (isFinishing()) return;
        if (homeBean == null || homeBean.liveQaInfo == null) return;
        // Checks connectivity before joining so a missing network gets an immediate toast instead
        // of a signal failure.
        if (!ActivityStateHelper.isNetworkAvailable(this)) {
            MToastUtils.showShortToast("网络错误");
            return;
        }
        liveSocketManager.joinRoom(homeBean.liveQaInfo.liveRoomNum, new DataSignalListener() {
            @Override
            public void onSignalFailure(String errMsg) {
                MToastUtils.showLongToast(errMsg);
            }

            @Override
            public void onSignalSuccess(String showMsg, JSONObject contentJo) {
                // contentJo is read with optJSONObject, so a reply without "data" still marks the
                // room as joined but changes no state.
                if (isFinishing()) return;
                final JSONObject dataJo = contentJo.optJSONObject("data");
                // Set before the data check, because leaving the room in onDestroy depends only on
                // the join having succeeded.
                hasLiveInfoLoaded = true;
                if (dataJo != null) {
                    // Missing keys fall back to false and 0, so an incomplete reply blocks
                    // answering and zeroes the revive count.
                    homeBean.canAnswer = dataJo.optBoolean("canAnswer");
                    homeBean.reviveCount = dataJo.optLong("reviveCount");
                    // Joins made before the live starts only refresh these values; the answer
                    // screen opens only when the status is ING.
                    if (homeBean.liveQaInfo.liveStatus == LiveAnswerInitInfoBean.LIVE_STATUS_ING) {
                        enterLiveAnswerIfNeeded();
                    }
                }
            }
        });
    }


    private void openAdLink() {
        if (homeBean != null && homeBean.hasLiveQaInfo() && !TextUtils.isEmpty(homeBean.liveQaInfo.adLink)) {
            userSession.openUrl(homeBean.liveQaInfo.adLink);
        }
    }

    private void handleGoButton() {
        if (!userSession.checkLogin(true)) return;

        if (homeBean == null || !homeBean.hasLiveQaInfo()) return;

        // A live already running goes straight to a room join; otherwise the tap books the live.
        if (homeBean.liveQaInfo.liveStatus == LiveAnswerInitInfoBean.LIVE_STATUS_ING) {
            trackEvent("enterBtn", "click");
            fetchLiveState();
        } else {
            // Booking happens at most once per live id; taps after that do nothing.
            if (!isLiveOrdered()) {
                trackEvent("bookingBtn", "click");
                OrderSuccessDialog.newInstance(getSupportFragmentManager());
                // Storing the id makes isLiveOrdered true on the next bind, and that keeps the
                // booked label.
                preferences.putLong(ORDER_LIVE_ID_KEY, homeBean.liveQaInfo.liveId);
                mGoBtnTv.setText(R.string.la_btn_ordered_live_answer);
            }
        }
    }

    private void openInviteCodeDialog() {
        trackEvent("invitationCodeBtn", "click");
        if (userSession.checkLogin(true)) {
            if (homeBean != null && homeBean.hasUserInfo()) {
                if (homeBean.userInfo.codeWindow) {
                    InputInviteCodeDialog.newInstance(getSupportFragmentManager(), homeBean.userInfo.code);
                }
            }
        }
    }

    private void reloadData() {
        // Deactivating first means initDatas activates the socket afresh after the reload
        // succeeds.
        liveSocketManager.deactiveSocket();
        initDatas();
    }

    @Override
    protected void onNetReload(View v) {
        initDatas();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The session and preferences are set before super.onCreate, so they are ready for
        // anything the base class calls during creation.
        userSession = UserSession.getInstance();
        userSession.attach();
        preferences = new MSharePreferenceUtils(this, "La_sp_file");

        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Together with onPause, this keeps the answer screen from being launched while this
        // screen is in the background.
        isResumed = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        isResumed = false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
        // Cancels a home request still in flight, so its callback does not bind views that were
        // just unbound.
        homeRequest.cancel();
        // Leaves the room only when a join succeeded and the live info is still there, then
        // deactivates and releases the dispatcher before unregistering the listener.
        if (hasLiveInfoLoaded) {
            if (homeBean != null && homeBean.liveQaInfo != null) {
                liveSocketManager.leaveRoom(homeBean.liveQaInfo.liveRoomNum);
            }
        }
        liveSocketManager.deactiveSocket();
        liveSocketManager.release();
        liveSocketManager.unregisterEvent(eventListener);
        userSession.detach();
    }

    private void onLiveStarted() {
        if (homeBean == null || homeBean.liveQaInfo == null) return;
        // Updating the stored status lets later go-button taps and the room join treat the live as
        // running without a reload.
        homeBean.liveQaInfo.liveStatus = LiveAnswerInitInfoBean.LIVE_STATUS_ING;
        mGoBtnTv.setText(R.string.la_btn_goto_live_answer);
        mDateTv.setText(R.string.la_today);
        mStateHintTv.setText(R.string.la_live_answer_state_ing);
        fetchLiveState();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginSuccessEvent(HostLoginSucEvent event) {
        // A login changes the user fields and whether the socket is used, so the whole page is
        // loaded again.
        initDatas();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onInputInviteCodeSuccessEvent(InviteCodeSuccessEvent event) {
        // After a code is accepted the entry button is hidden and codeWindow is cleared, so a
        // rebind keeps it hidden. The card count goes up by one; for example, 2 cards become 3.
        mInputCodeBtnTv.setVisibility(View.GONE);
        this.homeBean.userInfo.codeWindow = false;
        if (this.homeBean.hasUserInfo()) {
            this.homeBean.userInfo.cards += 1;
            this.homeBean.reviveCount = this.homeBean.userInfo.cards;
            mMyHeartCountTv.setText(String.valueOf(this.homeBean.reviveCount));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClosed(LiveAnswerClosedEvent event) {
        // The page reloads when the answer screen reports that it closed, so status and counts
        // reflect the finished round.
        reloadData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRevivedCount(ReviveCountEvent event) {
        // Takes the revive count pushed by the event and shows it directly, without waiting for a
        // server reload.
        homeBean.reviveCount = event.reviveCount;
        mMyHeartCountTv.setText(String.valueOf(homeBean.reviveCount));
    }

}
