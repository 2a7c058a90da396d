/*
 * Builds the mall home screen inside a recycler view: a header with an auto-scrolling banner, an
 * icon navigator, four-cell promotions with flash-sale countdowns, topic and category sections and
 * a coupon tip, followed by a two-column paged list of recommended goods. loadData fetches the
 * home index; on success the header sections are bound, topic and category goods IDs are gathered
 * into goodsIdsBuffer, and then a price request and the first product page are sent. The fields
 * marketPage, pageIndex and canLoadMore tie these requests together, and reloadPage resets them,
 * stops the countdown handlers and starts the chain again. Scrolling drives the title-bar alpha,
 * the back-to-top button and one-time exposure events, while taps go through onClick or per-item
 * listeners to CartWebHelper.open with a statistics bean.
 */
package com.dravenix.bussiness.mall;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.viewpager.widget.ViewPager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.c;
import com.aspsine.irecyclerview.d;
import com.baidu.mobstat.StatService;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dravenix.R;
import com.dravenix.account.LoginManager;
import com.dravenix.statistic.large.bean.StatisticPageBean;
import com.dravenix.base.utils.MScreenUtils;
import com.dravenix.bussiness.mall.adapter.MallHomeScrollImgAdapter;
import com.dravenix.bussiness.mine.adapter.FavouriteGoodsAdapter;
import com.dravenix.bussiness.mall.adapter.TopicGoodsAdapter;
import com.dravenix.bussiness.mall.bean.GoodsCouponBean;
import com.dravenix.bussiness.mall.bean.GoodsIDBean;
import com.dravenix.bussiness.mall.bean.MallCategoryBean;
import com.dravenix.bussiness.mall.bean.MallCouponsTipBean;
import com.dravenix.bussiness.mall.bean.MallGoodsPriceBean;
import com.dravenix.bussiness.mall.bean.MallHomeIndexBean;
import com.dravenix.bussiness.mall.bean.MallMarketFistPageBean;
import com.dravenix.bussiness.mall.bean.MallNavigatorIcon;
import com.dravenix.bussiness.mall.bean.MallPriceResultBean;
import com.dravenix.bussiness.mall.bean.MallProductListBean;
import com.dravenix.bussiness.mall.bean.MallSubListBean;
import com.dravenix.bussiness.mall.bean.MallTopicBean;
import com.dravenix.bussiness.mall.bean.RelatedGoodsBean;
import com.dravenix.bussiness.mall.helper.CartWebHelper;
import com.dravenix.mtmovie.widgets.HomeAdViewPager;
import com.dravenix.mtmovie.widgets.ButtonArrayInLine;
import com.dravenix.mtmovie.widgets.TitleOfMallHomeView;
import com.dravenix.bussiness.mall.widget.SpecialTopicView;
import com.dravenix.bussiness.mine.activity.MyVoucherListActivity;
import com.dravenix.bussiness.ticket.cinema.bean.GoodsListBean;
import com.dravenix.common.utils.LogWriter;
import com.frame.utils.PrefsManager;
import com.dravenix.constant.FrameConstant;
import com.dravenix.frame.App;
import com.dravenix.mtmovie.fragment.BaseFragment;
import com.dravenix.widgets.MyGridView;
import com.dravenix.mtmovie.widgets.pullrefresh.LoadMoreFooterView;
import com.dravenix.mtmovie.widgets.pullrefresh.OnItemClickListener;
import com.dravenix.network.ApiUrls;
import com.dravenix.network.HttpCallback;
import com.dravenix.statistic.large.StatisticManager;
import com.dravenix.util.CountFormatter;
import com.dravenix.util.HttpRequestUtils;
import com.dravenix.util.ImageLoader;
import com.dravenix.util.LoadingDialogUtils;
import com.dravenix.util.MallUrlHelper;
import com.dravenix.util.VolleyError;
import com.dravenix.widgets.PromotionPromptView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;

/**
 * 商城Fragment
 */
public class MallHomeFragment extends BaseFragment implements View.OnClickListener, d {

    /**
     * Delay between automatic banner advances. handleMessage uses it when it reschedules itself,
     * and bindScrollBanner and onResume use it when they start the loop.
     */
    private static final long BANNER_INTERVAL_MILLIS = 3000;

    /**
     * Title-bar mode. newInstance sets it, onCreate restores it from the arguments, and initViews
     * reads it when it builds TitleOfMallHomeView.
     */
    private boolean isTabMode = false;

    private TitleOfMallHomeView titleBar;

    /**
     * Header banner. The scroll callback also reads its on-screen Y position to drive the title
     * alpha and the back-to-top button.
     */
    private HomeAdViewPager scrollBanner;

    // Banner指示点
    private ButtonArrayInLine bannerIndicator = null;

    // scroll Banner Handler
    private Handler bannerHandler = new Handler() {
        // Message 0 is the only message this handler acts on. Every other what value goes straight
        // to the superclass.
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0 && scrollBanner != null) {
                // Moves forward one page with animation. The index is not wrapped here;
                // onPageSelected maps it back with a modulo for the indicator.
                scrollBanner.setCurrentItem(scrollBanner.getCurrentItem() + 1, true);
                // bindScrollBanner and onResume can each queue a message 0 while one is already
                // pending. Dropping pending ones before re-posting means the first to fire cancels
                // the others, so the loop settles to one pending tick.
                removeMessages(0);
                sendEmptyMessageDelayed(0, BANNER_INTERVAL_MILLIS);
            }
            super.handleMessage(msg);
        }
    };

    /**
     * Hosts the header view and the goods grid. It is found in the activity rather than in the
     * inflated header.
     */
    private IRecyclerView recyclerView;

    /**
     * Footer whose status is set to LOADING by onLoadMore and to GONE, THE_END or ERROR by the
     * list callback. onLoadMore also asks it canLoadMore() before paging.
     */
    private LoadMoreFooterView loadMoreFooter;

    // 推荐商品列表
    private FavouriteGoodsAdapter productAdapter;

    /**
     * One-based page of the recommended list. onLoadMore raises it before the request, a failure
     * steps it back, and reloadPage resets it to 1. The callback uses pageIndex == 1 to decide
     * whether to replace the list or append to it.
     */
    private int pageIndex = 1;

    // 所有商品的ID
    private StringBuffer goodsIdsBuffer = new StringBuffer();

    /**
     * Stops overlapping load-more requests. onLoadMore clears it when it starts a page request,
     * and both callback outcomes set it back.
     */
    private boolean canLoadMore = true;

    /**
     * A single callback reused by every requestProductList call. It stays null until onPreLoad has
     * created it.
     */
    private HttpCallback productListCallback;

    // 即将过期优惠券提示View
    private RelativeLayout couponLayout;

    /**
     * Tapping the count text opens the voucher list, while the close icon only hides the tip. Both
     * record the close time in preferences inside onClick.
     */
    private TextView couponNumText;

    private ImageView couponCloseButton;

    // 四格推荐A
    private ImageView cellAImage;

    private TextView cellAMainTitle;

    private TextView cellASubTitle;

    // 四格推荐B
    private ImageView cellBImage;

    private TextView cellBMainTitle;

    private TextView cellBSubTitle;

    /**
     * Its visibility ends up following cell B alone, and the scroll callback measures its screen
     * position to report cell B exposure once.
     */
    private View cellBSeparator;

    // 四格推荐C1
    private ImageView cellC1Image;

    private TextView cellC1MainTitle;

    private TextView cellC1SubTitle;

    // 四格推荐C2
    private ImageView cellC2Image;

    private TextView cellC2MainTitle;

    private TextView cellC2SubTitle;

    /**
     * Row of topic title items, rebuilt by bindTopics. Each item is tagged with its MallTopicBean
     * so highlightTopic can find it with findViewWithTag.
     */
    private LinearLayout topicTitleLayout;

    /**
     * Scrolled horizontally to centre the selected topic title, both after binding and on each
     * title tap.
     */
    private HorizontalScrollView topicScroll;

    /**
     * Grid showing the goods of the selected topic through topicGoodsAdapter.
     */
    private MyGridView topicGrid;

    private ImageView topicBackgroundImage;

    private TextView topicTitleEn;

    private TextView topicTitleCn;

    private TextView topicMoreText;

    /**
     * Marker for the topic area. The scroll callback reports topic exposure once when this view is
     * visible and near the screen bottom.
     */
    private View topicSeparateView;

    /**
     * Topic section root. applyGoodsPrices shows it when price results arrive and topics exist,
     * and hides it when there are no topics.
     */
    private View topicView;

    /**
     * Looked up in the activity, not the header. Its visibility is set by the scroll callback and
     * by its own click handler.
     */
    private ImageView gotopButton;

    /**
     * Backing list handed to productAdapter. The first page replaces its contents and later pages
     * append to it, each time followed by a matching notify call.
     */
    private List<GoodsListBean> goodsList = new ArrayList<>();

    /**
     * The mall section of the home index. It is null until the first successful response and is
     * read by the binders, onClick and both countdown handlers. applyGoodsPrices writes prices
     * into its sub items in place.
     */
    private MallMarketFistPageBean marketPage;

    /**
     * Scroll distance in pixels over which the title bar fades from transparent to opaque.
     */
    private int titleBarHeight;

    /**
     * One adapter shared by all topics. Besides the goods data it stores the selected topic and
     * its index, which the "more" tap in onClick reads.
     */
    private TopicGoodsAdapter topicGoodsAdapter;

    // 分类LinearLayout
    private LinearLayout categoryLayout;

    /**
     * Navigator background. bindNavigator sets its minimum height to 100dp for one icon row or
     * 200dp for two.
     */
    private ImageView navBackgroundImage;

    // Navigator
    private View navigatorView;

    private LinearLayout firstLineLayout;

    private LinearLayout secondLineLayout;

    /**
     * Upper block holding cell A and cells C1 and C2. It is hidden when isTopBlockEmpty is true.
     */
    private LinearLayout cellLayout;

    // bussiness home cell
    private LinearLayout cellContainer;

    /**
     * Container that SpecialTopicView fills when the home index has special topics.
     */
    private LinearLayout specialTopicLayout;

    // First line First Icon
    private ImageView firstLineIcon1;

    // First line First Icon title
    private TextView firstLineIconTitle1;

    // First line Second Icon
    private ImageView firstLineIcon2;

    // First line Second Icon title
    private TextView firstLineIconTitle2;

    // First line Third Icon
    private ImageView firstLineIcon3;

    // First line Third Icon title
    private TextView firstLineIconTitle3;

    // First line Forth Icon
    private ImageView firstLineIcon4;

    // First line Forth Icon title
    private TextView firstLineIconTitle4;

    // Second line First Icon
    private ImageView secondLineIcon1;

    // Second line First Icon title
    private TextView secondLineIconTitle1;

    // Second line Second Icon
    private ImageView secondLineIcon2;

    // Second line Second Icon title
    private TextView secondLineIconTitle2;

    // Second line Third Icon
    private ImageView secondLineIcon3;

    // Second line Third Icon title
    private TextView secondLineIconTitle3;

    // Second line Forth Icon
    private ImageView secondLineIcon4;

    // Second line Forth Icon title
    private TextView secondLineIconTitle4;

    /**
     * Banner Y position on screen, recorded on the first scroll callback. Title alpha is later
     * measured as the distance from this baseline.
     */
    private int initialScrollY;

    /**
     * Set once on the first callback and not reset by reloadPage, so the baseline stays the first
     * reading this fragment instance saw.
     */
    private boolean hasInitialScroll = false;

    /**
     * Separator above the recommended list. It is shown once goodsList holds at least one item.
     */
    private View interestHolderView;

    /**
     * Banner Y from the previous callback. Starting at 1 means the test for two zero readings in a
     * row cannot pass on the first comparison.
     */
    private int lastScrollY = 1;

    /**
     * Countdown handlers, one per cell and phase. Start handlers count down to the sale start with
     * what 1, and end handlers count down to the sale end with what 2. updateFlashSale creates
     * them lazily and reloadPage discards them.
     */
    private CellACountdownHandler cellAStartHandler;

    private CellACountdownHandler cellAEndHandler;

    private CellBCountdownHandler cellBStartHandler;

    private CellBCountdownHandler cellBEndHandler;

    /**
     * Found in the activity. reloadPage asks it to show its prompt again.
     */
    private PromotionPromptView promotionPrompt;

    private Timer refreshTimer;

    public static MallHomeFragment newInstance(boolean isTabMode) {
        MallHomeFragment fragment = new MallHomeFragment();
        // Stored in a field and in the arguments; onCreate restores it and initViews reads it.
        fragment.isTabMode = isTabMode;
        // The value is also saved in the arguments so onCreate can restore it when the framework
        // rebuilds the fragment from its arguments and the field value is lost.
        Bundle args = new Bundle();
        args.putBoolean("isTabMode", isTabMode);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initCityAndListener() {
        // Read here so it is ready before the scroll callback divides by it.
        titleBarHeight = activity.getResources().getDimensionPixelSize(R.dimen.title_bar_height);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Wraps the home_title view and starts fully transparent, so it only appears as the banner
        // scrolls away.
        titleBar = new TitleOfMallHomeView(activity, getView().findViewById(R.id.home_title), isTabMode, null);
        titleBar.setAlpha(0f);
        // App.mallSearchBarDescribe holds the hint from an earlier successful home index load, so
        // the search bar shows it before the new request returns.
        if (!TextUtils.isEmpty(App.mallSearchBarDescribe)) {
            titleBar.setSearchHint(App.mallSearchBarDescribe);
        }
        promotionPrompt = (PromotionPromptView) activity.findViewById(R.id.view_prompt);

        // 回顶部按钮
        gotopButton = (ImageView) activity.findViewById(R.id.gotop_btn);
        // Jumps without animation to the first item, which is the header. The button is hidden and
        // the title reset at once, without waiting for a scroll callback.
        gotopButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StatService.onEvent(activity, "10085", "回顶部");
                LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                manager.scrollToPositionWithOffset(0, 0);
                gotopButton.setVisibility(View.GONE);
                titleBar.setAlpha(0);
            }
        });

        // The header is inflated with no parent and then added to the list. bindViews fills every
        // header field that the scroll callback and the data binders use, so it must run before
        // the listeners are set.
        View headerView = LayoutInflater.from(activity).inflate(R.layout.native_mall_home_layout_header, null);
        bindViews(headerView);
        interestHolderView = headerView.findViewById(R.id.interest_seperate_holder);
        recyclerView = (IRecyclerView) activity.findViewById(R.id.fragment_mall_home_recycler_view);
        loadMoreFooter = (LoadMoreFooterView) recyclerView.getLoadMoreFooterView();
        loadMoreFooter.setIsShowTheEnd(true);
        recyclerView.addHeaderView(headerView);
        recyclerView.setOnLoadMoreListener(this);
        // Two columns for the recommended goods grid.
        GridLayoutManager layoutManager = new GridLayoutManager(activity, 2);
        recyclerView.setLayoutManager(layoutManager);
        productAdapter = new FavouriteGoodsAdapter(activity, goodsList);
        recyclerView.setIAdapter(productAdapter);
        recyclerView.setOnIScrollListener(new c() {
            @Override
            public void a(RecyclerView recyclerView, int dx, int dy) {
                // Each time this callback runs it reads the banner's screen Y. The first run only
                // records the baseline. Later runs set the title alpha to |Y - baseline| /
                // titleBarHeight, capped at 1. For example, with a baseline of 200, a height of
                // 150 and Y at 125, the alpha is 75/150 = 0.5. At Y = -100 it is 300/150 = 2,
                // which is capped to 1.
                int[] pos = new int[2];
                int[] posForTitle = new int[2];
                scrollBanner.getLocationOnScreen(pos);
                titleBar.getRoot().getLocationOnScreen(posForTitle);
                if (!hasInitialScroll) {
                    initialScrollY = pos[1];
                    hasInitialScroll = true;
                } else {
                    float percent = (pos[1] - initialScrollY) * 1f / titleBarHeight;
                    percent = Math.abs(percent);
                    if (percent > 1) {
                        percent = 1;
                    }
                    // A Y reading of 0 on two callbacks in a row counts as fully scrolled: the
                    // alpha is forced to 1 and, below, the go-top button is shown.
                    if (pos[1] == 0 && lastScrollY == 0) {
                        percent = 1;
                    }
                    titleBar.setAlpha(percent);

                    // Uses the banner's absolute screen Y, not the baseline. With a screen height
                    // of 1920, a banner at -2000 shows the button, while one at -1500 makes it
                    // invisible again.
                    if (Math.abs(pos[1]) > FrameConstant.SCREEN_HEIGHT || (pos[1] == 0 && lastScrollY == 0)) {
                        gotopButton.setVisibility(View.VISIBLE);
                    } else {
                        gotopButton.setVisibility(View.INVISIBLE);
                    }

                    // Stored only after the checks above, so they compare against the previous
                    // reading.
                    lastScrollY = pos[1];

                    // 统计首页四格推荐B露出
                    if (!App.getInstance().cellBExposureReported && cellBSeparator != null
                            && cellBSeparator.getVisibility() == View.VISIBLE) {
                        // The flag lives on the App singleton, so the cell B exposure event is
                        // sent at most once per process, across fragment instances and reloads.
                        int[] positionOfB = new int[2];
                        cellBSeparator.getLocationOnScreen(positionOfB);
                        // Reports when the separator's top is at least 50px above the screen
                        // bottom. With a screen height of 1920, a top at 1870 gives 1920 <= 1920
                        // and reports, while 1871 does not.
                        if (positionOfB[1] + 50 <= FrameConstant.SCREEN_HEIGHT) {
                            // The flag is set before the event is sent, so later callbacks skip
                            // the measurement entirely.
                            App.getInstance().cellBExposureReported = true;
                            StatService.onEvent(activity, "10086", "四格推荐B");
                        }
                    }

                    // 统计首页主题区露出
                    if (!App.getInstance().topicExposureReported && topicSeparateView != null
                            && topicSeparateView.getVisibility() == View.VISIBLE) {
                        int[] positionOfB = new int[2];
                        topicSeparateView.getLocationOnScreen(positionOfB);
                        // Same one-time 50px rule as for cell B, applied to the topic area's
                        // marker view.
                        if (positionOfB[1] + 50 <= FrameConstant.SCREEN_HEIGHT) {
                            App.getInstance().topicExposureReported = true;
                            StatService.onEvent(activity, "10086", "主题区");
                        }
                    }
                }
            }
        });
    }

    /**
     * Each binder only looks up header views and attaches listeners. No data is bound here; that
     * happens in the home index callback.
     */
    private void bindViews(View headerView) {
        bindBannerViews(headerView);
        bindNavigatorViews(headerView);
        bindCellViews(headerView);
        bindTopicViews(headerView);
        bindCouponViews(headerView);
        bindCategoryView(headerView);
        bindSpecialTopicView(headerView);
    }

    private void bindBannerViews(View headerView) {
        // Full screen width at a 750:500 ratio. A width of 1080 gives 1080 * 500 / 750 = 720
        // pixels high, using integer division after the multiply.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(FrameConstant.SCREEN_WIDTH,
                FrameConstant.SCREEN_WIDTH * 500 / 750);
        scrollBanner = (HomeAdViewPager) headerView.findViewById(R.id.scroll_gallery);
        scrollBanner.setLayoutParams(layoutParams);
        this.bannerIndicator = (ButtonArrayInLine) headerView.findViewById(R.id.gallery_button_line);
        // Kept hidden until bindScrollBanner finds more than one image.
        bannerIndicator.setVisibility(View.GONE);
    }

    private void bindNavigatorViews(View headerView) {
        navBackgroundImage = (ImageView) headerView.findViewById(R.id.icon_bg);
        navigatorView = headerView.findViewById(R.id.navigator);
        firstLineLayout = (LinearLayout) headerView.findViewById(R.id.mall_navigator_firstline);
        secondLineLayout = (LinearLayout) headerView.findViewById(R.id.mall_navigator_Secondline);
        firstLineIcon1 = (ImageView) headerView.findViewById(R.id.mall_navigator_firstline_firstIcon);
        firstLineIcon2 = (ImageView) headerView.findViewById(R.id.mall_navigator_firstline_SecondIcon);
        firstLineIcon3 = (ImageView) headerView.findViewById(R.id.mall_navigator_firstline_ThirdIcon);
        firstLineIcon4 = (ImageView) headerView.findViewById(R.id.mall_navigator_firstline_ForthIcon);
        secondLineIcon1 = (ImageView) headerView.findViewById(R.id.mall_navigator_Secondline_firstIcon);
        secondLineIcon2 = (ImageView) headerView.findViewById(R.id.mall_navigator_Secondline_SecondIcon);
        secondLineIcon3 = (ImageView) headerView.findViewById(R.id.mall_navigator_Secondline_ThirdIcon);
        secondLineIcon4 = (ImageView) headerView.findViewById(R.id.mall_navigator_Secondline_ForthIcon);
        firstLineIconTitle1 = (TextView) headerView.findViewById(R.id.mall_navigator_firstline_firstIconTxt);
        firstLineIconTitle2 = (TextView) headerView.findViewById(R.id.mall_navigator_firstline_SecondIconTxt);
        firstLineIconTitle3 = (TextView) headerView.findViewById(R.id.mall_navigator_firstline_ThirdIconTxt);
        firstLineIconTitle4 = (TextView) headerView.findViewById(R.id.mall_navigator_firstline_ForthIconTxt);
        secondLineIconTitle1 = (TextView) headerView.findViewById(R.id.mall_navigator_Secondline_firstIconTxt);
        secondLineIconTitle2 = (TextView) headerView.findViewById(R.id.mall_navigator_Secondline_SecondIconTxt);
        secondLineIconTitle3 = (TextView) headerView.findViewById(R.id.mall_navigator_Secondline_ThirdIconTxt);
        secondLineIconTitle4 = (TextView) headerView.findViewById(R.id.mall_navigator_Secondline_ForthIconTxt);
        // All eight icons go to onClick, which picks the URL by view id from the navigator list.
        // An icon whose index has no entry makes that lookup throw, which onClick's catch absorbs,
        // so the tap does nothing.
        firstLineIcon1.setOnClickListener(this);
        firstLineIcon2.setOnClickListener(this);
        firstLineIcon3.setOnClickListener(this);
        firstLineIcon4.setOnClickListener(this);
        secondLineIcon1.setOnClickListener(this);
        secondLineIcon2.setOnClickListener(this);
        secondLineIcon3.setOnClickListener(this);
        secondLineIcon4.setOnClickListener(this);
    }

    private void bindCellViews(View headerView) {
        cellContainer = (LinearLayout) headerView.findViewById(R.id.mall_home_cell);
        cellLayout = (LinearLayout) headerView.findViewById(R.id.cell);
        cellAImage = (ImageView) headerView.findViewById(R.id.cella);
        cellC1Image = (ImageView) headerView.findViewById(R.id.cellc1);
        cellC2Image = (ImageView) headerView.findViewById(R.id.cellc2);
        cellBImage = (ImageView) headerView.findViewById(R.id.cellb);
        cellAMainTitle = (TextView) headerView.findViewById(R.id.cella_main_title);
        cellASubTitle = (TextView) headerView.findViewById(R.id.cella_sub_title);
        cellBMainTitle = (TextView) headerView.findViewById(R.id.cellb_main_title);
        cellBSubTitle = (TextView) headerView.findViewById(R.id.cellb_sub_title);
        cellC1MainTitle = (TextView) headerView.findViewById(R.id.cellc1_main_title);
        cellC1SubTitle = (TextView) headerView.findViewById(R.id.cellc1_sub_title);
        cellC2MainTitle = (TextView) headerView.findViewById(R.id.cellc2_main_title);
        cellC2SubTitle = (TextView) headerView.findViewById(R.id.cellc2_sub_title);
        cellBSeparator = headerView.findViewById(R.id.cellb_seperated);
        // The four cells go to onClick, which maps A, B, C1 and C2 to show positions 1, 2, 3 and
        // 4.
        cellAImage.setOnClickListener(this);
        cellC1Image.setOnClickListener(this);
        cellC2Image.setOnClickListener(this);
        cellBImage.setOnClickListener(this);
    }

    private void bindCouponViews(View headerView) {
        couponLayout = (RelativeLayout) headerView.findViewById(R.id.goodscoupon_num_layout);
        couponNumText = (TextView) headerView.findViewById(R.id.goodscoupon_num);
        couponCloseButton = (ImageView) headerView.findViewById(R.id.goodscoupon_close);
        couponNumText.setOnClickListener(this);
        couponCloseButton.setOnClickListener(this);
    }

    private void bindTopicViews(View headerView) {
        topicView = headerView.findViewById(R.id.mall_home_topic);
        // 首页商城滚动的导航条
        topicTitleLayout = (LinearLayout) headerView.findViewById(R.id.mall_home_topic_title);
        topicScroll = (HorizontalScrollView) headerView.findViewById(R.id.mall_home_topic_scroll);
        topicGrid = (MyGridView) headerView.findViewById(R.id.mall_home_topic_grid);
        topicTitleEn = (TextView) headerView.findViewById(R.id.topic_title_en);
        topicTitleCn = (TextView) headerView.findViewById(R.id.topic_title_cn);
        topicMoreText = (TextView) headerView.findViewById(R.id.topic_more);
        topicBackgroundImage = (ImageView) headerView.findViewById(R.id.background_img);
        // The grid adapter is created once. bindTopics and the title taps swap its data rather
        // than replacing it.
        topicGoodsAdapter = new TopicGoodsAdapter(activity);
        topicGrid.setAdapter(this.topicGoodsAdapter);
        topicMoreText.setOnClickListener(this);
        topicSeparateView = headerView.findViewById(R.id.topic_seperate_view);
    }

    private void bindCategoryView(View headerView) {
        categoryLayout = (LinearLayout) headerView.findViewById(R.id.mall_home_category_layout);
    }


    private void bindSpecialTopicView(View headerView) {
        specialTopicLayout = (LinearLayout) headerView.findViewById(R.id.specialtopic_cell);
    }

    @Override
    protected View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_mall_home, container, false);

    }

    @Override
    protected void onPreLoad() {
        // Maps the pager position to an indicator index by modulo when there is more than one
        // image. With 3 images, position 7 selects dot 1. With a single image the raw position is
        // passed through. The adapter is cast to MallHomeScrollImgAdapter.
        scrollBanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                // bannerIndicator
                int currentItem = position;
                if (((MallHomeScrollImgAdapter) scrollBanner.getAdapter()).getItems().size() > 1) {
                    currentItem =
                            position % ((MallHomeScrollImgAdapter) scrollBanner.getAdapter()).getItems().size();
                }
                bannerIndicator.setSelectedButtonIndex(currentItem);
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }
        });

        // Built once here and shared by every page request.
        productListCallback = createCallback();
    }

    @Override
    protected void loadData() {
        // 首页初始化请求
        requestHomeIndex();
    }

    /**
     * Shows the loading dialog and requests the home index. On success it binds banner, navigator,
     * cells, special topics and search hint, then collects goods IDs before the price request that
     * reads them, and sends the product list request. The price and product list requests do not
     * wait for each other, so their responses can arrive in either order.
     */
    private void requestHomeIndex() {
        // 首页初始化请求
        LoadingDialogUtils.showLoading(activity);
        HttpRequestUtils.requestWithOptions(ApiUrls.MALL_HOME_INDEX, null, MallHomeIndexBean.class, new HttpCallback() {

            @Override
            public void onSuccess(Object obj) {
                LoadingDialogUtils.dismissLoading();
                // marketPage is assigned from this bean before any binder runs, because
                // isTopBlockEmpty and isCellBEmpty read the field rather than their argument.
                MallHomeIndexBean bean = (MallHomeIndexBean) obj;
                // 滚动广告
                marketPage = bean.getMall();
                bindScrollBanner(marketPage);
                // Navigator
                bindNavigator(marketPage);
                // 四格推荐
                bindCells(marketPage);
                // Special topics come from the top-level bean, not from the mall section, and are
                // only shown when the list is non-empty.
                if (bean.getSpecialTopicList() != null && bean.getSpecialTopicList().size() > 0) {
                    new SpecialTopicView(activity, specialTopicLayout, bean.getSpecialTopicList(), 8).show();
                }
                // The hint is also stored in App so that a later initViews can apply it before its
                // own request returns.
                if (marketPage != null && !TextUtils.isEmpty(marketPage.getSearchBarDescribe())) {
                    App.mallSearchBarDescribe = marketPage.getSearchBarDescribe();
                    titleBar.setSearchHint(App.mallSearchBarDescribe);
                }
                // 整理所有商品的ID
                collectGoodsIds();
                // 获取主题和分类商品的最新价格信息
                requestGoodsPrices();
                // 获取商品推荐列表
                requestProductList();
            }

            @Override
            public void onFail(Exception e) {
                // On failure the dialog is replaced by a retry view. Retrying goes through
                // reloadPage, which resets paging and the handlers before requesting again.
                LoadingDialogUtils.dismissLoading();
                LoadingDialogUtils.showLoadFailed(activity, new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        reloadPage();
                    }
                });
            }
        }, 0, null, 2000);
    }

    /**
     * 刷新页面
     */
    public void reloadPage() {
        // Paging goes back to the first page and further pages are allowed again, so the next list
        // response replaces goodsList rather than appending to it.
        pageIndex = 1;
        canLoadMore = true;
        if (refreshTimer != null) {
            refreshTimer.cancel();
            refreshTimer = null;
        }
        // Pending start and end ticks are removed and the reference dropped, so updateFlashSale
        // creates a new handler and two countdown chains cannot run for the same cell.
        if (cellAStartHandler != null) {
            cellAStartHandler.removeMessages(1);
            cellAStartHandler.removeMessages(2);
            cellAStartHandler = null;
        }
        if (cellAEndHandler != null) {
            cellAEndHandler.removeMessages(1);
            cellAEndHandler.removeMessages(2);
            cellAEndHandler = null;
        }
        if (cellBStartHandler != null) {
            cellBStartHandler.removeMessages(1);
            cellBStartHandler.removeMessages(2);
            cellBStartHandler = null;
        }
        if (cellBEndHandler != null) {
            cellBEndHandler.removeMessages(1);
            cellBEndHandler.removeMessages(2);
            cellBEndHandler = null;
        }

        // Cleared because collectGoodsIds appends. Without this the next price request would carry
        // every ID from the previous load as well.
        goodsIdsBuffer.setLength(0);
        promotionPrompt.showPromotionPrompt();
        // Starts the home index chain again, with the loading dialog.
        loadData();
        // The tip is hidden first; if the user is logged in, the coupon response then decides
        // through handleCouponBean whether to show it again.
        hideCouponLayout();
        if (LoginManager.isLogin()) {
            requestCoupons();
        }
    }

    /**
     * Reads the time of the previous coupon request in seconds and stores the current time before
     * sending, whatever the outcome. For example, if the previous call was at 1000 and the current
     * time is 1300, the request sends lastTime=1000 and 1300 is saved for the next one.
     */
    private void requestCoupons() {
        long lastTime = App.getInstance().getPrefsManager().getLong("mallLastTime");
        App.getInstance().getPrefsManager().putLong("mallLastTime", System.currentTimeMillis() / 1000);
        Map<String, String> params = new HashMap<>(1);
        params.put("lastTime", String.valueOf(lastTime));
        HttpRequestUtils.request(ApiUrls.MALL_COUPONS_TIP, params, MallCouponsTipBean.class,
                new HttpCallback() {

            @Override
            public void onSuccess(Object obj) {
                // A null bean is ignored and a failure is only logged, so the tip stays hidden
                // since every caller hides it before requesting.
                MallCouponsTipBean bean = (MallCouponsTipBean) obj;
                if (bean != null) {
                    GoodsCouponBean goodsCoupon = bean.getGoodsCoupon();
                    handleCouponBean(goodsCoupon);
                }
            }

            @Override
            public void onFail(Exception e) {
                LogWriter.d("getcoupons", "error:" + e.getLocalizedMessage());
            }
        });
    }

    /**
     * Shows or hides the tip. A newly added coupon always shows it. Otherwise the tip stays hidden
     * for 7 days after a close, and after that it shows unless the close flag is set.
     */
    private void handleCouponBean(GoodsCouponBean goodsCoupon) {
        // Nothing changes without a message, so whatever visibility the caller set before the
        // request stays in place.
        if (goodsCoupon == null || CountFormatter.isEmpty(goodsCoupon.getMsg())) {
            return;
        }
        PrefsManager prefs = App.getInstance().getPrefsManager();
        // 需要登录
        if (LoginManager.isLogin()) {
            // Login is checked again because the response can arrive after the user has logged
            // out.
            if (goodsCoupon.getIsNewAdd()) {
                // 有新添加的优惠券，立即显示提示
                showCouponLayout(goodsCoupon);
                // Resets the close time to 0 and clears the flag, so the 7-day window starts over
                // from the next close.
                prefs.putLong("mallCouponCloseTime", 0L);
                prefs.putBoolean("mallCoupnOutdateColse", false);
            } else {
                // 无新添加优惠券
                long now = System.currentTimeMillis() / 1000;
                long closeTime = prefs.getLong("mallCouponCloseTime");
                // Both values are seconds since the epoch, and 604800 is 7 days in seconds. A
                // close at T with the current time at T + 259200 (3 days) keeps the tip hidden.
                // With a close time of 0, the interval is the current epoch seconds, which is far
                // past 7 days, so the flag alone decides.
                long interval = now - closeTime;
                // 7天
                if (interval >= 604800L) {
                    if (prefs.getBoolean("mallCoupnOutdateColse")) {
                        hideCouponLayout();
                    } else {
                        showCouponLayout(goodsCoupon);

                    }
                } else {
                    hideCouponLayout();
                }

            }
        } else {
            // 啥也不干，不显示优惠券提醒框
        }

    }

    private void hideCouponLayout() {
        couponLayout.setVisibility(View.GONE);
    }

    /**
     * The text is only replaced when the message is non-empty, so an empty message leaves the
     * previous text.
     */
    private void showCouponLayout(GoodsCouponBean bean) {
        couponLayout.setVisibility(View.VISIBLE);
        if (!CountFormatter.isEmpty(bean.getMsg())) {
            couponNumText.setText(bean.getMsg());
        }
    }

    /**
     * True when cell A has no image, cell C has fewer than two entries, or either of its first two
     * entries has no image. The || terms short-circuit, so a null cell A or cell C stops
     * evaluation before their getters are called. marketPage must not be null here.
     */
    private boolean isTopBlockEmpty() {
        return marketPage.getCellA() == null ||
                marketPage.getCellA().getImg() == null
                || marketPage.getCellA().getImg().equals("")
                || marketPage.getCellC() == null
                || marketPage.getCellC().getList().size() < 2
                || marketPage.getCellC().getList().get(0).getImage() == null
                || marketPage.getCellC().getList().get(0).getImage().equals("")
                || marketPage.getCellC().getList().get(1).getImage() == null
                || marketPage.getCellC().getList().get(1).getImage().equals("");
    }

    /**
     * True when cell B or its image is null or empty. Like isTopBlockEmpty it reads marketPage,
     * not a parameter.
     */
    private boolean isCellBEmpty() {
        return marketPage.getCellB() == null
                || marketPage.getCellB().getImg() == null
                || marketPage.getCellB().getImg().equals("");
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        pageName = "mall";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The current field value is the default, so a fragment created by newInstance keeps its
        // mode even if the argument is absent.
        if (getArguments() != null) {
            isTabMode = getArguments().getBoolean("isTabMode", isTabMode);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes every pending countdown message so no handler keeps ticking or touching views
        // after destroy. The handlers themselves are kept.
        if (cellAStartHandler != null) {
            cellAStartHandler.removeCallbacksAndMessages(null);
        }
        if (cellAEndHandler != null) {
            cellAEndHandler.removeCallbacksAndMessages(null);
        }
        if (cellBStartHandler != null) {
            cellBStartHandler.removeCallbacksAndMessages(null);
        }
        if (cellBEndHandler != null) {
            cellBEndHandler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the banner loop while the fragment is paused. onResume restarts it when the
        // adapter has more than one image.
        bannerHandler.removeMessages(0);
    }

    @Override
    public void onResume() {
        super.onResume();
        titleBar.updateCars();
        // Hidden on each resume. If the user is logged in, a coupon request is sent, which also
        // moves the mallLastTime preference forward.
        hideCouponLayout();

        if (LoginManager.isLogin()) {
            requestCoupons();
        }

        // The banner only has an adapter once bindScrollBanner has found images, so the null check
        // guards the cast and the size call.
        if (scrollBanner != null && scrollBanner.getAdapter() != null
                && ((MallHomeScrollImgAdapter) scrollBanner.getAdapter()).getItems().size() > 1) {
            bannerHandler.sendEmptyMessageDelayed(0, BANNER_INTERVAL_MILLIS);
        }
    }

    /**
     * 获取所有商品的ID并添加到一个StringBuffer中去
     */
    private void collectGoodsIds() {
        // Appends each goods ID followed by a comma, topics first and then categories. For
        // example, IDs 12 and 34 give "12,34,". The trailing comma is kept and duplicates are not
        // removed.
        if (marketPage != null) {
            if (marketPage.getTopic() != null && marketPage.getTopic().size() > 0) {
                for (MallTopicBean bean : marketPage.getTopic()) {
                    if (bean.getSubList() != null && bean.getSubList().size() > 0) {
                        for (MallSubListBean id : bean.getSubList()) {
                            if (!CountFormatter.isNull(Integer.valueOf(id.getGoodsId()))) {
                                goodsIdsBuffer.append(id.getGoodsId()).append(",");
                            }
                        }
                    }

                }
            }

            if (marketPage.getCategory() != null && marketPage.getCategory().size() > 0) {
                for (MallCategoryBean bean : marketPage.getCategory()) {
                    if (bean.getSubList() != null && bean.getSubList().size() > 0) {
                        for (MallSubListBean id : bean.getSubList()) {
                            if (!CountFormatter.isNull(Integer.valueOf(id.getGoodsId()))) {
                                goodsIdsBuffer.append(id.getGoodsId()).append(",");
                            }
                        }
                    }

                }
            }
        }
    }

    /**
     * 获取主题和分类商品的最新价格信息
     */
    private void requestGoodsPrices() {
        // Sends the collected IDs. A successful response goes to applyGoodsPrices, which binds
        // topics and categories with the new prices. An unsuccessful response or a failure binds
        // them with the prices already in the home index.
        Map<String, String> params = new HashMap<>(1);
        params.put("goodsIds", goodsIdsBuffer.toString());
        HttpRequestUtils.requestWithOptions(ApiUrls.MALL_GOODS_PRICE, params, MallGoodsPriceBean.class,
                new HttpCallback() {

                    @Override
                    public void onSuccess(Object obj) {
                        MallGoodsPriceBean bean = (MallGoodsPriceBean) obj;
                        if (bean.isSuccess()) {
                            applyGoodsPrices(bean);
                        } else {
                            bindTopics(marketPage);
                            bindCategories(marketPage);
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        //不显示提示，直接进入商城
                        bindTopics(marketPage);
                        bindCategories(marketPage);
                        canLoadMore = true;
                    }

                }, 0, null, 2000);
    }

    private void applyGoodsPrices(MallGoodsPriceBean bean) {
        // Nothing is bound unless the result list is non-empty. A successful response with no
        // results leaves topics and categories unbound.
        if (marketPage != null && bean != null && bean.getResult() != null && bean.getResult().size() > 0) {
            // 为对应的商品赋值（现价）
            topicView.setVisibility(View.VISIBLE);
            if (marketPage.getTopic() != null && marketPage.getTopic().size() > 0) {
                for (MallTopicBean topic : marketPage.getTopic()) {
                    if (topic.getSubList() != null && topic.getSubList().size() > 0) {
                        for (MallSubListBean sub : topic.getSubList()) {
                            // Each sub item is compared with every price result by goods ID. A
                            // later result with the same ID overwrites an earlier one, and sub
                            // items with no match keep their home index price.
                            for (MallPriceResultBean newBean : bean.getResult()) {
                                if (sub.getGoodsId() == newBean.getId()) {
                                    sub.setPrice(newBean.getPrice());
                                }
                            }
                        }
                    }
                }
                // 更新主题
                bindTopics(marketPage);
            } else {
                // 没有"主题"数据
                topicView.setVisibility(View.GONE);
            }

            // Categories get the same ID matching as topics, and bindCategories rebuilds the
            // category views with the new prices.
            if (marketPage.getCategory() != null && marketPage.getCategory().size() > 0) {
                // 分类项目
                categoryLayout.setVisibility(View.VISIBLE);
                for (MallCategoryBean category : marketPage.getCategory()) {
                    if (category.getSubList() != null && category.getSubList().size() > 0) {
                        for (MallSubListBean sub : category.getSubList()) {
                            for (MallPriceResultBean newBean : bean.getResult()) {
                                if (sub.getGoodsId() == newBean.getId()) {
                                    sub.setPrice(newBean.getPrice());
                                }
                            }
                        }
                    }
                }
                // 更新分类
                bindCategories(marketPage);
                productAdapter.notifyDataSetChanged();
            } else {
                // 没有"分类"数据
                categoryLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 首页banner
     */
    private void bindScrollBanner(MallMarketFistPageBean bean) {
        // With no images the banner gets no adapter, the indicator stays hidden, and both the
        // auto-scroll start here and the restart in onResume are skipped because they check the
        // adapter size.
        if (bean == null) {
            return;
        }
        if (bean.getScrollImg() == null || bean.getScrollImg().size() == 0) {
            //滚动广告图为空
        } else {
            //滚动广告图不为空
            scrollBanner.setAdapter(new MallHomeScrollImgAdapter((com.dravenix.frame.BaseActivity) activity, bean.getScrollImg()));
            // Three images show three dots with the first one selected. A single image leaves the
            // indicator hidden.
            if (bean.getScrollImg().size() > 1) {
                bannerIndicator.setVisibility(View.VISIBLE);
                bannerIndicator.setButtonCount(bean.getScrollImg().size());
                bannerIndicator.setSelectedButtonIndex(0);
            }

            if (((MallHomeScrollImgAdapter) scrollBanner.getAdapter()).getItems().size() > 1) {
                scrollBanner.setInfinate(bannerHandler, BANNER_INTERVAL_MILLIS);
                // Starts the loop without removing pending ticks. handleMessage drops extra
                // pending messages when it fires.
                bannerHandler.sendEmptyMessageDelayed(0, BANNER_INTERVAL_MILLIS);
            }

        }
    }

    /**
     * 首页Navigator
     */
    private void bindNavigator(MallMarketFistPageBean bean) {
        if (bean == null) {
            return;
        }
        // An empty or missing icon list hides the whole navigator.
        if (bean.getNavigatorIcon() == null || bean.getNavigatorIcon().size() <= 0) {
            navigatorView.setVisibility(View.GONE);
        } else {
            navigatorView.setVisibility(View.VISIBLE);
            if (!CountFormatter.isEmpty(bean.getNavBackgroundBigImg())) {
                // The background is loaded at full width by 400/750 of it. A width of 1080 gives
                // 576.
                ImageLoader.getInstance().loadImage(bean.getNavBackgroundBigImg(), navBackgroundImage,
                        FrameConstant.SCREEN_WIDTH, FrameConstant.SCREEN_WIDTH * 400 / 750, null);
            } else {
                navBackgroundImage.setImageBitmap(null);
            }
            // More than four icons shows the second row with a 200dp minimum background height;
            // four or fewer hide it and use 100dp.
            if (bean.getNavigatorIcon().size() > 4) {
                //有2行
                this.navBackgroundImage.setMinimumHeight(MScreenUtils.dp2px(activity, 200));
                secondLineLayout.setVisibility(View.VISIBLE);
            } else {
                //有1行
                this.navBackgroundImage.setMinimumHeight(MScreenUtils.dp2px(activity, 100));
                secondLineLayout.setVisibility(View.GONE);
            }
            // Index m fills slot m. Icons past the eighth are ignored, and slots without an icon
            // keep what they showed before. With 6 icons, for example, second-row slots 3 and 4
            // are left untouched.
            for (int m = 0; m < bean.getNavigatorIcon().size(); m++) {
                MallNavigatorIcon navIcon = bean.getNavigatorIcon().get(m);
                switch (m) {
                    case 0:
                        // 绑定第一格
                        ImageLoader.getInstance().displayImage(navIcon.getImage(), firstLineIcon1, null);
                        firstLineIconTitle1.setText(navIcon.getIconTitle());
                        break;
                    case 1:
                        // 绑定第二格
                        ImageLoader.getInstance().displayImage(navIcon.getImage(), firstLineIcon2, null);
                        firstLineIconTitle2.setText(navIcon.getIconTitle());
                        break;
                    case 2:
                        // 绑定第三格
                        ImageLoader.getInstance().displayImage(navIcon.getImage(), firstLineIcon3, null);
                        firstLineIconTitle3.setText(navIcon.getIconTitle());
                        break;
                    case 3:
                        // 绑定第四格
                        ImageLoader.getInstance().displayImage(navIcon.getImage(), firstLineIcon4, null);
                        firstLineIconTitle4.setText(navIcon.getIconTitle());
                        break;
                    case 4:
                        // 绑定第五格
                        ImageLoader.getInstance().displayImage(navIcon.getImage(), secondLineIcon1, null);
                        secondLineIconTitle1.setText(navIcon.getIconTitle());
                        break;
                    case 5:
                        // 绑定第六格
                        ImageLoader.getInstance().displayImage(navIcon.getImage(), secondLineIcon2, null);
                        secondLineIconTitle2.setText(navIcon.getIconTitle());
                        break;
                    case 6:
                        // 绑定第七格
                        ImageLoader.getInstance().displayImage(navIcon.getImage(), secondLineIcon3, null);
                        secondLineIconTitle3.setText(navIcon.getIconTitle());
                        break;
                    case 7:
                        // 绑定第八格
                        ImageLoader.getInstance().displayImage(navIcon.getImage(), secondLineIcon4, null);
                        secondLineIconTitle4.setText(navIcon.getIconTitle());
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * 首页绑定“四格”推荐
     */
    private void bindCells(MallMarketFistPageBean bean) {
        if (bean == null) {
            return;
        }
        // The cell container is hidden only when both the upper block and cell B are empty. One
        // non-empty block keeps it visible.
        if (isTopBlockEmpty() && isCellBEmpty()) {
            cellContainer.setVisibility(View.GONE);
        } else {
            cellContainer.setVisibility(View.VISIBLE);
        }
        //上面
        if (isTopBlockEmpty()) {
            // The separator set here is overridden later by the cell B branch, so its final
            // visibility follows cell B alone.
            cellLayout.setVisibility(View.GONE);
            cellBSeparator.setVisibility(View.GONE);
        } else {
            cellLayout.setVisibility(View.VISIBLE);
            cellBSeparator.setVisibility(View.VISIBLE);
            if (!CountFormatter.isEmpty(bean.getCellA().getTitle())) {
                cellAMainTitle.setVisibility(View.VISIBLE);
                cellAMainTitle.setText(bean.getCellA().getTitle());
                // A title colour is only applied when given; otherwise the text keeps its current
                // colour.
                if (!CountFormatter.isEmpty(bean.getCellA().getTitleColor())) {
                    String color = bean.getCellA().getTitleColor();
                    // Adds a leading '#' when the value has none anywhere. "FF3300" becomes
                    // "#FF3300", and a value that Color.parseColor cannot read throws
                    // IllegalArgumentException and falls back to black.
                    if (!color.contains("#")) {
                        color = "#" + color;
                    }
                    try {
                        cellAMainTitle.setTextColor(Color.parseColor(color));
                    } catch (IllegalArgumentException ex) {
                        cellAMainTitle.setTextColor(getResources().getColor(R.color.black_color));
                    }
                }
            } else {
                cellAMainTitle.setVisibility(View.GONE);
            }

            if (!CountFormatter.isEmpty(bean.getCellA().getSubTitle())) {
                cellASubTitle.setVisibility(View.VISIBLE);
                cellASubTitle.setText(bean.getCellA().getSubTitle());
            } else {
                cellASubTitle.setVisibility(View.GONE);
            }

            if (!CountFormatter.isEmpty(bean.getCellC().getList().get(0).getTitle())) {
                cellC1MainTitle.setVisibility(View.VISIBLE);
                cellC1MainTitle.setText(bean.getCellC().getList().get(0).getTitle());
                if (!CountFormatter.isEmpty(bean.getCellC().getList().get(0).getTitleColor())) {
                    String color = bean.getCellC().getList().get(0).getTitleColor();
                    if (!color.contains("#")) {
                        color = "#" + color;
                    }
                    try {
                        cellC1MainTitle.setTextColor(Color.parseColor(color));
                    } catch (IllegalArgumentException ex) {
                        cellC1MainTitle.setTextColor(getResources().getColor(R.color.black_color));
                    }
                }
            } else {
                cellC1MainTitle.setVisibility(View.GONE);
            }

            if (!CountFormatter.isEmpty(bean.getCellC().getList().get(0).getSubTitle())) {
                cellC1SubTitle.setVisibility(View.VISIBLE);
                cellC1SubTitle.setText(bean.getCellC().getList().get(0).getSubTitle());
            } else {
                cellC1SubTitle.setVisibility(View.GONE);
            }

            if (!CountFormatter.isEmpty(bean.getCellC().getList().get(1).getTitle())) {
                cellC2MainTitle.setVisibility(View.VISIBLE);
                cellC2MainTitle.setText(bean.getCellC().getList().get(1).getTitle());
                if (!CountFormatter.isEmpty(bean.getCellC().getList().get(1).getTitleColor())) {
                    String color = bean.getCellC().getList().get(1).getTitleColor();
                    if (!color.contains("#")) {
                        color = "#" + color;
                    }
                    try {
                        cellC2MainTitle.setTextColor(Color.parseColor(color));
                    } catch (IllegalArgumentException ex) {
                        cellC2MainTitle.setTextColor(getResources().getColor(R.color.black_color));
                    }
                }
            } else {
                cellC2MainTitle.setVisibility(View.GONE);
            }

            if (!CountFormatter.isEmpty(bean.getCellC().getList().get(1).getSubTitle())) {
                cellC2SubTitle.setVisibility(View.VISIBLE);
                cellC2SubTitle.setText(bean.getCellC().getList().get(1).getSubTitle());
            } else {
                cellC2SubTitle.setVisibility(View.GONE);
            }

            // Cell A is loaded at half width by 450/750 and each C image at half width by 225/750.
            // With a width of 1080 that is 540x648 for A and 540x324 for each C, so the two C
            // images together match A's height.
            ImageLoader.getInstance().loadImage(bean.getCellA().getImg(), cellAImage,
                    FrameConstant.SCREEN_WIDTH * 375 / 750,
                    FrameConstant.SCREEN_WIDTH * 450 / 750, null);
            ImageLoader.getInstance().loadImage(bean.getCellC().getList().get(0).getImage(), cellC1Image,
                    FrameConstant.SCREEN_WIDTH * 375 / 750,
                    FrameConstant.SCREEN_WIDTH * 225 / 750, null);
            ImageLoader.getInstance().loadImage(bean.getCellC().getList().get(1).getImage(), cellC2Image,
                    FrameConstant.SCREEN_WIDTH * 375 / 750,
                    FrameConstant.SCREEN_WIDTH * 225 / 750, null);
        }
        // 下边
        if (isCellBEmpty()) {
            // With cell B empty, both the separator and the image are hidden, whatever the upper
            // block set.
            cellBSeparator.setVisibility(View.GONE);
            cellBImage.setVisibility(View.GONE);
        } else {
            if (!CountFormatter.isEmpty(bean.getCellB().getTitle())) {
                // When cell B has a non-zero start time, its title and subtitle are hidden.
                if (bean.getCellB().getStartTime() != 0) {
                    cellBMainTitle.setVisibility(View.GONE);
                } else {
                    cellBMainTitle.setVisibility(View.VISIBLE);
                    cellBMainTitle.setText(bean.getCellB().getTitle());
                    if (!CountFormatter.isEmpty(bean.getCellB().getTitleColor())) {
                        String color = bean.getCellB().getTitleColor();
                        if (!color.contains("#")) {
                            color = "#" + color;
                        }
                        try {
                            cellBMainTitle.setTextColor(Color.parseColor(color));
                        } catch (IllegalArgumentException ex) {
                            cellBMainTitle.setTextColor(getResources().getColor(R.color.black_color));
                        }
                    }
                }
            } else {
                cellBMainTitle.setVisibility(View.GONE);
            }

            if (!CountFormatter.isEmpty(bean.getCellB().getSubTitle())) {
                if (bean.getCellB().getStartTime() != 0) {
                    cellBSubTitle.setVisibility(View.GONE);
                } else {
                    cellBSubTitle.setVisibility(View.VISIBLE);
                    cellBSubTitle.setText(bean.getCellB().getSubTitle());
                }
            } else {
                cellBSubTitle.setVisibility(View.GONE);
            }

            cellBSeparator.setVisibility(View.VISIBLE);
            cellBImage.setVisibility(View.VISIBLE);
            // Full width by 223/750. A width of 1080 gives 240840 / 750 = 321 after integer
            // division.
            ImageLoader.getInstance().loadImage(bean.getCellB().getImg(), cellBImage, FrameConstant.SCREEN_WIDTH,
                    FrameConstant.SCREEN_WIDTH * 223 / 750, null);
        }

        // A non-zero start time hands the cell to updateFlashSale. Otherwise the flash-sale
        // layout, which is looked up in the activity, is hidden.
        if (bean.getCellA() != null && bean.getCellA().getStartTime() != 0) {
            updateFlashSale(bean.getCellA().getStartTime(), bean.getCellA().getLongTime(), bean.getCellA().getWarmup(), 1);
        } else {
            // The try absorbs the exception thrown when findViewById returns null. The cell B
            // branch below tests for null instead.
            try {
                activity.findViewById(R.id.cella_flashsale_layout).setVisibility(View.GONE);
            } catch (Exception e) {
                // 布局里找不到
            }
        }
        if (bean.getCellB() != null && bean.getCellB().getStartTime() != 0) {
            updateFlashSale(bean.getCellB().getStartTime(), bean.getCellB().getLongTime(), bean.getCellB().getWarmup(), 2);
        } else {
            if (activity != null && activity.findViewById(R.id.cellb_flashsale_layout) != null) {
                activity.findViewById(R.id.cellb_flashsale_layout).setVisibility(View.GONE);
            }
        }

    }

    /**
     * 更新限时购CellA组件的倒数计时
     */
    private void updateCellACountdown(int seconds) {
        TextView hourText = (TextView) activity.findViewById(R.id.cella_flashsale_hour);
        TextView minText = (TextView) activity.findViewById(R.id.cella_flashsale_minute);
        TextView milText = (TextView) activity.findViewById(R.id.cella_flashsale_mill);
        // Splits the text from CountFormatter.formatCountdown on ':' and writes the three parts to
        // the three fields, so that format must produce at least three parts. The views are looked
        // up in the activity on every tick.
        String timeStr = CountFormatter.formatCountdown(seconds);
        String[] splited = timeStr.split(":");
        // If any of the three views is missing, the tick changes nothing on screen, but the
        // handler keeps counting.
        if (CountFormatter.isNull(hourText) || CountFormatter.isNull(minText) || CountFormatter.isNull(milText)) {
            return;
        }
        hourText.setText(splited[0]);
        minText.setText(splited[1]);
        milText.setText(splited[2]);
    }

    /**
     * 更新限时购CellB组件的倒数计时
     */
    private void updateCellBCountdown(int seconds) {
        // Same formatting and null rules as the cell A version, applied to the cell B views.
        TextView hourText = (TextView) activity.findViewById(R.id.cellb_flashsale_hour);
        TextView minText = (TextView) activity.findViewById(R.id.cellb_flashsale_minute);
        TextView milText = (TextView) activity.findViewById(R.id.cellb_flashsale_mill);
        String timeStr = CountFormatter.formatCountdown(seconds);
        String[] splited = timeStr.split(":");
        if (CountFormatter.isNull(hourText) || CountFormatter.isNull(minText) || CountFormatter.isNull(milText)) {
            return;
        }
        hourText.setText(splited[0]);
        minText.setText(splited[1]);
        milText.setText(splited[2]);
    }

    private void bindTopics(MallMarketFistPageBean bean) {
        if (bean == null || bean.getTopic() == null) {
            return;
        }
        // The title row is rebuilt from scratch on every bind, including the second bind after
        // prices arrive.
        topicTitleLayout.removeAllViews();
        int defaultIndex = 0;
        // Preselects the middle topic, or the lower middle for an even count. Four topics give
        // index 1 and five give index 2.
        if (bean.getTopic().size() % 2 == 0) {
            defaultIndex = bean.getTopic().size() / 2 - 1;
        } else {
            defaultIndex = bean.getTopic().size() / 2;
        }
        for (int index = 0; index < bean.getTopic().size(); index++) {
            final MallTopicBean topic = bean.getTopic().get(index);
            // Topics without goods get no title item but still count toward indexes. If the
            // preselected topic is skipped, the grid keeps its previous data and no title is
            // marked.
            if (topic.getSubList() == null || topic.getSubList().size() < 1) {
                continue;
            }
            View titleItem = LayoutInflater.from(activity).inflate(R.layout.mall_home_topic_gallery_item, null);
            ImageView titleImage = (ImageView) titleItem.findViewById(R.id.title_img);
            if (!CountFormatter.isEmpty(topic.getUncheckImage())) {
                activity.getResources().getDimensionPixelSize(R.dimen.offset_pxtodx_167);
                LogWriter.d("checkTopic", topic.getUncheckImage());
                ImageLoader.getInstance().displayImage(topic.getUncheckImage(), titleImage, null);
            }
            if (index == defaultIndex) {
                // 初始化最中间项目
                if (!CountFormatter.isEmpty(topic.getBackgroupImage())) {
                    // The background is scaled to full width by 297/750, which is 427 pixels high
                    // for a width of 1080.
                    ImageLoader.getInstance().displayScaledImage(topic.getBackgroupImage(), topicBackgroundImage, 0, 0,
                            FrameConstant.SCREEN_WIDTH, FrameConstant.SCREEN_WIDTH * 297 / 750, null);
                }
                if (!CountFormatter.isEmpty(topic.getTitleEn())) {
                    topicTitleEn.setText(topic.getTitleEn());
                }
                if (!CountFormatter.isEmpty(topic.getTitleCn())) {
                    topicTitleCn.setText(topic.getTitleCn());
                }
                // A hidden foreground marks the selected title. highlightTopic shows it on all
                // other titles.
                titleItem.findViewById(R.id.topic_forebg).setVisibility(View.GONE);
                topicGoodsAdapter.clear();
                topicGoodsAdapter.setData(topic.getSubList());
                topicGoodsAdapter.notifyDataSetChanged();
                topicGoodsAdapter.setTopic(topic);
                topicGoodsAdapter.setTopicIndex(index);
            }
            // Every item gets 17dp left padding and only the last one gets 17dp right padding, so
            // the row ends with the same margin it starts with.
            if (index == bean.getTopic().size() - 1) {
                titleItem.setPadding(MScreenUtils.dp2px(activity, 17), 0, MScreenUtils.dp2px(activity, 17), 0);
            } else {
                titleItem.setPadding(MScreenUtils.dp2px(activity, 17), 0, 0, 0);
            }
            // One-based label, so the first topic reports "主题1", while thisIndex stays zero-based
            // for the adapter.
            final String topicLabel = String.format("主题%d", index + 1);
            final int thisIndex = index;
            titleItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Measures the tapped item and computes the scroll that puts its centre at the
                    // screen centre: left + width / 2 - screen / 2. For example, left 600, width
                    // 250 and screen 1080 give 600 + 125 - 540 = 185.
                    v.measure(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    final int scrollX = v.getLeft() + v.getMeasuredWidth() / 2 - FrameConstant.SCREEN_WIDTH / 2;
                    //统计类型(roleTop)_位置(index)_点击子项
                    StatService.onEvent(activity, "10085", topicLabel);
                    // The highlight moves at once, before the background and goods change.
                    highlightTopic(v.getTag());
                    StatisticPageBean bean = activity.createStatisticBean("role",
                            String.valueOf(thisIndex + 1),
                            "roleTop",
                            "", "", "", null);
                    StatisticManager.getInstance().submit(bean);
                    if (!CountFormatter.isEmpty(topic.getBackgroupImage())) {
                        // With a background image, the scroll, titles and goods only change inside
                        // onResponse, once the image loader answers. If it reports an error, only
                        // the highlight has moved.
                        ImageLoader.ImageListener listener = new ImageLoader.ImageListener() {
                            @Override
                            public void onResponse(ImageLoader.ImageContainer response, boolean isImmediate) {
                                if (response.getBitmap() != null) {
                                    topicBackgroundImage.setImageBitmap(response.getBitmap());
                                }
                                topicScroll.smoothScrollTo(scrollX, 0);
                                // Empty titles keep the previous topic's text in this path, while
                                // the path without an image clears them.
                                if (!CountFormatter.isEmpty(topic.getTitleEn())) {
                                    topicTitleEn.setText(topic.getTitleEn());
                                }
                                if (!CountFormatter.isEmpty(topic.getTitleCn())) {
                                    topicTitleCn.setText(topic.getTitleCn());
                                }
                                topicGoodsAdapter.setData(topic.getSubList());
                                topicGoodsAdapter.notifyDataSetChanged();
                                topicGoodsAdapter.setTopic(topic);
                                topicGoodsAdapter.setTopicIndex(thisIndex);
                            }

                            @Override
                            public void onErrorResponse(VolleyError error) {

                            }
                        };
                        ImageLoader.getInstance().loadImage(topic.getBackgroupImage(), topicBackgroundImage,
                                FrameConstant.SCREEN_WIDTH, FrameConstant.SCREEN_WIDTH * 297 / 750, listener);
                    } else {
                        // 调整中心位置
                        topicScroll.smoothScrollTo(scrollX, 0);
                        // 更换主topicBackgroundImage和内容区bg
                        topicBackgroundImage.setImageBitmap(null);
                        // Without a background image the old bitmap is cleared and empty titles
                        // are set to "", so no text from the previous topic remains.
                        if (!CountFormatter.isEmpty(topic.getTitleEn())) {
                            topicTitleEn.setText(topic.getTitleEn());
                        } else {
                            topicTitleEn.setText("");
                        }
                        if (!CountFormatter.isEmpty(topic.getTitleCn())) {
                            topicTitleCn.setText(topic.getTitleCn());
                        } else {
                            topicTitleCn.setText("");
                        }
                        topicGoodsAdapter.setData(topic.getSubList());
                        topicGoodsAdapter.notifyDataSetChanged();
                        topicGoodsAdapter.setTopic(topic);
                        topicGoodsAdapter.setTopicIndex(thisIndex);
                    }
                }
            });
            titleItem.setTag(topic);
            topicTitleLayout.addView(titleItem);
        }
        final int centerPosition = defaultIndex;
        // Runs 5 ms later and scrolls to centre the preselected item, assuming 17dp padding plus
        // an 83.5dp item per slot. At density 2 with k = 2 and a screen of 720: 34 * 3 + 167 * 2 +
        // 167 / 2 - 360 = 102 + 334 + 83 - 360 = 159.
        topicScroll.postDelayed(new Runnable() {
            @Override
            public void run() {
                int position = MScreenUtils.dp2px(activity, 17) * (centerPosition + 1) +
                        MScreenUtils.dp2px(activity, 83.5f) * centerPosition +
                        MScreenUtils.dp2px(activity, 83.5f) / 2 -
                        FrameConstant.SCREEN_WIDTH / 2;
                topicScroll.smoothScrollTo(position, 0);
            }
        }, 5);
    }

    private void bindCategories(MallMarketFistPageBean bean) {
        // Nothing is cleared or rebuilt when there are no categories, so an earlier build stays on
        // screen.
        if (bean == null || bean.getCategory() == null || bean.getCategory().size() == 0) {
            return;
        }
        // Rebuilt in full on each call, once per price response.
        categoryLayout.removeAllViews();
        for (int index = 0; index < bean.getCategory().size(); index++) {
            final MallCategoryBean category = bean.getCategory().get(index);
            // 分类中的（大图）
            View category_item = LayoutInflater.from(activity).inflate(R.layout.mall_home_category_layout, null);
            View categoryColor = category_item.findViewById(R.id.category_color);
            TextView categoryTitle = (TextView) category_item.findViewById(R.id.category_name);
            TextView categoryMore = (TextView) category_item.findViewById(R.id.category_more);
            ImageView categoryBigImage = (ImageView) category_item.findViewById(R.id.category_img);
            LinearLayout categoryList = (LinearLayout) category_item.findViewById(R.id.category_sublist);
            ImageView categorySeperatedView = (ImageView) category_item.findViewById(R.id.category_seperate_view);
            // Every category except the last gets a separator below it.
            if (index != bean.getCategory().size() - 1) {
                categorySeperatedView.setVisibility(View.VISIBLE);
            } else {
                categorySeperatedView.setVisibility(View.GONE);
            }
            if (!CountFormatter.isEmpty(category.getColorValue())) {
                String color = category.getColorValue();
                if (!color.contains("#")) {
                    color = "#" + color;
                }
                try {
                    categoryColor.setBackgroundColor(Color.parseColor(color));
                } catch (IllegalArgumentException ex) {
                    LogWriter.e("mtime", "颜色代码无效");
                    categoryColor.setBackgroundColor(getResources().getColor(R.color.black_color));
                }
            }
            if (!CountFormatter.isEmpty(category.getName())) {
                categoryTitle.setText(category.getName());
            }
            if (!CountFormatter.isEmpty(category.getImage())) {
                ImageLoader.getInstance().displayScaledImage(category.getImage(), categoryBigImage, 0, 0,
                        FrameConstant.SCREEN_WIDTH, FrameConstant.SCREEN_WIDTH * 340 / 750, null);
            }
            final String titleLabel = String.format("分类%d", index + 1);
            final String moreIndexText = String.valueOf(index + 1);
            categoryBigImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    StatService.onEvent(activity, "10085", titleLabel);
                    //统计类型(class)_位置(index)_点击子项(big)
                    String url = category.getImageUrl();
                    // The big image uses its own URL. When that is empty it falls back to a
                    // product page built from the goods ID, and a goods ID of 0 makes the tap do
                    // nothing.
                    if (CountFormatter.isEmpty(url)) {
                        if (category.getGoodsId() == 0) {
                            return;
                        }
                        url = MallUrlHelper.buildUrl(MallUrlHelper.MallUrlType.PRODUCT_VIEW,
                                new Integer[]{category.getGoodsId()});
                    } else if (!url.startsWith("http")) {
                        // Relative URLs are joined to MallUrlHelper.BASE_URL, so "/p/1" becomes
                        // BASE_URL + "/p/1". The "http" prefix test also accepts https links.
                        url = MallUrlHelper.BASE_URL + url;
                    }
                    Map<String, String> extraParam = new HashMap<>(1);
                    extraParam.put("URL", url);
                    StatisticPageBean bean = activity.createStatisticBean("class",
                            String.valueOf(moreIndexText),
                            "big",
                            "", "", "", extraParam);
                    StatisticManager.getInstance().submit(bean);
                    CartWebHelper.open(activity, MallUrlHelper.getUrlType(url), url, bean.toString());
                }
            });

            final String moreLabel = String.format("分类%d更多", index + 1);
            categoryMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    StatService.onEvent(activity, "10085", moreLabel);
                    //统计类型(class)_位置(index)_点击子项(more)
                    String url = category.getMoreUrl();
                    // Only a null "more" URL stops the tap here. An empty string is joined to
                    // BASE_URL like any other relative path.
                    if (url == null) {
                        return;
                    }
                    if (!url.startsWith("http")) {
                        url = MallUrlHelper.BASE_URL + url;
                    }
                    Map<String, String> extraParams = new HashMap<>(1);
                    extraParams.put("URL", url);
                    StatisticPageBean bean = activity.createStatisticBean("class",
                            moreIndexText,
                            "more",
                            "", "", "", extraParams);
                    StatisticManager.getInstance().submit(bean);
                    CartWebHelper.open(activity, MallUrlHelper.getUrlType(url), url, bean.toString());
                }
            });
            // The category view is added before its sub items, and a category with no sub items
            // still appears, just without extension items.
            categoryLayout.addView(category_item);

            // 添加分类的扩展
            categoryList.removeAllViews();

            if (category.getSubList() == null || category.getSubList().size() <= 0) {
                // 没有扩展项目
                continue;
            }

            for (int subIndex = 0; subIndex < category.getSubList().size(); subIndex++) {
                final MallSubListBean sub = category.getSubList().get(subIndex);
                View subItem = LayoutInflater.from(activity).inflate(R.layout.mall_home_category_sublist_item, null);
                // Three sub items per row fill the width minus 10dp. At density 3 and width 1080,
                // each is (1080 - 30) / 3 = 350 pixels wide, and its image is (1080 - 150) / 3 =
                // 310 pixels square.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams((FrameConstant.SCREEN_WIDTH -
                        MScreenUtils.dp2px(activity, 10)) / 3, ViewGroup.LayoutParams.WRAP_CONTENT);
                subItem.setLayoutParams(layoutParams);
                ImageView subImage = (ImageView) subItem.findViewById(R.id.mall_category_img);
                TextView subTitle = (TextView) subItem.findViewById(R.id.mall_category_title);
                TextView subPrice = (TextView) subItem.findViewById(R.id.mall_category_price);
                if (!CountFormatter.isEmpty(sub.getTitle())) {
                    subTitle.setText(sub.getTitle());
                }
                if (!CountFormatter.isEmpty(sub.getImage())) {
                    int padding = MScreenUtils.dp2px(activity, 50);
                    int size = (FrameConstant.SCREEN_WIDTH - padding) / 3;
                    ImageLoader.getInstance().displayScaledImage(sub.getImage(), subImage, 0, 0, size, size,
                            null);
                }
                // A price of 0 leaves the layout's default text. Other values are divided by 100
                // as a float, so 1990 shows as "19.9" and 2000 as "20.0".
                if (sub.getPrice() != 0) {
                    subPrice.setText(String.format(activity.getResources().getString(R.string.st_sku_write_order_sku_price),
                            String.valueOf(sub.getPrice() / 100.0f)));
                }
                subItem.setPadding(MScreenUtils.dp2px(activity, 10), MScreenUtils.dp2px(activity, 10), 0,
                        MScreenUtils.dp2px(activity, 10));
                categoryList.addView(subItem);
                final String subLabel = String.format("分类%d拓展区", index + 1);
                StringBuffer buffer = new StringBuffer();
                buffer.append(index + 1).append("_").append(subIndex + 2);
                // Sub-item positions are one-based, so the first sub item reports "1".
                final String subPositionText = String.valueOf(subIndex + 2 - 1);
                subItem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        StatService.onEvent(activity, "10085", subLabel);
                        //统计类型(class)_位置(index)_点击子项(small)_子位置(subPosition)
                        String url = sub.getUrl();
                        if (CountFormatter.isEmpty(url)) {
                            if (sub.getGoodsId() == 0) {
                                return;
                            }
                            url = MallUrlHelper.buildUrl(
                                    MallUrlHelper.MallUrlType.PRODUCT_VIEW,
                                    new Integer[]{sub.getGoodsId()});
                        } else if (!url.startsWith("http")) {
                            url = MallUrlHelper.BASE_URL + url;
                        }
                        Map<String, String> extra = new HashMap<>(1);
                        extra.put("goodsID", String.valueOf(sub.getGoodsId()));
                        StatisticPageBean bean = activity.createStatisticBean("class",
                                moreIndexText,
                                "small",
                                subPositionText, "", "", extra);
                        StatisticManager.getInstance().submit(bean);
                        CartWebHelper.open(activity, MallUrlHelper.getUrlType(url), url, bean.toString());
                    }
                });
            }
        }

    }

    /**
     * Shows the foreground on every title, then hides it on the one whose tag equals the given
     * topic. findViewWithTag compares with equals, so the tag must be the same MallTopicBean that
     * was set in bindTopics.
     */
    private void highlightTopic(Object tag) {
        int count = topicTitleLayout.getChildCount();
        for (int index = 0; index < count; index++) {
            View v = topicTitleLayout.getChildAt(index);
            v.findViewById(R.id.topic_forebg).setVisibility(View.VISIBLE);
        }
        topicTitleLayout.findViewWithTag(tag).findViewById(R.id.topic_forebg).setVisibility(View.GONE);
    }

    /**
     * Sends the current pageIndex and the goods IDs stored in preferences by buildGoodsIdList, not
     * the topic and category IDs in goodsIdsBuffer.
     */
    private void requestProductList() {
        Map<String, String> params = new HashMap<>(2);
        params.put("pageIndex", String.valueOf(pageIndex));
        params.put("goodsIds", buildGoodsIdList());
        HttpRequestUtils.requestWithOptions(ApiUrls.MALL_PRODUCT_LIST, params, MallProductListBean.class,
                productListCallback, 0, null, 2000);
    }

    private HttpCallback createCallback() {
        return new HttpCallback() {

            @Override
            public void onSuccess(Object obj) {
                // Re-enabled before the null check, so even an empty response allows the next
                // load-more.
                canLoadMore = true;
                MallProductListBean bean = (MallProductListBean) obj;
                if (bean == null) {
                    return;
                }
                // 第一页
                if (pageIndex == 1) {
                    // The first page replaces goodsList and sets the item click listener again. A
                    // null goods list on page 1 leaves the previous items in place.
                    if (bean.getGoodsList() != null) {
                        // 添加数据（第一次加载）
                        goodsList.clear();
                        goodsList.addAll(bean.getGoodsList());
                        productAdapter.notifyDataSetChanged();
                        productAdapter.setOnItemClickListener(new OnItemClickListener() {
                            @Override
                            public void onItemClick(View view, int position) {
                                if (goodsList != null && goodsList.size() > 0) {
                                    StatService.onEvent(activity, "10085", "你可能感兴趣的");
                                    // The position indexes goodsList directly. An empty URL falls
                                    // back to a product page from the goods ID, cast to int, and a
                                    // relative one is joined to BASE_URL.
                                    String url = goodsList.get(position).getGoodsUrl();
                                    if (CountFormatter.isEmpty(url)) {
                                        url = MallUrlHelper.buildUrl(MallUrlHelper.MallUrlType.PRODUCT_VIEW,
                                                new Integer[]{(int) goodsList.get(position).getGoodsId()});
                                    } else if (!url.startsWith("http")) {
                                        url = MallUrlHelper.BASE_URL + url;
                                    }
                                    Map<String, String> params = new HashMap<>(1);
                                    params.put("goodsID", String.valueOf(goodsList.get(position).getGoodsId()));
                                    StatisticPageBean bean = activity.createStatisticBean("guess",
                                            String.valueOf(position + 1), "", "", "", "", params);
                                    StatisticManager.getInstance().submit(bean);
                                    CartWebHelper.open(activity, MallUrlHelper.getUrlType(url), url, bean.toString());
                                }
                            }
                        });
                    }
                } else {
                    // 继续请求数据
                    if (bean.getGoodsList() != null && productAdapter != null) {
                        // Later pages append and notify only the new range. A list of 20 with 20
                        // new goods calls notifyItemRangeInserted(20, 20).
                        int start = goodsList.size();
                        goodsList.addAll(bean.getGoodsList());
                        productAdapter.notifyItemRangeInserted(start, bean.getGoodsList().size());
                    }
                }
                if (goodsList.size() > 0) {
                    interestHolderView.setVisibility(View.VISIBLE);
                }
                // While fewer goods are loaded than the server's count the footer is hidden so
                // load-more can fire. With a count of 45, holding 40 hides it, and holding 45
                // shows the end.
                if (goodsList.size() < bean.getCount()) {
                    loadMoreFooter.setStatus(LoadMoreFooterView.Status.GONE);
                } else {
                    loadMoreFooter.setStatus(LoadMoreFooterView.Status.THE_END);
                }
            }

            @Override
            public void onFail(Exception e) {
                canLoadMore = true;
                // Steps the page back so the next load-more asks for the same page again. Page 1
                // is left as is.
                if (pageIndex > 1) {
                    pageIndex--;
                }
                loadMoreFooter.setStatus(LoadMoreFooterView.Status.ERROR);
            }
        };
    }

    /**
     * Times are seconds since the epoch and warmTime is in hours. The warm-up window is [start -
     * warm * 3600, start) and the sale window is [start, stop], with stopTime compared to the
     * current time as an absolute value. For start 10000 and warm-up 1, warm-up begins at 6400,
     * and at 9000 a what-1 message carrying 1000 seconds is sent.
     */
    private void updateFlashSale(final int startTime, final int stopTime, final int warmTime,
                                 int cellType) {
        if (startTime == 0) {
            return;
        }
        // cellType 1 selects cell A's views and any other value selects cell B's. If either view
        // is missing from the activity, nothing is shown or started.
        int layoutId = cellType == 1 ? R.id.cella_flashsale_layout : R.id.cellb_flashsale_layout;
        int textId = cellType == 1 ? R.id.cella_flashsale_text : R.id.cellb_flashsale_text;
        if (activity.findViewById(layoutId) == null
                || activity.findViewById(textId) == null) {
            return;
        }
        final long now = System.currentTimeMillis() / 1000;
        // 预热中，尚未开始
        if (now >= startTime - warmTime * 60 * 60 && now < startTime) {
            if (cellType == 1) {
                if (cellAStartHandler == null) {
                    cellAStartHandler = new CellACountdownHandler();
                }
                activity.findViewById(R.id.cella_flashsale_layout).setVisibility(View.VISIBLE);
                TextView textView = (TextView) activity.findViewById(R.id.cella_flashsale_text);
                textView.setText(activity.getResources().getString(R.string.st_flash_sale_start));
                // obj holds a boxed Long here because the current time is a long, and a boxed
                // Integer on later ticks. The handler reads it with toString and parseInt, so both
                // work.
                Message msg = new Message();
                msg.what = 1;
                msg.obj = startTime - now;
                cellAStartHandler.sendMessage(msg);
            } else {
                activity.findViewById(R.id.cellb_flashsale_layout).setVisibility(View.VISIBLE);
                TextView textView = (TextView) activity.findViewById(R.id.cellb_flashsale_text);
                textView.setText(activity.getResources().getString(R.string.st_flash_sale_start));
                if (cellBStartHandler == null) {
                    cellBStartHandler = new CellBCountdownHandler();
                }
                Message msg = new Message();
                msg.what = 1;
                msg.obj = startTime - now;
                cellBStartHandler.sendMessage(msg);
            }
        } else if (now >= startTime && now <= stopTime) {
            // Also reached when a start countdown hits zero and calls back in here. The cell then
            // shows the "ends" text and a separate end handler takes over the count.
            if (cellType == 1) {
                activity.findViewById(R.id.cella_flashsale_layout).setVisibility(View.VISIBLE);
                TextView textView = (TextView) activity.findViewById(R.id.cella_flashsale_text);
                textView.setText(activity.getResources().getString(R.string.st_flash_sale_end));
                if (cellAEndHandler == null) {
                    cellAEndHandler = new CellACountdownHandler();
                }
                Message msg = new Message();
                msg.what = 2;
                msg.obj = stopTime - now;
                cellAEndHandler.sendMessage(msg);
            } else {
                activity.findViewById(R.id.cellb_flashsale_layout).setVisibility(View.VISIBLE);
                TextView textView = (TextView) activity.findViewById(R.id.cellb_flashsale_text);
                textView.setText(activity.getResources().getString(R.string.st_flash_sale_end));
                if (cellBEndHandler == null) {
                    cellBEndHandler = new CellBCountdownHandler();
                }
                Message msg = new Message();
                msg.what = 2;
                msg.obj = stopTime - now;
                cellBEndHandler.sendMessage(msg);
            }
        } else {
            // 不在预热或活动时间内
            if (cellType == 1) {
                // Outside both windows the cell's flash-sale layout is hidden, including after the
                // sale has ended.
                activity.findViewById(R.id.cella_flashsale_layout).setVisibility(View.GONE);
            } else {
                activity.findViewById(R.id.cellb_flashsale_layout).setVisibility(View.GONE);
            }
        }

    }

    /**
     * Returns the index of the first entry with the same goods ID. A null argument, an empty list
     * or no match all return 0, so 0 alone does not show that a match was found.
     */
    private int indexOfGoods(RelatedGoodsBean id, List<RelatedGoodsBean> list) {
        if (id == null || list == null || list.size() == 0) {
            return 0;
        }
        for (int index = 0; index < list.size(); index++) {
            if (id.getGoodsId() == list.get(index).getGoodsId()) {
                return index;
            }
        }
        return 0;
    }

    private String buildGoodsIdList() {
        StringBuffer buffer = new StringBuffer();
        PrefsManager prefs = App.getInstance().getPrefsManager();
        Gson gson = new Gson();
        // The JSON list is stored under "goodsIDList". When parsing yields null, the loop is
        // skipped and an empty string is returned.
        List<GoodsIDBean> list = gson.fromJson(prefs.getString("goodsIDList"),
                new TypeToken<List<GoodsIDBean>>() {
        }.getType());
        if (list != null) {
            for (GoodsIDBean bean : list) {
                buffer.append(bean.getGoodsId());
                buffer.append(",");
            }
        }
        // Joins the IDs with commas and drops the last one, so IDs 5 and 9 give "5,9".
        return (buffer.length() == 0) ? buffer.toString() :
                buffer.substring(0, buffer.length() - 1).toString();
    }

    @Override
    public void onClick(View v) {
        // Every exception in the handler is swallowed. A null marketPage or a missing list entry
        // makes the tap do nothing, not even send statistics.
        try {
            String page = null;
            String url = "";
            String showPosition = null;
            String operation = null;
            String type = "goto";
            String eventLabel = null;
            PrefsManager prf = App.getInstance().getPrefsManager();
            // Each case only fills the page, URL, position, operation and event label. The shared
            // code after the switch sends the event, builds the statistics bean and opens the URL.
            switch (v.getId()) {
                case R.id.mall_navigator_firstline_firstIcon:
                    page = "navigator";
                    url = marketPage.getNavigatorIcon().get(0).getUrl();
                    showPosition = "1";
                    eventLabel = "icon导航1";
                    break;
                case R.id.mall_navigator_firstline_SecondIcon:
                    page = "navigator";
                    url = marketPage.getNavigatorIcon().get(1).getUrl();
                    showPosition = "2";
                    eventLabel = "icon导航2";
                    break;
                case R.id.mall_navigator_firstline_ThirdIcon:
                    page = "navigator";
                    url = marketPage.getNavigatorIcon().get(2).getUrl();
                    showPosition = "3";
                    eventLabel = "icon导航3";
                    break;
                case R.id.mall_navigator_firstline_ForthIcon:
                    page = "navigator";
                    url = marketPage.getNavigatorIcon().get(3).getUrl();
                    showPosition = "4";
                    eventLabel = "icon导航4";
                    break;
                case R.id.mall_navigator_Secondline_firstIcon:
                    page = "navigator";
                    url = marketPage.getNavigatorIcon().get(4).getUrl();
                    showPosition = "5";
                    eventLabel = "icon导航5";
                    break;
                case R.id.mall_navigator_Secondline_SecondIcon:
                    page = "navigator";
                    url = marketPage.getNavigatorIcon().get(5).getUrl();
                    showPosition = "6";
                    eventLabel = "icon导航6";
                    break;
                case R.id.mall_navigator_Secondline_ThirdIcon:
                    page = "navigator";
                    url = marketPage.getNavigatorIcon().get(6).getUrl();
                    showPosition = "7";
                    eventLabel = "icon导航7";
                    break;
                case R.id.mall_navigator_Secondline_ForthIcon:
                    page = "navigator";
                    url = marketPage.getNavigatorIcon().get(7).getUrl();
                    showPosition = "8";
                    eventLabel = "icon导航8";
                    break;
                // Cell show positions follow the layout order A=1, B=2, C1=3, C2=4, not the order
                // of these cases.
                case R.id.cella:
                    page = "productTopFour";
                    url = marketPage.getCellA().getUrl();
                    showPosition = "1";
                    eventLabel = "四格推荐A";
                    break;
                case R.id.cellc1:
                    page = "productTopFour";
                    url = marketPage.getCellC().getList().get(0).getUrl();
                    showPosition = "3";
                    eventLabel = "四格推荐C";
                    break;
                case R.id.cellc2:
                    page = "productTopFour";
                    url = marketPage.getCellC().getList().get(1).getUrl();
                    showPosition = "4";
                    eventLabel = "四格推荐D";
                    break;
                case R.id.cellb:
                    page = "productTopFour";
                    url = marketPage.getCellB().getUrl();
                    showPosition = "2";
                    eventLabel = "四格推荐B";
                    break;
                // Opens the voucher list with CouponRemindType 2 and hides the tip. The URL stays
                // empty, so only statistics are sent after the switch.
                case R.id.goodscoupon_num:
                    page = "yellow";
                    operation = "open";
                    eventLabel = "优惠券-文字";
                    Intent intent = new Intent();
                    intent.putExtra("CouponRemindType", 2);
                    activity.startActivity(MyVoucherListActivity.class, intent);
                    // A first close stores the current time. A later close at least 7 days after
                    // that sets mallCoupnOutdateColse, which handleCouponBean reads to keep the
                    // tip hidden once 7 days have passed. The stored close time itself is not
                    // moved forward here.
                    if (prf.getLong("mallCouponCloseTime") == 0) {
                        prf.putLong("mallCouponCloseTime", System.currentTimeMillis() / 1000);
                    } else {
                        long now = System.currentTimeMillis() / 1000;
                        long closeTime = prf.getLong("mallCouponCloseTime");
                        long interval = now - closeTime;
                        if (interval >= 604800L) {
                            prf.putBoolean("mallCoupnOutdateColse", true);
                        }
                    }
                    hideCouponLayout();
                    break;
                // The close icon applies the same close-time rule as the text, without opening any
                // page.
                case R.id.goodscoupon_close:
                    page = "yellow";
                    operation = "close";
                    eventLabel = "优惠券-X";
                    if (prf.getLong("mallCouponCloseTime") == 0) {
                        prf.putLong("mallCouponCloseTime", System.currentTimeMillis() / 1000);
                    } else {
                        long nowTime = System.currentTimeMillis() / 1000;
                        long closeTime = prf.getLong("mallCouponCloseTime");
                        long interval = nowTime - closeTime;
                        if (interval >= 604800L) {
                            prf.putBoolean("mallCoupnOutdateColse", true);
                        }
                    }
                    hideCouponLayout();
                    break;
                case R.id.topic_more:
                    // Only acts when the adapter holds a selected topic. Otherwise every value
                    // stays null and only a statistics bean with null fields is submitted.
                    if (!CountFormatter.isNull(topicGoodsAdapter) && !CountFormatter.isNull(topicGoodsAdapter.getTopic())) {
                        page = "role";
                        eventLabel = String.format("主题%d-更多商品", topicGoodsAdapter.getTopicIndex() + 1);
                        url = topicGoodsAdapter.getTopic().getUrl();
                        showPosition = String.valueOf(topicGoodsAdapter.getTopicIndex() + 1);
                        operation = "more";
                        // The statistics key becomes "URL" for the topic link instead of the
                        // default "goto".
                        type = "URL";
                        break;
                    }
                    break;
                default:
                    break;
            }
            if (!TextUtils.isEmpty(eventLabel)) {
                StatService.onEvent(activity, "10085", eventLabel);
            }
            // A non-empty URL is opened after submitting the bean, with relative paths joined to
            // BASE_URL. An empty one only submits the statistics.
            if (!CountFormatter.isEmpty(url)) {
                if (!url.startsWith("http")) {
                    url = MallUrlHelper.BASE_URL + url;
                }
                Map<String, String> extraParams = new HashMap<>(1);
                extraParams.put(type, url);
                StatisticPageBean bean = activity.createStatisticBean(page, showPosition,
                        operation, "", "", "", extraParams);
                StatisticManager.getInstance().submit(bean);
                CartWebHelper.open(activity, MallUrlHelper.getUrlType(url), url, bean.toString());
            } else {
                StatisticPageBean bean = activity.createStatisticBean(page, showPosition, operation, "", "", "", null);
                StatisticManager.getInstance().submit(bean);
            }
        } catch (Exception ex) {
            // ignore
        }
    }

    /**
     * Starts the next page only if no request is running, the footer allows it, and the adapter
     * has items. The page number goes up before the request, and the callback steps it back on
     * failure.
     */
    @Override
    public void onLoadMore(View view) {
        //  加载数据>第二页
        if (canLoadMore && loadMoreFooter.canLoadMore() &&
                productAdapter != null &&
                productAdapter.getItemCount() > 0) {
            loadMoreFooter.setStatus(LoadMoreFooterView.Status.LOADING);
            pageIndex++;
            // Cleared until the callback answers, so repeated load-more events cannot send the
            // same page twice.
            canLoadMore = false;
            requestProductList();
        }
    }

    // 四格推荐A限时购倒计时
    class CellACountdownHandler extends Handler {
        /**
         * Acts in dispatchMessage rather than handleMessage. While the seconds are positive it
         * posts seconds - 1 one second later. At zero, phase 1 calls updateFlashSale again and
         * phase 2 shows the ended text. For a message carrying 3, the display goes 3, 2, 1, 0 and
         * then the chain stops or switches phase.
         */
        @Override
        public void dispatchMessage(Message msg) {
            int seconds = Integer.parseInt(msg.obj.toString());
            switch (msg.what) {
                case 1:
                    if (seconds > 0) {
                        Message nextMsg = new Message();
                        nextMsg.what = 1;
                        nextMsg.obj = seconds - 1;
                        sendMessageDelayed(nextMsg, 1000);
                    } else {
                        // Reads cell A from marketPage at the moment of the tick, so the times
                        // come from the current home index data.
                        updateFlashSale(marketPage.getCellA().getStartTime(),
                                marketPage.getCellA().getLongTime(),
                                marketPage.getCellA().getWarmup(), 1);
                    }
                    break;
                case 2:
                    if (seconds > 0) {
                        Message nextMsg = new Message();
                        nextMsg.what = 2;
                        nextMsg.obj = seconds - 1;
                        sendMessageDelayed(nextMsg, 1000);
                    } else {
                        TextView textView = (TextView) activity.findViewById(R.id.cella_flashsale_text);
                        if (!CountFormatter.isNull(textView)) {
                            textView.setText(activity.getResources().getString(R.string.st_flash_sale_ended));
                        }
                    }
                    break;
                default:
                    break;
            }
            // Runs for every message, including zero, so the display reaches all zeros before the
            // next phase or the ended text.
            updateCellACountdown(seconds);
            // Passed on to the base Handler after the work above.
            super.dispatchMessage(msg);
        }
    }

    // 四格推荐B限时购倒计时
    class CellBCountdownHandler extends Handler {
        /**
         * Same tick rules as the cell A handler, but it reads cell B from marketPage, calls
         * updateFlashSale with cellType 2 and updates cell B's views.
         */
        @Override
        public void dispatchMessage(Message msg) {
            int seconds = Integer.parseInt(msg.obj.toString());
            switch (msg.what) {
                case 1:
                    if (seconds > 0) {
                        Message nextMsg = new Message();
                        nextMsg.what = 1;
                        nextMsg.obj = seconds - 1;
                        sendMessageDelayed(nextMsg, 1000);
                    } else {
                        updateFlashSale(marketPage.getCellB().getStartTime(),
                                marketPage.getCellB().getLongTime(),
                                marketPage.getCellB().getWarmup(), 2);
                    }
                    break;
                case 2:
                    if (seconds > 0) {
                        Message nextMsg = new Message();
                        nextMsg.what = 2;
                        nextMsg.obj = seconds - 1;
                        sendMessageDelayed(nextMsg, 1000);
                    } else {
                        TextView textView = (TextView) activity.findViewById(R.id.cellb_flashsale_text);
                        if (!CountFormatter.isNull(textView)) {
                            textView.setText(activity.getResources().getString(R.string.st_flash_sale_ended));
                        }
                    }
                    break;
                default:
                    break;
            }
            updateCellBCountdown(seconds);
            super.dispatchMessage(msg);
        }
    }
}
