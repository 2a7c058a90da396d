/*
 * Builds and refreshes the personal tab: it binds every header, counter, order, asset, topic and
 * feedback view once in initViews, then on each onResume clears stale values, switches between the
 * logged-in and logged-out layouts and starts a batch of requests. The HttpCallback fields created
 * in initCallbacks, plus the inline callbacks in the load methods, write the responses into those
 * views. Responses also store couponState, activityUrl and loginSwitchList, which the single
 * onClick switch reads later. Every click submits a statistic event and hands the resulting string
 * to the page opened through Navigator. Many entries send logged-out users to login instead.
 */
package com.dravenix.bussiness.mine;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.mobstat.StatService;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dravenix.R;
import com.dravenix.applink.AppLinkHandler;
import com.dravenix.base.imageload.ImageHelper;
import com.dravenix.base.imageload.ImageProxyUrl;
import com.dravenix.base.network.NetworkException;
import com.dravenix.base.network.NetworkManager;
import com.dravenix.base.utils.CollectionUtils;
import com.dravenix.base.utils.MScreenUtils;
import com.dravenix.base.utils.MTimeUtils;
import com.dravenix.base.utils.MToastUtils;
import com.dravenix.bussiness.draft.DraftHelper;
import com.dravenix.bussiness.draft.bean.DraftItemBean;
import com.dravenix.bussiness.mine.adapter.MsgInviteAdapter;
import com.dravenix.bussiness.mine.api.MineMessageApi;
import com.dravenix.beans.AccountDetailBean;
import com.dravenix.bussiness.mine.bean.ActivityEntryBean;
import com.dravenix.bussiness.mine.bean.CartCountBean;
import com.dravenix.beans.FeedBackMainBean;
import com.dravenix.beans.FeedbackAwardTipsBean;
import com.dravenix.beans.PersonalActivityBean;
import com.dravenix.bussiness.mine.bean.TopicInviteBean;
import com.dravenix.bussiness.mine.bean.TopicInviteListBean;
import com.dravenix.bussiness.mine.bean.UnreadMessageCount;
import com.dravenix.bussiness.mine.bean.V2_StatisticsInfo;
import com.dravenix.bussiness.mine.history.dao.HistoryDao;
import com.dravenix.bussiness.mine.login.bean.LoginSwitchBean;
import com.dravenix.util.LoginSwitchDialog;
import com.dravenix.common.utils.ConvertHelper;
import com.dravenix.common.utils.TextUtil;
import com.dravenix.constant.FrameConstant;
import com.dravenix.frame.App;
import com.dravenix.frame.BaseFragment;
import com.dravenix.network.ApiUrls;
import com.dravenix.network.HttpCallback;
import com.dravenix.account.LoginManager;
import com.dravenix.mtmovie.widgets.EventScrollView;
import com.dravenix.stat.tracking.StatisticParamsBuilder;
import com.dravenix.statusbar.StatusBarHeightLayout;
import com.dravenix.util.HttpRequestUtils;
import com.dravenix.util.Navigator;
import com.dravenix.util.ToolsUtils;
import com.mylhyl.acp.Acp;
import com.mylhyl.acp.AcpListener;
import com.mylhyl.acp.AcpOptions;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 我的
 */
public class TabMyFragment extends BaseFragment implements View.OnClickListener, OnItemClickListener {
    private ImageView scanView;                 //扫码
    private ImageView settingView;              //设置
    private ImageView messageView;              //信封
    private TextView messageCountView;          //信封消息数
    private View notLoginLayout;                //未登录
    private View loginLayout;                   //已登录
    private View userInfoLayout;                //用户信息栏
    private EventScrollView scrollRoot;         //滚动布局
    /*个人相关*/
    private ImageView headerBgView;             //头部背景
    private TextView accountNameView;           //用户名
    private ImageView headImageView;            //头像
    private TextView userLevelView;             //用户等级

    /*My x评论*/
    private TextView commentCountView;          //评论数
    /*My x电影*/
    private TextView movieCountView;            //电影数
    /*My x历史*/
    private TextView historyCountView;          //历史记录
    /*My x关注*/
    private TextView followCountView;           //关注数
    /*My x收藏*/
    private TextView favCountView;              //收藏数
    /*我的订单*/
    private ImageView ticketOrderRedpointView;     //我的电影票
    private ImageView goodsOrderRedpointView;     //我的商品单
    private ImageView cartRedpointView;         //购物车
    private TextView ticketOrderStatusView;        //电影票状态
    private TextView goodsOrderStatusView;         //商品订单状态
    private TextView cartCountView;             //cartCount
    private ImageView memberGiftIconView;          //会员礼包图标
    private TextView memberGiftTipView;           //提示文案
    /*My x优惠券*/
    private TextView couponCountView;           //优惠券数
    private TextView redPacketCountView;        //红包数
    private TextView cardCountView;             //影旅卡数
    private TextView mcoinCountView;            //M币数
    private TextView balanceView;               //余额
    /*个人版块*/
    private TextView myActivityLabelView;       //活动名称
    private TextView myActivityCountView;       //活动数量
    private View myActivityEntry;               //活动入口
    private View myActivityLine;                //活动分割线

    /*个人中心*/
    private View personalActivityLayout;        //活动横条
    private View personalActivityLine;          //顶部分割线
    private TextView personalActivityText;      //横条提示

    private TextView feedbackCountView;         //新消息计数

    private View feedbackAwardLayout;           //反馈奖励
    private TextView feedbackAwardTagView;      //反馈奖励标签

    private View loginSwitchTopLine;            //切换账号
    private TextView aboutView;                 //关于
    private TextView loginSwitchView;           //切换账号

    /*话题*/
    private ConstraintLayout topicContainer;    //话题区
    private TextView topicUnreadCountView;      //未读消息数
    private View topicTitleLayout;              //话题区标题
    private RecyclerView topicRecyclerView;     //话题列表
    private MsgInviteAdapter topicAdapter;    //邀请话题适配器
    private View draftLayout;                   //草稿中心
    private TextView draftCountView;            //草稿数
    private View myTopicLayout;                 //我的话题

    /*回调*/
    private HttpCallback feedbackCallback; //反馈统计数
    private HttpCallback feedbackAwardCallback; //反馈奖励
    //用户信息回调
    private HttpCallback userInfoCallback = null;

    private HttpCallback recommendCallback = null;

    private HttpCallback activityEntryCallback = null;

    /**
     * Written only by activityEntryCallback, in the same branch that makes the activity entry
     * visible, and opened as the H5 address when that entry is clicked.
     */
    private String activityUrl; //我的活动地址

    //未读消息
    private HttpCallback unreadMessageCallback = null;

    //用户统计信息
    private HttpCallback statisticsCallback = null;

    private MineMessageApi topicInviteHelper;

    /**
     * Set true when recommendCallback shows a titled activity and false when that request fails;
     * the null or empty-title branch hides the strip but leaves this flag unchanged.
     */
    private boolean hasPersonalActivity = false;    //是否已经有了活动

    /**
     * Passed to the coupon page on click; statisticsCallback sets it to COUPON_STATE_ALL or
     * COUPON_STATE_NONE after each non-null response.
     */
    private int couponState = COUPON_STATE_NONE;

    /**
     * Replaced on every statistics response and again after a successful account switch in the
     * dialog; the switch entry is shown only when it holds two or more accounts.
     */
    private ArrayList<LoginSwitchBean> loginSwitchList;

    /**
     * Coupon states handed to the coupon page; only NONE and ALL are assigned in this class.
     */
    private static final int COUPON_STATE_NONE = 0;
    private static final int COUPON_STATE_SOME = 1;
    private static final int COUPON_STATE_ALL = 2;
    private static final String DEFAULT_USER_LEVEL = "普通会员";
    /**
     * Unit suffixes appended by setCountTextWithUnit, e.g. a count of 3 with UNIT_COUPON becomes
     * "3张".
     */
    private static final String UNIT_COUPON = "张";
    private static final String UNIT_RED_PACKET = "个";
    private static final String UNIT_CARD = "张";
    private static final String STATUS_WAIT_PAY = "待支付";
    private static final String STATUS_WAIT_PAYMENT = "待付款";
    private static final String UNIT_GOODS = "款商品";
    private static final String UNIT_ACTIVITY = "个活动";
    private static final String UNIT_NEW_MESSAGE = "条新信息";
    private static final String UNIT_DRAFT = "篇草稿";

    @Override
    protected void initCallbacks() {
        // Stores the fetched account detail globally in LoginManager and then redraws the header
        // from it.
        userInfoCallback = new HttpCallback() {

            @Override
            public void onFail(Exception e) {
                    // The error text is appended after a colon only when it is non-empty, so a
                    // failure with no message shows just the base toast.
                    MToastUtils.showShortToast("获取用户信息失败"
                        + (TextUtils.isEmpty(e.getLocalizedMessage()) ? "" : (":" + e.getLocalizedMessage())));
            }

            @Override
            public void onSuccess(Object n) {
                AccountDetailBean accountDetail = (AccountDetailBean) n;
                // refreshUserInfo reads the detail back through LoginManager.getAccountDetail(),
                // so it must be stored before the refresh or the old account's data would be
                // drawn.
                LoginManager.setAccountDetail(accountDetail);
                refreshUserInfo();
            }

        };
        unreadMessageCallback = new HttpCallback() {
            @Override
            public void onFail(Exception e) {
                // On failure only the envelope badge is hidden; the topic badge keeps whatever it
                // last showed.
                setMessageCount(0);
            }

            @Override
            public void onSuccess(Object object) {
                // The response can arrive after the view is gone; returning early avoids touching
                // destroyed views and also skips storing the result on App.
                if (isViewDestroyed())
                    return;
                UnreadMessageCount item = (UnreadMessageCount) object;
                // Kept on App so loadTopicInvites can later write the first invite's title into
                // this same object.
                App.getInstance().unreadMessageCount = item;
                // Example: praise 3, notification 0, review 1, invite 2 gives 6 on the envelope
                // badge and 2 on the topic badge; a sum of 120 is shown as "99+".
                if (LoginManager.isLogin() && item != null && (item.getUnreadPraiseCount() > 0 || item.getUnreadNotificationCount() > 0 || item.getUnreadReviewCount() > 0 || item.getUnreadInviteTopicCount() > 0)) {
                    int count = item.getUnreadPraiseCount() + item.getUnreadNotificationCount() + item.getUnreadReviewCount() + item.getUnreadInviteTopicCount();
                    setMessageCount(count);
                    setTopicUnreadCount(item.getUnreadInviteTopicCount());
                } else {
                    // Covers logged out, a null item and all four counts being zero; both badges
                    // are hidden.
                    setMessageCount(0);
                    setTopicUnreadCount(0);
                }
            }
        };
        // Fills the counters, order status and account-switch entry, and decides which coupon
        // state the coupon page is opened with.
        statisticsCallback = new HttpCallback() {
            @Override
            public void onFail(Exception e) {
                    MToastUtils.showShortToast("获取用户统计信息失败"
                        + (TextUtils.isEmpty(e.getLocalizedMessage()) ? "" : (":" + e.getLocalizedMessage())));
            }

            @Override
            public void onSuccess(Object object) {
                V2_StatisticsInfo statisticsInfoBean = (V2_StatisticsInfo) object;
                // A null body returns before any view or couponState is touched, so the previous
                // values stay.
                if (statisticsInfoBean == null)
                    return;
               updateStatistics(statisticsInfoBean);
                //优惠券全部为商品券
                if (statisticsInfoBean.getCouponCount() == statisticsInfoBean.getGoodsCouponCount() && statisticsInfoBean.getCouponCount() != 0)
                    couponState = COUPON_STATE_ALL;
                else
                    couponState = COUPON_STATE_NONE;
            }
        };

        // Shows or hides the recommendation strip under the header and binds its click to the URL
        // from the response.
        recommendCallback = new HttpCallback() {
            @Override
            public void onFail(Exception e) {
                hasPersonalActivity = false;
                hidePersonalActivity();
                    MToastUtils.showShortToast("获取推荐有礼失败"
                        + (TextUtils.isEmpty(e.getLocalizedMessage()) ? "" : (":" + e.getLocalizedMessage())));
            }

            @Override
            public void onSuccess(Object object) {
                PersonalActivityBean bean = (PersonalActivityBean) object;
                // A null body or a missing title hides the strip, because there is nothing to
                // display in it.
                if (bean == null || TextUtils.isEmpty(bean.getTitle())) {
                    hidePersonalActivity();
                    return;
                }
                hasPersonalActivity = true;
                personalActivityLayout.setVisibility(View.VISIBLE);
                personalActivityLine.setVisibility(View.VISIBLE);
                personalActivityText.setText(bean.getTitle());
                // The color is applied only when it is present; Color.parseColor throws on a
                // string it cannot parse, and the catch leaves the text in its previous color.
                if (!TextUtils.isEmpty(bean.getColor())) {
                    try {
                        personalActivityText.setTextColor(Color.parseColor(bean.getColor()));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // The listener is set again on each response, so a click always opens the URL from
                // the latest bean.
                personalActivityLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The event is submitted before the login check, so the same string is
                        // passed to the H5 page or to login.
                        String url = statistic.assemble("order",null,"recommend",null,null,null,null).submit();
                        if (LoginManager.isLogin())
                            Navigator.startWebView(context, bean.getUrl(), "h5", null, false, false, false, false, url);
                        else
                            Navigator.startLogin(context, url);
                    }
                });
            }
        };
        // Toggles the "my activity" entry; a failed request changes nothing, so the entry keeps
        // its previous state.
        activityEntryCallback = new HttpCallback() {
            @Override
            public void onFail(Exception e) {

            }

            @Override
            public void onSuccess(Object object) {
                ActivityEntryBean info = (ActivityEntryBean) object;
                // The entry and its divider are hidden when there is no entry or its URL is empty,
                // since a click would have nothing to open.
                if (info.getEntry() == null || TextUtils.isEmpty(info.getEntry().getUrl())) {
                    myActivityEntry.setVisibility(View.GONE); //没有活动则不显示
                    myActivityLine.setVisibility(View.GONE);
                } else {
                    myActivityEntry.setVisibility(View.VISIBLE);
                    myActivityLine.setVisibility(View.VISIBLE);
                    activityUrl = info.getEntry().getUrl();
                    if (!TextUtils.isEmpty(info.getEntry().getName()))
                        myActivityLabelView.setText(info.getEntry().getName());
                    // A count of zero or less leaves the text that resetViews cleared to "".
                    if (info.getEntry().getCount() > 0)
                        setCountTextWithUnit(myActivityCountView, info.getEntry().getCount(), UNIT_ACTIVITY);
                }
            }
        };
        // Only a positive unread count is written; otherwise the label stays empty from
        // resetViews.
        feedbackCallback = new HttpCallback() {
            @Override
            public void onFail(Exception e) {
            }

            @Override
            public void onSuccess(Object data) {
                FeedBackMainBean backMainBean = (FeedBackMainBean) data;
                if (backMainBean != null && backMainBean.getUnreadCount() > 0) {
                    setCountTextWithUnit(feedbackCountView, backMainBean.getUnreadCount(), UNIT_NEW_MESSAGE);
                }
            }
        };
        // Shows the reward tag beside the feedback entry; failure, a null body or an empty tag all
        // hide it and clear the text.
        feedbackAwardCallback = new HttpCallback() {
            @Override
            public void onFail(Exception e) {
                hideFeedbackAward();
            }

            @Override
            public void onSuccess(Object object) {
                FeedbackAwardTipsBean bean = (FeedbackAwardTipsBean) object;
                if (bean == null || TextUtils.isEmpty(bean.getTag())) {
                    hideFeedbackAward();
                    return;
                }
                feedbackAwardLayout.setVisibility(View.VISIBLE);
                feedbackAwardTagView.setText(bean.getTag());
            }
        };
    }

    /**
     * initTab sets the page label here; onCreate repeats it, so a fragment re-created by the
     * system without this factory still gets the label.
     */
    public static TabMyFragment newInstance() {
        TabMyFragment f = new TabMyFragment();
        f.initTab();
        return f;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle state) {
        // attachToRoot is false because the inflated view is returned for the framework to attach.
        return inflater.inflate(R.layout.act_my_home, container, false);
    }

    /**
     * Left empty; this tab loads its data in onResume instead.
     */
    @Override
    protected void onLazyLoad() {
    }

    /**
     * Two independent requests, for the recommendation strip and the feedback reward tag; in this
     * class they are also re-run after an account switch.
     */
    protected void loadActivityData() {
        HttpRequestUtils.get(ApiUrls.PERSONAL_ACTIVITY, PersonalActivityBean.class, recommendCallback);

        //反馈入口奖励
        HttpRequestUtils.get(ApiUrls.FEEDBACK_AWARD_TIPS, FeedbackAwardTipsBean.class, feedbackAwardCallback);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Created once and kept, so a recreated view reuses the same helper for invite requests.
        if (topicInviteHelper == null) {
            topicInviteHelper = new MineMessageApi();
        }
        StatusBarHeightLayout statusBarLayout = getView().findViewById(R.id.act_my_home_status_bar_layout);
        scrollRoot = getView().findViewById(R.id.scroll_root);
        scrollRoot.init(FrameConstant.SCREEN_HEIGHT, FrameConstant.SCREEN_HEIGHT);
        // Fades the white status bar in as the page scrolls, reaching full opacity after 150dp.
        scrollRoot.setListener(new EventScrollView.IEventScrollViewListener() {
            private int mBaseColor = 0xFFFFFF;  //白色背景
            private int mMaxHeight = MScreenUtils.dp2px(150);

            @Override
            public void onEvent(EventScrollView.ScrollViewEventType type, Object data) {
                if (type == EventScrollView.ScrollViewEventType.TYPE_SCROLL_CHANGED) {
                    int value = (int) data;
                    // Values below zero are clamped to 0 and values past mMaxHeight to mMaxHeight,
                    // so alpha stays in 0..255.
                    if (value < 0)
                        value = 0;
                    if (value > mMaxHeight)
                        value = mMaxHeight;
                    // The cast to float keeps the ratio from truncating to 0. Example: a value of
                    // half mMaxHeight gives alpha 127.
                    int alpha = (int) ((float)value / mMaxHeight * 255);
                    // Alpha goes into the top byte and the mask keeps only the RGB bits, so alpha
                    // 127 yields 0x7FFFFFFF.
                    int color = (alpha << 24) | (mBaseColor & 0xFFFFFF);
                    statusBarLayout.setStatusBarColor(color);
                }
            }
        });

        scanView = getView().findViewById(R.id.act_my_home_scan_iv);
        settingView = getView().findViewById(R.id.act_my_home_setting_iv);
        messageView = getView().findViewById(R.id.act_my_home_message_iv);
        messageCountView = getView().findViewById(R.id.act_my_home_message_count_tv);
        // Hidden until unreadMessageCallback reports a positive total.
        messageCountView.setVisibility(View.GONE);

        scanView.setOnClickListener(this);
        settingView.setOnClickListener(this);
        messageView.setOnClickListener(this);

        notLoginLayout = getView().findViewById(R.id.layout_not_login);
        loginLayout = getView().findViewById(R.id.layout_login);
        userInfoLayout = loginLayout.findViewById(R.id.layout_userinfo);
        headerBgView = loginLayout.findViewById(R.id.header_bg);
        // A solid color fills the header until refreshUserInfo loads the blurred avatar over it.
        headerBgView.setImageDrawable(new ColorDrawable(getResources().getColor(R.color.color_888482)));
        accountNameView = loginLayout.findViewById(R.id.account_name);
        headImageView = loginLayout.findViewById(R.id.imageHead);

        // These two are looked up from the whole fragment view rather than from loginLayout.
        View userLevelLayout = getView().findViewById(R.id.rl_user_level);
        userLevelView = getView().findViewById(R.id.tv_user_level);

        //登录
        TextView loginView = notLoginLayout.findViewById(R.id.login);
        loginView.setOnClickListener(this);
        userInfoLayout.setOnClickListener(this);
        userLevelLayout.setOnClickListener(this);

        //评论区
        View gotoCommentView = getView().findViewById(R.id.goto_comment);
        //影迹
        View gotoMovieView = getView().findViewById(R.id.goto_movie);
        //历史
        View gotoHistoryView = getView().findViewById(R.id.goto_history);
        //关注
        View gotoFollowView = getView().findViewById(R.id.goto_follow);
        //收藏
        View gotoFavView = getView().findViewById(R.id.goto_fav);
        //统计
        commentCountView = getView().findViewById(R.id.comment_count);
        movieCountView = getView().findViewById(R.id.movie_count);
        historyCountView = getView().findViewById(R.id.history_count);
        followCountView = getView().findViewById(R.id.follow_count);
        favCountView = getView().findViewById(R.id.fav_count);

        gotoCommentView.setOnClickListener(this);
        gotoMovieView.setOnClickListener(this);
        gotoHistoryView.setOnClickListener(this);
        gotoFollowView.setOnClickListener(this);
        gotoFavView.setOnClickListener(this);

        topicContainer = getView().findViewById(R.id.act_my_home_topic_cl);
        topicUnreadCountView = getView().findViewById(R.id.act_my_home_topic_unread_count_tv);
        topicTitleLayout = getView().findViewById(R.id.act_my_home_topic_title_cl);
        topicRecyclerView = getView().findViewById(R.id.act_my_home_topic_recycler_view);

        // The topic area and its badge start hidden; loadTopicInvites shows the area only for a
        // non-empty list, and the adapter starts with null data.
        topicContainer.setVisibility(View.GONE);
        topicUnreadCountView.setVisibility(View.GONE);
        topicAdapter = new MsgInviteAdapter(null);
        topicRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        topicRecyclerView.setAdapter(topicAdapter);

        topicTitleLayout.setOnClickListener(this);

        // Clicks on invite rows go to onItemClick.
        topicAdapter.setOnItemClickListener(this);
        //我的资产以及之下
        View gotoCouponView = getView().findViewById(R.id.goto_coupon);
        View gotoRedPacketView = getView().findViewById(R.id.goto_red_packet);
        View gotoCardView = getView().findViewById(R.id.goto_card_list);
        View gotoMcoinView = getView().findViewById(R.id.ll_mcoin);
        View gotoRechargeView = getView().findViewById(R.id.goto_recharge);
        couponCountView = getView().findViewById(R.id.coupon_count);
        redPacketCountView = getView().findViewById(R.id.red_packet_count);
        cardCountView = getView().findViewById(R.id.card_count);
        mcoinCountView = getView().findViewById(R.id.tv_mcoin_count);
        balanceView = getView().findViewById(R.id.balance);
        gotoCouponView.setOnClickListener(this);
        gotoRedPacketView.setOnClickListener(this);
        gotoCardView.setOnClickListener(this);
        gotoMcoinView.setOnClickListener(this);
        gotoRechargeView.setOnClickListener(this);
        //草稿&我创建的，主题
        draftLayout = getView().findViewById(R.id.act_my_home_topic_center_draft_rl);
        draftCountView = getView().findViewById(R.id.act_my_home_topic_center_draft_count_tv);
        myTopicLayout = getView().findViewById(R.id.act_my_home_topic_center_my_topic_rl);
        draftLayout.setOnClickListener(this);
        myTopicLayout.setOnClickListener(this);
        //活动
        personalActivityLayout = getView().findViewById(R.id.my_personal_activity);
        personalActivityLine = getView().findViewById(R.id.my_personal_activity_line);
        personalActivityText = getView().findViewById(R.id.my_personal_activity_text);
        //电影票、商品
        View ticketOrderView = getView().findViewById(R.id.goto_ticket_order);  //我的电影票
        View mallView = getView().findViewById(R.id.act_my_home_mtime_mall);    //mall
        ticketOrderRedpointView = getView().findViewById(R.id.ticket_order_redpoint);    //我的电影票
        goodsOrderRedpointView = getView().findViewById(R.id.goods_order_redpoint);    //我的商品
        cartRedpointView = getView().findViewById(R.id.cart_redpoint);     //购物车标签
        View goodsOrderView = getView().findViewById(R.id.goto_goods_order);     //我的商品订单
        ticketOrderStatusView = getView().findViewById(R.id.ticket_order_status);
        goodsOrderStatusView = getView().findViewById(R.id.goods_order_status);
        View cartView = getView().findViewById(R.id.goto_cart);
        cartCountView = getView().findViewById(R.id.cart_count);
        View goodsOrderMemberView = getView().findViewById(R.id.rl_member_club);    //会员特权
        memberGiftIconView = getView().findViewById(R.id.iv_member_gift_icon);
        memberGiftTipView = getView().findViewById(R.id.tv_member_gift_tip);

        //我的活动
        myActivityLine = getView().findViewById(R.id.my_activity_line);
        myActivityEntry = getView().findViewById(R.id.goto_my_activity);
        myActivityCountView = getView().findViewById(R.id.my_activity_count);
        myActivityLabelView = getView().findViewById(R.id.my_activity_label);
        View myLiveView = getView().findViewById(R.id.goto_my_live);

        ticketOrderView.setOnClickListener(this);
        mallView.setOnClickListener(this);
        goodsOrderView.setOnClickListener(this);
        cartView.setOnClickListener(this);
        goodsOrderMemberView.setOnClickListener(this);
        myActivityEntry.setOnClickListener(this);
        myLiveView.setOnClickListener(this);

        //反馈等
        View feedbackView = getView().findViewById(R.id.feedbackView);
        feedbackAwardLayout = getView().findViewById(R.id.feedbackAwardView);
        feedbackAwardTagView = getView().findViewById(R.id.feedback_awardtag);
        feedbackCountView = getView().findViewById(R.id.feedback_count);
        //切换账号等
        loginSwitchTopLine = activity.findViewById(R.id.loginswitch_topline);
        aboutView = (TextView) getView().findViewById(R.id.goto_about);
        loginSwitchView = (TextView) getView().findViewById(R.id.goto_loginswitch);
        feedbackView.setOnClickListener(this);
        aboutView.setOnClickListener(this);
        loginSwitchView.setOnClickListener(this);
    }

    /**
     * 初始化tab栏
     */
    public void initTab() {
        // Sets the page label to "my" for the statistic calls in this class.
        setPageLabel("my");
    }

    /**
     * One switch over view ids. Most cases submit a statistic event built from a block and item
     * name and pass the returned string to the page they open. Entries that need an account send
     * logged-out users to login with the same string.
     */
    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.login:
                Navigator.startLogin(context, statistic.assemble("basicProfile","","loginIcon","","","",null).submit());
                break;
            case R.id.layout_userinfo:
                String url = statistic.assemble("basicProfile","","editProfile","","","",null).submit();
                Navigator.startEditProfile(context, url);
                break;
            case R.id.rl_user_level:
                url = statistic.assemble("basicProfile", "", "level", "", "", "", null).submit();
                Navigator.startMemberCenter(context, url);
                break;
            case R.id.goto_cart:
                url = statistic.assemble("order","","cartIcon","","","",null).submit();
                Navigator.startCart(activity, url, 10);
                break;
            case R.id.act_my_home_mtime_mall:
                url = statistic.assemble("order","","mall","","","",null).submit();
                Navigator.startMall(getActivity(), url);
                break;
            case R.id.goto_comment:
                url = statistic.assemble("persona","","comment","","","",null).submit();
                // Logged-in users open their comments; everyone else goes to login with the same
                // statistic string.
                if (LoginManager.isLogin())
                    Navigator.startMyComment(context, url);
                else
                    Navigator.startLogin(context, url);
                break;
            case R.id.goto_movie:
                url = statistic.assemble("persona","","seen","","","",null).submit();
                // openPage does the login check itself and starts the movie page with request code
                // 0.
                openPage(url, 0);
                break;
            case R.id.goto_follow:
                url = statistic.assemble("persona","","follow","","","",null).submit();
                if (LoginManager.isLogin())
                    Navigator.startMyFollow(context, url);
                else
                    Navigator.startLogin(context, url);
                break;
            case R.id.goto_fav:
                url = statistic.assemble("persona","","collection","","","",null).submit();
                if (LoginManager.isLogin())
                    Navigator.startMyFavorite(context, url);
                else
                    Navigator.startLogin(context, url);
                break;
            case R.id.goto_coupon:
                url = statistic.assemble("account","","voucher","","","",null).submit();
                // couponState comes from the last statistics response and stays NONE until one has
                // arrived.
                Navigator.startMyCoupon(context, url, couponState);
                break;
            case R.id.goto_red_packet:
                url = statistic.assemble("account","","redPacket","","","",null).submit();
                Navigator.startRedPacket(context, url);
                break;
            case R.id.goto_card_list:
                url = statistic.assemble("account","","giftCard","","","",null).submit();
                if (LoginManager.isLogin())
                    Navigator.startGiftCard(context, url);
                else
                    Navigator.startLogin(context, url);
                break;
            case R.id.ll_mcoin:
                url = statistic.assemble("account","","mtimeCurrency","","","",null).submit();
                Navigator.startMemberCenter(context, url);
                break;
            case R.id.goto_recharge:
                // This case only submits the event and opens no page.
                statistic.assemble("account","","balance","","","",null).submit();
                break;
            case R.id.act_my_home_scan_iv:
                // The event is sent first, then the camera permission is requested; the scanner
                // opens only on grant, and a denial shows the denied permission names in a toast.
                StatService.onEvent(context, "10059", "二维码");
                Acp.getInstance(context)
                        .request(new AcpOptions.Builder().setPermissions(new String[]{"android.permission.CAMERA"}).build(),
                                new AcpListener() {
                                    @Override
                                    public void onGranted() {
                                        Navigator.startScan(context, null);
                                    }

                                    @Override
                                    public void onDenied(List<String> deniedPermissions) {
                                        MToastUtils.showShortToast(deniedPermissions.toString() + "权限拒绝");
                                    }
                                });
                break;
            case R.id.goto_my_activity:
                //我的活动
                url = statistic.assemble("order", "", "myActivity", "", "", "", null).submit();
                if (LoginManager.isLogin())
                    Navigator.startWebView(context, activityUrl, "myActivityList", null, false, false, false, false, url);
                else
                    Navigator.startLogin(context, url);
                break;
            case R.id.goto_my_live:
                url = statistic.assemble("order","","live","","","",null).submit();
                if (LoginManager.isLogin())
                    Navigator.startMyLive(context, url);
                else
                    Navigator.startLogin(context, url);
                break;
            case R.id.act_my_home_message_iv:
                url = statistic.assemble("envelope","","","","","",null).submit();
                if (LoginManager.isLogin())
                    Navigator.startMessageCenter(context, url, 0);
                else
                    Navigator.startLogin(context, url);
                break;
            case R.id.act_my_home_setting_iv:
                url = statistic.assemble("others","","setting","","","",null).submit();
                Navigator.startSetting(context, url);
                break;
            case R.id.goto_ticket_order:
                url = statistic.assemble("order","","ticketOrder","","","",null).submit();
                Navigator.startTicketOrder(context, url);
                break;
            case R.id.goto_goods_order:
                url = statistic.assemble("order","","goodsOrder","","","",null).submit();
                if (LoginManager.isLogin())
                    Navigator.startGoodsOrder(context, url);
                else
                    Navigator.startLogin(context, url);
                break;
            case R.id.feedbackView:
                url = statistic.assemble("others","","feedBack","","","",null).submit();
                Navigator.startFeedback(context, 1505L, null, 2, url);
                break;
            case R.id.goto_about:
                url = statistic.assemble("others","","aboutUs","","","",null).submit();
                Navigator.startAbout(context, url);
                break;
            case R.id.goto_loginswitch:
                url = statistic.assemble("others","","changeAccount","","","",null).submit();
                // The dialog gets the list from the last statistics response. Only when the dialog
                // reports a switch does dismissing it store the new list and reload the activity
                // data. It then calls onResume directly, which re-runs the reset and every
                // per-resume request for the new account.
                final LoginSwitchDialog switchDialog = new LoginSwitchDialog(activity, loginSwitchList);
                switchDialog.show();
                switchDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        if (switchDialog.isSwitched()) {
                            loginSwitchList = switchDialog.getLoginSwitches();
                            loadActivityData();
                            onResume();
                        }
                    }
                });
                break;
            case R.id.rl_member_club:
                url = statistic.assemble("order","","member","","","",null).submit();
                Navigator.startMemberCenter(context, url);
                break;
            case R.id.act_my_home_topic_center_draft_rl:
                url = statistic.assemble("activity",null,"myCreate",null,"",null,null).submit();
                if (LoginManager.isLogin())
                    Navigator.startTopicDraft(context, url);
                else
                    Navigator.startLogin(context, url);
                break;
            case R.id.act_my_home_topic_center_my_topic_rl:
                // This case submits no new event and passes the current page string to either
                // destination.
                if (LoginManager.isLogin())
                    Navigator.startMyTopic(context, statistic.getCurrentPage().toString());
                else
                    Navigator.startLogin(context, statistic.getCurrentPage().toString());
                break;
            case R.id.act_my_home_topic_title_cl:
                url = statistic.assemble("invitation","","more","","","",null).submit();
                if (LoginManager.isLogin())
                    Navigator.startMessageCenter(context, url, 3);
                else
                    Navigator.startLogin(context, url);
                break;
            default:
                break;
        }
    }

    /**
     * Repeats initTab so the page label is set even when the fragment was not built through
     * newInstance.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTab();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * The order matters. resetViews clears first because several callbacks (cart, drafts,
     * feedback, activity count, order status) write only positive values and would otherwise leave
     * the previous session's text. The login views and their requests follow, then the independent
     * loads.
     */
    @Override
    public void onResume() {
        super.onResume();
        resetViews();
        refreshLoginViews();
        loadHistoryCount();
        loadUnreadMessages();
        loadTopicInvites();
        loadDraftCount();
        loadCartCount();
    }

    /**
     * The numeric counters are zeroed only when logged out, so a logged-in user keeps the previous
     * numbers until statistics arrive. Badges, status texts and the switch entry are always
     * cleared because their callbacks only set them.
     */
    private void resetViews() {
        if (!LoginManager.isLogin()) {
            setCountText(commentCountView, 0);
            setCountText(movieCountView, 0);
            setCountText(historyCountView, 0);
            setCountText(followCountView, 0);
            setCountText(favCountView, 0);
            setCountTextWithUnit(couponCountView, 0, UNIT_COUPON);
            setCountTextWithUnit(redPacketCountView, 0, UNIT_RED_PACKET);
            setCountTextWithUnit(cardCountView, 0, UNIT_CARD);
            setMcoinCount(0);
            balanceView.setText("￥0");
        }
        draftCountView.setText("");
        ticketOrderRedpointView.setVisibility(View.GONE);
        goodsOrderRedpointView.setVisibility(View.GONE);
        cartRedpointView.setVisibility(View.GONE);
        ticketOrderStatusView.setText("");
        goodsOrderStatusView.setText("");
        cartCountView.setText("");
        memberGiftIconView.setVisibility(View.GONE);
        memberGiftTipView.setText("");
        myActivityCountView.setText("");
        feedbackCountView.setText("");
        loginSwitchTopLine.setVisibility(View.GONE);
        loginSwitchView.setVisibility(View.GONE);
    }

    /**
     * Toggles the logged-in and logged-out layouts. Only a logged-in user triggers the account,
     * statistics, activity-entry and feedback requests, so a logged-out user makes none of them.
     */
    private void refreshLoginViews() {
        if (LoginManager.isLogin()) {
            notLoginLayout.setVisibility(View.GONE);
            loginLayout.setVisibility(View.VISIBLE);
            scanView.setVisibility(View.VISIBLE);
            couponCountView.setVisibility(View.VISIBLE);
            redPacketCountView.setVisibility(View.VISIBLE);
            cardCountView.setVisibility(View.VISIBLE);
            mcoinCountView.setVisibility(View.VISIBLE);
            balanceView.setVisibility(View.VISIBLE);
            HttpRequestUtils.get(ApiUrls.ACCOUNT_DETAIL, AccountDetailBean.class, userInfoCallback);

            // A stored value of 0 falls back to the date from MTimeUtils.getLastDiffServerDate();
            // if that is null too, timespan stays null and is still put into the params.
            long lastFeedbackTime = App.getInstance().getPrefs().getLong("feedback_time");
            String timespan = null;
            if (lastFeedbackTime == 0) {
                Date date = MTimeUtils.getLastDiffServerDate();
                if (date != null) {
                    long time = date.getTime();
                    // 1000*60*60*8 is 28,800,000 ms (8 hours), added before dividing by 1000 to
                    // get seconds. Example: 1,000,000,000,000 ms gives "1000028800".
                    timespan = String.valueOf((time + 1000 * 60 * 60 * 8) / 1000);
                }
            } else {
                timespan = String.valueOf((lastFeedbackTime + 1000 * 60 * 60 * 8) / 1000);
            }

            HttpRequestUtils.getWithOptions(ApiUrls.STATISTICS_INFO, null, V2_StatisticsInfo.class, statisticsCallback, 0, null, 0);
            HttpRequestUtils.get(ApiUrls.ACTIVITY_ENTRY, ActivityEntryBean.class, activityEntryCallback);

            Map<String, String> params = new HashMap<>(1);
            params.put("timespan", timespan);
            // The unread feedback count is requested relative to this timespan.
            HttpRequestUtils.getWithParams(ApiUrls.FEEDBACK_MAIN, params, FeedBackMainBean.class, feedbackCallback);
        } else {
            notLoginLayout.setVisibility(View.VISIBLE);
            loginLayout.setVisibility(View.GONE);
            scanView.setVisibility(View.GONE);
        }
    }

    /**
     * Sent whether or not the user is logged in. A positive count sets the text and red point,
     * e.g. 150 becomes "99+款商品". Zero or a failed request leaves both cleared by resetViews.
     */
    private void loadCartCount() {
        HttpRequestUtils.get(ApiUrls.CART_COUNT, CartCountBean.class, new HttpCallback() {
            @Override
            public void onSuccess(Object object) {
                if (isViewDestroyed())
                    return;
                CartCountBean cartCountBean = (CartCountBean) object;
                if (cartCountBean.getCount() > 0) {
                    setCountTextWithUnit(cartCountView, cartCountBean.getCount(), UNIT_GOODS);
                    cartRedpointView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFail(Exception e) {

            }
        });

    }

    /**
     * Read from the local history store, so the count shows even when logged out.
     */
    private void loadHistoryCount() {
        setCountText(historyCountView, HistoryDao.getCount());
    }

    /**
     * Without a device token no request is made and both badges keep their current state.
     */
    private void loadUnreadMessages() {
        String token = ToolsUtils.getDeviceToken(activity.getApplicationContext());
        if (TextUtils.isEmpty(token))
            return;
        Map<String, String> params = new HashMap<>(1);
        params.put("deviceToken", token);
        HttpRequestUtils.getWithParams(ApiUrls.UNREAD_MESSAGE, params, UnreadMessageCount.class, unreadMessageCallback);
    }

    /**
     * Drafts are loaded only for logged-in users, and a null list counts as 0. Only a positive
     * count is written; otherwise the empty text from resetViews stays.
     */
    private void loadDraftCount() {
        if (!LoginManager.isLogin())
            return;
        DraftHelper.loadDrafts(new DraftHelper.DraftHelperCallback() {
            @Override
            public void showDrafts(List<DraftItemBean> drafts) {
                int count = drafts == null ? 0 : drafts.size();
                if (isViewDestroyed())
                    return;
                if (count > 0)
                    setCountTextWithUnit(draftCountView, count, UNIT_DRAFT);
            }
        });
    }

    /**
     * A logged-out user gets the topic area hidden and no request. When logged in, an empty list
     * or a failure also hides it, and each guard returns if the view was destroyed meanwhile.
     */
    private void loadTopicInvites() {
        if (!LoginManager.isLogin()) {
            topicContainer.setVisibility(View.GONE);
            return;
        }
        topicInviteHelper.getInviteList(1, 2, 0, new NetworkManager.NetworkListener<TopicInviteListBean>() {
            @Override
            public void onSuccess(TopicInviteListBean result, String msg) {
                if (isViewDestroyed()) {
                    return;
                }
                if (result == null || CollectionUtils.isEmpty(result.getList())) {
                    topicContainer.setVisibility(View.GONE);
                    return;
                }
                topicContainer.setVisibility(View.VISIBLE);
                // The adapter's data is replaced with the new list, not appended to.
                topicAdapter.setNewData(result.getList());
                // Only when an unread-count object has already been stored on App: the first
                // invite's title is written when there are unread invites, otherwise "".
                if (App.getInstance().unreadMessageCount != null) {
                    String title = "";
                    if (App.getInstance().unreadMessageCount.getUnreadInviteTopicCount() > 0) {
                        title = result.getList().get(0).getTopicTitle();
                    }
                    App.getInstance().unreadMessageCount.setUnreadInviteTopicTitle(title);
                }
            }

            @Override
            public void onFailure(NetworkException<TopicInviteListBean> e, String msg) {
                if (isViewDestroyed()) {
                    return;
                }
                topicContainer.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Reads everything from LoginManager, so it reflects whatever userInfoCallback stored last; it
     * does nothing for a destroyed view or a logged-out user.
     */
    private void refreshUserInfo() {
        if (isViewDestroyed())
            return;
        if (LoginManager.isLogin()) {
            accountNameView.setText(ConvertHelper.toString(LoginManager.getNickname()));
            String levelName = LoginManager.getAccountDetail().getUserLevelDesc();
            userLevelView.setText(TextUtils.isEmpty(levelName) ? DEFAULT_USER_LEVEL : levelName);

            // The same avatar URL is loaded twice: once at 60dp into the round head, and once
            // blurred into the header background. With no URL the solid background from initViews
            // stays.
            if (!TextUtils.isEmpty(LoginManager.getHeadUrl())) {
                ImageHelper.with(this, ImageProxyUrl.SizeType.CUSTOM_SIZE, ImageProxyUrl.ClipType.FIX_WIDTH_AND_HEIGHT)
                        .override(MScreenUtils.dp2px(60), MScreenUtils.dp2px(60))
                        .load(LoginManager.getHeadUrl())
                        .placeholder(R.drawable.my_home_logout_head)
                        .view(headImageView)
                        .showload();
                ImageHelper.with(this, ImageProxyUrl.SizeType.CUSTOM_SIZE, ImageProxyUrl.ClipType.FIX_WIDTH_AND_HEIGHT)
                        .override(MScreenUtils.dp2px(60), MScreenUtils.dp2px(60))
                        .load(LoginManager.getHeadUrl())
                        .blur(10, 1)
                        .view(headerBgView)
                        .showload();
            }
            // A balance of zero or less shows "￥0", the same text resetViews writes while logged
            // out.
            if (LoginManager.getAccountDetail().getBalance() > 0) {
                double balance = LoginManager.getAccountDetail().getBalance();
                String unit = "";
                // Balances above 10000 are scaled down and given the 万 suffix, e.g. 25000 becomes
                // 2.5 with "万" appended after the formatted price; exactly 10000 is shown
                // unscaled.
                if(balance > 10000){
                    balance = balance/10000;
                    unit = "万";
                }
                String blanceString = activity.getString(R.string.price_format,
                        TextUtil
                                .formatPrice(balance));
                // The formatted price is trimmed before the unit is appended.
                blanceString = String.format("%s%s", blanceString.trim(), unit);
                balanceView.setText(blanceString);
            } else {
                balanceView.setText("￥0");
            }
            setMcoinCount(LoginManager.getAccountDetail().getMtimeCoin());
            // The member text goes into the tip view and the gift icon is shown only when that
            // text is non-empty; otherwise both are cleared.
            if (!TextUtils.isEmpty(LoginManager.getAccountDetail().getMemberIcon())) {
                memberGiftIconView.setVisibility(View.VISIBLE);
                memberGiftTipView.setText(LoginManager.getAccountDetail().getMemberIcon());
            } else {
                memberGiftIconView.setVisibility(View.GONE);
                memberGiftTipView.setText("");
            }
        }
    }

    /**
     * Example: 1234 shows "1,234", 10000 shows "10,000", 10001 and above show "9,999+", and zero
     * or negative shows "0".
     */
    private void setMcoinCount(int count) {
        if (count > 10000) {
            mcoinCountView.setText("9,999+");
        } else if (count > 0) {
            DecimalFormat df = new DecimalFormat("#,###");
            mcoinCountView.setText(df.format(count));
        } else {
            mcoinCountView.setText("0");
        }
    }

    /**
     * Counts of 100 and above show "99+"; zero or negative hides the badge instead of showing 0.
     */
    private void setMessageCount(int count) {
        if (count > 0) {
            messageCountView.setText(count > 99 ? "99+" : String.valueOf(count));
            messageCountView.setVisibility(View.VISIBLE);
        } else {
            messageCountView.setVisibility(View.GONE);
        }
    }

    /**
     * Same capping as the envelope badge: hidden for zero or less, "99+" from 100 up.
     */
    private void setTopicUnreadCount(int count) {
        if (count <= 0) {
            topicUnreadCountView.setVisibility(View.GONE);
            return;
        }
        topicUnreadCountView.setVisibility(View.VISIBLE);
        topicUnreadCountView.setText(count > 99 ? "99+" : String.valueOf(count));
    }

    /**
     * Opens the movie page with a request code for logged-in users, otherwise login; both are
     * started from the activity.
     */
    private void openPage(String url, int requestCode) {
        if (LoginManager.isLogin()) {
            Navigator.startMyMovie(activity, url, requestCode);
        } else {
            Navigator.startLogin(activity, url);
        }
    }

    /**
     * Example: 9999 shows "9999", 10000 and above show "9999+", and zero or negative shows "0".
     */
    private void setCountText(TextView textView, int count) {
        if (count > 0) {
            textView.setText(String.valueOf(count >= 10000 ? "9999+" : ConvertHelper.toString(count)));
        } else {
            textView.setText("0");
        }
    }

    /**
     * Example with UNIT_DRAFT: 7 gives "7篇草稿", 100 gives "99+篇草稿", and 0 or negative gives "0篇草稿".
     */
    private void setCountTextWithUnit(TextView textView, int count, String unit) {
        if (count > 0) {
            textView.setText(String.format("%s%s", count >= 100 ? "99+" : ConvertHelper.toString(count), unit));
        } else {
            textView.setText(String.format("0%s", unit));
        }
    }

    /**
     * Counters are always overwritten. Red points and status texts are only turned on for positive
     * values, relying on resetViews having turned them off.
     */
    private void updateStatistics(V2_StatisticsInfo info){
        setCountText(commentCountView, info.getCommentCount());
        // The movie counter is the sum of seen and wanted movies, e.g. 12 + 5 shows 17.
        setCountText(movieCountView, info.getSeenMovieCount() + info.getNeoWantMovieCount());
        setCountText(followCountView, info.getFollowCount());
        setCountText(favCountView, info.getFavoriteCount());
        setCountTextWithUnit(couponCountView, info.getCouponCount(), UNIT_COUPON);
        setCountTextWithUnit(redPacketCountView, info.getRedPacketCount(), UNIT_RED_PACKET);
        setCountTextWithUnit(cardCountView, info.getMtimeCardCount(), UNIT_CARD);
        if (info.getOnlineTicketCount() > 0) {
            ticketOrderStatusView.setText(STATUS_WAIT_PAY);
            ticketOrderRedpointView.setVisibility(View.VISIBLE);
        }
        if (info.getGoodsOrderCount() > 0)
            goodsOrderRedpointView.setVisibility(View.VISIBLE);
        if (info.getGoodsWaitPayCount() > 0)
            goodsOrderStatusView.setText(STATUS_WAIT_PAYMENT);

        // Replaced even when the response has no list, so a later switch dialog gets whatever the
        // latest response carried.
        loginSwitchList = info.getLoginSwitch();
        // The switch entry needs at least two accounts; with fewer it stays hidden from
        // resetViews.
        if (loginSwitchList != null && loginSwitchList.size() >= 2) {
            loginSwitchTopLine.setVisibility(View.VISIBLE);
            loginSwitchView.setVisibility(View.VISIBLE);
        }
    }

    private void hidePersonalActivity() {
        personalActivityLayout.setVisibility(View.GONE);
        personalActivityLine.setVisibility(View.GONE);
    }

    private void hideFeedbackAward() {
        feedbackAwardLayout.setVisibility(View.GONE);
        feedbackAwardTagView.setText("");
    }

    /**
     * Looks up the clicked invite by position and returns for an empty list or a null item. The
     * statistic string carries the topic id, and the invite's app-link data decides which page
     * opens.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        List<TopicInviteBean> list = adapter.getData();
        if (CollectionUtils.isEmpty(list)) {
            return;
        }
        TopicInviteBean data = list.get(position);
        if (data == null)
            return;
        String url = statistic.assemble("invitation","","newInvitation","","","", new StatisticParamsBuilder().put("topicID", String.valueOf(data.getTopicId())).build()).submit();
        AppLinkHandler.open(context, data.getApplinkData(), url);
    }
}
