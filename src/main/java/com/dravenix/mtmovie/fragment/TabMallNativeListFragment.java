/*
 * Renders the mall home tab from one index request. It fills a header (carousel, icon navigator, a
 * four-cell promotion block with flash-sale countdowns, a topic strip, category blocks, special
 * topics and a coupon bar) that sits above a two-column list of recommended goods loaded page by
 * page. On index success the mall section is kept in marketFirstPage and the parts that need no
 * prices are drawn. Topic and category goods ids are then collected into goodsIdsBuffer, and their
 * prices and the first recommended page are requested; the price response draws topics and
 * categories. The click handler, the price merge and the countdown handlers all read
 * marketFirstPage afterwards, and reloadPage resets paging, countdowns and the id buffer before
 * requesting everything again.
 */
package com.dravenix.mtmovie.fragment;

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
import android.widget.Button;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dravenix.util.VolleyError;
import com.dravenix.util.ImageLoader;
import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.OnLoadMoreListener;
import com.aspsine.irecyclerview.c;
import com.baidu.mobstat.StatService;
import com.frame.activity.FrameApplication;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dravenix.R;
import com.dravenix.bussiness.mall.adapter.MallHomeScrollImgAdapter;
import com.dravenix.bussiness.mine.adapter.FavouriteGoodsAdapter;
import com.dravenix.bussiness.mall.adapter.TopicGoodsAdapter;
import com.dravenix.bussiness.mall.bean.GoodsCouponBean;
import com.dravenix.bussiness.mall.bean.GoodsIDBean;
import com.dravenix.bussiness.mall.bean.MallCategoryBean;
import com.dravenix.beans.MallCouponsTipBean;
import com.dravenix.bussiness.ticket.cinema.bean.GoodsListBean;
import com.dravenix.beans.MallGoodsPriceBean;
import com.dravenix.bussiness.mall.bean.MallHomeIndexBean;
import com.dravenix.bussiness.mall.bean.MallMarketFistPageBean;
import com.dravenix.bussiness.mall.bean.MallNavigatorIcon;
import com.dravenix.beans.MallPriceResultBean;
import com.dravenix.bussiness.mall.bean.MallProductListBean;
import com.dravenix.bussiness.mall.bean.MallSubListBean;
import com.dravenix.bussiness.mall.bean.MallTopicBean;
import com.dravenix.common.network.RequestCallback;
import com.dravenix.common.utils.LogWriter;
import com.frame.utils.PrefsManager;
import com.dravenix.constant.FrameConstant;
import com.dravenix.mtmovie.MainFragmentTabActivity;
import com.dravenix.bussiness.mine.activity.MyVoucherListActivity;
import com.dravenix.mtmovie.widgets.ButtonArrayInLine;
import com.dravenix.mtmovie.widgets.HomeAdViewPager;
import com.dravenix.mtmovie.widgets.SpecialTopicView;
import com.dravenix.mtmovie.widgets.TitleOfMallHomeView;
import com.dravenix.mtmovie.widgets.pullrefresh.LoadMoreFooterView;
import com.dravenix.mtmovie.widgets.pullrefresh.OnItemClickListener;
import com.dravenix.util.MallUrlHelper;
import com.dravenix.util.LoadingDialogUtil;
import com.dravenix.util.HttpRequestUtil;
import com.dravenix.util.StatHelper;
import com.dravenix.bussiness.mall.helper.CartWebHelper;
import com.dravenix.util.AccountBindUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;

/**
 * Tab fragment that serves as the click listener for every header view wired with
 * setOnClickListener(this) and as the load-more listener of the recycler view. It also acts as the
 * activity's mall-tab listener, so reselecting the tab calls onReselected and reloads the page.
 */
public class TabMallNativeListFragment extends BaseFragment implements View.OnClickListener, OnLoadMoreListener,
        MainFragmentTabActivity.MallTabListener {

    /**
     * Carousel pager; its adapter is set in showScrollImages, and its page changes move
     * adIndicator through the listener added in onPreLoad.
     */
    private HomeAdViewPager homeAdPager;
    /**
     * Mall section of the latest successful index response, null until the first one arrives and
     * replaced on each later success.
     */
    private MallMarketFistPageBean marketFirstPage;
    /**
     * Dot indicator under the carousel; initScrollGallery hides it, and it is shown only when
     * there are at least two images.
     */
    private ButtonArrayInLine adIndicator = null;
    /**
     * One-based page number of the recommended goods list. onLoadMore increments it before
     * requesting, a failed request decrements it again (never below 1), and reloadPage resets it
     * to 1. Page 1 replaces the list and any other page appends to it.
     */
    private int pageIndex = 1;
    /**
     * Preference key holding, in epoch seconds, when the coupon tip was last requested; its
     * previous value is sent to the server as lastTime.
     */
    private static final String MALL_MARKET_LAST_TIME = "mallLastTime";
    /**
     * Preference key holding, in epoch seconds, when the coupon bar was first opened or closed; 0
     * means no time is stored, and a newly added coupon resets it to 0.
     */
    private static final String MALL_COUPON_CLOSE_TIME = "mallCouponCloseTime";
    /**
     * Preference key for a flag set when the coupon bar is opened or closed at least seven days
     * after the stored close time; while it is set, a non-new coupon is never shown.
     */
    private static final String MALL_COUPON_OUTDATE_CLOSE_LAYOUT_COLSE = "mallCoupnOutdateColse";
    /**
     * 热卖商品ids
     */
    private StringBuffer goodsIdsBuffer = new StringBuffer();

    /**
     * False while a recommended-goods request is in flight, so onLoadMore cannot start a second
     * one; both outcomes of goodsCallback and a failed price request set it back to true.
     */
    private boolean canLoadMore = true;

    /**
     * Title bar drawn over the carousel; it starts fully transparent and its alpha follows the
     * scroll position.
     */
    private TitleOfMallHomeView titleOfMallHome;
    /* ----------------scroll----------------- */
    private LoadMoreFooterView loadMoreFooter;
    /**
     * Adapter of the recommended list; a successful page-1 response replaces it with a new adapter
     * over the new list.
     */
    private FavouriteGoodsAdapter goodsAdapter;
    /**
     * Carousel screen Y seen on the previous scroll callback. It starts at 1 so the "was already
     * at 0" test cannot pass before a real 0 has been recorded.
     */
    private int lastScrollY = 1;
    /**
     * Backing list of the recommended goods; a page-1 response swaps in the response's own list
     * object, and later pages are appended to it.
     */
    private List<GoodsListBean> goodsList = new ArrayList<GoodsListBean>();
    /**
     * Go-to-top button, looked up in the activity layout rather than in the header.
     */
    private ImageView gotopButton;
    /**
     * One callback reused for every page of recommended goods; created in onPreLoad.
     */
    private RequestCallback goodsCallback;
    private IRecyclerView recyclerView;

    private Timer autoScrollTimer;

    /**
     * Set on the first scroll callback, when the carousel's screen Y is stored as the reference
     * for the title fade.
     */
    private boolean scrollInitialized = false;
    /**
     * Carousel screen Y at the first scroll callback; the fade alpha is measured as the distance
     * from it.
     */
    private int scrollBaseY;
    /**
     * Title bar height in pixels, used as the scroll distance over which the title goes from
     * transparent to opaque.
     */
    private int titleBarHeight;

    /**
     * 轮播图定时翻页handler
     */
    private Handler autoScrollHandler = new Handler() {

        // Message what 0 advances the carousel by one page and posts the next 0 after 3000 ms.
        // Pending 0 messages are removed first, so if showScrollImages and onResume both posted
        // one, the chain collapses to a single message after the first fires. onPause removes the
        // pending message to stop the chain; the same handler is handed to the pager through
        // setInfinate.
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                if (null != homeAdPager) {
                    homeAdPager.setCurrentItem(homeAdPager.getCurrentItem() + 1, true);
                    removeMessages(0);
                    sendEmptyMessageDelayed(0, 3000);
                }
            }
            super.handleMessage(msg);
        }
    };
    /**
     * Countdown handlers for cell A: the start handler ticks down to the flash-sale start (what 1)
     * and the end handler to its end (what 2). scheduleFlashSale creates them lazily and
     * reloadPage drops them.
     */
    private CellACountdownHandler cellAStartHandler;
    private CellACountdownHandler cellAEndHandler;
    /**
     * The same pair for cell B, using CellBCountdownHandler.
     */
    private CellBCountdownHandler cellBStartHandler;
    private CellBCountdownHandler cellBEndHandler;
    private ImageView cellAImage;
    private ImageView cellBImage;
    private ImageView cellC1Image;
    private ImageView cellC2Image;
    private TextView cellAMainTitle;
    private TextView cellBMainTitle;
    private TextView cellC1MainTitle;
    private TextView cellC2MainTitle;
    private TextView cellASubTitle;
    private TextView cellBSubTitle;
    private TextView cellC1SubTitle;
    private TextView cellC2SubTitle;
    private ImageView topicBackgroundImage;
    private TextView topicTitleCn;
    private TextView topicTitleEn;
    private HorizontalScrollView topicScrollView;
    /**
     * Holds cell A and the two C cells; hidden when any of their three images is missing.
     */
    private LinearLayout cellContainer;
    /**
     * Separator under cell B; its visibility also gates the one-time exposure event for cell B in
     * the scroll listener.
     */
    private View cellBSeparator;
    private GridView topicGrid;
    private LinearLayout topicTitleLayout;
    private TopicGoodsAdapter topicAdapter;
    /**
     * Whole four-cell section, hidden only when both the A/C group and cell B lack images.
     */
    private LinearLayout mallHomeCellLayout;
    private TextView topicMoreText;
    private ImageView navBackgroundImage;
    private View navigatorContainer;
    private LinearLayout navFirstLine;
    private LinearLayout navSecondLine;
    private ImageView navFirstLineIcon1;
    private ImageView navFirstLineIcon2;
    private ImageView navFirstLineIcon3;
    private ImageView navFirstLineIcon4;
    private ImageView navSecondLineIcon1;
    private ImageView navSecondLineIcon2;
    private ImageView navSecondLineIcon3;
    private ImageView navSecondLineIcon4;
    private TextView navFirstLineTxt1;
    private TextView navFirstLineTxt2;
    private TextView navFirstLineTxt3;
    private TextView navFirstLineTxt4;
    private TextView navSecondLineTxt1;
    private TextView navSecondLineTxt2;
    private TextView navSecondLineThirdText;
    private TextView navSecondLineForthText;
    private LinearLayout categoryLayout;
    private LinearLayout specialTopicCell;
    /**
     * Separator above the recommended list; turned on once the list holds any goods.
     */
    private View interestSeparatorView;
    private View topicSection;
    /**
     * Separator whose position on screen triggers the one-time topic exposure event.
     */
    private View topicSeparator;
    /**
     * Coupon tip bar; it is hidden on every resume and reload and shown again only by
     * handleCouponTip.
     */
    private RelativeLayout couponLayout;
    private TextView couponNumText;
    private ImageView couponCloseIcon;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // pageName is assigned before super.onCreate runs, so it is already set while the base
        // class's onCreate executes.
        pageName = "mall";

        super.onCreate(savedInstanceState);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the carousel's auto-advance chain while the fragment is paused; onResume posts it
        // again.
        autoScrollHandler.removeMessages(0);
    }

    @Override
    public void onDestroy() {
        // Drops pending countdown ticks so no handler keeps re-posting itself or touching views
        // after the fragment is destroyed. Each handler is null until scheduleFlashSale first
        // needs it, hence the checks.
        super.onDestroy();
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

    /**
     * Builds the carousel page listener and goodsCallback. requestRecommendGoods passes
     * goodsCallback by reference, so this must have run before the first recommended-goods
     * request.
     */
    @Override
    protected void onPreLoad() {
        homeAdPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                // Page positions are reduced modulo the image count when there is more than one
                // image: with 3 images, position 7 selects dot 1. With a single image the raw
                // position is used.
                int positionInAdapter = position;
                if (((MallHomeScrollImgAdapter) homeAdPager.getAdapter()).getItems().size() > 1) {
                    positionInAdapter = position % ((MallHomeScrollImgAdapter) homeAdPager.getAdapter()).getItems()
                            .size();
                }

                adIndicator.setSelectedButtonIndex(positionInAdapter);
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {

            }

            @Override
            public void onPageScrollStateChanged(int arg0) {

            }
        });

        /* ----------------初始化热卖商品列表回调----------------- */
        goodsCallback = new RequestCallback() {
            // A failure rolls the page back, so the next onLoadMore asks for the same page again.
            // A failure while loading page 3 leaves pageIndex at 2, and the next load increments
            // it back to 3; page 1 is never decremented. The footer switches to its error state.
            @Override
            public void onFail(Exception e) {
                canLoadMore = true;
                if (pageIndex > 1) {
                    pageIndex--;
                }
                loadMoreFooter.setStatus(LoadMoreFooterView.Status.ERROR);
            }

            @Override
            public void onSuccess(Object o) {
                // Loading is reopened before the response is examined, so even a null body lets
                // the next scroll request again.
                canLoadMore = true;
                MallProductListBean list = (MallProductListBean) o;
                if (null != list) {


                    // Page 1 (first load or reload) discards the old list and adapter rather than
                    // clearing them. If the response carries no goods list, the previous adapter
                    // and list stay in place.
                    if (pageIndex == 1) {
                        if (null != list.getGoodsList()) {
                            goodsList = list.getGoodsList();
                            goodsAdapter = new FavouriteGoodsAdapter(activity, goodsList);
                            recyclerView.setIAdapter(goodsAdapter);
                            goodsAdapter.setOnItemClickListener(new OnItemClickListener() {

                                @Override
                                public void onItemClick(View view, int position) {

                                    // The click listener reads the goodsList field at click time,
                                    // so it sees goods appended later to the same list.
                                    if (null != goodsList && goodsList.size()
                                            > 0) {
                                        StatService.onEvent(activity, "10085", "你可能感兴趣的");
                                        String url = goodsList.get(position).getGoodsUrl();
                                        // Link resolution used across the page: an empty URL
                                        // becomes a product-view URL built from the goods id, a
                                        // relative URL gets the mall base URL prefixed, and a URL
                                        // starting with "http" is used unchanged.
                                        if (AccountBindUtil.isEmpty(url)) {
                                            url = MallUrlHelper.buildUrl(MallUrlHelper.MallUrlType.PRODUCT_VIEW,
                                                    new Integer[]{(int) goodsList.get(position).getGoodsId()});
                                        } else if (!url.startsWith("http")) {
                                            url = MallUrlHelper.baseUrl + url;
                                        }
                                        // One millisecond timestamp is shared by the enter event
                                        // and the statTimestamp page parameter, so both records
                                        // carry the same value.
                                        String time = String.valueOf(System.currentTimeMillis());
                                        StatHelper.onEnter(time, "app_productDetail", url,
                                                "app_mall",
                                                "", "app_mall_re_guess", "");
                                        StatHelper.onBtnClk("mall",
                                                activity.buildStatParams("guess", String.valueOf(position + 1),
                                                        null, null, null, null),
                                                "url", url);
                                        // The stat source, position and timestamp are put on the
                                        // activity just before the product page is opened.
                                        activity.putPageParam("statSource", "app_mall_re_guess");
                                        activity.putPageParam("statPosition", "");
                                        activity.putPageParam("statTimestamp", time);
                                        CartWebHelper.openPage(activity, MallUrlHelper.getUrlType(url),
                                                url);
                                    }
                                }
                            });
                        }

                    } else {
                        // Later pages append to the existing list and notify only the inserted
                        // range; without an adapter the new goods are not added.
                        if (null != list.getGoodsList() && null != goodsAdapter) {
                            // The insert position is the old size: with 20 goods shown and 10
                            // returned, positions 20 to 29 are reported as inserted.
                            int positionStart = goodsList.size();
                            goodsList.addAll(list.getGoodsList());
                            goodsAdapter.notifyItemRangeInserted(positionStart, list.getGoodsList().size());
                        }
                    }
                    // The separator is only ever turned on here; an empty list leaves it as it
                    // was.
                    if (goodsList.size() > 0) {
                        interestSeparatorView.setVisibility(View.VISIBLE);
                    }
                    // getCount is compared with the number of goods held so far. With a count of
                    // 45, holding 40 hides the footer so more can load, while holding 45 shows the
                    // end marker.
                    if (goodsList.size() < list.getCount()) {
                        loadMoreFooter.setStatus(LoadMoreFooterView.Status.GONE);
                    } else {
                        loadMoreFooter.setStatus(LoadMoreFooterView.Status.THE_END);
                    }
                }
            }
        };

        /* ----------------初始化热卖商品列表回调 finished----------------- */
    }


    @Override
    protected void initCityAndListener() {
        // Pixel height of the title bar, read once and used as the fade distance in the scroll
        // listener.
        titleBarHeight = activity.getResources().getDimensionPixelSize(R.dimen.title_bar_height);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

        View rootView = getView();
        // The title bar view is wrapped in TitleOfMallHomeView and starts fully transparent, so
        // the carousel shows through until the user scrolls.
        View homeHead = rootView.findViewById(R.id.home_title);
        titleOfMallHome = new TitleOfMallHomeView(activity, homeHead, true, null);
        titleOfMallHome.setAlpha(0);

        // A search hint cached on the application by an earlier index response is shown at once;
        // requestHomeIndex replaces it when a new one arrives.
        if (!TextUtils.isEmpty(FrameApplication.mallSearchHint)) {
            titleOfMallHome.setSearchHint(FrameApplication.mallSearchHint);
        }

        gotopButton = (ImageView) activity.findViewById(R.id.gotop_btn);
        gotopButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Scrolls the list straight back to its first position, hides the button and makes
                // the title transparent again, matching the state at the top.
                StatService.onEvent(activity, "10085", "回顶部");
                ((LinearLayoutManager) recyclerView.getLayoutManager()).scrollToPositionWithOffset(0, 0);
                gotopButton.setVisibility(View.GONE);
                titleOfMallHome.setAlpha(0);
            }
        });

        // The header layout is inflated without a parent, and every header view is looked up from
        // it before it is handed to the recycler view.
        View layoutView = LayoutInflater.from(activity).inflate(R.layout.native_mall_home_layout_header, null);
        initHeader(layoutView);
        // Separator above the recommended goods, switched on by goodsCallback once goods exist.
        interestSeparatorView = layoutView.findViewById(R.id.interest_seperate_holder);



        recyclerView = (IRecyclerView) activity.findViewById(R.id.recycler_view);
        // Two-column grid for the recommended goods.
        GridLayoutManager layoutManager = new GridLayoutManager(activity, 2);
        recyclerView.setLayoutManager(layoutManager);

        loadMoreFooter = (LoadMoreFooterView) recyclerView.getLoadMoreFooterView();
        // Lets the footer show its end state once every page has been loaded.
        loadMoreFooter.setIsShowTheEnd(true);

        recyclerView.a(layoutView);
        recyclerView.setOnLoadMoreListener(this);
        // An adapter over the still-empty list is set up front so the recycler has one before the
        // first response; a page-1 response later replaces it.
        goodsAdapter = new FavouriteGoodsAdapter(activity, goodsList);
        recyclerView.setIAdapter(goodsAdapter);

        ((MainFragmentTabActivity) activity).setMallTabListener(this);
        recyclerView.setOnIScrollListener(new c() {

            @Override
            public void a(RecyclerView recyclerView, int dx, int dy) {


                // Reads the carousel's on-screen Y, which moves as the header scrolls and drives
                // the fade, the go-to-top button and the exposure checks below.
                int[] position = new int[2];
                int[] titlePosition = new int[2];
                homeAdPager.getLocationOnScreen(position);
                titleOfMallHome.getRoot().getLocationOnScreen(titlePosition);

                // The first callback only records the reference Y; no fade or button change
                // happens on it.
                if (!scrollInitialized) {
                    scrollBaseY = position[1];
                    scrollInitialized = true;
                } else {
                    // Alpha is the carousel's travel from its reference Y as a fraction of the
                    // title bar height, capped at 1. With a 150 px title bar, moving from Y 200 to
                    // Y 125 gives 0.5, and moving 300 px gives 2, which is capped to 1.
                    float alpha = Math.abs((position[1] - scrollBaseY) * 1f / titleBarHeight);
                    alpha = alpha > 1f ? 1f : alpha;
                    //top
                    if (position[1] == 0) {
                        // When the carousel's Y is 0 on two callbacks in a row, the title is
                        // forced fully opaque whatever fraction was computed.
                        if (lastScrollY == 0) {
                            alpha = 1;
                        }
                    }
                    titleOfMallHome.setAlpha(alpha);

                    // The go-to-top button appears once the carousel's Y is more than a screen
                    // height from 0, or while it stays at 0 for a second callback; otherwise it
                    // becomes invisible but keeps its layout space.
                    if (Math.abs(position[1]) > FrameConstant.SCREEN_HEIGHT || (position[1] == 0 && lastScrollY == 0)) {
                        gotopButton.setVisibility(View.VISIBLE);
                    } else {
                        gotopButton.setVisibility(View.INVISIBLE);
                    }
                    // Kept for the two-callback tests on the next call.
                    lastScrollY = position[1];

                    // The exposure event fires at most once per application process, since its
                    // flag lives on the application object. It is sent when the separator's top is
                    // at least 50 px above the screen bottom: on a 1920 px screen a separator at Y
                    // 1870 counts and one at 1871 does not.
                    if (!FrameApplication.getInstance().cellBExposed && null != cellBSeparator && cellBSeparator.getVisibility() == View.VISIBLE) {
                        int[] location = new int[2];
                        cellBSeparator.getLocationOnScreen(location);
                        if (location[1] + 50 <= FrameConstant.SCREEN_HEIGHT) {
                            FrameApplication.getInstance().cellBExposed = true;
                            StatService.onEvent(activity, "10086", "四格推荐B");
                        }
                    }
                    // The same one-time exposure test for the topic section, keyed on its
                    // separator.
                    if (!FrameApplication.getInstance().topicExposed && null != topicSeparator && topicSeparator.getVisibility() == View.VISIBLE) {
                        int[] location = new int[2];
                        topicSeparator.getLocationOnScreen(location);
                        if (location[1] + 50 <= FrameConstant.SCREEN_HEIGHT) {
                            FrameApplication.getInstance().topicExposed = true;
                            StatService.onEvent(activity, "10086", "主题区");
                        }
                    }
                }


            }
        });
    }

    /**
     * Binds every header part from the inflated header; the show methods reuse these views after
     * each index response.
     */
    private void initHeader(View parent) {
        initScrollGallery(parent);
        initNavigator(parent);
        initCells(parent);
        initTopic(parent);
        initCoupon(parent);
        initCategory(parent);
        initSpecialTopic(parent);
    }

    private void initSpecialTopic(View parent) {
        specialTopicCell = (LinearLayout) parent.findViewById(R.id.specialtopic_cell);
    }

    private void initCategory(View parent) {
        categoryLayout = (LinearLayout) parent.findViewById(R.id.mall_home_category_layout);

    }

    /**
     * Both the coupon text and its close icon route to onClick, which records the close time and
     * hides the bar.
     */
    private void initCoupon(View parent) {
        couponLayout = (RelativeLayout) parent.findViewById(R.id.goodscoupon_num_layout);
        couponNumText = (TextView) parent.findViewById(R.id.goodscoupon_num);
        couponCloseIcon = (ImageView) parent.findViewById(R.id.goodscoupon_close);
        couponNumText.setOnClickListener(this);
        couponCloseIcon.setOnClickListener(this);
    }

    /**
     * The topic grid keeps one adapter for its whole life; showTopics and the topic taps only swap
     * its data.
     */
    private void initTopic(View parent) {
        topicSection = parent.findViewById(R.id.mall_home_topic);
        topicTitleLayout = (LinearLayout) parent.findViewById(R.id.mall_home_topic_title);
        topicScrollView = (HorizontalScrollView) parent.findViewById(R.id.mall_home_topic_scroll);
        topicGrid = (GridView) parent.findViewById(R.id.mall_home_topic_grid);
        topicTitleEn = (TextView) parent.findViewById(R.id.topic_title_en);
        topicTitleCn = (TextView) parent.findViewById(R.id.topic_title_cn);
        topicMoreText = (TextView) parent.findViewById(R.id.topic_more);
        topicBackgroundImage = (ImageView) parent.findViewById(R.id.background_img);
        topicAdapter = new TopicGoodsAdapter(activity);
        topicGrid.setAdapter(topicAdapter);
        topicMoreText.setOnClickListener(this);

        topicSeparator = parent.findViewById(R.id.topic_seperate_view);
    }

    /**
     * Cells A, B, C1 and C2 all route their taps to onClick, which opens the cell's URL.
     */
    private void initCells(View parent) {
        //四格
        mallHomeCellLayout = (LinearLayout) parent.findViewById(R.id.mall_home_cell);
        cellContainer = (LinearLayout) parent.findViewById(R.id.cell);
        cellAImage = (ImageView) parent.findViewById(R.id.cella);
        cellC1Image = (ImageView) parent.findViewById(R.id.cellc1);
        cellC2Image = (ImageView) parent.findViewById(R.id.cellc2);
        cellBImage = (ImageView) parent.findViewById(R.id.cellb);
        cellAMainTitle = (TextView) parent.findViewById(R.id.cella_main_title);
        cellASubTitle = (TextView) parent.findViewById(R.id.cella_sub_title);
        cellBMainTitle = (TextView) parent.findViewById(R.id.cellb_main_title);
        cellBSubTitle = (TextView) parent.findViewById(R.id.cellb_sub_title);
        cellC1MainTitle = (TextView) parent.findViewById(R.id.cellc1_main_title);
        cellC1SubTitle = (TextView) parent.findViewById(R.id.cellc1_sub_title);
        cellC2MainTitle = (TextView) parent.findViewById(R.id.cellc2_main_title);
        cellC2SubTitle = (TextView) parent.findViewById(R.id.cellc2_sub_title);
        cellBSeparator = parent.findViewById(R.id.cellb_seperated);

        cellAImage.setOnClickListener(this);
        cellC1Image.setOnClickListener(this);
        cellC2Image.setOnClickListener(this);
        cellBImage.setOnClickListener(this);
    }

    /**
     * Only the icons are clickable; each routes to onClick, which reads the icon at the matching
     * list index.
     */
    private void initNavigator(View parent) {
        navBackgroundImage = (ImageView) parent.findViewById(R.id.icon_bg);
        navigatorContainer = parent.findViewById(R.id.navigator);
        navFirstLine = (LinearLayout) parent.findViewById(R.id.mall_navigator_firstline);
        navSecondLine = (LinearLayout) parent.findViewById(R.id.mall_navigator_Secondline);
        navFirstLineIcon1 = (ImageView) parent.findViewById(R.id.mall_navigator_firstline_firstIcon);
        navFirstLineIcon2 = (ImageView) parent.findViewById(R.id.mall_navigator_firstline_SecondIcon);
        navFirstLineIcon3 = (ImageView) parent.findViewById(R.id.mall_navigator_firstline_ThirdIcon);
        navFirstLineIcon4 = (ImageView) parent.findViewById(R.id.mall_navigator_firstline_ForthIcon);
        navSecondLineIcon1 = (ImageView) parent.findViewById(R.id.mall_navigator_Secondline_firstIcon);
        navSecondLineIcon2 = (ImageView) parent.findViewById(R.id.mall_navigator_Secondline_SecondIcon);
        navSecondLineIcon3 = (ImageView) parent.findViewById(R.id.mall_navigator_Secondline_ThirdIcon);
        navSecondLineIcon4 = (ImageView) parent.findViewById(R.id.mall_navigator_Secondline_ForthIcon);
        navFirstLineTxt1 = (TextView) parent.findViewById(R.id.mall_navigator_firstline_firstIconTxt);
        navFirstLineTxt2 = (TextView) parent.findViewById(R.id.mall_navigator_firstline_SecondIconTxt);
        navFirstLineTxt3 = (TextView) parent.findViewById(R.id.mall_navigator_firstline_ThirdIconTxt);
        navFirstLineTxt4 = (TextView) parent.findViewById(R.id.mall_navigator_firstline_ForthIconTxt);
        navSecondLineTxt1 = (TextView) parent.findViewById(R.id.mall_navigator_Secondline_firstIconTxt);
        navSecondLineTxt2 = (TextView) parent.findViewById(R.id.mall_navigator_Secondline_SecondIconTxt);
        navSecondLineThirdText = (TextView) parent.findViewById(R.id.mall_navigator_Secondline_ThirdIconTxt);
        navSecondLineForthText = (TextView) parent.findViewById(R.id.mall_navigator_Secondline_ForthIconTxt);

        navFirstLineIcon1.setOnClickListener(this);
        navFirstLineIcon2.setOnClickListener(this);
        navFirstLineIcon3.setOnClickListener(this);
        navFirstLineIcon4.setOnClickListener(this);
        navSecondLineIcon1.setOnClickListener(this);
        navSecondLineIcon2.setOnClickListener(this);
        navSecondLineIcon3.setOnClickListener(this);
        navSecondLineIcon4.setOnClickListener(this);
    }

    private void initScrollGallery(View parent) {
        // The carousel takes the full screen width with a 750:500 aspect ratio, so on a 1080 px
        // screen it is 720 px tall.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(FrameConstant.SCREEN_WIDTH, FrameConstant.SCREEN_WIDTH * 500 / 750);
        homeAdPager = (HomeAdViewPager) parent.findViewById(R.id.scroll_gallery);
        homeAdPager.setLayoutParams(params);
        adIndicator = (ButtonArrayInLine) parent.findViewById(R.id.gallery_button_line);
        // Stays hidden unless showScrollImages finds at least two images.
        adIndicator.setVisibility(View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // updateCars runs on every resume.
        titleOfMallHome.updateCars();

        // The coupon bar is hidden first and can only come back through the tip response, which is
        // requested only for a logged-in user.
        hideCouponBar();
        if (FrameApplication.getInstance().isLogin) {
            requestCouponTip();
        }

        // Restarts the auto-advance chain that onPause stopped, but only when the carousel has at
        // least two images.
        if (null != homeAdPager && null != homeAdPager.getAdapter() && ((MallHomeScrollImgAdapter) homeAdPager.getAdapter()).getItems().size() > 1) {
            autoScrollHandler.sendEmptyMessageDelayed(0, 3000);
        }
    }


    @Override
    protected void loadData() {
        // Only the index request starts here; the price and recommended-goods requests are chained
        // from its success.
        requestHomeIndex();
    }

    /**
     * 请求热卖到的商品数据
     */
    private void requestRecommendGoods() {
        // Sends the current page number and the ids from buildGoodsIds. The response lands in the
        // shared goodsCallback, which uses pageIndex to decide between replacing and appending.
        Map<String, String> params = new HashMap<>(2);
        params.put("pageIndex", String.valueOf(pageIndex));
        params.put("goodsIds",
                buildGoodsIds());
        HttpRequestUtil.get("https://api.shop.example/ECommerce/RecommendProducts.api?", params,
                MallProductListBean.class, goodsCallback, 0L, null, 2000);
    }

    /**
     * Joins the ids of the goods list stored as JSON under the "goodsIDList" preference into a
     * comma-separated string: stored ids 5 and 9 give "5,9".
     */
    private String buildGoodsIds() {
        StringBuffer sb = new StringBuffer();

        Gson gson = new Gson();
        List<GoodsIDBean> idList = gson.fromJson(
                FrameApplication
                        .getInstance().getPrefsManager().getString("goodsIDList"),
                new TypeToken<List<GoodsIDBean>>() {
                }.getType());
        String result = "";
        // When the preference yields no list, the loop is skipped and the result is an empty
        // string.
        if (null != idList) {
            for (GoodsIDBean item : idList) {
                sb.append(item.getGoodsId()).append(",");
            }
        }
        if (sb.length() == 0) {
            result = sb.toString();
        } else {

            // Drops the comma left after the last id.
            result = sb.substring(0, sb.length() - 1).toString();
        }

        return result;
    }

    /**
     * 请求商品价格（首页）
     */
    private void requestGoodsPrices() {
        Map<String, String> params = new HashMap<>(1);
        // Sends goodsIdsBuffer as collectGoodsIds built it, trailing comma included, e.g.
        // "12,34,".
        params.put("goodsIds", goodsIdsBuffer.toString());
        HttpRequestUtil.get("https://api.shop.example/ECommerce/GoodsPrices.api?", params, MallGoodsPriceBean.class,
                new RequestCallback() {
                    @Override
                    public void onFail(Exception exception) {
                        // On failure, topics and categories are still drawn without fetched
                        // prices, and loading of recommended goods is reopened.
                        showTopics(marketFirstPage);
                        showCategories(marketFirstPage);
                        canLoadMore = true;
                    }

                    @Override
                    public void onSuccess(Object obj) {
                        MallGoodsPriceBean goodsPrice = (MallGoodsPriceBean) obj;
                        // Only a response whose isSuccess is true is merged; otherwise topics and
                        // categories are drawn without prices.
                        if (goodsPrice.isSuccess()) {
                            applyGoodsPrices(goodsPrice);
                        } else {
                            showTopics(marketFirstPage);
                            showCategories(marketFirstPage);
                        }

                    }
                }, 0L, null, 2000);
    }

    /**
     * 包装所有商品的价格
     */
    private void applyGoodsPrices(MallGoodsPriceBean goodsPrice) {
        // Merges fetched prices into the topic and category sub-items and redraws both. With no
        // market data or an empty result list nothing happens here, so this path then draws
        // neither topics nor categories.
        if (null != marketFirstPage && null != goodsPrice && null != goodsPrice.getResult() && goodsPrice.getResult().size() > 0) {
            this.topicSection.setVisibility(View.VISIBLE);

            if (marketFirstPage.getTopic() != null && marketFirstPage.getTopic().size() > 0) {
                for (MallTopicBean topic : marketFirstPage.getTopic()) {
                    if (topic.getSubList() != null && topic.getSubList().size() > 0) {
                        for (MallSubListBean subItem : topic.getSubList()) {

                            // Each sub-item is compared with every price result; when two results
                            // carry the same id, the later one wins.
                            for (MallPriceResultBean priceResult : goodsPrice.getResult()) {

                                if (subItem.getGoodsId() == priceResult.getId()) {
                                    subItem.setPrice(priceResult.getPrice());
                                }
                            }

                        }
                    }
                }

                // Drawn only after every topic price is set, so the grid shows priced items.
                showTopics(marketFirstPage);
            } else {
                // With no topics the whole topic section is hidden.
                this.topicSection.setVisibility(View.GONE);
            }


            // Category prices are merged the same way and the categories are then redrawn; an
            // empty category list hides the category layout.
            if (marketFirstPage.getCategory() != null && marketFirstPage.getCategory().size() > 0) {
                categoryLayout.setVisibility(View.VISIBLE);
                for (MallCategoryBean categoryBean : marketFirstPage.getCategory()) {
                    if (categoryBean.getSubList() != null && categoryBean.getSubList().size() > 0) {
                        for (MallSubListBean subItem : categoryBean.getSubList()) {
                            for (MallPriceResultBean priceResult : goodsPrice.getResult()) {
                                if (subItem.getGoodsId() == priceResult.getId()) {
                                    subItem.setPrice(priceResult.getPrice());
                                }
                            }
                        }
                    }
                }

                showCategories(marketFirstPage);
                // The recommended goods adapter is refreshed after the categories are drawn.
                goodsAdapter.notifyDataSetChanged();
            } else {
                categoryLayout.setVisibility(View.GONE);
            }
        }


    }

    /**
     * 请求首页信息
     */
    private void requestHomeIndex() {
        // A loading indicator is shown until the index responds. On failure it is replaced by a
        // load-failed view whose tap calls reloadPage.
        LoadingDialogUtil.showLoading(activity);

        HttpRequestUtil.get("https://mall-api.shop.example/mall/index.api",
                null, MallHomeIndexBean.class, new RequestCallback() {

                    @Override
                    public void onFail(Exception exception) {
                        LoadingDialogUtil.dismissLoading();
                        LoadingDialogUtil.showLoadFailed(activity, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                reloadPage();
                            }
                        });
                    }

                    @Override
                    public void onSuccess(Object obj) {

                        LoadingDialogUtil.dismissLoading();

                        MallHomeIndexBean indexBean = (MallHomeIndexBean) obj;
                        // The mall section is kept for the later steps; the carousel, navigator
                        // and cells are drawn at once because they need no prices.
                        marketFirstPage = indexBean.getMall();
                        showScrollImages(marketFirstPage);
                        showNavigator(marketFirstPage);
                        showCells(marketFirstPage);
                        // Special topics are drawn only when the response has at least one;
                        // otherwise that cell keeps its current content.
                        if (null != indexBean.getSpecialTopicList() && indexBean.getSpecialTopicList().size() > 0) {
                            SpecialTopicView special = new SpecialTopicView(activity, specialTopicCell,
                                    indexBean.getSpecialTopicList(), 8);
                            special.showSpecial();
                        }
                        // A new search hint is stored on the application so later instances show
                        // it before their own index arrives.
                        if (marketFirstPage != null && !TextUtils.isEmpty(marketFirstPage.getSearchBarDescribe())) {
                            FrameApplication.mallSearchHint = marketFirstPage.getSearchBarDescribe();
                            titleOfMallHome.setSearchHint(FrameApplication.mallSearchHint);
                        }

                        // Order matters: collectGoodsIds fills goodsIdsBuffer, which
                        // requestGoodsPrices reads when it builds its parameters. The
                        // recommended-goods request depends on neither and runs alongside.
                        collectGoodsIds();
                        requestGoodsPrices();
                        requestRecommendGoods();
                    }
                }, 0L, null, 2000);
    }

    /**
     * 请求优惠券提示
     */
    private void requestCouponTip() {
        // The previous request time is read before it is overwritten with the current time in
        // seconds, so the server receives the time of the prior request.
        long lastTimeStamp = FrameApplication.getInstance().getPrefsManager()
                .getLong(MALL_MARKET_LAST_TIME);
        FrameApplication
                .getInstance()
                .getPrefsManager()
                .putLong(
                        MALL_MARKET_LAST_TIME,
                        System.currentTimeMillis() / 1000);
        Map<String, String> paramsx = new HashMap<>(1);
        paramsx.put("lastTime", String.valueOf(lastTimeStamp));
        HttpRequestUtil.get("https://api.shop.example/ECommerce/GoodsCouponTip.api?",
                paramsx, MallCouponsTipBean.class,
                new RequestCallback() {

                    @Override
                    public void onFail(Exception exception) {
                        LogWriter.d("getcoupons", "error:"
                                + exception.getLocalizedMessage());
                    }

                    @Override
                    public void onSuccess(Object obj) {
                        MallCouponsTipBean goodsCouponTip = (MallCouponsTipBean) obj;
                        if (null != goodsCouponTip) {
                            // Passes the coupon part of the response on; a null body is ignored
                            // and the bar stays hidden.
                            handleCouponTip(goodsCouponTip.getGoodsCoupon());

                        }
                    }
                });

    }

    /**
     * Decides whether to show the coupon bar from the tip and two stored values. A new coupon
     * always shows the bar and resets both values. Otherwise the bar stays hidden within seven
     * days of the stored close time; after that it is shown unless the flag is set. A close time
     * of 0 counts as long ago, so a coupon with no recorded close is shown.
     */
    private void handleCouponTip(GoodsCouponBean couponInfo) {
        // Without a message there is nothing to show; the bar keeps the state the caller left it
        // in, which is hidden after onResume or reloadPage.
        if (null == couponInfo || AccountBindUtil.isEmpty(couponInfo.getMsg())) {
            return;
        }
        final PrefsManager pm = FrameApplication
                .getInstance().getPrefsManager();

        if (FrameApplication.getInstance().isLogin) {
            //是否是新增优惠劵
            if (couponInfo.getIsNewAdd()) {
                // Resetting the close time to 0 and clearing the flag restarts the seven-day rules
                // for the next non-new tip.
                showCouponBar(couponInfo);
                pm.putLong(
                        MALL_COUPON_CLOSE_TIME, 0L);
                pm.putBoolean(
                        MALL_COUPON_OUTDATE_CLOSE_LAYOUT_COLSE,
                        false);
            } else {
                //非新增优惠劵，区分关闭优惠劵状态，是否超时
                long now = System.currentTimeMillis() / 1000;
                long preClosedTime = pm
                        .getLong(MALL_COUPON_CLOSE_TIME);
                // Seven days is 604800 seconds: after a close at second 1000, the bar stays hidden
                // until second 605800 and is shown from then on unless the flag is set.
                if (now - preClosedTime >= 60 * 60 * 24 * 7) {
                    //点击关闭优惠劵超过七天
                    if (pm
                            .getBoolean(MALL_COUPON_OUTDATE_CLOSE_LAYOUT_COLSE)) {
                        //超时已经关闭
                        hideCouponBar();
                    } else {
                        //超过七天非新增且从未关闭
                        showCouponBar(couponInfo);
                    }
                } else {
                    //7天以内，不区分是否为新增
                    hideCouponBar();
                }
            }
        }
    }

    /**
     * 展示优惠券提示条
     */
    private void showCouponBar(GoodsCouponBean couponInfo) {
        // Shows the bar and sets its text from the message; an empty message keeps the previous
        // text.
        couponLayout
                .setVisibility(View.VISIBLE);
        if (!AccountBindUtil.isEmpty(couponInfo.getMsg())) {
            couponNumText.setText(couponInfo
                    .getMsg());
        }
    }

    private void hideCouponBar() {
        couponLayout.setVisibility(View.GONE);
    }

    /**
     * 铺设专题列表
     */
    private void showTopics(MallMarketFistPageBean marketFirstPage) {
        // Rebuilds the strip of topic tiles and selects the middle one. It is called from the
        // price merge and from both fallback paths of requestGoodsPrices.
        if (marketFirstPage == null || marketFirstPage.getTopic() == null) {
            return;
        }
        // Old tiles are removed first, so each call leaves exactly one tile per topic that has
        // goods.
        topicTitleLayout.removeAllViews();

        // The selected index leans left on even counts: 4 topics give 1, 3 give 1 and 5 give 2. An
        // empty list gives -1, so no tile is selected.
        int centerIndex;
        if (marketFirstPage.getTopic().size() % 2 == 0) {
            //四个
            centerIndex = marketFirstPage.getTopic().size() / 2 - 1;
        } else {
            //三个
            centerIndex = marketFirstPage.getTopic().size() / 2;
        }

        for (int i = 0; i < marketFirstPage.getTopic().size(); i++) {
            final int topicPosition = i;
            final MallTopicBean topic = marketFirstPage.getTopic().get(topicPosition);
            // A topic with no goods gets no tile but still counts toward centerIndex, which
            // indexes the topic list, not the strip's children.
            if (topic.getSubList() != null && topic.getSubList().size() >= 1) {
                LayoutInflater inflater = LayoutInflater.from(activity);
                View view = inflater.inflate(R.layout.mall_home_topic_gallery_item, null);
                ImageView imageView = (ImageView) view.findViewById(R.id.title_img);
                if (!AccountBindUtil.isEmpty(topic.getUncheckImage())) {

                    activity.getResources().getDimensionPixelSize(R.dimen.offset_pxtodx_167);

                    LogWriter.d("checkTopic", topic.getUncheckImage());

                    activity.imageLoader.displayVeryImg(topic.getUncheckImage(),
                            imageView, null);
                }

                // The middle topic starts selected: its background, titles and goods are shown,
                // and its foreground overlay is hidden so it stands apart from the other tiles.
                if (topicPosition == centerIndex) {
                    if (!AccountBindUtil.isEmpty(topic.getBackgroupImage())) {
                        // The topic background takes the full width at a 750:297 ratio, e.g. 427
                        // px tall on a 1080 px screen.
                        activity.imageLoader.loadSizedImage(topic.getBackgroupImage(), topicBackgroundImage, 0, 0, FrameConstant.SCREEN_WIDTH,
                                FrameConstant.SCREEN_WIDTH * 297 / 750, 0, null);
                    }
                    if (!AccountBindUtil.isEmpty(topic.getTitleEn())) {
                        topicTitleEn.setText(topic.getTitleEn());
                    }
                    if (!AccountBindUtil.isEmpty(topic.getTitleCn())) {
                        topicTitleCn.setText(topic.getTitleCn());
                    }
                    view.findViewById(R.id.topic_forebg).setVisibility(View.GONE);
                    topicAdapter.clear();
                    topicAdapter.setData(topic.getSubList());
                    topicAdapter.notifyDataSetChanged();
                    topicAdapter.setTopic(topic);
                    topicAdapter.setTopicIndex(topicPosition);
                }

                // Every tile gets 17 dp on the left; the last one also gets 17 dp on the right, so
                // the strip ends with the same gap.
                if (topicPosition == marketFirstPage.getTopic().size() - 1) {
                    view.setPadding(AccountBindUtil.dipToPx(activity, 17.0F), 0, AccountBindUtil.dipToPx(activity, 17.0F), 0);
                } else {
                    view.setPadding(AccountBindUtil.dipToPx(activity, 17.0F), 0, 0, 0);
                }

                final String title = String.format("主题%d", topicPosition + 1);
                view.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {

                        // After measuring, the offset that centres the tapped tile is its centre
                        // minus half the screen. A tile at left 600 with width 240 on a 1080 px
                        // screen gives 600 + 120 - 540 = 180.
                        v.measure(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        final int scrollX = v.getLeft() + v.getMeasuredWidth() / 2 - FrameConstant.SCREEN_WIDTH / 2;

                        StatService.onEvent(activity, "10085", title);
                        // Marks the tapped tile through its tag, which is the topic object set
                        // below.
                        selectTopicView(v.getTag());

                        StatHelper.onBtnClk("mall",
                                activity.buildStatParams("Role", String.valueOf(topicPosition + 1), "roleTop",
                                        null, null, null),
                                null, null);

                        if (!AccountBindUtil.isEmpty(topic.getBackgroupImage())) {
                            // With a background image, every other update waits for the image
                            // response; an error leaves the strip, titles and goods as they were.
                            ImageLoader.ImageListener imageListener = new ImageLoader.ImageListener() {

                                @Override
                                public void onErrorResponse(VolleyError error) {
                                }

                                @Override
                                public void onResponse(
                                        ImageLoader.ImageContainer response, boolean isImmediate) {
                                    // Only a non-null bitmap replaces the background, but the
                                    // scroll, titles and goods are applied on every response.
                                    if (response.getBitmap() != null) {
                                        topicBackgroundImage
                                                .setImageBitmap(response
                                                        .getBitmap());
                                    }

                                    topicScrollView.smoothScrollTo(scrollX, 0);
                                    if (!AccountBindUtil.isEmpty(topic.getTitleEn())) {
                                        topicTitleEn.setText(topic
                                                .getTitleEn());
                                    }
                                    if (!AccountBindUtil.isEmpty(topic.getTitleCn())) {
                                        topicTitleCn.setText(topic
                                                .getTitleCn());
                                    }
                                    topicAdapter.setData(topic.getSubList());
                                    topicAdapter.notifyDataSetChanged();
                                    topicAdapter.setTopic(topic);
                                    topicAdapter.setTopicIndex(topicPosition);
                                }
                            };

                            ImageLoader.getInstance().loadImage(topic.getBackgroupImage(), topicBackgroundImage,
                                    FrameConstant.SCREEN_WIDTH, FrameConstant.SCREEN_WIDTH * 297 / 750, imageListener);
                        } else {
                            // Without a background image the update is immediate: the old
                            // background is cleared and missing titles are blanked rather than
                            // kept from the previous topic.
                            topicScrollView.smoothScrollTo(scrollX, 0);
                            topicBackgroundImage.setImageBitmap(null);
                            if (!AccountBindUtil.isEmpty(topic
                                    .getTitleEn())) {
                                topicTitleEn.setText(topic
                                        .getTitleEn());
                            } else {
                                topicTitleEn.setText("");
                            }
                            if (!AccountBindUtil.isEmpty(topic
                                    .getTitleCn())) {
                                topicTitleCn.setText(topic
                                        .getTitleCn());
                            } else {
                                topicTitleCn.setText("");
                            }
                            topicAdapter.setData(topic
                                    .getSubList());
                            topicAdapter.notifyDataSetChanged();
                            topicAdapter.setTopic(topic);
                            topicAdapter.setTopicIndex(topicPosition);
                        }
                    }
                });
                // The topic object is the tag that selectTopicView looks up.
                view.setTag(topic);
                topicTitleLayout.addView(view);
            }
        }

        // Centres the middle tile, treating each tile as 17 dp of padding plus 83.5 dp of width.
        // At 2 px per dp (34 and 167 px), with center 2 on a 720 px screen: 34*3 + 167*2 + 83 -
        // 360 = 159. The scroll is posted, so it runs after this method returns rather than at
        // once.
        final int center = centerIndex;
        topicScrollView.postDelayed(new Runnable() {
            @Override
            public void run() {
                int position = AccountBindUtil.dipToPx(activity, 17.0F) * (center + 1)
                        + AccountBindUtil.dipToPx(activity, 83.5F) *
                        center + AccountBindUtil.dipToPx(activity, 83.5F) / 2 - FrameConstant.SCREEN_WIDTH / 2;
                topicScrollView.smoothScrollTo(position, 0);
            }
        }, 5);
    }

    /**
     * Shows the dimming foreground on every tile, then hides it on the tile whose tag matches, so
     * exactly one tile looks selected.
     */
    private void selectTopicView(Object v) {
        int count = topicTitleLayout.getChildCount();
        for (int i = 0; i < count; i++) {
            View view = topicTitleLayout.getChildAt(i);
            view.findViewById(R.id.topic_forebg).setVisibility(View.VISIBLE);
        }

        View tagView = topicTitleLayout.findViewWithTag(v);
        tagView.findViewById(R.id.topic_forebg).setVisibility(View.GONE);
    }

    /**
     * 收集专题和分类中的商品id
     */
    private void collectGoodsIds() {
        // Appends the id of every topic and category sub-item to goodsIdsBuffer, each followed by
        // a comma, and skips sub-items whose id isNull reports. It never clears the buffer, so
        // reloadPage empties it before a new index request.
        if (null != marketFirstPage) {
            if (marketFirstPage.getTopic() != null && marketFirstPage.getTopic().size() > 0) {
                for (MallTopicBean topic : marketFirstPage.getTopic()) {
                    if (topic.getSubList() != null && topic.getSubList().size() > 0) {
                        for (MallSubListBean subItem : topic.getSubList()) {
                            if (AccountBindUtil.isNull(subItem.getGoodsId())) {
                                continue;
                            }
                            goodsIdsBuffer.append(subItem.getGoodsId()).append(
                                    ",");
                        }
                    }
                }
            }

            if (marketFirstPage.getCategory() != null && marketFirstPage.getCategory().size() > 0) {
                for (MallCategoryBean categoryBean : marketFirstPage.getCategory()) {
                    if (categoryBean.getSubList() != null && categoryBean.getSubList().size() > 0) {
                        for (MallSubListBean subItem : categoryBean.getSubList()) {
                            if (AccountBindUtil.isNull(subItem
                                    .getGoodsId())) {
                                continue;
                            }
                            goodsIdsBuffer.append(subItem.getGoodsId())
                                    .append(",");
                        }
                    }
                }
            }
        }
    }


    /**
     * 第三部份排版
     */
    private void showCategories(MallMarketFistPageBean marketFirstPage) {
        // Rebuilds the category blocks; with no categories it returns early and earlier blocks
        // stay on screen.
        if (null == marketFirstPage
                || marketFirstPage.getCategory() == null || marketFirstPage.getCategory().size() == 0) {
            return;
        }
        categoryLayout.removeAllViews();
        for (int i = 0; i < marketFirstPage.getCategory().size(); i++) {
            final int position = i;
            final MallCategoryBean category = marketFirstPage.getCategory().get(position);
            LayoutInflater inflater = LayoutInflater.from(activity);
            View view = inflater.inflate(R.layout.mall_home_category_layout, null);
            View colorView = view.findViewById(R.id.category_color);
            TextView categoryName = (TextView) view.findViewById(R.id.category_name);
            TextView moreText = (TextView) view.findViewById(R.id.category_more);
            ImageView categoryImage = (ImageView) view.findViewById(R.id.category_img);
            LinearLayout categoryList = (LinearLayout) view.findViewById(R.id.category_sublist);
            ImageView seperate = (ImageView) view.findViewById(R.id.category_seperate_view);

            // Each category block but the last gets a separator view below it.
            if (position != marketFirstPage.getCategory().size() - 1) {
                seperate.setVisibility(View.VISIBLE);
            } else {
                seperate.setVisibility(View.GONE);
            }

            // Colour strings may arrive without the leading '#', so "FF6600" becomes "#FF6600". A
            // string that Color.parseColor rejects is logged and replaced by black.
            if (!AccountBindUtil.isEmpty(category.getColorValue())) {
                String colorStr = category.getColorValue();
                if (!colorStr.contains("#")) {
                    colorStr = "#" + colorStr;
                }
                try {
                    colorView.setBackgroundColor(Color.parseColor(colorStr));
                } catch (IllegalArgumentException e) {
                    LogWriter.e("moviemall", "颜色代码无效");
                    colorView.setBackgroundColor(getResources().getColor(R.color.black_color));
                }


            }
            if (!AccountBindUtil.isEmpty(category.getName())) {
                categoryName.setText(category.getName());
            }
            if (!AccountBindUtil.isEmpty(category.getImage())) {
                // The category banner takes the full width at 750:340, e.g. 489 px tall on a 1080
                // px screen.
                activity.imageLoader.loadSizedImage(category.getImage(), categoryImage, 0, 0, FrameConstant.SCREEN_WIDTH,
                        FrameConstant.SCREEN_WIDTH * 340 / 750, 0, null);
            }

            // Stat labels and indexes are one-based, so the first category reports index "1".
            final String title = String.format("分类%d", position + 1);
            final String index = String.format("%d", position + 1);
            categoryImage.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    StatService.onEvent(activity, "10085", title);

                    String url = category.getImageUrl();
                    if (AccountBindUtil.isEmpty(url)) {
                        // With neither a URL nor a goods id, the tap does nothing beyond the
                        // analytics event already sent.
                        if (category.getGoodsId() == 0) {
                            return;
                        }
                        url = MallUrlHelper.buildUrl(MallUrlHelper.MallUrlType.PRODUCT_VIEW,
                                new Integer[]{category.getGoodsId()});
                    } else if (!url.startsWith("http")) {
                        url = MallUrlHelper.baseUrl + url;
                    }
                    String time = String.valueOf(System.currentTimeMillis());
                    StatHelper.onEnter(time, "app_productDetail", url,
                            "app_mall",
                            "", "app_mall_re_Class", index);
                    StatHelper.onBtnClk("mall",
                            activity.buildStatParams("class", index, "big", null, null, null),
                            "url", url);
                    activity.putPageParam("statSource", "app_mall_re_Class");
                    // The banner is slot 1 of its category, so the second category's banner
                    // reports "2_1"; its sub-items start at slot 2.
                    activity.putPageParam("statPosition", (index) + "_" + "1");
                    activity.putPageParam("statTimestamp", time);
                    CartWebHelper.openPage(activity, MallUrlHelper.getUrlType(url),
                            url);
                }
            });
            final String moreTitle = String.format("分类%d更多", position + 1);
            final String iconIndex = String.valueOf(position + 1);
            moreText.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    StatService.onEvent(activity, "10085", moreTitle);

                    String url = category.getMoreUrl();
                    // A null more-URL records only the event; any other value is prefixed with the
                    // base URL when it is not absolute, then opened.
                    if (url != null) {
                        if (!url.startsWith("http")) {
                            url = MallUrlHelper.baseUrl + url;
                        }
                        String time = String.valueOf(System.currentTimeMillis());
                        StatHelper.onEnter(time, "app_mall_searchResult", url,
                                "app_mall",
                                "", "app_mall_re_ClassMore", index);
                        StatHelper.onBtnClk("mall",
                                activity.buildStatParams("class", iconIndex, "more", null, null, null),
                                "url", url);
                        activity.putPageParam("statSource", "app_mall_re_ClassMore");
                        activity.putPageParam("statPosition", iconIndex);
                        activity.putPageParam("statTimestamp", time);
                        CartWebHelper.openPage(activity, MallUrlHelper.getUrlType(url),
                                url);
                    }
                }
            });
            // The block is added before its sub-items are built, and the sub-list is cleared first
            // so redraws do not stack items.
            categoryLayout.addView(view);
            categoryList.removeAllViews();
            if (category.getSubList() != null && category.getSubList().size() > 0) {
                for (int j = 0; j < category.getSubList().size(); j++) {
                    final int subPosition = j;
                    final MallSubListBean subItem = category.getSubList().get(subPosition);
                    LayoutInflater subInflater = LayoutInflater.from(activity);
                    View subView = subInflater.inflate(R.layout.mall_home_category_sublist_item, null);

                    // Each sub-item is a third of the screen width less 10 dp: at 3 px per dp on
                    // 1080 px that is (1080 - 30) / 3 = 350 px.
                    int subItemWidth = (FrameConstant.SCREEN_WIDTH - AccountBindUtil.dipToPx(activity, 10.0F)) / 3;
                    subView.setLayoutParams(
                            new LinearLayout.LayoutParams(subItemWidth,
                                    ViewGroup.LayoutParams.WRAP_CONTENT));

                    ImageView subImageView = (ImageView) subView.findViewById(R.id.mall_category_img);
                    TextView subTitle = (TextView) subView.findViewById(R.id.mall_category_title);
                    TextView subPrice = (TextView) subView.findViewById(R.id.mall_category_price);
                    if (!AccountBindUtil.isEmpty(subItem.getTitle())) {
                        subTitle.setText(subItem.getTitle());
                    }
                    if (!AccountBindUtil.isEmpty(subItem.getImage())) {
                        // Images are square at a third of the width less 50 dp: (1080 - 150) / 3 =
                        // 310 px at 3 px per dp.
                        int imageSize = (FrameConstant.SCREEN_WIDTH - AccountBindUtil.dipToPx(activity, 50.0F)) / 3;
                        activity.imageLoader.loadSizedImage(subItem.getImage(), subImageView, 0, 0, imageSize,
                                imageSize, 0, null);
                    }

                    // A price of 0, such as one the price merge never filled, leaves the price
                    // text as inflated. Any other value is divided by 100 for display, so 1990
                    // shows as 19.9 in the string's format.
                    if (subItem.getPrice() != 0) {
                        subPrice.setText(String.format(activity
                                        .getResources().
                                getString(R.string.st_sku_write_order_sku_price),
                                String.valueOf(subItem
                                        .getPrice() / 100.0F)));
                    }
                    subView.setPadding(AccountBindUtil.dipToPx(activity, 10.0F), AccountBindUtil.dipToPx(activity, 10.0F), 0, AccountBindUtil.dipToPx(activity, 10.0F));
                    categoryList.addView(subView);
                    final String subTitle1 = String.format("分类%d拓展区", position + 1);
                    final StringBuffer subPosition1 = new StringBuffer();
                    // Sub-item slots start at 2 because the banner is slot 1: the first sub-item
                    // of category 1 reports "1_2", while its click index is "1".
                    subPosition1.append((position + 1))
                            .append("_").append(subPosition + 2);
                    final String subIndex = String.valueOf(subPosition + 1);
                    subView.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            StatService.onEvent(activity, "10085", subTitle1);

                            String url = subItem.getUrl();
                            if (AccountBindUtil.isEmpty(url)) {
                                if (subItem.getGoodsId() == 0) {
                                    return;
                                }
                                url = MallUrlHelper.buildUrl(
                                        MallUrlHelper.MallUrlType.PRODUCT_VIEW,
                                        new Integer[]{subItem.getGoodsId()});
                            } else if (!url.startsWith("http")) {
                                url = MallUrlHelper.baseUrl + url;
                            }

                            String time = String.valueOf(System.currentTimeMillis());
                            StatHelper.onEnter(time,
                                    "app_productDetail", url, "app_mall", "",
                                    "app_mall_re_Class", index);
                            StatHelper.onBtnClk("mall",
                                    activity.buildStatParams("class", iconIndex, "small", subIndex, null, null),
                                    "url", url);
                            activity.putPageParam("statSource", "app_mall_re_Class");
                            activity.putPageParam("statPosition", subPosition1.toString());
                            activity.putPageParam("statTimestamp", time);
                            CartWebHelper.openPage(activity,
                                    MallUrlHelper.getUrlType(url), url);
                        }
                    });
                }
            }
        }
    }

    /**
     * 第二部份排版
     */
    private void showCells(MallMarketFistPageBean marketFirstPage) {
        // Lays out the four-cell block. Cell A and the two C cells form one group, shown only when
        // all three images exist; cell B is handled separately, and either part can start a
        // flash-sale countdown.
        if (null == marketFirstPage) {
            return;
        }

        // The whole section is hidden only when both groups lack images.
        if (isCellACMissing() && isCellBMissing()) {
            mallHomeCellLayout.setVisibility(View.GONE);
        } else {
            mallHomeCellLayout.setVisibility(View.VISIBLE);
        }

        if (isCellACMissing()) {
            cellContainer.setVisibility(View.GONE);
            cellBSeparator.setVisibility(View.GONE);
        } else {
            cellContainer.setVisibility(View.VISIBLE);
            cellBSeparator.setVisibility(View.VISIBLE);

            // Titles are shown only when non-empty; a title colour gets the same '#' prefix and
            // black fallback as the category colour.
            if (!AccountBindUtil.isEmpty(marketFirstPage.getCellA().getTitle())) {
                cellAMainTitle.setVisibility(View.VISIBLE);
                cellAMainTitle.setText(marketFirstPage.getCellA().getTitle());
                if (!AccountBindUtil.isEmpty(marketFirstPage.getCellA().getTitleColor())) {
                    String color = marketFirstPage.getCellA().getTitleColor();
                    if (!color.contains("#")) {
                        color = "#" + color;
                    }
                    try {
                        cellAMainTitle.setTextColor(Color.parseColor(color));
                    } catch (IllegalArgumentException e) {
                        cellAMainTitle.setTextColor(getResources().getColor(R.color.black_color));
                    }

                }
            } else {
                cellAMainTitle.setVisibility(View.GONE);
            }

            if (!AccountBindUtil.isEmpty(marketFirstPage.getCellA().getSubTitle())) {
                cellASubTitle.setVisibility(View.VISIBLE);
                cellASubTitle.setText(marketFirstPage.getCellA().getSubTitle());
            } else {
                cellASubTitle.setVisibility(View.GONE);
            }

            // isCellACMissing has already required at least two C entries, so indexes 0 and 1
            // exist here.
            if (!AccountBindUtil.isEmpty(marketFirstPage.getCellC().getList().get(0).getTitle())) {
                cellC1MainTitle.setVisibility(View.VISIBLE);
                cellC1MainTitle.setText(marketFirstPage.getCellC().getList().get(0).getTitle());

                if (!AccountBindUtil.isEmpty(marketFirstPage.getCellC().getList().get(0).getTitleColor())) {
                    String color = marketFirstPage.getCellC().getList().get(0).getTitleColor();
                    if (!color.contains("#")) {
                        color = "#" + color;
                    }
                    try {
                        cellC1MainTitle.setTextColor(Color.parseColor(color));
                    } catch (IllegalArgumentException e) {
                        cellC1MainTitle.setTextColor(getResources().getColor(R.color.black_color));
                    }

                }
            } else {
                cellC1MainTitle.setVisibility(View.GONE);
            }

            if (!AccountBindUtil.isEmpty(marketFirstPage.getCellC().getList().get(0).getSubTitle())) {
                cellC1SubTitle.setVisibility(View.VISIBLE);
                cellC1SubTitle.setText(marketFirstPage.getCellC().getList().get(0).getSubTitle());
            } else {
                cellC1SubTitle.setVisibility(View.GONE);
            }

            if (!AccountBindUtil.isEmpty(marketFirstPage.getCellC().getList().get(1).getTitle())) {
                cellC2MainTitle.setVisibility(View.VISIBLE);
                cellC2MainTitle.setText(marketFirstPage.getCellC().getList().get(1).getTitle());

                if (!AccountBindUtil.isEmpty(marketFirstPage.getCellC().getList().get(1).getTitleColor())) {
                    String color = marketFirstPage.getCellC().getList().get(1).getTitleColor();
                    if (!color.contains("#")) {
                        color = "#" + color;
                    }
                    try {
                        cellC2MainTitle.setTextColor(Color.parseColor(color));
                    } catch (IllegalArgumentException e) {
                        cellC2MainTitle.setTextColor(getResources().getColor(R.color.black_color));
                    }

                }
            } else {
                cellC2MainTitle.setVisibility(View.GONE);
            }

            if (!AccountBindUtil.isEmpty(marketFirstPage.getCellC().getList().get(1).getSubTitle())) {
                cellC2SubTitle.setVisibility(View.VISIBLE);
                cellC2SubTitle.setText(marketFirstPage.getCellC().getList().get(1).getSubTitle());
            } else {
                cellC2SubTitle.setVisibility(View.GONE);
            }

            // Cell A is half the width at 375:450 of 750, and each C cell half the width at
            // 375:225, so the two stacked C cells together match A's height. On 1080 px, A is
            // 540x648 and each C is 540x324.
            activity.imageLoader.loadSizedImage(marketFirstPage.getCellA().getImg(), cellAImage, 0, 0,
                    FrameConstant.SCREEN_WIDTH * 375 / 750, FrameConstant.SCREEN_WIDTH * 450 / 750, 0, null);
            activity.imageLoader.loadSizedImage(marketFirstPage.getCellC().getList().get(0).getImage(), cellC1Image, 0, 0,
                    FrameConstant.SCREEN_WIDTH * 375 / 750, FrameConstant.SCREEN_WIDTH * 225 / 750, 0, null);
            activity.imageLoader.loadSizedImage(marketFirstPage.getCellC().getList().get(1).getImage(), cellC2Image, 0, 0,
                    FrameConstant.SCREEN_WIDTH * 375 / 750, FrameConstant.SCREEN_WIDTH * 225 / 750, 0, null);
        }

        // A missing B image hides the separator even if the A/C branch above just showed it, which
        // also stops B's exposure event.
        if (isCellBMissing()) {
            cellBSeparator.setVisibility(View.GONE);
            cellBImage.setVisibility(View.GONE);
        } else {
            // While cell B has a non-zero flash-sale start time its titles are hidden; the
            // countdown layout is handled at the end of this method.
            if (!AccountBindUtil.isEmpty(marketFirstPage.getCellB().getTitle())) {
                if (marketFirstPage.getCellB().getStartTime() != 0) {
                    cellBMainTitle.setVisibility(View.GONE);
                } else {
                    cellBMainTitle.setVisibility(View.VISIBLE);
                    cellBMainTitle.setText(marketFirstPage.getCellB().getTitle());
                    if (!AccountBindUtil.isEmpty(marketFirstPage.getCellB().getTitleColor())) {
                        String color = marketFirstPage.getCellB().getTitleColor();
                        if (!color.contains("#")) {
                            color = "#" + color;
                        }
                        try {
                            cellBMainTitle.setTextColor(Color.parseColor(color));
                        } catch (IllegalArgumentException e) {
                            cellBMainTitle.setTextColor(getResources().getColor(R.color.black_color));
                        }

                    }
                }
            } else {
                cellBMainTitle.setVisibility(View.GONE);
            }

            if (!AccountBindUtil.isEmpty(marketFirstPage.getCellB().getSubTitle())) {
                if (marketFirstPage.getCellB().getStartTime() != 0) {
                    cellBSubTitle.setVisibility(View.GONE);
                } else {
                    cellBSubTitle.setVisibility(View.VISIBLE);
                    cellBSubTitle.setText(marketFirstPage.getCellB().getSubTitle());
                }
            } else {
                cellBSubTitle.setVisibility(View.GONE);
            }
            cellBSeparator.setVisibility(View.VISIBLE);
            cellBImage.setVisibility(View.VISIBLE);
            activity.imageLoader.loadSizedImage(marketFirstPage.getCellB().getImg(), cellBImage, 0, 0, FrameConstant.SCREEN_WIDTH,
                    FrameConstant.SCREEN_WIDTH * 223 / 750, 0, null);
        }

        // A non-zero start time schedules the countdown for that cell; otherwise its flash-sale
        // layout is hidden.
        if (marketFirstPage.getCellA() != null && marketFirstPage.getCellA().getStartTime() != 0) {
            scheduleFlashSale(marketFirstPage.getCellA().getStartTime(), marketFirstPage.getCellA().getLongTime(),
                    marketFirstPage.getCellA().getWarmup(), 1);
        } else {
            // Any exception from the lookup is ignored, so a layout without this view does not
            // stop the rest.
            try {
                activity.findViewById(R.id.cella_flashsale_layout).setVisibility(View.GONE);
            } catch (Exception e) {
                // 布局不存在时忽略
            }
        }

        if (marketFirstPage.getCellB() != null && marketFirstPage.getCellB().getStartTime() != 0) {
            scheduleFlashSale(marketFirstPage.getCellB().getStartTime(), marketFirstPage.getCellB().getLongTime(),
                    marketFirstPage.getCellB().getWarmup(), 2);
        } else {
            if (null != activity && null != activity.findViewById(R.id.cellb_flashsale_layout)) {
                activity.findViewById(R.id.cellb_flashsale_layout).setVisibility(View.GONE);
            }
        }
    }

    /**
     * True when cell A's image or either of the first two C images is null or empty, or when there
     * are fewer than two C entries; marketFirstPage must be non-null.
     */
    private boolean isCellACMissing() {
        return marketFirstPage.getCellA() == null || marketFirstPage.getCellA().getImg() == null
                || marketFirstPage.getCellA().getImg().equals("")
                || marketFirstPage.getCellC() == null || marketFirstPage.getCellC().getList().size() < 2
                || marketFirstPage.getCellC().getList().get(0).getImage() == null
                || marketFirstPage.getCellC().getList().get(0).getImage().equals("")
                || marketFirstPage.getCellC().getList().get(1).getImage() == null
                || marketFirstPage.getCellC().getList().get(1).getImage().equals("");
    }

    /**
     * True when cell B or its image is null, or its image is empty.
     */
    private boolean isCellBMissing() {
        return marketFirstPage.getCellB() == null
                || marketFirstPage.getCellB().getImg() == null
                || marketFirstPage.getCellB().getImg().equals("");
    }

    /**
     * Picks the countdown a flash-sale cell shows. Times are epoch seconds, endTime is an absolute
     * time and warmup is in hours. Inside the warm-up window before the start, the start handler
     * counts down to the start; from start to end inclusive, the end handler counts down to the
     * end; outside both, the layout is hidden. Position 1 is cell A and any other value is cell B.
     */
    private void scheduleFlashSale(int startTime, int endTime, int warmup, int position) {
        // Returns with nothing changed when the start time is 0 or the cell's layout or text view
        // cannot be found in the activity.
        if (startTime == 0 || activity.findViewById(position == 1 ? R.id.cella_flashsale_layout : R.id.cellb_flashsale_layout) == null
                || activity.findViewById(position == 1 ? R.id.cella_flashsale_text : R.id.cellb_flashsale_text) == null) {
            return;
        }

        long now = System.currentTimeMillis() / 1000;
        // With start 10000 and warmup 2, the warm-up window opens at 2800; at now 9000 the start
        // countdown begins from 1000 seconds.
        if (now >= startTime - warmup * 60 * 60 && now < startTime) {
            if (position == 1) {
                if (cellAStartHandler == null) {
                    cellAStartHandler = new CellACountdownHandler();
                }
                activity.findViewById(R.id.cella_flashsale_layout).setVisibility(View.VISIBLE);
                ((TextView) activity.findViewById(R.id.cella_flashsale_text)).setText(activity.getResources().getString(R.string.st_flash_sale_start));
                Message message = new Message();
                message.what = 1;
                // The remaining seconds go into obj as a Long. The handlers parse obj through
                // toString, so the Integer values they post themselves also work.
                message.obj = startTime - now;
                cellAStartHandler.sendMessage(message);
            } else {
                activity.findViewById(R.id.cellb_flashsale_layout).setVisibility(View.VISIBLE);
                ((TextView) activity.findViewById(R.id.cellb_flashsale_text)).setText(activity.getResources().getString(R.string.st_flash_sale_start));
                if (cellBStartHandler == null) {
                    cellBStartHandler = new CellBCountdownHandler();
                }
                Message message = new Message();
                message.what = 1;
                message.obj = startTime - now;
                cellBStartHandler.sendMessage(message);
            }

        } else if (now >= startTime && now <= endTime) {
            //flash sale end
            if (position == 1) {
                // In the live window the text switches to the end message and the end handler
                // counts down endTime - now seconds.
                activity.findViewById(R.id.cella_flashsale_layout).setVisibility(View.VISIBLE);
                ((TextView) activity.findViewById(R.id.cella_flashsale_text)).setText(activity.getResources().getString(R.string.st_flash_sale_end));
                if (cellAEndHandler == null) {
                    cellAEndHandler = new CellACountdownHandler();
                }
                Message message = new Message();
                message.what = 2;
                message.obj = endTime - now;
                cellAEndHandler.sendMessage(message);
            } else {
                activity.findViewById(R.id.cellb_flashsale_layout).setVisibility(View.VISIBLE);
                ((TextView) activity.findViewById(R.id.cellb_flashsale_text)).setText(activity.getResources().getString(R.string.st_flash_sale_end));

                if (cellBEndHandler == null) {
                    cellBEndHandler = new CellBCountdownHandler();
                }

                Message message = new Message();
                message.what = 2;
                message.obj = endTime - now;
                cellBEndHandler.sendMessage(message);
            }

        } else {
            // Outside both windows the layout is hidden and no handler is started.
            if (position == 1) {
                activity.findViewById(R.id.cella_flashsale_layout).setVisibility(View.GONE);
            } else {
                activity.findViewById(R.id.cellb_flashsale_layout).setVisibility(View.GONE);
            }
        }
    }

    /**
     * Countdown driver for cell A. It overrides dispatchMessage, so every message is handled here
     * before the base class sees it. Each tick with seconds left posts the next value after 1000
     * ms. At 0, a start countdown re-runs scheduleFlashSale and an end countdown sets the ended
     * text; every tick, including 0, updates the displayed time.
     */
    class CellACountdownHandler extends Handler {
        @Override
        public void dispatchMessage(Message msg) {
            // obj holds the remaining seconds as a Long or an Integer; Integer.parseInt of its
            // text turns either into an int.
            int second = Integer.parseInt(msg.obj.toString());

            switch (msg.what) {
                case 1:
                    if (second > 0) {
                        Message message = new Message();
                        message.what = 1;
                        message.obj = second - 1;
                        sendMessageDelayed(message, 1000);
                    } else {
                        // Reaching 0 on the start countdown re-evaluates with the current
                        // marketFirstPage, so once the start time has passed the live-window
                        // branch starts the end handler.
                        scheduleFlashSale(marketFirstPage.getCellA().getStartTime(), marketFirstPage.getCellA().getLongTime(),
                                marketFirstPage.getCellA().getWarmup(), 1);
                    }
                    break;
                case 2:
                    if (second > 0) {
                        Message message = new Message();
                        message.what = 2;
                        message.obj = second - 1;
                        sendMessageDelayed(message, 1000);
                    } else {
                        // The ended text is set only when the text view exists in the activity.
                        TextView title = (TextView) activity.findViewById(R.id.cella_flashsale_text);
                        if (!AccountBindUtil.isNull(title)) {
                            title.setText(activity.getResources().getString(R.string.st_flash_sale_ended));
                        }
                    }
                    break;
                default:
                    break;
            }

            // The display updates on every message, including the final 0.
            showCellACountdown(second);
            super.dispatchMessage(msg);
        }

    }

    /**
     * The same countdown logic as CellACountdownHandler, applied to cell B's data and views.
     */
    class CellBCountdownHandler extends Handler {
        @Override
        public void dispatchMessage(Message msg) {
            int second = Integer.parseInt(msg.obj.toString());

            switch (msg.what) {
                case 1:
                    if (second > 0) {
                        Message message = new Message();
                        message.what = 1;
                        message.obj = second - 1;
                        sendMessageDelayed(message, 1000);
                    } else {
                        scheduleFlashSale(marketFirstPage.getCellB().getStartTime(), marketFirstPage.getCellB().getLongTime(),
                                marketFirstPage.getCellB().getWarmup(), 2);
                    }
                    break;
                case 2:
                    if (second > 0) {
                        Message message = new Message();
                        message.what = 2;
                        message.obj = second - 1;
                        sendMessageDelayed(message, 1000);
                    } else {
                        TextView title = (TextView) activity.findViewById(R.id.cellb_flashsale_text);
                        if (!AccountBindUtil.isNull(title)) {
                            title.setText(activity.getResources().getString(R.string.st_flash_sale_ended));
                        }
                    }
                    break;
                default:
                    break;
            }

            showCellBCountdown(second);
            super.dispatchMessage(msg);
        }
    }

    /**
     * Writes the first three colon-separated parts of formatSeconds(second) into cell A's hour,
     * minute and third button; nothing is written when any of the buttons is absent from the
     * activity.
     */
    private void showCellACountdown(int second) {

        Button hourView = (Button) activity.findViewById(R.id.cella_flashsale_hour);
        Button minuteView = (Button) activity.findViewById(R.id.cella_flashsale_minute);
        Button millView = (Button) activity.findViewById(R.id.cella_flashsale_mill);
        String timeString = AccountBindUtil.formatSeconds(second);
        String time[] = timeString.split(":");
        if (!AccountBindUtil.isNull(hourView)
                && !AccountBindUtil.isNull(minuteView)
                && !AccountBindUtil.isNull(millView)) {
            hourView.setText(time[0]);
            minuteView.setText(time[1]);
            millView.setText(time[2]);
        }
    }

    /**
     * The same display for cell B's three buttons.
     */
    private void showCellBCountdown(int second) {

        Button hourView = (Button) activity.findViewById(R.id.cellb_flashsale_hour);
        Button minuteView = (Button) activity.findViewById(R.id.cellb_flashsale_minute);
        Button millView = (Button) activity.findViewById(R.id.cellb_flashsale_mill);
        String timeString = AccountBindUtil.formatSeconds(second);
        String time[] = timeString.split(":");
        if (!AccountBindUtil.isNull(hourView)
                && !AccountBindUtil.isNull(minuteView)
                && !AccountBindUtil.isNull(millView)) {
            hourView.setText(time[0]);
            minuteView.setText(time[1]);
            millView.setText(time[2]);
        }
    }

    /**
     * 铺设导航图标
     */
    private void showNavigator(MallMarketFistPageBean marketFirstPage) {
        // Fills the icon navigator. More than four icons shows the second row and gives the
        // background a minimum of 200 dp; otherwise it gets 100 dp and one row. Only the first
        // eight icons are bound, and slots beyond the list size keep what they showed before.
        if (marketFirstPage != null) {
            if (marketFirstPage.getNavigatorIcon() != null && marketFirstPage.getNavigatorIcon().size() > 0) {

                navigatorContainer.setVisibility(View.VISIBLE);

                if (!AccountBindUtil.isEmpty(marketFirstPage.getNavBackgroundBigImg())) {
                    // The background takes the full width at 750:400, e.g. 576 px tall on a 1080
                    // px screen, and is cleared when no image is given.
                    activity.imageLoader.loadSizedImage(marketFirstPage.getNavBackgroundBigImg(), navBackgroundImage, 0, 0,
                            FrameConstant.SCREEN_WIDTH, FrameConstant.SCREEN_WIDTH * 400 / 750, 0, null);
                } else {
                    navBackgroundImage.setImageBitmap(null);
                }

                if (marketFirstPage.getNavigatorIcon().size() > 4) {
                    navBackgroundImage.setMinimumHeight(AccountBindUtil.dipToPx(activity, 200.0F));
                    navSecondLine.setVisibility(View.VISIBLE);
                } else {
                    navBackgroundImage.setMinimumHeight(AccountBindUtil.dipToPx(activity, 100.0F));
                    navSecondLine.setVisibility(View.GONE);
                }

                for (int i = 0; i < marketFirstPage.getNavigatorIcon().size(); i++) {
                    MallNavigatorIcon icon = marketFirstPage.getNavigatorIcon().get(i);
                    switch (i) {
                        case 0:
                            activity.imageLoader.displayVeryImg(icon.getImage(),
                                    navFirstLineIcon1, null);
                            navFirstLineTxt1.setText(icon.getIconTitle());
                            break;
                        case 1:
                            activity.imageLoader.displayVeryImg(icon.getImage(),
                                    navFirstLineIcon2, null);
                            navFirstLineTxt2.setText(icon.getIconTitle());
                            break;
                        case 2:
                            activity.imageLoader.displayVeryImg(icon.getImage(),
                                    navFirstLineIcon3, null);
                            navFirstLineTxt3.setText(icon.getIconTitle());
                            break;
                        case 3:
                            activity.imageLoader.displayVeryImg(icon.getImage(),
                                    navFirstLineIcon4, null);
                            navFirstLineTxt4.setText(icon.getIconTitle());
                            break;
                        case 4:
                            activity.imageLoader.displayVeryImg(icon.getImage(),
                                    navSecondLineIcon1, null);
                            navSecondLineTxt1.setText(icon.getIconTitle());
                            break;
                        case 5:
                            activity.imageLoader.displayVeryImg(icon.getImage(),
                                    navSecondLineIcon2, null);
                            navSecondLineTxt2.setText(icon.getIconTitle());
                            break;
                        case 6:
                            activity.imageLoader.displayVeryImg(icon.getImage(),
                                    navSecondLineIcon3, null);
                            navSecondLineThirdText.setText(icon.getIconTitle());
                            break;
                        case 7:
                            activity.imageLoader.displayVeryImg(icon.getImage(),
                                    navSecondLineIcon4, null);
                            navSecondLineForthText.setText(icon.getIconTitle());
                            break;
                        default:
                            break;
                    }
                }

            } else {
                navigatorContainer.setVisibility(View.GONE);
            }
        }

    }

    /**
     * 铺设轮播图并开启自动翻页
     */
    private void showScrollImages(MallMarketFistPageBean marketFirstPage) {
        // With at least one image, a new adapter replaces the old one. With two or more, the dots
        // are reset to the first, the pager gets the auto-scroll handler with a 3000 ms interval,
        // and the first advance is posted.
        if (null != marketFirstPage && null != marketFirstPage.getScrollImg()
                && marketFirstPage.getScrollImg().size() != 0) {

            homeAdPager.setAdapter(new MallHomeScrollImgAdapter((com.dravenix.frame.BaseActivity) activity, marketFirstPage.getScrollImg()));

            if (marketFirstPage.getScrollImg().size() > 1) {
                adIndicator.setVisibility(View.VISIBLE);
                adIndicator.setButtonCount(marketFirstPage
                        .getScrollImg().size());
                adIndicator.setSelectedButtonIndex(0);
            }

            if (((MallHomeScrollImgAdapter) homeAdPager.getAdapter()).getItems().size() > 1) {
                homeAdPager.setInfinate(autoScrollHandler, 3000);
                autoScrollHandler.sendEmptyMessageDelayed(0, 3000);
            }

        }
    }

    @Override
    protected View createContentView(LayoutInflater inflater, ViewGroup container,
                            Bundle savedInstanceState) {
        // Inflated with attachToRoot false, so the container only supplies layout parameters.
        return inflater.inflate(R.layout.native_mall_home_layout_new, container,
                false);
    }

    /**
     * Puts the page back to its first-load state and requests everything again. Countdown handlers
     * have their messages removed and are set to null, so scheduleFlashSale creates fresh ones. It
     * is called from the load-failed retry and when the tab is reselected.
     */
    public void reloadPage() {
        pageIndex = 1;
        canLoadMore = true;

        if (autoScrollTimer != null) {
            autoScrollTimer.cancel();
            autoScrollTimer = null;
        }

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

        // collectGoodsIds only appends, so without this the next price request would send the old
        // ids followed by the new ones.
        goodsIdsBuffer.setLength(0);
        loadData();

        // As on resume, the coupon bar is hidden and its tip is requested again for a logged-in
        // user.
        hideCouponBar();
        if (FrameApplication.getInstance().isLogin) {
            this.requestCouponTip();
        }
    }


    @Override
    public void onLoadMore(View loadMoreView) {
        // Starts the next page only when no request is in flight, the footer allows it and the
        // adapter already holds goods. pageIndex is bumped before the request, and goodsCallback
        // rolls it back on failure.
        if (canLoadMore && loadMoreFooter.canLoadMore() && null != goodsAdapter && goodsAdapter.getItemCount() > 0) {
            loadMoreFooter.setStatus(LoadMoreFooterView.Status.LOADING);
            pageIndex++;
            canLoadMore = false;
            requestRecommendGoods();
        }
    }

    /**
     * Each case takes the target URL from marketFirstPage or the topic adapter and fills the stat
     * fields. After the switch, the analytics event is sent when a label was set and the page is
     * opened when there is a URL. The whole body sits in a try, so missing data, such as a null
     * marketFirstPage or fewer navigator icons than the tapped slot, ends the click silently.
     */
    @Override
    public void onClick(View v) {

        try {
            String promotionId = null;
            PrefsManager pm = FrameApplication
                    .getInstance().getPrefsManager();
            String time = String.valueOf(System.currentTimeMillis());

            String btnType = null, value = null, size = null;
            String url = "";


            switch (v.getId()) {
                case R.id.cella:
                    // Stat positions follow the visual order: A is 1, B is 2, C1 is 3 and C2 is 4.
                    url = marketFirstPage.getCellA().getUrl();
                    StatHelper.onEnter(time, "app_landingPage", url,
                            "app_mall", "",
                            "app_mall_re_productTopFour", "1");
                    activity.putPageParam("statSource", "app_mall_re_productTopFour");
                    activity.putPageParam("statPosition", "1");
                    activity.putPageParam("statTimestamp", time);
                    btnType = "productTopFour";
                    promotionId = "四格推荐A";
                    value = "1";
                    break;

                case R.id.cellc1:
                    url = marketFirstPage.getCellC().getList().get(0).getUrl();
                    StatHelper.onEnter(time, "app_landingPage", url,
                            "app_mall", "",
                            "app_mall_re_productTopFour", "3");
                    activity.putPageParam("statSource", "app_mall_re_productTopFour");
                    activity.putPageParam("statPosition", "3");
                    activity.putPageParam("statTimestamp", time);
                    btnType = "productTopFour";
                    promotionId = "四格推荐C";
                    value = "3";
                    break;

                //cell图2
                case R.id.cellc2:
                    url = marketFirstPage.getCellC().getList().get(1).getUrl();
                    StatHelper.onEnter(time, "app_landingPage", url,
                            "app_mall", "",
                            "app_mall_re_productTopFour", "4");
                    activity.putPageParam("statSource", "app_mall_re_productTopFour");
                    activity.putPageParam("statPosition", "4");
                    activity.putPageParam("statTimestamp", time);
                    value = "4";
                    btnType = "productTopFour";
                    promotionId = "四格推荐D";
                    break;
                //cell图B

                case R.id.cellb:
                    url = marketFirstPage.getCellB().getUrl();
                    StatHelper.onEnter(time, "app_landingPage", url,
                            "app_mall", "",
                            "app_mall_re_productTopFour", "2");
                    activity.putPageParam("statSource", "app_mall_re_productTopFour");
                    activity.putPageParam("statPosition", "2");
                    activity.putPageParam("statTimestamp", time);
                    btnType = "productTopFour";
                    promotionId = "四格推荐B";
                    value = "2";
                    break;
                case R.id.mall_navigator_firstline_firstIcon:
                    // Navigator slots map to list indexes 0 to 7 and report positions 1 to 8.
                    url = marketFirstPage.getNavigatorIcon().get(0).getUrl();
                    StatHelper.onEnter(time, "app_mall_searchResult", url,
                            "app_mall", "",
                            "app_mall_re_navigator", "1");
                    activity.putPageParam("statSource", "app_mall_re_navigator");
                    activity.putPageParam("statPosition", "1");
                    activity.putPageParam("statTimestamp", time);
                    btnType = "navigator";
                    promotionId = "icon导航1";
                    value = "1";
                    break;
                case R.id.mall_navigator_firstline_SecondIcon:
                    url = marketFirstPage.getNavigatorIcon().get(1).getUrl();
                    StatHelper.onEnter(time, "app_mall_searchResult", url,
                            "app_mall", "",
                            "app_mall_re_navigator", "2");
                    activity.putPageParam("statSource", "app_mall_re_navigator");
                    activity.putPageParam("statPosition", "2");
                    activity.putPageParam("statTimestamp", time);
                    btnType = "navigator";
                    promotionId = "icon导航2";
                    value = "2";
                    break;
                case R.id.mall_navigator_firstline_ThirdIcon:
                    url = marketFirstPage.getNavigatorIcon().get(2).getUrl();
                    StatHelper.onEnter(time, "app_mall_searchResult", url,
                            "app_mall", "",
                            "app_mall_re_navigator", "3");
                    activity.putPageParam("statSource", "app_mall_re_navigator");
                    activity.putPageParam("statPosition", "3");
                    activity.putPageParam("statTimestamp", time);
                    btnType = "navigator";
                    promotionId = "icon导航3";
                    value = "3";
                    break;
                case R.id.mall_navigator_firstline_ForthIcon:
                    url = marketFirstPage.getNavigatorIcon().get(3).getUrl();
                    StatHelper.onEnter(time, "app_mall_searchResult", url,
                            "app_mall", "",
                            "app_mall_re_navigator", "4");
                    activity.putPageParam("statSource", "app_mall_re_navigator");
                    activity.putPageParam("statPosition", "4");
                    activity.putPageParam("statTimestamp", time);
                    btnType = "navigator";
                    promotionId = "icon导航4";
                    value = "4";
                    break;
                case R.id.mall_navigator_Secondline_firstIcon:
                    url = marketFirstPage.getNavigatorIcon().get(4).getUrl();
                    StatHelper.onEnter(time, "app_mall_searchResult", url,
                            "app_mall", "",
                            "app_mall_re_navigator", "5");
                    activity.putPageParam("statSource", "app_mall_re_navigator");
                    activity.putPageParam("statPosition", "5");
                    activity.putPageParam("statTimestamp", time);
                    btnType = "navigator";
                    promotionId = "icon导航5";
                    value = "5";
                    break;
                case R.id.mall_navigator_Secondline_SecondIcon:
                    url = marketFirstPage.getNavigatorIcon().get(5).getUrl();
                    StatHelper.onEnter(time, "app_mall_searchResult", url,
                            "app_mall", "",
                            "app_mall_re_navigator", "6");
                    activity.putPageParam("statSource", "app_mall_re_navigator");
                    activity.putPageParam("statPosition", "6");
                    activity.putPageParam("statTimestamp", time);
                    btnType = "navigator";
                    promotionId = "icon导航6";
                    value = "6";
                    break;
                case R.id.mall_navigator_Secondline_ThirdIcon:
                    url = marketFirstPage.getNavigatorIcon().get(6).getUrl();
                    StatHelper.onEnter(time, "app_mall_searchResult", url,
                            "app_mall", "",
                            "app_mall_re_navigator", "7");
                    activity.putPageParam("statSource", "app_mall_re_navigator");
                    activity.putPageParam("statPosition", "7");
                    activity.putPageParam("statTimestamp", time);
                    btnType = "navigator";
                    promotionId = "icon导航7";
                    value = "7";
                    break;
                case R.id.mall_navigator_Secondline_ForthIcon:
                    url = marketFirstPage.getNavigatorIcon().get(7).getUrl();
                    StatHelper.onEnter(time, "app_mall_searchResult", url,
                            "app_mall", "",
                            "app_mall_re_navigator", "8");
                    activity.putPageParam("statSource", "app_mall_re_navigator");
                    activity.putPageParam("statPosition", "8");
                    activity.putPageParam("statTimestamp", time);
                    btnType = "navigator";
                    promotionId = "icon导航8";
                    value = "8";
                    break;

                case R.id.topic_more:
                    // The "more" link uses whichever topic the adapter holds now, so it follows
                    // the last tapped tile. With no topic set, only a button click with empty
                    // fields is recorded.
                    if (!AccountBindUtil.isNull(topicAdapter) && !AccountBindUtil.isNull(
                            topicAdapter.getTopic())) {
                        promotionId = String.format("主题%d-更多商品", topicAdapter.getTopicIndex() + 1);
                        url = topicAdapter.getTopic().getUrl();
                        StatHelper.onEnter(time, "app_mall_searchResult", url,
                                "app_mall", "",
                                "app_mall_re_RoleMore",
                                String.format("%d", topicAdapter.getTopicIndex() + 1));
                        activity.putPageParam("statSource", "app_mall_re_RoleMore");
                        activity.putPageParam("statPosition", String.valueOf(topicAdapter.getTopicIndex() + 1));
                        activity.putPageParam("statTimestamp", time);
                        btnType = "role";
                        value = String.format("%d", topicAdapter.getTopicIndex() + 1);
                        size = "more";
                    }
                    break;

                //优惠券查看
                case R.id.goodscoupon_num:
                    // Opening the voucher list stores the close time the first time. Once a time
                    // is stored, opening again seven or more days later sets the outdated flag.
                    // The bar is hidden in every case.
                    btnType = "yellow";
                    size = "open";
                    Intent couponIntent = new Intent();
                    couponIntent.putExtra("CouponRemindType", 2);
                    activity.startActivity(MyVoucherListActivity.class, couponIntent);
                    //记录用户点击查看优惠劵的时间
                    if (pm.getLong(MALL_COUPON_CLOSE_TIME) == 0) {
                        pm.putLong(
                                MALL_COUPON_CLOSE_TIME,
                                System.currentTimeMillis() / 1000);
                    } else {
                        long now = System.currentTimeMillis() / 1000;
                        if (now - pm.getLong(MALL_COUPON_CLOSE_TIME) >= 60 * 60 * 24 * 7) {
                            pm.putBoolean(
                                    MALL_COUPON_OUTDATE_CLOSE_LAYOUT_COLSE,
                                    true);
                        }
                    }
                    this.hideCouponBar();
                    promotionId = "优惠券-文字";
                    break;
                case R.id.goodscoupon_close:
                    btnType = "yellow";
                    size = "close";


                    // Closing follows the same rule: the first close stores the current time, and
                    // a close at least seven days after that sets the flag, which keeps non-new
                    // coupons hidden from then on.
                    if (pm.getLong(MALL_COUPON_CLOSE_TIME) == 0) {
                        pm.putLong(
                                MALL_COUPON_CLOSE_TIME,
                                System.currentTimeMillis() / 1000);
                    } else {
                        long now = System.currentTimeMillis() / 1000;
                        if (now - pm.getLong(MALL_COUPON_CLOSE_TIME) >= 60 * 60 * 24 * 7) {
                            pm.putBoolean(
                                    MALL_COUPON_OUTDATE_CLOSE_LAYOUT_COLSE,
                                    true);
                        }
                    }
                    this.hideCouponBar();

                    promotionId = "优惠券-X";
                    break;
                default:
                    break;
            }

            // The analytics event is sent only for clicks that set a label.
            if (!TextUtils.isEmpty(promotionId)) {
                StatService.onEvent(activity, "10085", promotionId);
            }

            // Relative URLs get the mall base URL prefixed, as elsewhere on the page.
            if (!AccountBindUtil.isEmpty(url)) {
                if (!url.startsWith("http")) {
                    url = MallUrlHelper.baseUrl + url;
                }
                StatHelper.onBtnClk("mall",
                        activity.buildStatParams(btnType, value, size, null, null, null),
                        "url", url);
                CartWebHelper.openPage(activity, MallUrlHelper.getUrlType(url),
                        url);
            } else {
                // Clicks without a URL still record the button click, with no url field.
                StatHelper.onBtnClk("mall",
                        activity.buildStatParams(btnType, value, size, null, null, null),
                        null, null);
            }
        } catch (Exception e) {
            // 数据缺失时忽略点击
        }


    }

    /**
     * Reselecting the mall tab reloads the whole page.
     */
    @Override
    public void onReselected() {
        reloadPage();
    }
}
