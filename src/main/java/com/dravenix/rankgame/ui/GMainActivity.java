/*
 * Drives the rank game home screen. Launch extras are read into fields and copied into
 * UserManager. Three requests then start: player info, sign/share status and share content. A
 * successful player info response chains the campus config request, fills the header views and
 * requests the rank list, which GRankAdapter shows from the shared userRanks list. One button
 * switches between sign-in and share modes, tracked by the tag on signText. A reward plays a
 * two-phase coin animation built from views added to goldFrame, and most clicks also upload a
 * statistics event.
 */
package com.dravenix.rankgame.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AnticipateOvershootInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.dravenix.base.imageload.ImageHelper;
import com.dravenix.base.network.NetworkException;
import com.dravenix.base.network.NetworkManager;
import com.dravenix.base.share.MErrorModel;
import com.dravenix.base.share.ShareListener;
import com.dravenix.base.share.ShareMessage;
import com.dravenix.base.share.SharePlatform;
import com.dravenix.base.statistic.StatisticDataBuild;
import com.dravenix.statistic.large.bean.StatisticPageBean;
import com.dravenix.base.utils.MLogWriter;
import com.dravenix.base.utils.MScreenUtils;
import com.dravenix.base.utils.MSharePreferenceUtils;
import com.dravenix.base.utils.MToastUtils;
import com.dravenix.base.utils.StatusBarHelper;
import com.dravenix.rankgame.R;
import com.dravenix.rankgame.GRefer;
import com.dravenix.rankgame.UserManager;
import com.dravenix.rankgame.base.GBaseActivity;
import com.dravenix.rankgame.bean.GCampusCompetitionConfigBean;
import com.dravenix.rankgame.bean.GPlayInfoBean;
import com.dravenix.rankgame.bean.GRankShareInfo;
import com.dravenix.rankgame.bean.GShareGetGoldBean;
import com.dravenix.rankgame.bean.GSignGetGoldBean;
import com.dravenix.rankgame.bean.GSignShareInfo;
import com.dravenix.rankgame.bean.GameRankBean;
import com.dravenix.rankgame.adapter.GRankAdapter;
import com.dravenix.rankgame.net.GGameNetApi;
import com.dravenix.rankgame.manager.GGoldManager;
import com.dravenix.rankgame.socket.GSocketManager;
import com.dravenix.rankgame.utils.GSdkInitializer;
import com.dravenix.rankgame.view.GGetGoldView;
import com.dravenix.rankgame.view.GRankShareDialog;
import com.dravenix.rankgame.view.GCampusPopupDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pl.droidsonroids.gif.GifDrawable;

/**
 * 首页
 */
public class GMainActivity extends GBaseActivity implements View.OnClickListener {

    //startActivity传参的Key Code
    private static final String INTENT_IN_FROM = "intent_in_from";
    /**
     * Extra keys written by start and startWithInvite and read by initBundleExtra and
     * handleInviteIntent. Both sides must use the same constant, or the reading side silently gets
     * null or its default value.
     */
    private static final String INTENT_IN_USER_ID = "intent_in_userid";
    private static final String INTENT_IN_USER_NAME = "intent_in_username";
    private static final String INTENT_IN_USER_AVATAR = "intent_in_useravatar";
    /**
     * The invite keys are read again in onNewIntent, so a new invite that reaches a running
     * instance still opens the waiting screen.
     */
    private static final String INTENT_IN_INVITE_ID = "intent_in_inviteid";
    private static final String INTENT_IN_INVITE_USER_ID = "intent_in_inviteuserid";

    //签到整体的两个状态值得记录
    private static final String ANIMATION_LONG_SHOW = "animation_long_show";
    /**
     * Tag values stored on signImage. initViews sets the long value, and only the first scroll or
     * share click swaps it to the short value after sliding the button. Nothing resets it, so the
     * slide runs at most once per activity instance.
     */
    private static final String ANIMATION_SHORT_SHOW = "animation_short_show";

    //签到Button的文本状态描述
    private static final String TAG_SIGN = "tag_sign";
    /**
     * Tag values stored on signText by updateSignButton. onSignGetGoldClick and
     * trackSignOrShareClick branch on them; with a null tag the button click returns without doing
     * anything.
     */
    private static final String TAG_SHARE = "tag_share";

    //同校弹窗需要存储的一些字段
    private static final String TAG_FIRST_SHOW = "tag_first_show";
    /**
     * Preferences file and key that record whether the campus popup has been closed once.
     * showCampusPopup reads the key, and the popup's onClose writes true to it.
     */
    private static final String POPUP_FILE_NAME = "popup_file_name";

    private final MLogWriter logger = new MLogWriter(GMainActivity.class.getSimpleName());

    private LinearLayout goodFightLayout;
    private ImageView goodFightImage;
    private TextView goodFightText;
    private ImageView titleImage;
    private LinearLayout rankListLayout;
    //左右移动那一块
    private LinearLayout signLayout;
    private ImageView signImage;
    //金币庆祝
    private FrameLayout goldFrame;
    private ImageView headImage;
    private TextView nameText;
    private TextView goldText;
    private TextView rankNumText;
    private TextView rankPlusText;
    private RatingBar ratingBar;
    private TextView peopleText;
    private TextView campusCompetitionText;
    private TextView winText;
    private ImageView backImage;

    private TextView signText;

    //承载所有的排位列表的布局
    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    //自己用户信息
    private GPlayInfoBean playInfo;
    //首页同校对战信息
    private GCampusCompetitionConfigBean campusConfig;
    //分享的信息
    private ShareMessage shareMessage;
    /**
     * Rebuilt on every share click and handed to a new GRankShareDialog. Its callback asks for the
     * share reward only when the reported error code is 0.
     */
    private ShareListener shareListener;
    /**
     * Rebuilt on each share click together with shareListener. It only uploads statistics for the
     * share type the user picked.
     */
    private GRankShareDialog.ShareTypeListener shareDialogListener;
    //加载布局
    private GifDrawable loadingGif;

    /**
     * Entry channel from the launch intent. The value "5" disables the friend battle entry in
     * initViews and shows its hold text and image instead.
     */
    private String fromSource;
    /**
     * Falls back to 0 when the extra is absent, which is the case for launches through
     * startWithInvite. It is also passed to GSocketManager in onCreate.
     */
    private long userId;
    private String userName;
    private String userAvatar;
    /**
     * Set to an empty string once handleInviteIntent has opened the waiting screen. The extra on
     * the intent itself is not removed.
     */
    private String inviteId;
    private String inviteUserId;

    //排位陈列适配器
    private GRankAdapter rankAdapter;
    //排位列表数据
    private List<GameRankBean.UserRankBean> userRanks = new ArrayList<>();
    //请求接口
    private GGameNetApi gameNetApi;

    //处理金币飞舞的数据！
    private int[] signAnchor;
    /**
     * Position of signImage plus its translation, captured in createGoldShowers. It is both the
     * start point of the six shower coins and the base that computeGoldTargetRects offsets from.
     * signAnchor is the matching point for goldText, captured in createCoinCollectAnimator.
     */
    private int[] goldAnchor;
    /**
     * Six landing points filled by computeGoldTargetRects. Only left and bottom of each Rect are
     * used, as translation targets. Index i pairs with goldFrame child i, because the six coins
     * are the first children added after removeAllViews.
     */
    private List<Rect> goldTargetRects = new ArrayList<>();
    /**
     * Three landing points for the small coins in the second phase, rebuilt on each call to
     * playCoinsToTargets.
     */
    private List<Rect> coinTargetRects = new ArrayList<>();
    /**
     * The three small coin views from the second phase. The list is cleared and refilled in
     * createCoinViews, and each view removes itself from goldFrame when its move ends.
     */
    private List<View> coinVs = new ArrayList<>();
    /**
     * Burst gif view shown near goldText in the second phase. It is added after the three small
     * coins, and its drawable is replaced by loadCoinBurstGif.
     */
    private ImageView shareGifV;
    private GifDrawable shareGif;
    /**
     * Celebration gif view from the first phase, added after the six shower coins, which makes it
     * goldFrame child 6. The loops bounded by goldTargetRects' six entries never reach it.
     */
    private ImageView signGifV;
    private GifDrawable signGif;

    /**
     * Source of the random coin sizes in randomCoinSize.
     */
    private Random random = new Random();
    /**
     * False until the first onResume. That call skips loadPlayInfo; every later resume calls it
     * again, which refreshes gold, rank and the list after returning from other screens.
     */
    private boolean hasResumed;
    /**
     * Width of signLayout read at the moment the slide starts; the slide distance is derived from
     * it.
     */
    private int signSlideX;

    @Override
    protected int getLayoutId() {
        return R.layout.g_activity_main;
    }

    /**
     * Reads the launch extras into fields and pushes the entry channel and user data into
     * UserManager. Invite extras are handled last and may open the invite waiting screen on top of
     * this one.
     */
    @Override
    protected void initBundleExtra(Bundle bundle) {
        super.initBundleExtra(bundle);
        Intent intent = getIntent();
        //从哪个渠道进入的
        fromSource = intent.getStringExtra(INTENT_IN_FROM);
        //用户信息
        userId = intent.getLongExtra(INTENT_IN_USER_ID, 0);
        // Missing string extras come back as null and are passed to UserManager unchanged.
        userName = intent.getStringExtra(INTENT_IN_USER_NAME);
        userAvatar = intent.getStringExtra(INTENT_IN_USER_AVATAR);

        //来源页面
        pageId = intent.getStringExtra("intent_in_or_out_refer");
        //参数订阅
        UserManager.getInstance().setFrom(fromSource);
        // UserManager receives the same values held in the fields, so other screens can read the
        // user without this activity.
        UserManager.getInstance().setUserId(userId);
        UserManager.getInstance().setUserName(userName);
        UserManager.getInstance().setUserAvatar(userAvatar);

        //好友邀请
        handleInviteIntent(intent);
    }

    /**
     * Initialises requests and the SDK.
     */
    @Override
    protected void initDatas() {
        //页面请求
        gameNetApi = new GGameNetApi();

        //默认状态栏不展示
        setTitleShow(false);
        // The loading state stays until loadRankList succeeds (showSuccess) or a play info or list
        // failure switches to the error view.
        showLoading();

        // Player info comes first in the chain: on success it triggers the campus config request,
        // binds the header and requests the rank list.
        loadPlayInfo();
        // Independent of player info; its result only sets the sign or share mode of the button.
        loadSignShareInfo();
        //请求分享信息
        loadShareInfo();
        //初始化SDK
        GSdkInitializer.getInstance().init(getApplicationContext());
    }

    /**
     * rankAdapter and the views are created in initViews, so this must run after it, otherwise the
     * setter calls throw NullPointerException.
     */
    @Override
    protected void initListeners() {
        goodFightLayout.setOnClickListener(this);
        rankListLayout.setOnClickListener(this);
        headImage.setOnClickListener(this);
        backImage.setOnClickListener(this);
        titleImage.setOnClickListener(this);
        signLayout.setOnClickListener(this);
        campusCompetitionText.setOnClickListener(this);

        // Child clicks inside list rows. The rank row root starts a match, and the header's
        // introduce text opens the rules link.
        rankAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // Position i indexes userRanks directly. That list holds the season title row at
                // index 0 and possibly a footer row at the end, matching what showRankList builds.
                GameRankBean.UserRankBean userRankBean = userRanks.get(i);
                // Clicks on a rank row's root are ignored until player info has loaded, because
                // playInfo is still null before that.
                if (view.getId() == R.id.g_act_game_item_root) {
                    if (userRankBean != null && playInfo != null) {
                        // A match starts only when coastGold is non-empty and parses to a value
                        // not above totalGold. For example, a cost of "200" with 150 gold shows
                        // the not-enough-gold toast, and an empty cost also takes the toast
                        // branch.
                        if (!TextUtils.isEmpty(userRankBean.coastGold) && playInfo.totalGold >= Integer.valueOf(userRankBean.coastGold)) {
                            //记录点击
                            trackRankItemClick(String.valueOf(userRankBean.rankId), String.valueOf(userRankBean.difficulty));
                            //跳转匹配等待页
                            GMatchWaitingActivity.start(userRankBean.coastGold, String.valueOf(playInfo.level), userRankBean.rankId, playInfo.danId, GMainActivity.this);
                        } else {
                            // Shown for an empty cost as well as for a real shortfall.
                            MToastUtils.showShortToast(getResources().getString(R.string.game_rank_gold_not_enough));
                        }
                    }
                } else if (view.getId() == R.id.g_act_game_head_item_introduce_tv) {
                    // The rules link needs loaded player info with a non-empty schemeUrl.
                    // Otherwise the user gets a toast.
                    if (playInfo != null && !TextUtils.isEmpty(playInfo.schemeUrl)) {
                        trackRulesClick();
                        UserManager.getInstance().openUrl(playInfo.schemeUrl);
                    } else {
                        MToastUtils.showShortToast(getResources().getString(R.string.game_rank_url_empty));
                    }
                }
            }
        });
    }

    /**
     * Binds all views, sets up the list and sets the initial button state. referId is set here
     * because every tracking method passes it to the statistics builder.
     */
    @Override
    protected void initViews() {
        //统计用页面标识
        referId = "guessMovie";
        // A failure while decoding the loading gif is swallowed, and loadingGif then stays null.
        try {
            //加载布局
            loadingGif = new GifDrawable(getResources(), R.drawable.base_loading);
            // Loop count 1 makes the loading gif play through once instead of repeating.
            loadingGif.setLoopCount(1);
        } catch (Exception e) {
            //加载动画不可用时忽略
        }
        goodFightLayout = findViewById(R.id.g_act_game_good_fight_lla);
        goodFightImage = findViewById(R.id.g_act_game_good_fight_view);
        titleImage = findViewById(R.id.g_act_game_title_iv);
        rankListLayout = findViewById(R.id.g_act_game_rank_list_lla);
        signLayout = findViewById(R.id.g_act_game_sign_get_gold_lla);
        signText = findViewById(R.id.g_act_game_sign_get_gold_tv);
        signImage = findViewById(R.id.g_act_game_sign_get_gold_iv);
        // Container that receives every coin and gif view of the reward animation.
        // createGoldShowers clears it at the start of each run.
        goldFrame = findViewById(R.id.g_act_game_sign_get_gold_fra);
        //记录状态集
        signImage.setTag(ANIMATION_LONG_SHOW);
        //初始化标题栏
        StatusBarHelper.translucent(this, 0);
        // The header views below are filled by bindPlayInfo once player info arrives.
        headImage = findViewById(R.id.g_act_game_head_iv);
        nameText = findViewById(R.id.g_act_game_name_tv);
        goldText = findViewById(R.id.g_act_game_gold_tv);
        rankNumText = findViewById(R.id.g_act_game_rank_num_tv);
        rankPlusText = findViewById(R.id.g_act_game_rank_plus_tv);
        peopleText = findViewById(R.id.g_act_game_people_tv);
        campusCompetitionText = findViewById(R.id.g_act_game_campus_competition_tv);
        goodFightText = findViewById(R.id.g_act_game_good_fight_tv);
        winText = findViewById(R.id.g_act_game_win_tv);
        backImage = findViewById(R.id.g_act_game_back_iv);

        ratingBar = findViewById(R.id.g_act_game_rb);
        //排位列表陈列区域
        refreshLayout = findViewById(R.id.g_act_game_refresh_layout);
        // Vertical, non-reversed list of rank rows.
        recyclerView = findViewById(R.id.g_act_game_recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Load-more and pull-to-refresh are both off and the header height is 0, so the refresh
        // layout only wraps the list.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setHeaderHeight(0);
        //初始化适配器
        rankAdapter = new GRankAdapter(userRanks);
        // The adapter is built around userRanks, and showRankList later mutates that list in place
        // before calling notifyDataSetChanged.
        recyclerView.setAdapter(rankAdapter);
        //设置
        setupScrollListener();
        // Starts in sign mode, so signText already has a tag before loadSignShareInfo answers.
        // Without it, early clicks would hit the null-tag return.
        updateSignButton(true);

        //根据来源渠道禁用好友对战入口
        if ("5".equals(fromSource)) {
            // Channel "5" greys out the friend battle entry and replaces its label with the hold
            // text.
            goodFightLayout.setEnabled(false);
            goodFightText.setText(R.string.g_hold_please);
            goodFightImage.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 打开规则页
     */
    public void jumpSchema(View view) {
        // Opens the rules page only when player info is loaded and schemeUrl is non-empty.
        // Otherwise it does nothing, unlike the list header path, which shows a toast.
        if (playInfo != null && !TextUtils.isEmpty(playInfo.schemeUrl)) {
            UserManager.getInstance().openUrl(playInfo.schemeUrl);
        }
    }

    /**
     * Dispatches by view id. The friend battle, rank list and avatar branches upload a statistic
     * before navigating; the title branch does nothing, and back simply finishes.
     */
    @Override
    public void onClick(View v) {
        // Only the seven views registered in initListeners reach this method.
        int id = v.getId();
        if (id == R.id.g_act_game_good_fight_lla) {
            //统计好友对战点击
            trackFriendlyClick();
            // Opens the friend invite screen with an empty second argument.
            GFriendInviteActivity.start(this, "");
        } else if (id == R.id.g_act_game_rank_list_lla) {//排行榜
            //统计排行榜点击
            trackRankingListClick();
            GRankListActivity.start(this);
        } else if (id == R.id.g_act_game_head_iv) {//头像
            //统计个人主页头像点击
            trackAvatarClick();
            //打开个人主页
            GMemberCenterActivity.start(this);
        } else if (id == R.id.g_act_game_title_iv) {
            //暂无操作
        } else if (id == R.id.g_act_game_back_iv) {//返回
            finish();
        } else if (id == R.id.g_act_game_sign_get_gold_lla) {//签到获取金币
            // The sign button's statistic and network work live in onSignGetGoldClick.
            onSignGetGoldClick();
        } else if (id == R.id.g_act_game_campus_competition_tv) {

            // The campus banner opens its link only when the config has loaded and bannerLink is
            // non-empty; only then is the notification click recorded.
            if (campusConfig != null && !TextUtils.isEmpty(campusConfig.bannerLink)) {
                //记录通知点击
                trackNotificationClick();
                UserManager.getInstance().openUrl(campusConfig.bannerLink);
            } else {
                // Reached when the config has not loaded yet or the link is empty.
                MToastUtils.showShortToast("URl为空");
            }
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The base onCreate runs first. The socket manager then receives whatever userId holds at
        // that point.
        super.onCreate(savedInstanceState);
        GSocketManager.getInstance().init(this, userId);
        // Pairs with onMainDestroy in onDestroy.
        UserManager.getInstance().onMainCreate();
    }

    @Override
    protected void onDestroy() {
        // Tears down screen resources.
        super.onDestroy();
        // Pairs with onMainCreate in onCreate.
        UserManager.getInstance().onMainDestroy();
        if (gameNetApi != null) {
            // Cancels pending requests through the API object.
            gameNetApi.cancel();
        }
        //停止并释放GIF
        if (signGif != null) {
            // Both reward gifs are stopped and recycled if an animation ever created them; they
            // are null if no reward animation ran.
            signGif.stop();
            signGif.recycle();
        }
        if (shareGif != null) {
            shareGif.stop();
            shareGif.recycle();
        }
    }

    @Override
    protected void onNetReload(View v) {
        showLoading();
        loadPlayInfo();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Only the invite extras of the new intent are processed; the user fields from the first
        // launch are kept.
        super.onNewIntent(intent);
        // A new invite that arrives while this screen is already running still opens the waiting
        // screen.
        handleInviteIntent(intent);
    }

    @Override
    protected void onResume() {
        // Refreshes player data on every resume after the first.
        super.onResume();
        // Skips the first resume, because initDatas already started a player info load.
        if (hasResumed) {
            loadPlayInfo();
        }
        hasResumed = true;

        // Called on every resume, including the first one.
        GSocketManager.getInstance().deactiveSocket();
    }

    /**
     * 创建金币并且创造祝贺出现动画
     */
    public void playGoldAnimation() {
        // Order matters. createGoldShowers clears goldFrame, adds the six coins and signGifV,
        // captures goldAnchor and fills goldTargetRects, and the gif load and the loop below read
        // all of these.
        createGoldShowers();
        //开始初始化签到/分享状态图片
        loadCoinFlyGif();
        //往目标
        AnimatorSet playCongratulate = new AnimatorSet();
        // Runs the outward burst first and then the collect phase returned by
        // createCoinCollectAnimator.
        AnimatorSet sequentially = new AnimatorSet();
        List<Animator> congratulations = new ArrayList<>();
        signGif.start();
        // Child i of goldFrame is shower coin i. Each coin moves from goldAnchor to the left and
        // bottom of its target rect over 300 ms, all six together.
        for (int i = 0; i < goldTargetRects.size(); i++) {
            //获取当前金币需要的目标位置
            View currentV = goldFrame.getChildAt(i);
            AnimatorSet congratulate = new AnimatorSet();
            // The translation values are whole window coordinates rather than offsets, and they
            // start from goldAnchor.
            ObjectAnimator showRightX = ObjectAnimator.ofFloat(currentV, "translationX", goldAnchor[0], goldTargetRects.get(i).left);
            ObjectAnimator showRightY = ObjectAnimator.ofFloat(currentV, "translationY", goldAnchor[1], goldTargetRects.get(i).bottom);
            congratulate.playTogether(showRightX, showRightY);
            congratulate.setDuration(300);
            congratulations.add(congratulate);
        }

        //满足条件的金币全部飞向目标之后
        playCongratulate.playTogether(congratulations);
        // The overshoot interpolator pulls the coins back slightly before they fly out, then lets
        // them pass their targets and settle on them.
        playCongratulate.setInterpolator(new AnticipateOvershootInterpolator());

        //飞行归集
        Animator goldFlys = createCoinCollectAnimator();

        // playSequentially starts the collect animation only after every burst animator has ended.
        sequentially.playSequentially(playCongratulate, goldFlys);
        sequentially.start();
    }

    /**
     * 设置滑动监听事件（当满足条件之后，开始滑动签到按钮为计分板空出位置）
     */
    private void setupScrollListener() {
        // Slides the sign button aside the first time the list starts moving.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Dragging covers finger scrolls and settling covers flings, so either kind of
                // movement triggers the slide.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING || newState == RecyclerView.SCROLL_STATE_SETTLING) {
                    // The tag check keeps the slide to a single run; later scrolls find the
                    // short-show tag and do nothing.
                    if (signImage.getTag().equals(ANIMATION_LONG_SHOW)) {
                        slideSignButtonToTarget();
                        // Set after starting the slide, so the share path in onSignGetGoldClick
                        // will not slide the button again.
                        signImage.setTag(ANIMATION_SHORT_SHOW);
                    }
                }
            }
        });
    }

    /**
     * 设置签到Button的左右移动
     */
    public void slideSignButtonToTarget() {
        //记录签到区域的宽度
        signSlideX = signLayout.getWidth();
        //目标地点设置
        slideSignButton(signSlideX * 3 / 5);
    }

    /**
     * 签到以及分享点击视图变化
     */
    private void onSignGetGoldClick() {
        // A null tag means no mode has been set, and the click is ignored.
        if (signText.getTag() == null) {
            return;
        }
        // Sign mode: request the sign-in reward. Any other tag value is treated as share mode.
        if (TAG_SIGN.equals(signText.getTag())) {
            //记录签到或者分享点击
            trackSignOrShareClick();
            // The statistic above is recorded before the request, so it is logged even if the
            // sign-in fails.
            gameNetApi.requestSignGetGold(new NetworkManager.NetworkListener<GSignGetGoldBean>() {
                @Override
                public void onSuccess(GSignGetGoldBean result, String error) {
                    // The gold label shows the server's total from the response, not a value
                    // computed on the device.
                    if (result != null) {
                        goldText.setText(String.format(getResources().getString(R.string.g_player_self_gold_num), result.totalGold));
                    }
                    //处理数据刷新以及动画展示
                    GGoldManager.notifyGoldChanged();
                    // Plays the coin animation and then switches the button to share mode. On
                    // failure, neither happens and the button stays in sign mode.
                    playGoldAnimation();
                    updateSignButton(false);
                }

                @Override
                public void onFailure(NetworkException<GSignGetGoldBean> e, String error) {
                    // The server's error text is shown as is.
                    MToastUtils.showShortToast(error);
                }
            });
        } else {//分享
            //记录签到或分享点击
            trackSignOrShareClick();
            // shareMessage stays null until loadShareInfo succeeds. That load's failure is silent,
            // so this branch's toast is the only sign of it.
            if (shareMessage != null) {
                //处理条件动画
                if (signImage.getTag().equals(ANIMATION_LONG_SHOW)) {
                    // Sharing also slides the button aside once, as the first scroll does.
                    slideSignButtonToTarget();
                    signImage.setTag(ANIMATION_SHORT_SHOW);
                }
                // Only a result with error code 0 asks the server for the share reward; other
                // results do nothing.
                shareListener = new ShareListener() {
                    @Override
                    public void onShareResult(SharePlatform sharePlatform, MErrorModel mErrorModel) {
                        if (mErrorModel.code == 0) {
                            // Gold change listeners are notified on every success. The label
                            // update and the animation need a non-null result, and the animation
                            // also needs canShow.
                            gameNetApi.getShareGold(new NetworkManager.NetworkListener<GShareGetGoldBean>() {
                                @Override
                                public void onSuccess(GShareGetGoldBean result, String error) {
                                    //处理数据刷新以及动画展示
                                    GGoldManager.notifyGoldChanged();
                                    // The label shows the total sent by the server.
                                    if (result != null) {
                                        goldText.setText(String.format(getResources().getString(R.string.g_player_self_gold_num), result.totalGold));
                                        // canShow lets the server decide whether this share gets
                                        // the coin animation.
                                        if (result.canShow) {
                                            playGoldAnimation();
                                        }
                                    }
                                }

                                @Override
                                public void onFailure(NetworkException<GShareGetGoldBean> e, String error) {
                                    MToastUtils.showShortToast(error);
                                }
                            });
                        }
                    }
                };
                // Runs when the user picks a share type. It logs a close statistic and then the
                // chosen type.
                shareDialogListener = new GRankShareDialog.ShareTypeListener() {
                    @Override
                    public void onTypeSelected(String type) {
                        //统计弹窗点击
                        trackShareDialogClose();
                        //记录分享方式
                        trackShareTo(type);
                    }
                };
                // A new dialog is built on every click and receives the current message and both
                // listeners before it is shown.
                GRankShareDialog dialog = new GRankShareDialog();
                dialog.setShareMessage(shareMessage);
                dialog.setShareListener(shareListener);
                dialog.setTypeListener(shareDialogListener);
                dialog.show(getSupportFragmentManager());
            } else {
                MToastUtils.showShortToast("获取分享信息失败");
            }
        }
    }

    /**
     * 刷新获取状态
     */
    private void loadPlayInfo() {
        // Loads the player profile. On success it starts the dependent requests; otherwise it
        // shows the error view.
        gameNetApi.getPlayInfo(new NetworkManager.NetworkListener<GPlayInfoBean>() {
            @Override
            public void onSuccess(GPlayInfoBean result, String error) {
                // A success callback with a null result is treated as an error: the message is
                // shown in a long toast and the error view appears.
                if (result != null) {
                    // Stored before the chained calls, because bindPlayInfo and loadRankList both
                    // read playInfo.
                    playInfo = result;
                    //加载同校对战信息
                    loadCampusConfig();
                    //绑定用户信息
                    bindPlayInfo();
                    //请求排位列表
                    loadRankList();
                } else {
                    MToastUtils.showLongToast(error);
                    showError();
                }
            }

            @Override
            public void onFailure(NetworkException<GPlayInfoBean> e, String error) {
                // On failure only the error view is shown, with no toast; onNetReload can then
                // retry.
                showError();
            }
        });
    }

    /**
     * 请求同校对战配置
     */
    private void loadCampusConfig() {
        // Loads the campus battle config. The popup and banner are shown only on a non-null
        // result, and a failure only shows a toast.
        gameNetApi.requestCampusConfig(new NetworkManager.NetworkListener<GCampusCompetitionConfigBean>() {
            @Override
            public void onSuccess(GCampusCompetitionConfigBean result, String error) {
                if (result != null) {
                    // Kept so that later banner clicks in onClick can read bannerLink.
                    campusConfig = result;
                    // Shows either the popup and the banner, or only the banner.
                    showCampusPopup(result);
                }
            }

            @Override
            public void onFailure(NetworkException<GCampusCompetitionConfigBean> e, String error) {
                MToastUtils.showShortToast(error);
            }
        });
    }

    /**
     * 设置各种需要绑定到页面上的数据
     */
    private void bindPlayInfo() {
        // 80 dp converted to pixels and used as both the width and the height of the circular
        // avatar load.
        int avaterWidth = MScreenUtils.dp2px(this, 80);
        //头像与名字加载
        headImage.setImageResource(R.drawable.common_icon_round_default_avatar);
        if (!TextUtils.isEmpty(playInfo.avatarUrl)) {
            ImageHelper.with().override(avaterWidth, avaterWidth).cropCircle().placeholder(R.drawable.common_icon_round_default_avatar).view(headImage).load(playInfo.avatarUrl).showload();
        }
        // The name line shows the dan name from player info, or empty text when it is missing.
        nameText.setText(TextUtils.isEmpty(playInfo.danName) ? "" : playInfo.danName);

        //处理星级和胜利场次，星级不能为0
        if (!TextUtils.isEmpty(playInfo.starNumber) && playInfo.starNumber.equals("0")) {
            // A star number of "0" hides the bar with INVISIBLE, so it keeps its layout space.
            ratingBar.setVisibility(View.INVISIBLE);
        } else {
            // Other values set the star count and then set the bar GONE. loadRankList decides
            // later whether it becomes visible again.
            if (playInfo != null && !TextUtils.isEmpty(playInfo.starNumber)) {
                // Counts above 7 fall back to one star. For example, "9" gives 1 star and "5"
                // gives 5.
                if (Integer.valueOf(playInfo.starNumber) > 7) {
                    ratingBar.setNumStars(1);
                } else {
                    ratingBar.setNumStars(Integer.valueOf(playInfo.starNumber));
                }

            }
            ratingBar.setVisibility(View.GONE);

        }

        // Fills the gold label from the same format string that the sign and share rewards use.
        goldText.setText(String.format(getResources().getString(R.string.g_player_self_gold_num), playInfo.totalGold));

        //处理排名排位
        int weekRank = playInfo.weekRank;
        // A weekly rank above 999, or 0, shows "999" with the plus label visible. For example,
        // 1500 shows 999 plus the label, and 42 shows 42 with the label hidden.
        if (weekRank > 999 || weekRank == 0) {
            rankNumText.setText("999");
        } else {
            rankNumText.setText(String.valueOf(weekRank));
        }
        // Uses the same condition as the text branch above, so the plus label appears exactly when
        // "999" is forced.
        rankPlusText.setVisibility(weekRank > 999 || weekRank == 0 ? View.VISIBLE : View.GONE);

        //周榜描述
        peopleText.setText(TextUtils.isEmpty(playInfo.weekRankNote) ? "" : playInfo.weekRankNote);
    }

    /**
     * 刷新排位列表数据
     */
    private void loadRankList() {
        // Fetches the rank rows and decides between the star bar and the win count.
        gameNetApi.requestRankList(new NetworkManager.NetworkListener<GameRankBean>() {
            @Override
            public void onSuccess(GameRankBean result, String error) {
                // Called on any success, so an empty list still leaves the loading state.
                showSuccess();
                // A null or empty list leaves the old rows and the rating bar state unchanged.
                if (result != null && result.userRanks != null && result.userRanks.size() > 0) {
                    //设置陈列列表
                    showRankList(result);
                    //最后一个排位已解锁
                    if (result.userRanks.get(result.userRanks.size() - 1).isLock == 0) {
                        //隐藏星星
                        ratingBar.setVisibility(View.GONE);
                        //胜利次数展示
                        if (!TextUtils.isEmpty(playInfo.starNumber)) {
                            // Once the last rank is unlocked (isLock 0), the star bar gives way to
                            // a win count capped at "999+". For example, "1200" shows 999+ and
                            // "35" shows 35.
                            if (Integer.valueOf(playInfo.starNumber) > 999) {
                                winText.setText("999+");
                            } else {
                                // A numeric value of 999 or less is shown exactly as the server
                                // sent it.
                                winText.setText(playInfo.starNumber);
                            }
                        } else {
                            // Reached only when starNumber is empty or null, and sets that value
                            // as the text.
                            winText.setText(playInfo.starNumber);
                        }
                        // The win count is shown only on this path, where the last rank is
                        // unlocked.
                        winText.setVisibility(View.VISIBLE);
                    } else if (playInfo != null && !"0".equals(playInfo.starNumber)) {
                        //星级不为0时显示星星
                        ratingBar.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onFailure(NetworkException<GameRankBean> e, String error) {
                // On failure the star bar is shown, the error view appears and the server message
                // is shown in a long toast.
                ratingBar.setVisibility(View.VISIBLE);
                showError();
                MToastUtils.showLongToast(error);
            }
        });
    }

    /**
     * 请求分享的内容
     */
    private void loadShareInfo() {
        // Builds the share content for the share dialog. Until this succeeds, shareMessage stays
        // null.
        gameNetApi.requestShareInfo(new NetworkManager.NetworkListener<GRankShareInfo>() {
            @Override
            public void onSuccess(GRankShareInfo result, String error) {
                if (result != null) {
                    //整理信息，传递给分享弹窗
                    shareMessage = new ShareMessage();
                    // Copies the server's text, title, url and image into the share message.
                    shareMessage.content = result.text;
                    shareMessage.title = result.title;
                    // The same server url is used for both siteUrl and titleUrl.
                    shareMessage.siteUrl = result.url;
                    shareMessage.imageUrl = result.image;
                    shareMessage.titleUrl = result.url;
                    // The site name comes from the app name resource.
                    shareMessage.site = getString(R.string.app_name);
                }
            }

            // Failure is ignored here; a later share click shows "获取分享信息失败" instead.
            @Override
            public void onFailure(NetworkException<GRankShareInfo> e, String error) {
            }
        });
    }

    /**
     * 判断不同安卓版本之间的坐标系
     */
    private boolean isOldAndroid() {
        // True below API 23. The coin layout methods use it to choose between two sets of vertical
        // offsets, which differ in how the status bar height enters.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M;
    }

    /**
     * 随机产生一个金币大小
     */
    private int randomCoinSize() {
        // Returns a size between 70% and 100% of signImage's width, both ends included. For
        // example, width 60 gives a minimum of 42 and nextInt(19) + 42, so 42 to 60. A width of 0
        // before layout gives 0.
        int maxCoinSize = signImage.getWidth();
        double factor = 0.7d;
        // The cast truncates the minimum, so 0.7 × 65 = 45.5 becomes 45.
        int minCoinSize = (int) (maxCoinSize * factor);
        //随机规定长度
        return random.nextInt(maxCoinSize - minCoinSize + 1) + minCoinSize;
    }

    /**
     * 创建飞向计分板的金币View
     */
    private void createCoinViews() {
        // Starts the second phase. It runs from the end listener of the last collect coin, after
        // createCoinCollectAnimator has set signAnchor to goldText's position.
        coinVs.clear();
        // Three 10 dp coins, all placed at the same spot near goldText.
        for (int i = 0; i < 3; i++) {
            FrameLayout.LayoutParams flp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            flp.width = MScreenUtils.dp2px(this, 10);
            flp.height = MScreenUtils.dp2px(this, 10);
            ImageView imageView = new GGetGoldView(this);
            // x is goldText's x plus one fifth of its width. For example, x 400 with width 100
            // gives 420.
            imageView.setX(signAnchor[0] + goldText.getWidth() / 5);
            // Below API 23 the status bar height is subtracted and a quarter of goldText's height
            // is added; otherwise a third of the height is added.
            if (isOldAndroid()) {
                imageView.setY(signAnchor[1] - StatusBarHelper.getStatusbarHeight(this) + goldText.getHeight() / 4);
            } else {
                imageView.setY(signAnchor[1] + goldText.getHeight() / 3);
            }
            // The coins are added to goldFrame after the remaining shower views, so they are
            // reached only through coinVs, not by child index.
            goldFrame.addView(imageView, flp);
            coinVs.add(imageView);
        }

        // 40 dp burst gif view, centred horizontally on goldText and placed 10 dp above it.
        shareGifV = new ImageView(this);
        FrameLayout.LayoutParams flp1 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        flp1.width = MScreenUtils.dp2px(this, 40);
        flp1.height = MScreenUtils.dp2px(this, 40);
        // Half of goldText's width. For example, width 100 at x 400 places the view at 450.
        shareGifV.setX(signAnchor[0] + goldText.getWidth() / 2);
        if (isOldAndroid()) {
            shareGifV.setY(signAnchor[1] - StatusBarHelper.getStatusbarHeight(this) - MScreenUtils.dp2px(this, 10));
        } else {
            shareGifV.setY(signAnchor[1] - MScreenUtils.dp2px(this, 10));
        }
        // After the view is added, loadCoinBurstGif gives it a drawable, and then the coins are
        // animated.
        goldFrame.addView(shareGifV, flp1);

        //加载特效GifImage
        loadCoinBurstGif();

        //金币散开动画
        playCoinsToTargets();
    }

    /**
     * 金币从计分板散开到各个落点
     */
    private void playCoinsToTargets() {
        //计算目标位置
        coinTargetRects.clear();
        // Three landing points around signAnchor, built from 5, 10 and 20 dp offsets and the
        // status bar height. The Android version branch moves each point differently.
        Rect coinRect1 = new Rect();
        Rect coinRect2 = new Rect();
        Rect coinRect3 = new Rect();
        // The dp values are converted once and reused by both branches.
        int coinYHeight = MScreenUtils.dp2px(this, 5);
        int textMar = MScreenUtils.dp2px(this, 10);
        int textMarG = MScreenUtils.dp2px(this, 20);
        // Older Android: the points are shifted up by the status bar height, except coin 3, which
        // stays at goldText's y.
        if (isOldAndroid()) {
            coinRect1.left = signAnchor[0] - textMar;
            coinRect1.bottom = signAnchor[1] - StatusBarHelper.getStatusbarHeight(this);
            coinRect2.left = signAnchor[0] + textMarG;
            coinRect2.bottom = signAnchor[1] - StatusBarHelper.getStatusbarHeight(this) - textMar;
            coinRect3.left = signAnchor[0] + textMar;
            coinRect3.bottom = signAnchor[1];
        } else {
            // Newer Android: the second and third points add or subtract the status bar height as
            // shown.
            coinRect1.left = signAnchor[0] - textMar;
            coinRect1.bottom = signAnchor[1];
            coinRect2.left = signAnchor[0] + textMar;
            coinRect2.bottom = signAnchor[1] + StatusBarHelper.getStatusbarHeight(this) - coinYHeight;
            coinRect3.left = signAnchor[0] + textMar;
            coinRect3.bottom = signAnchor[1] - StatusBarHelper.getStatusbarHeight(this) + textMar;
        }
        // Index order pairs rect i with coinVs entry i in the loop below.
        coinTargetRects.add(coinRect1);
        coinTargetRects.add(coinRect2);
        coinTargetRects.add(coinRect3);
        // A single set collects all three coins. Each pass adds that coin's x and y pair with
        // playTogether, so all coins move together over 300 ms.
        AnimatorSet animatorSetCoins = new AnimatorSet();
        for (int i = 0; i < coinVs.size(); i++) {
            final View v = coinVs.get(i);
            // The start values repeat the placement in createCoinViews, except that y always
            // subtracts the status bar height, whatever the Android version.
            ObjectAnimator showRightX = ObjectAnimator.ofFloat(v, "translationX", signAnchor[0] + goldText.getWidth() / 5, coinTargetRects.get(i).left);
            ObjectAnimator showRightY = ObjectAnimator.ofFloat(v, "translationY", signAnchor[1] - StatusBarHelper.getStatusbarHeight(this) + goldText.getHeight() / 3, coinTargetRects.get(i).bottom);
            animatorSetCoins.playTogether(showRightX, showRightY);
            animatorSetCoins.setDuration(300);
            // Each coin gets its own end listener on the shared set, and that listener removes its
            // own view from goldFrame.
            animatorSetCoins.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    animation.removeAllListeners();
                    goldFrame.removeView(v);
                }
            });

        }
        // The burst gif and the coin spread start at the same time.
        shareGif.start();
        animatorSetCoins.start();
    }

    /**
     * 设置金币归集的目标坐标
     */
    private Animator createCoinCollectAnimator() {
        //记录目标地点！
        signAnchor = getViewLocation(goldText);

        // Builds the collect phase: each shower coin flies from its landing point into goldText.
        AnimatorSet animatorSetAll = new AnimatorSet();

        // Each coin gets its own small set, and all of them are played together further down.
        List<Animator> animators = new ArrayList<>();

        //飞翔动画
        for (int i = 0; i < goldTargetRects.size(); i++) {
            // currentV is looked up when the animator is built. Removing earlier coins, which
            // shifts goldFrame's child indices, therefore does not change which view this animator
            // moves and removes.
            final View currentV = goldFrame.getChildAt(i);
            // Copy of the loop index for the end listener, which compares it with the last index.
            int finalI = i;
            AnimatorSet animatorSet = new AnimatorSet();
            // Target x is goldText's x plus three fifths of its width, and target y is its top.
            // For example, width 100 at x 400 gives 460. Each coin also shrinks to 60%.
            ObjectAnimator showRightX = ObjectAnimator.ofFloat(currentV, "translationX", goldTargetRects.get(i).left, signAnchor[0] + goldText.getWidth() * 3 / 5);
            ObjectAnimator showRightY = ObjectAnimator.ofFloat(currentV, "translationY", goldTargetRects.get(i).bottom, signAnchor[1]);
            ObjectAnimator showRightScX = ObjectAnimator.ofFloat(currentV, "scaleX", 1f, 0.6f);
            ObjectAnimator showRightScY = ObjectAnimator.ofFloat(currentV, "scaleY", 1f, 0.6f);
            animatorSet.playTogether(showRightX, showRightY, showRightScX, showRightScY);
            // 200 ms per coin, started 100 ms apart. Coin 0 starts at 0 ms and coin 5 at 500 ms,
            // so the phase lasts 700 ms.
            animatorSet.setDuration(200);
            animatorSet.setStartDelay(i * 100);
            animatorSet.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    // Each coin removes itself when it arrives.
                    goldFrame.removeView(currentV);
                    animation.removeAllListeners();
                    // Only the end of the last coin, index 5 with six targets, starts the second
                    // phase. It has the longest delay and the same duration as the others, so it
                    // finishes last.
                    if (finalI == goldTargetRects.size() - 1) {
                        createCoinViews();
                    }
                }
            });

            animators.add(animatorSet);

        }
        //满足条件的金币全部飞向目标之后
        animatorSetAll.playTogether(animators);
        // The interpolator is set on the outer set and applies to each coin animation inside it.
        animatorSetAll.setInterpolator(new AccelerateDecelerateInterpolator());

        return animatorSetAll;
    }

    /**
     * 创建金币到附近
     */
    private void createGoldShowers() {
        // Clearing goldFrame makes children 0 to 5 the new coins and removes the views left over
        // from a previous reward.
        goldFrame.removeAllViews();
        //获取当前View的位置
        goldAnchor = getViewLocation(signImage);
        //随机大小的金币
        for (int i = 0; i < 6; i++) {
            // Six coins of random size, all stacked on goldAnchor.
            FrameLayout.LayoutParams flp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            // Each coin uses the same random value for width and height, so it is square.
            int goldSize = randomCoinSize();
            flp.height = goldSize;
            flp.width = goldSize;
            ImageView imageView = new GGetGoldView(this);
            // setX and setY give the start position; the burst loop then animates the translation
            // values from goldAnchor.
            imageView.setX(goldAnchor[0]);
            imageView.setY(goldAnchor[1]);
            goldFrame.addView(imageView, flp);
        }
        //开始初始化gif图像
        signGifV = new ImageView(this);
        // 100 dp celebration gif view, placed next to signImage.
        FrameLayout.LayoutParams flp2 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        // The size is fixed in dp, independent of signImage's size.
        flp2.width = MScreenUtils.dp2px(this, 100);
        flp2.height = MScreenUtils.dp2px(this, 100);
        // Shifted left by half of signImage's width, and up by the status bar height plus one
        // image height.
        signGifV.setX(goldAnchor[0] - signImage.getWidth() / 2);
        signGifV.setY(goldAnchor[1] - StatusBarHelper.getStatusbarHeight(this) - signImage.getHeight());
        // Added after the six coins, which makes it child 6.
        goldFrame.addView(signGifV, flp2);
        //初始化位置
        computeGoldTargetRects();
    }

    /**
     * 根据签到成功与否修改button 状态
     *
     * @param isSignView
     */
    private void updateSignButton(boolean isSignView) {
        // The image, tag and text all follow the flag: true means sign mode and false means share
        // mode.
        signImage.setImageResource(isSignView ? R.drawable.g_icon_sign_get_gold : R.drawable.g_icon_share_get_gold);
        // The tag is what onSignGetGoldClick and trackSignOrShareClick read to pick a branch.
        signText.setTag(isSignView ? TAG_SIGN : TAG_SHARE);
        signText.setText(isSignView ? getResources().getString(R.string.g_sign_get_gold) : getResources().getString(R.string.g_share_get_gold));
    }

    /**
     * 设置签到按钮移动之后的样式
     *
     * @param targetX
     */
    private void slideSignButton(float targetX) {
        // Called with three fifths of signLayout's width. For example, a 300 px layout moves 180
        // px right over 500 ms. translationX is an absolute value, so repeating the same target
        // would not move the layout further.
        signLayout.animate().translationX(targetX).setDuration(500).start();
    }

    /**
     * 计算金币在目的地各个落地点位置
     */
    private void computeGoldTargetRects() {
        // Builds six landing points around goldAnchor from fractions of signImage's size. Each x
        // also adds signImage's current translationX.
        goldTargetRects.clear();
        Rect goldRect1 = new Rect();
        Rect goldRect2 = new Rect();
        Rect goldRect3 = new Rect();
        Rect goldRect4 = new Rect();
        Rect goldRect5 = new Rect();
        Rect goldRect6 = new Rect();
        // Read once and added to every bottom in the newer Android branch.
        int statusbarHeight = StatusBarHelper.getStatusbarHeight(this);
        if (isOldAndroid()) {
            // Example with goldAnchor x 500, width 60 and translation 0: rect 1 is at 530, rect 2
            // at 470, rect 3 at 440, rects 4 and 5 at 590, and rect 6 at 500 plus 13 dp.
            goldRect1.left = (int) (goldAnchor[0] + signImage.getWidth() / 2 + signImage.getTranslationX());
            goldRect1.bottom = goldAnchor[1] + signImage.getHeight() / 4;
            //--------
            goldRect2.left = (int) (goldAnchor[0] - signImage.getWidth() / 2 + signImage.getTranslationX());
            goldRect2.bottom = goldAnchor[1] + signImage.getHeight() / 3;

            goldRect3.left = (int) (goldAnchor[0] - signImage.getWidth() + signImage.getTranslationX());
            goldRect3.bottom = goldAnchor[1] - signImage.getHeight() / 3;
            //-------
            goldRect4.left = (int) (goldAnchor[0] + signImage.getWidth() * 3 / 2 + signImage.getTranslationX());
            goldRect4.bottom = goldAnchor[1] - signImage.getHeight() / 2;

            goldRect5.left = (int) (goldAnchor[0] + signImage.getWidth() * 3 / 2 + signImage.getTranslationX());
            goldRect5.bottom = goldAnchor[1] - signImage.getHeight();

            goldRect6.left = (int) (goldAnchor[0] + MScreenUtils.dp2px(this, 13) + signImage.getTranslationX());
            goldRect6.bottom = goldAnchor[1] - MScreenUtils.dp2px(this, 40);
        } else {
            // The newer branch uses the same x values as the older one and adds the status bar
            // height to every bottom.
            goldRect1.left = (int) (goldAnchor[0] + signImage.getWidth() / 2 + signImage.getTranslationX());
            goldRect1.bottom = goldAnchor[1] + signImage.getHeight() / 4 + statusbarHeight;
            //--------
            goldRect2.left = (int) (goldAnchor[0] - signImage.getWidth() / 2 + signImage.getTranslationX());
            goldRect2.bottom = goldAnchor[1] + signImage.getHeight() / 3 + statusbarHeight;

            goldRect3.left = (int) (goldAnchor[0] - signImage.getWidth() + signImage.getTranslationX());
            goldRect3.bottom = goldAnchor[1] - signImage.getHeight() / 3 + statusbarHeight;
            //-------
            goldRect4.left = (int) (goldAnchor[0] + signImage.getWidth() * 3 / 2 + signImage.getTranslationX());
            goldRect4.bottom = goldAnchor[1] - signImage.getHeight() / 2 + statusbarHeight;

            goldRect5.left = (int) (goldAnchor[0] + signImage.getWidth() * 3 / 2 + signImage.getTranslationX());
            goldRect5.bottom = goldAnchor[1] - signImage.getHeight() + statusbarHeight;

            goldRect6.left = (int) (goldAnchor[0] + MScreenUtils.dp2px(this, 13) + signImage.getTranslationX());
            goldRect6.bottom = goldAnchor[1] - MScreenUtils.dp2px(this, 40) + statusbarHeight;
        }


        // The add order fixes index i to shower coin i in both the burst loop and the collect
        // loop.
        goldTargetRects.add(goldRect1);
        goldTargetRects.add(goldRect2);
        goldTargetRects.add(goldRect3);
        goldTargetRects.add(goldRect4);
        goldTargetRects.add(goldRect5);
        goldTargetRects.add(goldRect6);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void sendGameOverEvent() {
    }

    /**
     * 加载当前签到或者分享的gif图片
     */
    private void loadCoinFlyGif() {
        // Releases the previous gif before creating a new one, because every reward animation
        // calls this again. A load failure is only printed.
        try {
            if (signGif != null) {
                signGif.stop();
                signGif.recycle();
            }
            // Uses the same gif resource as the burst view.
            signGif = new GifDrawable(getResources(), R.drawable.g_share_result_white);
            signGifV.setImageDrawable(signGif);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Same pattern as loadCoinFlyGif, for the burst view of the second phase.
     */
    private void loadCoinBurstGif() {
        try {
            if (shareGif != null) {
                shareGif.stop();
                shareGif.recycle();
            }
            shareGif = new GifDrawable(getResources(), R.drawable.g_share_result_white);
            shareGifV.setImageDrawable(shareGif);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取当前控件的style坐标位置（translation）
     *
     * @param view
     * @return
     */
    private int[] getViewLocation(View view) {
        // Window position plus the view's translation, with the float translation truncated by the
        // compound assignment. For example, (100, 800) with translationX 180.7 gives (280, 800).
        int[] location = new int[2];
        view.getLocationInWindow(location);
        location[0] += view.getTranslationX();
        location[1] += view.getTranslationY();
        return location;
    }

    /**
     * 获取签到与否的分享状态
     */
    private void loadSignShareInfo() {
        // Sets the button mode from the server: isSignIn 0 gives sign mode, and any other value
        // gives share mode.
        gameNetApi.requestSignShareInfo(new NetworkManager.NetworkListener<GSignShareInfo>() {
            @Override
            public void onSuccess(GSignShareInfo result, String error) {
                if (result != null) {
                    // A null result leaves the sign mode that initViews set.
                    updateSignButton(result.isSignIn == 0);
                }
            }

            @Override
            public void onFailure(NetworkException<GSignShareInfo> e, String error) {
                // Failure shows the server message and keeps the current mode.
                MToastUtils.showShortToast(error);
            }
        });
    }

    /**
     * 显示同校对战布局
     *
     * @param config
     */
    private void showCampusPopup(final GCampusCompetitionConfigBean config) {
        //显示弹窗
        if (config.popupStatus == 1 && !getSharedPreferences(POPUP_FILE_NAME, MODE_PRIVATE).getBoolean(TAG_FIRST_SHOW, false)) {
            // A popupStatus of 1 shows the dialog each time this config loads until it has been
            // closed once. The banner is shown right away and again on close.
            GCampusPopupDialog dialog = new GCampusPopupDialog(this, new GCampusPopupDialog.PopupListener() {
                // The popup link opens popupLink, and the click is recorded first.
                @Override
                public void onLinkClick(View v) {
                    //统计弹窗点击
                    trackInviteByEventClick();
                    // An empty link produces a toast instead of navigation.
                    if (!TextUtils.isEmpty(config.popupLink)) {
                        UserManager.getInstance().openUrl(config.popupLink);
                    } else {
                        MToastUtils.showShortToast("Url为空");
                    }
                }

                // Closing records the click, stores the closed flag and shows the banner again.
                @Override
                public void onClose() {
                    //统计弹窗点击
                    trackInviteByEventClick();
                    //记录第一次已经显示过
                    MSharePreferenceUtils sp = new MSharePreferenceUtils(GMainActivity.this, POPUP_FILE_NAME);
                    // Stores TAG_FIRST_SHOW as true under POPUP_FILE_NAME; the condition in
                    // showCampusPopup reads that key before showing the dialog.
                    sp.putBoolean(TAG_FIRST_SHOW, true);
                    showCampusBanner(config);
                }
            });
            // The text is set after show, from popupDocument.
            dialog.show();
            //设置需要显示的文本
            dialog.setContent(config.popupDocument);

            //显示条幅
            showCampusBanner(config);
        } else {
            //显示条幅
            showCampusBanner(config);
        }
    }


    //规则点击
    private void trackRulesClick() {
        // Every tracking method builds the same nine-argument bean from pageId and referId with
        // fixed strings, and some add a properties map before uploading it through UserManager.
        StatisticPageBean statisticPageBean = StatisticDataBuild.assemble(
                pageId,
                referId,
                "gameRank",
                null,
                "rules",
                null,
                "click",
                null,
                null
        );
        UserManager.getInstance().uploadStatistic(statisticPageBean);
    }


    /**
     * Starts this screen with only the invite extras, each added only when non-empty. No user
     * extras are set, so userId reads as 0.
     */
    public static void startWithInvite(Context context, String inviteId, String inviteUserId) {
        Intent intent = new Intent(context, GMainActivity.class);
        if (!TextUtils.isEmpty(inviteId)) {
            intent.putExtra(INTENT_IN_INVITE_ID, inviteId);
        }
        if (!TextUtils.isEmpty(inviteUserId)) {
            intent.putExtra(INTENT_IN_INVITE_USER_ID, inviteUserId);
        }
        // A context that is not an Activity has no task to join, so FLAG_ACTIVITY_NEW_TASK is
        // needed for startActivity to work.
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Full launch. It puts all extras, including empty invite values, and sets the refer on
     * UserManager before starting the activity.
     */
    public static void start(Context context, String fromSource, long userId, String userName, String userAvatar, GRefer from, String refer, String inviteId, String inviteUserId) {
        Intent intent = new Intent(context, GMainActivity.class);
        intent.putExtra(INTENT_IN_FROM, fromSource);
        intent.putExtra(INTENT_IN_USER_NAME, userName);
        intent.putExtra(INTENT_IN_USER_ID, userId);
        intent.putExtra(INTENT_IN_USER_AVATAR, userAvatar);

        //来源页面
        intent.putExtra("intent_in_or_out_refer", refer);
        // The invite extras are always added; handleInviteIntent acts on them only when inviteId
        // is non-empty.
        intent.putExtra(INTENT_IN_INVITE_ID, inviteId);
        intent.putExtra(INTENT_IN_INVITE_USER_ID, inviteUserId);

        //设置from
        UserManager.getInstance().setRefer(from);
        // Same rule as in startWithInvite: a non-Activity context needs the new-task flag.
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * 处理好友邀请参数
     */
    private void handleInviteIntent(Intent intent) {
        // Reads the invite pair from the given intent. It is called from initBundleExtra and from
        // onNewIntent.
        inviteId = intent.getStringExtra(INTENT_IN_INVITE_ID);
        inviteUserId = intent.getStringExtra(INTENT_IN_INVITE_USER_ID);
        // The waiting screen opens only for a non-empty invite id. The inviter id is passed along
        // as read, which may be null.
        if (!TextUtils.isEmpty(inviteId)) {
            GFriendInviteWaitingActivity.startFromInviter(this, inviteId, inviteUserId, null);
            // Clearing the field keeps the handled id from lingering in this activity.
            inviteId = "";
        }
    }

    /**
     * 设置排位列表数据
     */
    public void showRankList(GameRankBean rankBean) {
        // Rebuilds the shared list: the server rows, then a title row inserted at index 0, then a
        // footer when more ranks exist than were returned.
        userRanks.clear();
        userRanks.addAll(rankBean.userRanks);
        //列表头部赛季标题
        GameRankBean.UserRankBean titleBean = new GameRankBean.UserRankBean();
        titleBean.titleName = rankBean.seasonName;
        // typeShow 1 marks the title row that holds the season name, and 2 marks the footer.
        // Server rows keep their own values.
        titleBean.typeShow = 1;
        userRanks.add(0, titleBean);
        //还有未展示的排位时追加尾部
        if (rankBean.rankNum > rankBean.userRanks.size()) {
            GameRankBean.UserRankBean footerBean = new GameRankBean.UserRankBean();
            footerBean.typeShow = 2;
            userRanks.add(userRanks.size(), footerBean);
        }
        // The whole list is redrawn, because its size and order may both have changed.
        rankAdapter.notifyDataSetChanged();
    }

    /**
     * 排行榜点击
     */
    private void trackRankingListClick() {
        // Logs a click on the rank list entry under the functional block.
        StatisticPageBean statisticPageBean = StatisticDataBuild.assemble(
                pageId,
                referId,
                "functional",
                null,
                "rankingList",
                null,
                "click",
                null,
                null
        );
        UserManager.getInstance().uploadStatistic(statisticPageBean);
    }

    /**
     * 通知点击
     */
    private void trackNotificationClick() {
        // Logs a banner click as a notification event with no module name.
        StatisticPageBean statisticPageBean = StatisticDataBuild.assemble(
                pageId,
                referId,
                "notification",
                null,
                null,
                null,
                "click",
                null,
                null
        );
        UserManager.getInstance().uploadStatistic(statisticPageBean);
    }

    /**
     * 通过活动邀请
     */
    private void trackInviteByEventClick() {
        // Shared by both the popup link and the popup close, so the two actions produce identical
        // events.
        StatisticPageBean statisticPageBean = StatisticDataBuild.assemble(
                pageId,
                referId,
                "notification",
                null,
                "inviteByEvent",
                null,
                "click",
                null,
                null
        );
        UserManager.getInstance().uploadStatistic(statisticPageBean);
    }

    /**
     * 处理首页同校对战信息显示与否
     */
    private void showCampusBanner(GCampusCompetitionConfigBean config) {
        // The banner is visible only when bannerStatus is 1. The text is set even while the banner
        // is hidden.
        campusCompetitionText.setVisibility(config.bannerStatus == 1 ? View.VISIBLE : View.GONE);
        campusCompetitionText.setText(TextUtils.isEmpty(config.bannerDocument) ? "" : config.bannerDocument);
    }

    /**
     * 好友对战点击
     */
    private void trackFriendlyClick() {
        // Logs a click on the friend battle entry.
        StatisticPageBean statisticPageBean = StatisticDataBuild.assemble(
                pageId,
                referId,
                "functional",
                null,
                "friendly",
                null,
                "click",
                null,
                null
        );
        UserManager.getInstance().uploadStatistic(statisticPageBean);
    }

    /**
     * 头像点击
     */
    private void trackAvatarClick() {
        // Logs a click on the avatar under the pInfo block.
        StatisticPageBean statisticPageBean = StatisticDataBuild.assemble(
                pageId,
                referId,
                "pInfo",
                null,
                "avatar",
                null,
                "click",
                null,
                null
        );
        UserManager.getInstance().uploadStatistic(statisticPageBean);
    }

    //点击分享弹窗点击关闭
    private void trackShareDialogClose() {
        // Called when a share type is chosen, before trackShareTo, and records a close on the
        // share dialog.
        StatisticPageBean statisticPageBean = StatisticDataBuild.assemble(
                pageId,
                referId,
                "functional",
                null,
                "shareDlg",
                null,
                "close",
                null,
                null
        );
        UserManager.getInstance().uploadStatistic(statisticPageBean);
    }

    //分享选择的可点击条目
    private void trackShareTo(String shareTo) {
        // Adds the chosen share type as a property under shareTo.
        HashMap<String, String> properties = new HashMap<>();
        properties.put("shareTo", shareTo);
        StatisticPageBean statisticPageBean = StatisticDataBuild.assemble(
                pageId,
                referId,
                "functional",
                null,
                "shareDlg",
                null,
                "shareTo",
                null,
                properties
        );
        UserManager.getInstance().uploadStatistic(statisticPageBean);
    }

    //签到与分享统计
    private void trackSignOrShareClick() {
        // Called before any network work in both branches, so the tag still shows the mode the
        // user clicked, and the module becomes "check" or "shareBtn".
        String moduleVal;
        if (TAG_SIGN.equals(signText.getTag())) {
            moduleVal = "check";
        } else {
            moduleVal = "shareBtn";
        }
        StatisticPageBean statisticPageBean = StatisticDataBuild.assemble(
                pageId,
                referId,
                "functional",
                null,
                moduleVal,
                null,
                "click",
                null,
                null
        );
        UserManager.getInstance().uploadStatistic(statisticPageBean);
    }

    //排位列表的item点击
    private void trackRankItemClick(String userRankId, String gameRankId) {
        // The caller passes rankId and difficulty, and they are stored under userRankId and
        // gameRankId.
        HashMap<String, String> properties = new HashMap<>();
        properties.put("userRankId", userRankId);
        properties.put("gameRankId", gameRankId);
        StatisticPageBean statisticPageBean = StatisticDataBuild.assemble(
                pageId,
                referId,
                "functional",
                null,
                "rankListItem",
                null,
                "click",
                null,
                properties
        );
        UserManager.getInstance().uploadStatistic(statisticPageBean);
    }
}
