/*
 * Builds the account tab screen: a logged-out panel with login and register buttons, or a
 * logged-in panel with the profile, counters, orders and entry links. The view lookups in
 * initViews and the callbacks built in onPreLoad are used later by the requests sent from loadData
 * and onResume. Each onResume clears every counter with resetCounts, then checks login state from
 * the cookies and the cached account. When logged in, it fires the account, statistics,
 * activity-entry and feedback requests, and their callbacks refill the cleared views. The login
 * and account objects live on the FrameApplication singleton, so the whole app shares them, and
 * onClick sends most entries to LoginActivity while no one is logged in.
 */
package com.dravenix.mtmovie.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;
import com.frame.activity.FrameApplication;
import com.dravenix.R;
import com.dravenix.beans.AccountDetailBean;
import com.dravenix.bussiness.mine.bean.ActivityEntryBean;
import com.dravenix.beans.CartCountBean;
import com.dravenix.beans.FeedBackMainBean;
import com.dravenix.beans.FeedbackAwardTipsBean;
import com.dravenix.bussiness.mine.login.bean.LoginSwitchBean;
import com.dravenix.beans.PersonalActivityBean;
import com.dravenix.beans.UnreadMessageBean;
import com.dravenix.beans.V2_StatisticsInfo;
import com.dravenix.common.network.RequestCallback;
import com.dravenix.common.utils.ConvertHelper;
import com.dravenix.common.utils.TextUtil;
import com.dravenix.common.utils.Utils;
import com.dravenix.constant.FrameConstant;
import com.dravenix.bussiness.mine.activity.AboutActivity;
import com.dravenix.bussiness.mine.activity.AcountActivity;
import com.dravenix.bussiness.common.AdvRecommendActivity;
import com.dravenix.mtmovie.CommentAndReplyActivity;
import com.dravenix.bussiness.mine.activity.FavouriteActivity;
import com.dravenix.bussiness.mine.login.activity.LoginActivity;
import com.dravenix.bussiness.mine.activity.MtimeCardListActivity;
import com.dravenix.bussiness.mine.activity.MyVoucherListActivity;
import com.kotlin.android.app.router.provider.mine.IMineProvider;
import com.kotlin.android.router.RouterManager;
import com.dravenix.bussiness.mine.activity.RedPacketActivity;
import com.dravenix.bussiness.mine.login.activity.RegisterPhoneActivity;
import com.kotlin.android.mine.ui.setting.SettingActivity;
import com.dravenix.bussiness.mine.activity.WantSeeMovieActivity;
import com.dravenix.bussiness.live.MyLiveActivity;
import com.dravenix.bussiness.mall.order.MallMyOrdersActivity;
import com.dravenix.bussiness.mall.cart.CartActivity;
import com.dravenix.mtmovie.widgets.EventScrollView;
import com.dravenix.mtmovie.widgets.TitleOfSettingMsgView;
import com.dravenix.util.AccountCache;
import com.dravenix.util.HttpRequestUtil;
import com.dravenix.util.LoadingDialogUtil;
import com.dravenix.util.LoginSwitchDialog;
import com.dravenix.util.MallUrlHelper;
import com.dravenix.util.StatHelper;
import com.dravenix.util.ToolsUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * Description ：我的 页面，分别显示登录与未登录状态
 */
public class TabMyFragment extends BaseFragment implements View.OnClickListener {
    /**
     * 个人资料界面布局控件布局
     */
    private com.frame.activity.BaseActivity baseActivity;
    /**
     * Built in initViews on the included title bar view and starts fully transparent; the scroll
     * listener then changes its alpha as the page scrolls, and the unread-message callback sets
     * its message counts.
     */
    private TitleOfSettingMsgView titleBar;
    /**
     * Shown only while logged out; refreshLoginState keeps this panel and layoutLogin in opposite
     * visibility states.
     */
    private View layoutNotLogin;
    private View layoutLogin;
    private View layoutUserInfo;
    private TextView accountName;// 账号昵称
    private ImageView headerBg;// 背景
    private ImageView headImage;// 头像
    private TextView userLevel;


    private TextView commentCount;
    private TextView seenCount;
    private TextView wantCount;
    private TextView favCount;
    private TextView couponCount;
    private TextView couponMsg;
    /**
     * Set by statisticsCallback to 0 or 2 and passed unchanged to MyVoucherListActivity as the
     * "CouponRemindType" extra when the coupon entry is clicked.
     */
    private int couponRemindType = 0;// 提醒类型，优惠券全部为商品优惠券时为2
    private TextView redPacketCount;
    private TextView cardCount;

    private TextView balance;

    private View myPersonalActivity;
    private View myPersonalActivityLine;
    private TextView myPersonalActivityText;

    private View gotoMyActivity;
    private TextView myActivityCount;
    private TextView myActivityLabel;
    private View myActivityLine;
    private ImageView ticketOrderRedpoint;
    private ImageView goodsOrderRedpoint;
    private ImageView cartRedpoint;
    private TextView ticketOrderStatus;
    private TextView goodsOrderStatus;
    private TextView cartCount;
    private View feedbackAwardView;
    private TextView feedbackAwardTag;
    private TextView feedbackCount;
    private View loginSwitchTopline;
    private TextView gotoAbout;
    private TextView gotoLoginSwitch;
    /**
     * Replaced on every statistics response and again after a confirmed account switch; the switch
     * entry is shown only when this list holds at least two entries.
     */
    private ArrayList<LoginSwitchBean> loginSwitches;

    /**
     * Every callback below is created in onPreLoad and passed to the requests in loadData,
     * refreshLoginState and loadUnreadMessages, so onPreLoad has to run before those methods.
     */
    private RequestCallback accountCallback = null;// 账户资料
    private RequestCallback feedbackListCallback;
    private RequestCallback feedbackAwardCallback;
    private RequestCallback personalActivityCallback = null;// 个人活动
    private RequestCallback unreadMessageCallback = null;// 推送消息
    private RequestCallback statisticsCallback = null;// 统计信息
    private RequestCallback activityEntryCallback = null;//我的活动

    /**
     * Filled from the activity-entry response and sent as "advertId" when the my-activity row is
     * clicked; it keeps the last value received.
     */
    private String myActivityUrl;//我的活动链接

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // pageName is assigned before super.onCreate, so it is already set if the base class
        // reads it during creation. It is also the page name on every StatHelper report here.
        pageName = "my";
        super.onCreate(savedInstanceState);
        baseActivity = activity;
    }

    @Override
    protected View createContentView(LayoutInflater inflater, ViewGroup container,
                              Bundle savedInstanceState) {
        // The third argument is false so the inflater does not attach the layout to container; the
        // caller receives the root view to attach.
        return inflater.inflate(R.layout.act_my_home, container, false);
    }

    @Override
    protected void initCityAndListener() {

    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        View titleBarView = getView().findViewById(R.id.setting_title_bar);
        titleBar = new TitleOfSettingMsgView(baseActivity, titleBarView, pageName, null);
        // Starts invisible; the scroll listener below raises it to the alpha that EventScrollView
        // reports on each TYPE_ALPHA_CHANGED event.
        titleBar.setAlpha(0);
        EventScrollView scrollView = (EventScrollView) getView().findViewById(
                R.id.scroll_root);
        scrollView.setListener(new EventScrollView.IEventScrollViewListener() {
            @Override
            public void onEvent(EventScrollView.ScrollViewEventType eventType, Object eventData) {
                if (EventScrollView.ScrollViewEventType.TYPE_ALPHA_CHANGED == eventType) {
                    // eventData is cast to Float, so the scroll view must send a Float with this
                    // event type or the cast throws.
                    titleBar.setAlpha((Float) eventData);
                }
            }
        });
        scrollView.init(FrameConstant.SCREEN_HEIGHT, FrameConstant.SCREEN_HEIGHT);
        layoutNotLogin = getView().findViewById(R.id.layout_not_login);
        layoutLogin = getView().findViewById(R.id.layout_login);
        // The profile row is looked up inside layoutLogin rather than the whole fragment view, so
        // its click only fires when the logged-in panel is visible.
        layoutUserInfo = layoutLogin.findViewById(R.id.layout_userinfo);
        layoutUserInfo.setOnClickListener(this);
        headerBg = (ImageView) layoutLogin.findViewById(R.id.header_bg);
        accountName = (TextView) layoutLogin.findViewById(R.id.account_name);
        headImage = (ImageView) layoutLogin.findViewById(R.id.imageHead);
        // userLevel is searched across the whole fragment view, while the other profile views are
        // searched only under layoutLogin.
        userLevel = (TextView) getView().findViewById(R.id.user_level);
        TextView login = (TextView) layoutNotLogin.findViewById(R.id.login);
        TextView register = (TextView) layoutNotLogin.findViewById(R.id.register);
        login.setOnClickListener(this);
        register.setOnClickListener(this);

        View comment = getView().findViewById(R.id.goto_comment);
        View movieSeen = getView().findViewById(R.id.goto_movie_seen);
        View movieWant = getView().findViewById(R.id.goto_movie_want);
        View fav = getView().findViewById(R.id.goto_fav);
        commentCount = (TextView) getView().findViewById(R.id.comment_count);
        seenCount = (TextView) getView().findViewById(R.id.seen_count);
        wantCount = (TextView) getView().findViewById(R.id.want_count);
        favCount = (TextView) getView().findViewById(R.id.fav_count);
        comment.setOnClickListener(this);
        movieSeen.setOnClickListener(this);
        movieWant.setOnClickListener(this);
        fav.setOnClickListener(this);

        View coupon = getView().findViewById(R.id.goto_coupon);
        View redPacket = getView().findViewById(R.id.goto_red_packet);
        View card = getView().findViewById(R.id.goto_card_list);
        View recharge = getView().findViewById(R.id.goto_recharge);
        couponCount = (TextView) getView().findViewById(R.id.coupon_count);
        couponMsg = (TextView) getView().findViewById(R.id.coupon_msg);
        redPacketCount = (TextView) getView().findViewById(R.id.red_packet_count);
        cardCount = (TextView) getView().findViewById(R.id.card_count);
        balance = (TextView) getView().findViewById(R.id.balance);
        // Casting to RelativeLayout.LayoutParams requires couponMsg's parent in the layout to be a
        // RelativeLayout.
        RelativeLayout.LayoutParams params= (RelativeLayout.LayoutParams) couponMsg.getLayoutParams();
        // The margins scale with screen width against a 720 base; on a 1080-pixel-wide screen this
        // gives a top margin of 1080*22/720 = 33 and a left margin of 1080*80/720 = 120 pixels.
        params.topMargin=FrameConstant.SCREEN_WIDTH * 22 / 720;
        params.leftMargin=FrameConstant.SCREEN_WIDTH * 80 / 720;
        couponMsg.setLayoutParams(params);

        coupon.setOnClickListener(this);
        redPacket.setOnClickListener(this);
        card.setOnClickListener(this);
        recharge.setOnClickListener(this);

        myPersonalActivity = getView().findViewById(R.id.my_personal_activity);
        myPersonalActivityLine = getView().findViewById(R.id.my_personal_activity_line);
        myPersonalActivityText = (TextView) getView().findViewById(R.id.my_personal_activity_text);
        View ticketOrder = getView().findViewById(R.id.goto_ticket_order);
        ticketOrderRedpoint = (ImageView) getView().findViewById(R.id.ticket_order_redpoint);
        goodsOrderRedpoint = (ImageView) getView().findViewById(R.id.goods_order_redpoint);
        cartRedpoint = (ImageView) getView().findViewById(R.id.cart_redpoint);
        View goodsOrder = getView().findViewById(R.id.goto_goods_order);
        ticketOrderStatus = (TextView) getView().findViewById(R.id.ticket_order_status);
        goodsOrderStatus = (TextView) getView().findViewById(R.id.goods_order_status);
        View cart = getView().findViewById(R.id.goto_cart);
        cartCount = (TextView) getView().findViewById(R.id.cart_count);
        myActivityLine = getView().findViewById(R.id.my_activity_line);
        gotoMyActivity = getView().findViewById(R.id.goto_my_activity);
        myActivityCount = (TextView) getView().findViewById(R.id.my_activity_count);
        myActivityLabel=(TextView)getView().findViewById(R.id.my_activity_label);
        ticketOrder.setOnClickListener(this);
        goodsOrder.setOnClickListener(this);
        cart.setOnClickListener(this);
        gotoMyActivity.setOnClickListener(this);
        // The live entry is only given a click listener; this class keeps no field for it.
        getView().findViewById(R.id.goto_my_live).setOnClickListener(this);

        View gotoSetting = getView().findViewById(R.id.goto_setting);
        View feedbackView = getView().findViewById(R.id.feedbackView);
        feedbackAwardView = getView().findViewById(R.id.feedbackAwardView);
        feedbackAwardTag = (TextView) getView().findViewById(R.id.feedback_awardtag);
        feedbackCount = (TextView) getView().findViewById(R.id.feedback_count);

        // This line is looked up through the host activity's view tree rather than getView, so it
        // can come from outside this fragment's layout.
        loginSwitchTopline = baseActivity.findViewById(R.id.loginswitch_topline);
        gotoAbout = (TextView) getView().findViewById(R.id.goto_about);
        gotoLoginSwitch = (TextView) getView().findViewById(R.id.goto_loginswitch);
        gotoSetting.setOnClickListener(this);
        feedbackView.setOnClickListener(this);
        gotoAbout.setOnClickListener(this);
        gotoLoginSwitch.setOnClickListener(this);
    }


    @Override
    protected void onPreLoad() {
        // On success, stores the account on the app singleton and saves it with AccountCache
        // before the null check, so a null response is saved too. refreshLoginState later reads
        // that cache to decide whether the user is logged in.
        accountCallback = new RequestCallback() {
            @Override
            public void onSuccess(Object t) {
                FrameApplication.getInstance().accountDetail = (AccountDetailBean) t;
                AccountCache.save(FrameApplication.getInstance().accountDetail);
                // refreshUserInfo dereferences accountDetail without its own null check, so this
                // guard keeps a null response from reaching it.
                if (null != FrameApplication.getInstance().accountDetail) {
                    refreshUserInfo();
                }
            }

            @Override
            public void onFail(Exception e) {
                // Appends the exception's localized message after a colon only when it is
                // non-empty, so the toast shows either the bare prefix or prefix:detail.
                String errorMsg = "获取用户信息失败" + (TextUtils.isEmpty(e.getLocalizedMessage()) ? "" : ":" + e.getLocalizedMessage());
                Toast.makeText(baseActivity, errorMsg, Toast.LENGTH_SHORT).show();
            }
        };
        unreadMessageCallback = new RequestCallback() {
            @Override
            public void onSuccess(Object t) {
                FrameApplication.getInstance().unreadMessage = (UnreadMessageBean) t;
                // The review count only decides which branch runs. If only unread reviews exist
                // (notification 0, broadcast 0, review 5), setNum still receives (0, 0).
                if (null != FrameApplication.getInstance().unreadMessage && (FrameApplication.getInstance().unreadMessage.getUnreadBroadcastCount() > 0
                        || FrameApplication.getInstance().unreadMessage.getUnreadNotificationCount() > 0
                        || FrameApplication.getInstance().unreadMessage.getUnreadReviewCount() > 0)) {
                    titleBar.setNum(
                            FrameApplication.getInstance().unreadMessage.getUnreadNotificationCount(),
                            FrameApplication.getInstance().unreadMessage.getUnreadBroadcastCount()
                    );
                } else {
                    titleBar.setNum(0, 0);
                }
            }

            @Override
            public void onFail(Exception e) {
                // A failed request clears the title bar counts, so stale numbers from an earlier
                // response are not kept.
                titleBar.setNum(0, 0);
            }
        };

        statisticsCallback = new RequestCallback() {
            @Override
            public void onSuccess(Object t) {
                V2_StatisticsInfo statisticsInfo = (V2_StatisticsInfo) t;
                if (null != statisticsInfo) {
                    // The counters are written first; couponRemindType is then worked out from the
                    // same response.
                    applyStatistics(statisticsInfo);
                    // The remind type is 2 only when the coupon count is non-zero and equals the
                    // goods coupon count, meaning every coupon is a goods coupon; otherwise it is
                    // 0. The value is later passed to the voucher list as "CouponRemindType".
                    if (statisticsInfo.getCouponCount() == statisticsInfo.getGoodsCouponCount() && statisticsInfo.getCouponCount() != 0) {
                        couponRemindType = 2;
                    } else {
                        couponRemindType = 0;
                    }
                }
            }

            @Override
            public void onFail(Exception e) {
            }
        };
        personalActivityCallback = new RequestCallback() {
            @Override
            public void onSuccess(Object t) {
                // Declared final because the click listener below captures it to read the URL when
                // clicked, not when the response arrives.
                final PersonalActivityBean bean = (PersonalActivityBean) t;
                if (null != bean && !TextUtils.isEmpty(bean.getTitle())) {
                    myPersonalActivity.setVisibility(View.VISIBLE);
                    myPersonalActivityLine.setVisibility(View.VISIBLE);
                    myPersonalActivityText.setText(bean.getTitle());
                    if (!TextUtils.isEmpty(bean.getColor())) {
                        // Color.parseColor throws on a string it cannot parse; the exception is
                        // caught, so the title keeps its existing color and the row still shows.
                        try {
                            myPersonalActivityText.setTextColor(Color.parseColor(bean.getColor()));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    // A listener is set again on each successful response and replaces the
                    // previous one, so a click always uses the latest bean's URL.
                    myPersonalActivity.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Login is checked at click time, not response time, so logging out
                            // after the row appeared still leads to LoginActivity.
                            if (FrameApplication.getInstance().isLogin) {
                                StatHelper.report(pageName, baseActivity.buildStatParams("order", null, "recommend", null, null, null), null, null);
                                Intent intent = new Intent();
                                intent.putExtra("advertId", bean.getUrl());
                                intent.setClass(baseActivity, AdvRecommendActivity.class);
                                baseActivity.startActivity(intent);
                            } else {
                                baseActivity.launch(LoginActivity.class);
                            }
                        }
                    });
                } else {
                    // An absent bean or an empty title hides the row and its divider; the same
                    // happens on failure.
                    hideMyActivity();
                }
            }

            @Override
            public void onFail(Exception e) {
                hideMyActivity();
                String errorMsg = "获取推荐有礼失败" + (TextUtils.isEmpty(e.getLocalizedMessage()) ? "" : ":" + e.getLocalizedMessage());
                Toast.makeText(baseActivity, errorMsg, Toast.LENGTH_SHORT).show();
            }
        };
        activityEntryCallback=new RequestCallback() {
            @Override
            public void onSuccess(Object t) {
                ActivityEntryBean bean = (ActivityEntryBean) t;
                // bean is dereferenced without a null check; only the entry inside it is checked.
                // A missing entry or empty URL hides the row and its divider.
                if (null!=bean.getEntry() && !TextUtils.isEmpty(bean.getEntry().getUrl())){
                    gotoMyActivity.setVisibility(View.VISIBLE);
                    myActivityLine.setVisibility(View.VISIBLE);
                    myActivityUrl=bean.getEntry().getUrl();
                    // An empty name leaves the label's current text in place instead of clearing
                    // it.
                    if(!TextUtils.isEmpty(bean.getEntry().getName())){
                        myActivityLabel.setText(bean.getEntry().getName());
                    }
                    // A count of zero or less leaves myActivityCount as the empty text set by
                    // resetCounts.
                    if(bean.getEntry().getCount()>0){
                        setCountTextWithUnit(myActivityCount,bean.getEntry().getCount(),"个活动");
                    }
                }else{
                    gotoMyActivity.setVisibility(View.GONE);
                    myActivityLine.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFail(Exception e) {

            }
        };
        feedbackListCallback=new RequestCallback() {
            @Override
            public void onSuccess(Object t) {
                // This callback closes the loading dialog that refreshLoginState opens. Both
                // success and failure dismiss it, and it is the only callback here that does.
                LoadingDialogUtil.dismiss();
                FeedBackMainBean bean = (FeedBackMainBean) t;
                // With no unread items the label stays empty, as resetCounts left it; example: 7
                // unread shows "7条新信息", 150 shows "99+条新信息".
                if (null!=bean && bean.getUnreadCount() > 0) {
                    setCountTextWithUnit(feedbackCount, bean.getUnreadCount(), "条新信息");
                }
            }

            @Override
            public void onFail(Exception e) {
                LoadingDialogUtil.dismiss();
            }
        };
        feedbackAwardCallback = new RequestCallback() {
            @Override
            public void onSuccess(Object t) {
                FeedbackAwardTipsBean bean = (FeedbackAwardTipsBean) t;
                // An empty tag hides the award view and clears its text, the same as a failed
                // request.
                if (null!=bean && !TextUtils.isEmpty(bean.getTag())) {
                    feedbackAwardView.setVisibility(View.VISIBLE);
                    feedbackAwardTag.setText(bean.getTag());
                } else {
                    hideFeedbackAward();
                }
            }

            @Override
            public void onFail(Exception e) {
                hideFeedbackAward();
            }
        };
    }

    @Override
    protected void loadData() {
        // These two requests are sent whether or not anyone is logged in; the rest of the page
        // data is requested from onResume.
        String url = "/PageSubArea/PersonalActivityCenter.api";
        HttpRequestUtil.get(url, PersonalActivityBean.class, personalActivityCallback);
        url = "/Mobile/FeedbackAwardTips.api";
        HttpRequestUtil.get(url, FeedbackAwardTipsBean.class, feedbackAwardCallback);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Order matters: counters, red dots and the login-switch entry are cleared first, and the
        // callbacks only overwrite them for positive values. Without the reset, numbers from an
        // earlier account or visit would remain.
        resetCounts();
        refreshLoginState();
        loadUnreadMessages();
        // The cart count is requested on every resume whether logged in or not.
        loadCartCount();
    }

    @Override
    public void onClick(View v) {
        // Reused by the cases that need extras; several cases never read it.
        Intent intent = null;
        switch (v.getId()) {
            // 注册
            case R.id.register:
                StatHelper.report(pageName, baseActivity.buildStatParams("basicProfile", null, "registerIcon", null, null, null), null, null);
                baseActivity.launch(RegisterPhoneActivity.class);
                break;
            // 登录
            case R.id.login:
                StatHelper.report(pageName, baseActivity.buildStatParams("basicProfile", null, "loginIcon", null, null, null), null, null);
                baseActivity.launch(LoginActivity.class);
                break;
            // 个人资料
            case R.id.layout_userinfo: {
                // The edit-profile screen opens only when account details have been loaded;
                // otherwise the tap does nothing and no stat is reported.
                if (null != FrameApplication.getInstance().accountDetail) {
                    StatHelper.report(pageName, baseActivity.buildStatParams("basicProfile", null, "editProfile", null, null, null), null, null);
                    intent = new Intent();
                    RouterManager.Companion.getInstance().getProvider(IMineProvider.class).openEditProfile(baseActivity);
                }
                break;
            }
            // 优惠券列表
            case R.id.goto_coupon: {
                // The stat is reported before the login check, so taps by logged-out users are
                // counted too.
                StatHelper.report(pageName, baseActivity.buildStatParams("account", null, "voucher", null, null, null), null, null);
                if (FrameApplication.getInstance().isLogin) {
                    intent = new Intent();
                    intent.putExtra("CouponRemindType", couponRemindType);
                    baseActivity.launchWithIntent(MyVoucherListActivity.class, intent);
                } else {
                    baseActivity.launch(LoginActivity.class);
                }
                break;
            }
            // 红包
            case R.id.goto_red_packet: {
                StatHelper.report(pageName, baseActivity.buildStatParams("account", null, "redPacket", null, null, null), null, null);
                // Opens without a login check, unlike the coupon and card entries.
                baseActivity.launch(RedPacketActivity.class);
                break;
            }
            // 礼品卡列表
            case R.id.goto_card_list: {
                StatHelper.report(pageName, baseActivity.buildStatParams("account", null, "giftCard", null, null, null), null, null);
                if (FrameApplication.getInstance().isLogin) {
                    baseActivity.launch(MtimeCardListActivity.class);
                } else {
                    baseActivity.launch(LoginActivity.class);
                }
                break;
            }
            // 充值
            case R.id.goto_recharge: {
                // Only a statistics report is sent; no screen is launched for this entry.
                StatHelper.report(pageName, baseActivity.buildStatParams("account", null, "balance", null, null, null), null, null);
                break;
            }
            // 评论回复
            case R.id.goto_comment: {
                StatHelper.report(pageName, baseActivity.buildStatParams("persona", null, "comment", null, null, null), null, null);
                if (FrameApplication.getInstance().isLogin) {
                    baseActivity.launch(CommentAndReplyActivity.class);
                } else {
                    baseActivity.launch(LoginActivity.class);
                }
                break;
            }
            // 看过影片
            case R.id.goto_movie_seen: {
                StatHelper.report(pageName, baseActivity.buildStatParams("persona", null, "seen", null, null, null), null, null);
                // Position 0 selects the seen tab and 1 the want tab through the
                // "my_movie_current_window" extra; see gotoMyMovies.
                gotoMyMovies(0);
                break;
            }
            // 想看影片
            case R.id.goto_movie_want: {
                StatHelper.report(pageName, baseActivity.buildStatParams("persona", null, "wish", null, null, null), null, null);
                gotoMyMovies(1);
                break;
            }
            // 收藏列表
            case R.id.goto_fav: {
                StatHelper.report(pageName, baseActivity.buildStatParams("persona", null, "collection", null, null, null), null, null);
                if (FrameApplication.getInstance().isLogin) {
                    baseActivity.launch(FavouriteActivity.class);
                } else {
                    baseActivity.launch(LoginActivity.class);
                }
                break;
            }
            // 电影订单
            case R.id.goto_ticket_order: {
                StatHelper.report(pageName, baseActivity.buildStatParams("order", null, "ticketOrder", null, null, null), null, null);
                if (FrameApplication.getInstance().isLogin) {
                    baseActivity.launch(AcountActivity.class);
                } else {
                    baseActivity.launch(LoginActivity.class);
                }
                break;
            }
            // 商品订单
            case R.id.goto_goods_order: {
                StatHelper.report(pageName, baseActivity.buildStatParams("order", null, "goodsOrder", null, null, null), null, null);
                // The title and mall URL are put on the intent before the login check, but only
                // the logged-in branch uses that intent.
                intent = new Intent();
                intent.putExtra("title", "我的商品");
                intent.putExtra("LOAD_URL", MallUrlHelper.getUrl(MallUrlHelper.MallUrlType.MY_GOODS_ORDERS));
                if (FrameApplication.getInstance().isLogin) {
                    baseActivity.launchWithIntent(MallMyOrdersActivity.class, intent);
                } else {
                    baseActivity.launch(LoginActivity.class);
                }
                break;
            }
            // 购物袋
            case R.id.goto_cart: {
                StatHelper.report(pageName, baseActivity.buildStatParams("order", null, "cartIcon", null, null, null), null, null);
                intent=new Intent();
                // Opens the cart for a result with request code 10, without checking login.
                baseActivity.launchForResult(CartActivity.class,intent, 10);
                break;
            }
            case R.id.goto_my_activity: {
                StatHelper.report(pageName, baseActivity.buildStatParams("order", null, "myActivity", null, null, null), null, null);
                intent = new Intent();
                if (FrameApplication.getInstance().isLogin) {
                    intent.putExtra("destination", "myActivityList");
                    intent.putExtra("advertId", myActivityUrl);
                    intent.putExtra("showtitle", false);
                    // Besides the URL, the intent disables the title and sets "close_parent"; the
                    // logged-out branch launches LoginActivity without these extras.
                    intent.putExtra("close_parent", true);
                    baseActivity.launchWithIntent(AdvRecommendActivity.class,intent);
                } else {
                    baseActivity.launch(LoginActivity.class);
                }
                break;
            }
            case R.id.goto_my_live: {
                if (FrameApplication.getInstance().isLogin) {
                    // Unlike most entries, the stat is reported only when logged in.
                    StatHelper.report(pageName, baseActivity.buildStatParams("live", null, null, null, null, null), null, null);
                    baseActivity.launch(MyLiveActivity.class);
                } else {
                    baseActivity.launch(LoginActivity.class);
                }
            }
            // This break sits after the closing brace of the case block and still ends the case,
            // so control does not fall into the setting case.
            break;
            // 设置
            case R.id.goto_setting: {
                StatHelper.report(pageName, baseActivity.buildStatParams("others", null, "setting", null, null, null), null, null);
                baseActivity.launch(SettingActivity.class);
                break;
            }
            // 反馈
            case R.id.feedbackView: {
                StatHelper.report(pageName, baseActivity.buildStatParams("others", null, "feedBack", null, null, null), null, null);
                // The feedback page is opened with startActivity and a fixed forum address as
                // "advertId", and "showtitle" is true here, unlike the my-activity entry.
                intent = new Intent();
                intent.putExtra("destination", "feedBack");
                intent.putExtra("advertId", "https://forum.movieapp.example/forum-47-1.html");
                intent.putExtra("showtitle", true);
                intent.setClass(baseActivity, AdvRecommendActivity.class);
                baseActivity.startActivity(intent);
                break;
            }
            // 关于我们
            case R.id.goto_about: {
                StatHelper.report(pageName, baseActivity.buildStatParams("others", null, "aboutUs", null, null, null), null, null);
                baseActivity.launch(AboutActivity.class);
                break;
            }
            case R.id.goto_loginswitch: {
                StatHelper.report(pageName, baseActivity.buildStatParams("others", null, "changeAccount", null, null, null), null, null);
                // The dialog gets the list from the latest statistics response, which may still be
                // null if no statistics have arrived.
                final LoginSwitchDialog dialog = new LoginSwitchDialog(baseActivity, loginSwitches);
                dialog.show();
                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                        // Only a confirmed switch triggers a reload. loadData refetches the
                        // login-independent data and onResume reruns the reset and login check for
                        // the new account.
                        if (dialog.isSwitched()) {
                            loginSwitches = dialog.getLoginSwitches();
                            //加载新的数据到界面
                            loadData();
                            onResume();
                        }
                    }
                });
                break;
            }
            default:
                break;
        }
    }

    private void refreshLoginState() {
        // Login needs all three: non-empty cookies, a cached account, and cookies that contain
        // "_mi_". A cached account with cleared cookies counts as logged out.
        AccountDetailBean account = AccountCache.load();
        String cookies = HttpRequestUtil.getCookies();
        FrameApplication.getInstance().isLogin = !TextUtils.isEmpty(cookies) && null != account && cookies.contains("_mi_");
        if (FrameApplication.getInstance().isLogin) {
            layoutNotLogin.setVisibility(View.GONE);
            layoutLogin.setVisibility(View.VISIBLE);
            // resetCounts hides these four values on every resume, so only the logged-in path
            // makes them visible again before their data arrives.
            couponCount.setVisibility(View.VISIBLE);
            redPacketCount.setVisibility(View.VISIBLE);
            cardCount.setVisibility(View.VISIBLE);
            balance.setVisibility(View.VISIBLE);
            String url = "/Account/AccountDetail.api";
            HttpRequestUtil.get(url, AccountDetailBean.class, accountCallback);
            // A stored feedback time of 0 takes the server date instead; if that is also null, the
            // timespan stays null and is still put into the request map.
            long feedbackTime =FrameApplication.getInstance().getPrefs().getLong("feedback_time");
            String feedbackTimespan=null;
            if(feedbackTime==0){
                Date date = FrameConstant.getServerDate();
                if(null!=date){
                    // The timestamp in milliseconds gets 28800000 added and is divided by 1000;
                    // for example a millisecond value of 1000 gives (1000 + 28800000) / 1000 =
                    // 28801.
                    feedbackTimespan=String.valueOf((date.getTime()+28800000l)/1000);
                }
            }else{
                feedbackTimespan=String.valueOf((feedbackTime+28800000l)/1000);
            }
            // The dialog is opened before the requests below; only feedbackListCallback closes it.
            LoadingDialogUtil.show(baseActivity);
            url = "/Account/StatisticsInfo.api";
            HttpRequestUtil.get(url, V2_StatisticsInfo.class, statisticsCallback);
            url="/my/activity/entry.api";
            HttpRequestUtil.get(url, ActivityEntryBean.class, activityEntryCallback);
            // Initial capacity 1 because the map holds only the timespan entry.
            Map<String, String> newParamsMap = new HashMap<>(1);
            newParamsMap.put("timespan", feedbackTimespan);
            url = "/Mobile/FeedBackList.api?";
            HttpRequestUtil.getWithParams(url, newParamsMap, FeedBackMainBean.class, feedbackListCallback);
        } else {
            layoutNotLogin.setVisibility(View.VISIBLE);
            layoutLogin.setVisibility(View.GONE);
            // Clearing the cached account object makes the user-info click do nothing and keeps
            // refreshUserInfo from using stale data.
            FrameApplication.getInstance().accountDetail = null;
            FrameApplication.getInstance().isLogin = false;
        }
    }

    private void loadUnreadMessages() {
        String deviceToken = ToolsUtils.getDeviceToken(baseActivity.getApplicationContext());
        String jPushRegId = ToolsUtils.getJPushRegId(baseActivity.getApplicationContext());
        // The request is skipped when both the device token and the push ID are empty, so the
        // title bar then keeps its previous counts.
        if (!TextUtils.isEmpty(deviceToken) || !TextUtils.isEmpty(jPushRegId)) {
            SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(baseActivity);
            Map<String, String> params = new HashMap<>(5);
            params.put("DeviceToken", deviceToken);
            params.put("jPushRegID", jPushRegId);
            // Each missing timestamp preference defaults to the current time in milliseconds as a
            // string, so on first use the server is asked for messages newer than now.
            params.put("lastTimeNotification", sp.getString("lastTimeNotification", System.currentTimeMillis() + ""));
            params.put("lastTimeBroadcast", sp.getString("lastTimeBroadcast", System.currentTimeMillis() + ""));
            params.put("lastTimeCommentary", sp.getString("lastTimeCommentary", System.currentTimeMillis() + ""));
            String url = "/Push/GetUnreadMessage.api?";
            HttpRequestUtil.getWithParams(url, params, UnreadMessageBean.class, unreadMessageCallback);
        }
    }

    private void loadCartCount(){
        String url= "/ECommerce/CartCount.api";
        HttpRequestUtil.get(url, CartCountBean.class, new RequestCallback() {
                    @Override
                    public void onSuccess(Object t) {
                        CartCountBean bean = (CartCountBean) t;
                        // bean is used without a null check; when the count is zero or less, the
                        // cart label stays empty and the red dot stays hidden as resetCounts left
                        // them.
                        if (bean.getCount() > 0) {
                            setCountTextWithUnit(cartCount, bean.getCount(), "款商品");
                            cartRedpoint.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onFail(Exception e) {

                    }
                }

        );
    }
    private void refreshUserInfo() {
        // Reads accountDetail from the singleton, so it must already be non-null; accountCallback
        // checks that before calling this.
        if (FrameApplication.getInstance().isLogin) {
            accountName.setText(ConvertHelper.toString(FrameApplication.getInstance().accountDetail.getNickname()));
            // The level is inserted between "M" and "会员"; level 3 gives "M3会员".
            userLevel.setText(String.format("M%s会员", FrameApplication.getInstance().accountDetail.getUserLevel()));
            if (!TextUtils.isEmpty(FrameApplication.getInstance().accountDetail.getHeadPic())) {
                // The image is requested at 60 dp square, and one bitmap fills both the header
                // background and the avatar.
                baseActivity.imageHelper.displayImage(FrameApplication.getInstance().accountDetail.getHeadPic(), headImage, Utils.dip2px(baseActivity, 60), Utils.dip2px(baseActivity, 60), new ImageLoader
                        .ImageListener() {
                    @Override
                    public void onResponse(ImageLoader.ImageContainer response, boolean isImmediate) {
                        // Volley can call onResponse right away with a null bitmap before loading
                        // finishes and then again with the image, so both views may briefly
                        // receive null.
                        headerBg.setImageBitmap(response.getBitmap());
                        headImage.setImageBitmap(response.getBitmap());
                    }

                    @Override
                    public void onErrorResponse(VolleyError error) {

                    }
                });
            }
            // A balance of zero or less leaves the "￥0" text that resetCounts set.
            if (FrameApplication.getInstance().accountDetail.getBalance() > 0) {
                double displayBalance = FrameApplication.getInstance().accountDetail.getBalance();
                String unit = "";
                // Only values strictly above 10000 switch to the 万 unit; 25000 becomes 2.5 with 万
                // appended, while exactly 10000 is shown as 10000.
                if (displayBalance > 10000) {
                    unit = "万";
                    displayBalance = displayBalance / 10000;
                }
                String balanceText = baseActivity.getString(R.string.price_format, TextUtil.formatPrice(displayBalance));
                // The formatted string is trimmed before the unit is appended, so any spacing from
                // the price format does not appear before 万.
                balance.setText(String.format("%s%s", balanceText.trim(), unit));
            }
        }
    }

    private void hideMyActivity() {
        myPersonalActivity.setVisibility(View.GONE);
        myPersonalActivityLine.setVisibility(View.GONE);
    }

    private void hideFeedbackAward() {
        feedbackAwardView.setVisibility(View.GONE);
        // The tag is emptied as well as hidden, so old text cannot reappear if a later response
        // shows the view again.
        feedbackAwardTag.setText("");
    }

    private void resetCounts() {
        setCountText(commentCount, 0);
        setCountText(seenCount, 0);
        setCountText(wantCount, 0);
        setCountText(favCount, 0);
        setCountTextWithUnit(couponCount, 0, "张");
        // These count views are hidden until refreshLoginState shows them for a logged-in user;
        // the ticket and goods statuses and the activity and feedback labels are emptied instead.
        couponCount.setVisibility(View.GONE);
        setCouponMsg("");
        setCountTextWithUnit(redPacketCount, 0, "个");
        redPacketCount.setVisibility(View.GONE);
        setCountTextWithUnit(cardCount, 0, "张");
        cardCount.setVisibility(View.GONE);
        balance.setText("￥0");
        balance.setVisibility(View.GONE);
        ticketOrderRedpoint.setVisibility(View.GONE);
        goodsOrderRedpoint.setVisibility(View.GONE);
        cartRedpoint.setVisibility(View.GONE);
        ticketOrderStatus.setText("");
        goodsOrderStatus.setText("");
        cartCount.setText("");
        myActivityCount.setText("");
        feedbackCount.setText("");
        // The switch entry and its top line stay hidden unless a statistics response has at least
        // two login switches.
        loginSwitchTopline.setVisibility(View.GONE);
        gotoLoginSwitch.setVisibility(View.GONE);
    }

    private void applyStatistics(V2_StatisticsInfo statisticsInfo) {
        setCountText(commentCount, statisticsInfo.getCommentCount());
        setCountText(seenCount, statisticsInfo.getSeenMovieCount());
        // Each counter goes through setCountText or setCountTextWithUnit, so zero or negative
        // values show as "0" and large ones are capped.
        setCountText(wantCount, statisticsInfo.getNeoWantMovieCount());
        setCountText(favCount, statisticsInfo.getFavoriteCount());
        setCountTextWithUnit(couponCount, statisticsInfo.getCouponCount(), "张");
        setCouponMsg(statisticsInfo.getCouponMsg());
        setCountTextWithUnit(redPacketCount, statisticsInfo.getRedPacketCount(), "个");
        setCountTextWithUnit(cardCount, statisticsInfo.getMtimeCardCount(), "张");
        // The red dots and status texts are only turned on here; turning them off relies on
        // resetCounts having run first in onResume.
        if (statisticsInfo.getOnlineTicketCount() > 0) {
            ticketOrderStatus.setText("待支付");
            ticketOrderRedpoint.setVisibility(View.VISIBLE);
        }
        if (statisticsInfo.getGoodsOrderCount() > 0) {
            goodsOrderRedpoint.setVisibility(View.VISIBLE);
        }
        if (statisticsInfo.getGoodsWaitPayCount() > 0) {
            goodsOrderStatus.setText("待付款");
        }
        loginSwitches = statisticsInfo.getLoginSwitch();
        // A single stored login gives nothing to switch to, so the entry appears only from two
        // entries up.
        if (null != loginSwitches && loginSwitches.size() >= 2) {
            loginSwitchTopline.setVisibility(View.VISIBLE);
            gotoLoginSwitch.setVisibility(View.VISIBLE);
        }

    }

    private void setCouponMsg(String msg) {
        // When TextUtil.stringIsNull accepts the message, the label is emptied and GONE so it
        // takes no space; otherwise it is shown with the text.
        if (TextUtil.stringIsNull(msg)) {
            couponMsg.setText("");
            couponMsg.setVisibility(View.GONE);
        } else {
            couponMsg.setText(msg);
            couponMsg.setVisibility(View.VISIBLE);
        }
    }

    private void setCountText(TextView textView, int count) {
        if (count > 0) {
            // Counts of 1000 or more show as "999+"; for example 5 shows "5" and 1234 shows
            // "999+". Zero and negative counts go to the else branch and show "0".
            String countText = String.valueOf(count >= 1000 ? "999+" : ConvertHelper.toString(count));
            textView.setText(countText);
        } else {
            textView.setText("0");
        }
    }

    private void setCountTextWithUnit(TextView textView, int count, String unit) {
        if (count > 0) {
            // Unit counts cap lower than plain counts: 100 or more shows "99+" plus the unit, so
            // 150 coupons show "99+张" and 12 show "12张".
            String countText = String.format("%s%s", count >= 100 ? "99+" : ConvertHelper.toString(count), unit);
            textView.setText(countText);
        } else {
            // Zero and negative counts both display as 0 with the unit, for example "0个".
            String countText = String.format("0%s", unit);
            textView.setText(countText);
        }
    }

    private void gotoMyMovies(int position) {
        Intent intent;
        // Both branches carry the same tab position, so LoginActivity also receives
        // "my_movie_current_window" when the user is not logged in.
        if (FrameApplication.getInstance().isLogin) {
            intent = new Intent();
            intent.putExtra("my_movie_current_window", position);
            baseActivity.launchWithIntent(WantSeeMovieActivity.class, intent);
        } else {
            intent = new Intent();
            intent.putExtra("my_movie_current_window", position);
            baseActivity.launchWithIntent(LoginActivity.class, intent);
        }
    }
}
