/*
 * Runs the mall home tab as a fragment. It loads one home payload, builds a long header from it,
 * then pages a two-column goods list in an IRecyclerView below that header. The header holds an
 * auto-advancing banner, up to eight navigator icons, a four-cell recommendation block with
 * flash-sale countdowns, a horizontal topic strip, category blocks, special topics and a coupon
 * tip. initExtras calls loadHomeData. On success it stores mallData, draws each section, and calls
 * collectGoodsIds to fill goodsIdBuffer. It then calls loadGoodsPrices, whose result writes prices
 * into the topic and category items, and loadGoodsList, which feeds dataCallback. Paging state
 * (pageIndex, notLoading, goodsList), the countdown handlers and goodsIdBuffer are shared across
 * these callbacks. showPendingDialog resets them all and reloads; it serves both the retry button
 * and a reselected tab. A scroll listener fades in the search bar, toggles the go-to-top button
 * and records one-time exposure events.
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
import android.view.View.OnClickListener;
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
import com.dravenix.account.UserManager;
import com.dravenix.statistic.large.bean.StatisticPageBean;
import com.dravenix.base.utils.MScreenUtils;
import com.dravenix.bussiness.BaseFragment;
import com.dravenix.bussiness.MainActivity;
import com.dravenix.bussiness.mall.adapter.MallGoodsAdapter;
import com.dravenix.bussiness.mall.adapter.MallHomeScrollImgAdapter;
import com.dravenix.bussiness.mall.adapter.MallTopicAdapter;
import com.dravenix.bussiness.mall.helper.MallStatHelper;
import com.dravenix.bussiness.mall.bean.GoodsCouponBean;
import com.dravenix.bussiness.mall.bean.GoodsIDBean;
import com.dravenix.bussiness.mall.bean.MallCategoryBean;
import com.dravenix.bussiness.mall.bean.MallCouponsTipBean;
import com.dravenix.bussiness.mall.bean.MallGoodsBean;
import com.dravenix.bussiness.mall.bean.MallGoodsPriceBean;
import com.dravenix.bussiness.mall.bean.MallHomeIndexBean;
import com.dravenix.bussiness.mall.bean.MallMarketFistPageBean;
import com.dravenix.bussiness.mall.bean.MallNavigatorIcon;
import com.dravenix.bussiness.mall.bean.MallPriceResultBean;
import com.dravenix.bussiness.mall.bean.MallProductListBean;
import com.dravenix.bussiness.mall.bean.MallSubListBean;
import com.dravenix.bussiness.mall.bean.MallTopicBean;
import com.dravenix.bussiness.mall.bean.RelatedGoodsBean;
import com.dravenix.bussiness.mall.widget.AdBannerViewPager;
import com.dravenix.bussiness.mall.widget.ButtonArrayInLine;
import com.dravenix.bussiness.mall.widget.MallSearchBar;
import com.dravenix.bussiness.mall.widget.SpecialTopicView;
import com.dravenix.bussiness.mine.activity.MyVoucherListActivity;
import com.dravenix.network.ApiUrls;
import com.dravenix.network.HttpCallback;
import com.dravenix.common.utils.LogWriter;
import com.dravenix.common.utils.PrefsManager;
import com.dravenix.constant.FrameConstant;
import com.dravenix.statistic.large.StatisticManager;
import com.dravenix.frame.App;
import com.dravenix.mtmovie.widgets.ScrollGridview;
import com.dravenix.mtmovie.widgets.pullrefresh.LoadMoreFooterView;
import com.dravenix.mtmovie.widgets.pullrefresh.OnItemClickListener;
import com.dravenix.util.HttpUtils;
import com.dravenix.util.ImageLoader;
import com.dravenix.util.LoadingUtils;
import com.dravenix.util.MallUrlHelper;
import com.dravenix.util.StringUtils;
import com.dravenix.util.VolleyError;
import com.dravenix.widgets.PromotionPromptView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;

/**
 * Hosts the whole mall home screen and acts as the click listener for every header control bound
 * in the init*Views methods. It registers itself with the recycler view for load-more callbacks
 * and with MainActivity for tab reselect and refresh requests.
 */
public class TabMallNativeListFragment extends BaseFragment implements OnClickListener, d,
        MainActivity.MallTabListener {
    /**
     * Milliseconds between banner advances. bannerHandler re-posts its tick with this delay, and
     * it is also handed to the banner pager through setInfinate.
     */
    private static final long AUTO_SCROLL_DELAY = 3000;

    /**
     * Title and subtitle text for the four recommendation cells. showCells fills them and hides
     * any whose server text is empty.
     */
    private TextView cellAMainTitle;
    private TextView cellASubTitle;
    private TextView cellBMainTitle;
    private TextView cellBSubTitle;
    private TextView cellC1MainTitle;
    private TextView cellC1SubTitle;
    private TextView cellC2MainTitle;
    private TextView cellC2SubTitle;

    /**
     * Receives one inflated title view per topic that has sub items. Each view's tag is its
     * MallTopicBean, which highlightTopic relies on to find the clicked view.
     */
    private LinearLayout topicTitleLayout;

    /**
     * Scrolled horizontally so that the selected topic title sits near the horizontal centre of
     * the screen.
     */
    private HorizontalScrollView topicScrollView;

    private TextView topicTitleEn;
    private TextView topicTitleCn;
    private TextView topicMoreText;
    private ImageView topicBackgroundImage;

    /**
     * Grid showing the selected topic's sub items. topicAdapter also remembers the selected topic
     * and index, which the topic_more click reads back.
     */
    private ScrollGridview topicGrid;
    private MallTopicAdapter topicAdapter;

    /**
     * interestSeparator appears once the goods list has items. topicSeparator and cellBSeparator
     * double as markers for the exposure events fired from the scroll listener.
     */
    private View interestSeparator;
    private View topicSeparator;
    private View cellBSeparator;

    /**
     * The footer's status (ERROR, LOADING, GONE, THE_END) is set by dataCallback and onLoadMore,
     * and its canLoadMore gates onLoadMore.
     */
    private IRecyclerView recyclerView;
    private LoadMoreFooterView loadMoreFooter;

    /**
     * Wraps goodsList. It is replaced by a new instance on every successful first-page load,
     * because goodsList is reassigned to a new list object there.
     */
    private MallGoodsAdapter goodsAdapter;

    /**
     * Coupon tip bar in the header. Tapping its text or its close icon goes through onClick, and
     * handleCouponTip decides whether it shows.
     */
    private RelativeLayout couponLayout;
    private TextView couponNumText;
    private ImageView couponCloseButton;

    /**
     * Search bar drawn over the content. It starts fully transparent and the scroll listener
     * raises its alpha as the banner scrolls away.
     */
    private MallSearchBar titleBar;
    private AdBannerViewPager bannerPager;
    /**
     * Page indicator under the banner. It stays GONE unless showScrollImages finds more than one
     * banner image.
     */
    private ButtonArrayInLine bannerIndicator = null;

    private View navigatorSection;

    /**
     * Eight fixed icon slots: 1 to 4 sit in navFirstLine and 5 to 8 in navSecondLine. Slot n shows
     * navigator icon n-1, and onClick maps each slot's id back to that same list index.
     */
    private ImageView navIcon1;
    private ImageView navIcon2;
    private ImageView navIcon3;
    private ImageView navIcon4;
    private ImageView navIcon5;
    private ImageView navIcon6;
    private ImageView navIcon7;
    private ImageView navIcon8;

    private TextView navIconTitle1;
    private TextView navIconTitle2;
    private TextView navIconTitle3;
    private TextView navIconTitle4;
    private TextView navIconTitle5;
    private TextView navIconTitle6;
    private TextView navIconTitle7;
    private TextView navIconTitle8;

    private ImageView cellAImage;
    private ImageView cellBImage;
    private ImageView cellC1Image;
    private ImageView cellC2Image;

    /**
     * The second line is shown only when there are more than four navigator icons.
     */
    private LinearLayout navFirstLine;
    private LinearLayout navSecondLine;

    private ImageView navigatorBackground;

    /**
     * Rebuilt from scratch by showCategories each time it draws categories.
     */
    private LinearLayout categoryContainer;

    /**
     * cellContainer is hidden only when both the A group (A, C1, C2) and cell B are missing.
     * cellALayout holds the A group.
     */
    private LinearLayout cellContainer;
    private LinearLayout cellALayout;

    private View topicSection;

    /**
     * One handler counts down to a flash sale's start (message what 1) and one counts down to its
     * end (what 2). updateFlashSale creates them on demand, showPendingDialog drops them, and
     * onDestroy clears their queues.
     */
    private CellAFlashHandler cellAFlashHandler;
    private CellAFlashHandler cellAEndHandler;

    private CellBFlashHandler cellBFlashHandler;
    private CellBFlashHandler cellBEndHandler;

    /**
     * Looked up on the activity rather than the header. Its click scrolls back to the first
     * position.
     */
    private ImageView gotoTopButton;
    private PromotionPromptView promotionPrompt;

    /**
     * Cancelled and cleared by showPendingDialog whenever it is set.
     */
    private Timer autoScrollTimer;

    /**
     * Backing list of the goods adapter. A first-page result replaces it; later pages are appended
     * to it in place.
     */
    private List<MallGoodsBean> goodsList = new ArrayList<>();

    /**
     * Home payload from the last successful loadHomeData, and null before that. Nearly every
     * header method reads it, and isCellAMissing and isCellBMissing read this field directly
     * rather than an argument.
     */
    private MallMarketFistPageBean mallData;

    /**
     * 1-based page of the goods list. onLoadMore increments it before requesting, dataCallback's
     * onFail steps it back, and showPendingDialog resets it to 1.
     */
    private int pageIndex = 1;
    /**
     * Comma-joined goods ids from topic and category items, with a trailing comma, sent as
     * goodsIds to the price API. collectGoodsIds only appends, so showPendingDialog clears it
     * before each reload.
     */
    private StringBuffer goodsIdBuffer = new StringBuffer();

    /**
     * False only while a goods-list request started by onLoadMore is in flight. This keeps
     * onLoadMore from starting a second request at the same time.
     */
    private boolean notLoading = true;
    /**
     * The banner's on-screen y from the previous scroll event. It starts at 1 so the two-zeros
     * check in the scroll listener cannot match before a real zero has been recorded.
     */
    private int lastScrollY = 1;

    private LinearLayout specialTopicContainer;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Set in onAttach, so the base class field already holds this value before onCreate and
        // the view setup run.
        pageName = "mall";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate, so the flag is already true while the base class's
        // onCreate runs.
        keepState = true;
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the banner from auto-advancing while the tab is paused. onResume posts a fresh
        // tick when the banner has more than one image.
        bannerHandler.removeMessages(0);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops any running flash-sale countdown.
        if (cellAFlashHandler != null) {
            // removeCallbacksAndMessages(null) drops every pending tick. Each tick only reposts
            // itself from dispatchMessage, so the countdown chain ends here.
            cellAFlashHandler.removeCallbacksAndMessages(null);
        }
        if (cellAEndHandler != null) {
            cellAEndHandler.removeCallbacksAndMessages(null);
        }
        if (cellBFlashHandler != null) {
            cellBFlashHandler.removeCallbacksAndMessages(null);
        }
        if (cellBEndHandler != null) {
            cellBEndHandler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    protected void initListeners() {
        // This dereferences bannerPager, so it depends on initViews having already bound the
        // header views.
        bannerPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Folds the pager position onto the number of images before selecting the
                // indicator button. For example, with 3 images position 7 gives 7 % 3 = 1. With a
                // single image the position is used as is.
                position = ((MallHomeScrollImgAdapter) bannerPager.getAdapter()).getImages().size() > 1
                        ? position % ((MallHomeScrollImgAdapter) bannerPager.getAdapter()).getImages().size() : position;
                bannerIndicator.setSelectedButtonIndex(position);
            }
        });

        // Shared callback for every loadGoodsList request. Page 1 swaps in a new list and adapter;
        // later pages append to the existing list. loadGoodsList uses this field, so initListeners
        // must run before the first load.
        dataCallback = new HttpCallback() {
            @Override
            public void onFail(Exception exception) {
                // Clearing the busy flag here lets onLoadMore start another request after a
                // failure, and stepping back the page index lets that request ask for the same page.
                notLoading = true;
                if (pageIndex > 1) {
                    pageIndex--;
                }
                // Putting the footer into ERROR shows the failure in the footer itself, rather
                // than leaving it in LOADING.
                loadMoreFooter.setStatus(LoadMoreFooterView.Status.ERROR);
            }

            @Override
            public void onSuccess(Object object) {
                // Cleared before the null check, so even an empty response frees onLoadMore for
                // the next page.
                notLoading = true;
                MallProductListBean result = (MallProductListBean) object;
                if (null != result) {
                    // On the first page the server list object becomes goodsList. A new adapter
                    // has to be built around it, because the old adapter still points to the
                    // previous list.
                    if (pageIndex == 1) {
                        if (null != result.getGoodsList()) {
                            goodsList = result.getGoodsList();
                            goodsAdapter = new MallGoodsAdapter(TabMallNativeListFragment.this.goodsList,
                                    TabMallNativeListFragment.this.activity);
                            recyclerView.setIAdapter(goodsAdapter);
                            // The click listener belongs to the adapter instance, so it is
                            // attached again every time a new adapter replaces the old one.
                            goodsAdapter.setOnItemClickListener(new OnItemClickListener() {
                                @Override
                                public void onItemClick(View view, final int position) {
                                    // The URL is resolved in three cases. An empty URL becomes a
                                    // product-view URL built from the goods id. A URL not starting
                                    // with "http" gets MallUrlHelper.baseUrl in front. Anything
                                    // starting with "http", which includes https, is kept as is.
                                    if (goodsList != null && goodsList.size() > 0) {
                                        StatService.onEvent(activity, "10085", "你可能感兴趣的");
                                        String url = goodsList.get(position).getUrl();
                                        if (StringUtils.isEmpty(url)) {
                                            url = MallUrlHelper.buildUrl(MallUrlHelper.MallUrlType.PRODUCT_VIEW, goodsList.get(position).getGoodsId());
                                        } else if (!url.startsWith("http")) {
                                            url = MallUrlHelper.baseUrl + url;
                                        }
                                        Map<String, String> params = new HashMap<>(1);
                                        params.put("goodsID", String.valueOf(goodsList.get(position).getGoodsId()));
                                        // Records the click on the "guess" page with a 1-based
                                        // position, so the first item is "1", and passes the goods
                                        // id as an extra parameter.
                                        StatisticPageBean pageBean = activity.buildStatistic(
                                                "guess",
                                                (position + 1) + "", "",
                                                "", "", "", params);
                                        StatisticManager.getInstance().record(pageBean);
                                        // The same resolved URL and the statistic's string form
                                        // are handed to MallStatHelper.logClick, along with the
                                        // URL type from MallUrlHelper.
                                        MallStatHelper.logClick(activity, MallUrlHelper.getUrlType(url), url, pageBean.toString());
                                    }
                                }
                            });
                        }


                    } else {
                        // Appends in place so the existing adapter, which holds the same list
                        // object, only needs a range insert. For example, 20 existing items plus
                        // 10 new ones inserts positions 20 to 29. Nothing is added if no adapter
                        // exists yet.
                        if (result.getGoodsList() != null && goodsAdapter != null) {
                            int positionStart = goodsList.size();
                            goodsList.addAll(result.getGoodsList());
                            goodsAdapter.notifyItemRangeInserted(positionStart, result.getGoodsList().size());
                        }
                    }
                    // The separator above the goods is only turned on here and never turned off
                    // again.
                    if (goodsList.size() > 0) {
                        interestSeparator.setVisibility(View.VISIBLE);
                    }
                    // The footer stays out of sight while fewer goods are loaded than the server's
                    // total count, and shows THE_END otherwise. For example, 20 of 45 leaves it
                    // GONE, while 45 of 45 shows THE_END.
                    if (goodsList.size() < result.getCount()) {
                        loadMoreFooter.setStatus(LoadMoreFooterView.Status.GONE);
                    } else {
                        loadMoreFooter.setStatus(LoadMoreFooterView.Status.THE_END);
                    }
                }
            }
        };
    }

    @Override
    protected void prepareData() {
        // Used by the scroll listener as the distance over which the search bar fades from
        // transparent to opaque.
        titleBarHeight = activity.getResources().getDimensionPixelSize(R.dimen.title_bar_height);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The search bar wraps the layout's home_title view and starts fully transparent, because
        // the page opens with the banner at the top.
        View searchBarView = getView().findViewById(R.id.home_title);
        titleBar = new MallSearchBar(activity, searchBarView, true, null);
        titleBar.setAlpha(0.0f);
        // App.searchBarDescribe holds the hint saved by an earlier successful home load, so a
        // newly created tab shows it before its own request returns.
        if (!TextUtils.isEmpty(App.searchBarDescribe)) {
            titleBar.setHint(App.searchBarDescribe);
        }
        // Both the prompt and the go-to-top button are found on the activity, not in this
        // fragment's view.
        promotionPrompt = (PromotionPromptView) activity.findViewById(R.id.view_prompt);

        gotoTopButton = (ImageView) activity.findViewById(R.id.gotop_btn);
        gotoTopButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                StatService.onEvent(activity, "10085", "回顶部");

                // GridLayoutManager extends LinearLayoutManager, so this cast holds for the
                // manager set below. After jumping to position 0 the button and bar are put back
                // into their top-of-page state right away.
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                layoutManager.scrollToPositionWithOffset(0, 0);
                gotoTopButton.setVisibility(View.GONE);
                titleBar.setAlpha(0.0f);
            }
        });

        // The header is inflated without a parent and later added to the recycler view as its
        // header view.
        View headerView = LayoutInflater.from(activity).inflate(R.layout.native_mall_home_layout_header, null);
        initHeaderViews(headerView);
        interestSeparator = headerView.findViewById(R.id.interest_seperate_holder);

        recyclerView = (IRecyclerView) activity.findViewById(R.id.recycler_view);
        // Two goods per row.
        GridLayoutManager layoutManager = new GridLayoutManager(activity, 2);
        recyclerView.setLayoutManager(layoutManager);
        loadMoreFooter = (LoadMoreFooterView) recyclerView.getLoadMoreFooterView();
        // Lets the footer show its THE_END state, which dataCallback sets once every goods item
        // has been loaded.
        loadMoreFooter.setIsShowTheEnd(true);

        recyclerView.addHeaderView(headerView);
        recyclerView.setOnLoadMoreListener(this);

        // An empty adapter is set up front so the recycler view has one before any data arrives.
        // The first successful page replaces it.
        goodsAdapter = new MallGoodsAdapter(goodsList, activity);
        recyclerView.setIAdapter(goodsAdapter);
        // Registers for MainActivity's mall-tab callbacks: onMallTabReselected triggers a full
        // reload, and onRefreshRequested reapplies the hint.
        activity.setMallTabListener(this);


        // Scroll callback registered on the recycler view. Each event measures where the banner
        // sits on screen and derives the bar alpha, the go-to-top visibility and the exposure
        // events from that.
        recyclerView.setOnIScrollListener(new c() {


            @Override
            public void a(RecyclerView recyclerView, int dx, int dy) {
                int[] location = new int[2];
                int[] tabLocation = new int[2];
                bannerPager.getLocationOnScreen(location);
                titleBar.getSearchView().getLocationOnScreen(tabLocation);

                // the first scroll event only records the banner's starting position
                if (!scrollInitialized) {
                    initialScrollY = location[1];
                    scrollInitialized = true;
                    return;
                }

                // Alpha is the banner's distance from its starting y divided by titleBarHeight,
                // capped at 1. For example, with a 150 px bar, a banner moved up 75 px gives 0.5,
                // and one moved 300 px gives 2, which is capped to 1.
                float alpha = Math.abs(1f * (location[1] - initialScrollY) / titleBarHeight);
                if (alpha > 1) {
                    alpha = 1;
                }
                // When the banner reports y = 0 on two events in a row, the bar is forced fully
                // opaque.
                if (location[1] == 0 && lastScrollY == 0) {
                    alpha = 1;
                }

                titleBar.setAlpha(alpha);
                // The go-to-top button shows once the banner is more than a full screen height
                // away, or in the same two-zeros case. Otherwise it is INVISIBLE, which still
                // takes up space, unlike the GONE set by its own click.
                if (Math.abs(location[1]) > FrameConstant.SCREEN_HEIGHT || (location[1] == 0 && lastScrollY == 0)) {
                    gotoTopButton.setVisibility(View.VISIBLE);
                } else {
                    gotoTopButton.setVisibility(View.INVISIBLE);
                }

                // Updated only after the checks above, so they compare against the previous
                // event's position.
                lastScrollY = location[1];
                // The goods exposure event fires once, when the top of cellBSeparator comes within
                // 50 px of the screen bottom. The flag lives on the App session, so later scrolls
                // and later instances of this fragment do not fire it again.
                if (!App.getSession().goodsExposed
                        && cellBSeparator != null && cellBSeparator.getVisibility() == View.VISIBLE) {
                    int[] tabLocations = new int[2];
                    cellBSeparator.getLocationOnScreen(tabLocations);
                    if (tabLocations[1] + 50 <= FrameConstant.SCREEN_HEIGHT) {
                        App.getSession().goodsExposed = true;
                        StatService.onEvent(activity, "10086", "四格推荐B");
                    }
                }
                // Same one-time rule for the topic section, using topicSeparator's position and a
                // separate session flag.
                if (!App.getSession().topicExposed
                        && topicSeparator != null && topicSeparator.getVisibility() == View.VISIBLE) {
                    int[] tabLocations = new int[2];
                    topicSeparator.getLocationOnScreen(tabLocations);
                    if (tabLocations[1] + 50 <= FrameConstant.SCREEN_HEIGHT) {
                        App.getSession().topicExposed = true;
                        StatService.onEvent(activity, "10086", "主题区");
                    }
                }
            }
        });

    }

    /**
     * titleBarHeight is set in prepareData. initialScrollY and scrollInitialized are filled by the
     * first scroll event only.
     */
    private int titleBarHeight;
    private int initialScrollY;
    private boolean scrollInitialized = false;

    /**
     * Binds every header section from the single inflated header view, before that view is
     * attached to the recycler view.
     */
    private void initHeaderViews(final View view) {
        initBannerView(view);
        initNavigatorViews(view);
        initCellViews(view);
        initTopicViews(view);
        initCouponViews(view);
        initCategoryView(view);
        initSpecialTopicView(view);
    }

    private void initSpecialTopicView(final View view) {
        // Filled later by a SpecialTopicView, created only when the home payload lists special
        // topics.
        specialTopicContainer = (LinearLayout) view.findViewById(R.id.specialtopic_cell);
    }

    private void initCategoryView(final View view) {
        // Its children are rebuilt by showCategories, and applyGoodsPrices toggles its visibility.
        categoryContainer = (LinearLayout) view.findViewById(R.id.mall_home_category_layout);
    }

    private void initCouponViews(final View view) {
        // Both the coupon text and the close icon use this fragment's onClick, which tells them
        // apart by view id.
        couponLayout = (RelativeLayout) view.findViewById(R.id.goodscoupon_num_layout);
        couponNumText = (TextView) view.findViewById(R.id.goodscoupon_num);
        couponCloseButton = (ImageView) view.findViewById(R.id.goodscoupon_close);
        couponNumText.setOnClickListener(this);
        couponCloseButton.setOnClickListener(this);
    }

    private void initTopicViews(final View view) {
        topicSection = view.findViewById(R.id.mall_home_topic);
        topicTitleLayout = (LinearLayout) view.findViewById(R.id.mall_home_topic_title);
        topicScrollView = (HorizontalScrollView) view.findViewById(R.id.mall_home_topic_scroll);
        topicGrid = (ScrollGridview) view.findViewById(R.id.mall_home_topic_grid);
        topicTitleEn = (TextView) view.findViewById(R.id.topic_title_en);
        topicTitleCn = (TextView) view.findViewById(R.id.topic_title_cn);
        topicMoreText = (TextView) view.findViewById(R.id.topic_more);
        topicBackgroundImage = (ImageView) view.findViewById(R.id.background_img);

        // Created once and reused. showTopicList and the title clicks swap its data and selection,
        // and the topic_more click reads the selection back.
        topicAdapter = new MallTopicAdapter(activity);
        topicGrid.setAdapter(topicAdapter);
        topicMoreText.setOnClickListener(this);

        // Only used as a visibility and position marker for the topic exposure event.
        topicSeparator = view.findViewById(R.id.topic_seperate_view);
    }

    private void initCellViews(View view) {
        // cellALayout groups cell A with C1 and C2, since isCellAMissing treats the three as one
        // unit.
        cellContainer = (LinearLayout) view.findViewById(R.id.mall_home_cell);
        cellALayout = (LinearLayout) view.findViewById(R.id.cell);
        cellAImage = (ImageView) view.findViewById(R.id.cella);
        cellC1Image = (ImageView) view.findViewById(R.id.cellc1);
        cellC2Image = (ImageView) view.findViewById(R.id.cellc2);
        cellBImage = (ImageView) view.findViewById(R.id.cellb);

        cellAMainTitle = (TextView) view.findViewById(R.id.cella_main_title);
        cellASubTitle = (TextView) view.findViewById(R.id.cella_sub_title);

        cellBMainTitle = (TextView) view.findViewById(R.id.cellb_main_title);
        cellBSubTitle = (TextView) view.findViewById(R.id.cellb_sub_title);

        cellC1MainTitle = (TextView) view.findViewById(R.id.cellc1_main_title);
        cellC1SubTitle = (TextView) view.findViewById(R.id.cellc1_sub_title);

        cellC2MainTitle = (TextView) view.findViewById(R.id.cellc2_main_title);
        cellC2SubTitle = (TextView) view.findViewById(R.id.cellc2_sub_title);

        cellBSeparator = view.findViewById(R.id.cellb_seperated);

        // All four cell images are handled in onClick, where each id picks its cell's URL and a
        // position from 1 to 4.
        cellAImage.setOnClickListener(this);
        cellC1Image.setOnClickListener(this);
        cellC2Image.setOnClickListener(this);
        cellBImage.setOnClickListener(this);
    }

    private void initNavigatorViews(View view) {
        navigatorBackground = (ImageView) view.findViewById(R.id.icon_bg);
        navigatorSection = view.findViewById(R.id.navigator);

        // The second line is toggled by showNavigatorIcons depending on whether there are more
        // than four icons.
        navFirstLine = (LinearLayout) view.findViewById(R.id.mall_navigator_firstline);
        navSecondLine = (LinearLayout) view.findViewById(R.id.mall_navigator_Secondline);

        navIcon1 = (ImageView) view.findViewById(R.id.mall_navigator_firstline_firstIcon);
        navIcon2 = (ImageView) view.findViewById(R.id.mall_navigator_firstline_SecondIcon);
        navIcon3 = (ImageView) view.findViewById(R.id.mall_navigator_firstline_ThirdIcon);
        navIcon4 = (ImageView) view.findViewById(R.id.mall_navigator_firstline_ForthIcon);
        navIcon5 = (ImageView) view.findViewById(R.id.mall_navigator_Secondline_firstIcon);
        navIcon6 = (ImageView) view.findViewById(R.id.mall_navigator_Secondline_SecondIcon);
        navIcon7 = (ImageView) view.findViewById(R.id.mall_navigator_Secondline_ThirdIcon);
        navIcon8 = (ImageView) view.findViewById(R.id.mall_navigator_Secondline_ForthIcon);
        navIconTitle1 = (TextView) view.findViewById(R.id.mall_navigator_firstline_firstIconTxt);
        navIconTitle2 = (TextView) view.findViewById(R.id.mall_navigator_firstline_SecondIconTxt);
        navIconTitle3 = (TextView) view.findViewById(R.id.mall_navigator_firstline_ThirdIconTxt);
        navIconTitle4 = (TextView) view.findViewById(R.id.mall_navigator_firstline_ForthIconTxt);
        navIconTitle5 = (TextView) view.findViewById(R.id.mall_navigator_Secondline_firstIconTxt);
        navIconTitle6 = (TextView) view.findViewById(R.id.mall_navigator_Secondline_SecondIconTxt);
        navIconTitle7 = (TextView) view.findViewById(R.id.mall_navigator_Secondline_ThirdIconTxt);
        navIconTitle8 = (TextView) view.findViewById(R.id.mall_navigator_Secondline_ForthIconTxt);

        // Each slot is clickable even before any icon data arrives. onClick reads mallData for the
        // URL, and its catch swallows any exception this raises.
        navIcon1.setOnClickListener(this);
        navIcon2.setOnClickListener(this);
        navIcon3.setOnClickListener(this);
        navIcon4.setOnClickListener(this);
        navIcon5.setOnClickListener(this);
        navIcon6.setOnClickListener(this);
        navIcon7.setOnClickListener(this);
        navIcon8.setOnClickListener(this);
    }

    private void initBannerView(View view) {
        // The banner is as wide as the screen with a 750:500 aspect. A 1080 px wide screen gives
        // 1080 * 500 / 750 = 720 px of height.
        RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams(
                FrameConstant.SCREEN_WIDTH,
                FrameConstant.SCREEN_WIDTH * 500 / 750);
        bannerPager = (AdBannerViewPager) view.findViewById(R.id.scroll_gallery);
        bannerPager.setLayoutParams(param);

        bannerIndicator = (ButtonArrayInLine) view.findViewById(R.id.gallery_button_line);
        // Hidden by default, so a single-image banner shows no indicator.
        bannerIndicator.setVisibility(View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The coupon bar is hidden first, so no stale tip stays on screen. A logged-in user then
        // gets a fresh request, and handleCouponTip decides whether to show the bar again.
        titleBar.refresh();
        hideCoupon();
        if (UserManager.isLogin()) {
            loadCouponTip();
        }

        // Restarts auto-advance only when the banner already has an adapter with more than one
        // image. handleMessage removes pending ticks before posting, so this start and the one
        // from showScrollImages merge into a single chain after their first tick.
        if (bannerPager != null && bannerPager.getAdapter() != null && ((MallHomeScrollImgAdapter) bannerPager.getAdapter()).getImages().size() > 1) {
            bannerHandler.sendEmptyMessageDelayed(0, AUTO_SCROLL_DELAY);
        }
    }

    @Override
    protected void initExtras() {
        // Also reached from showPendingDialog, so every reload goes through the same home request.
        loadHomeData();
    }

    /**
     * Created with the default Handler constructor, so it runs on the looper of the thread that
     * constructs the fragment. The same handler is passed to the pager in setInfinate.
     */
    private Handler bannerHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) { // scroll to next banner and restart the auto-scroll-delay timer
                if (bannerPager != null) {
                    bannerPager.setCurrentItem(bannerPager.getCurrentItem() + 1, true);
                    // Removing pending ticks before posting the next keeps at most one
                    // auto-advance tick queued, however many starts were posted.
                    removeMessages(0);
                    sendEmptyMessageDelayed(0, AUTO_SCROLL_DELAY);
                }
            }
            super.handleMessage(msg);
        }
    };

    /**
     * Requests one page of the goods list. The goodsIds parameter comes from the ids saved in
     * preferences, not from goodsIdBuffer, and the response goes to the shared dataCallback.
     */
    private void loadGoodsList() {
        Map<String, String> params = new HashMap<>(2);
        params.put("pageIndex", String.valueOf(pageIndex));
        params.put("goodsIds", buildGoodsIdsParam());
        HttpUtils.request(ApiUrls.MALL_PRODUCT_LIST, params, MallProductListBean.class, dataCallback, 0, null, 2000);
    }

    /**
     * Joins the ids from the JSON list stored under "goodsIDList" into one comma-separated string.
     * For example, stored ids 11 and 22 build "11,22," and return "11,22". When the stored value
     * parses to null or an empty list, the result is an empty string.
     */
    private String buildGoodsIdsParam() {
        StringBuffer gIdsStr = new StringBuffer();
        PrefsManager mPrefsManager = App.getSession().getPrefs();
        Gson gson = new Gson();
        List<GoodsIDBean> goodsIdList = gson.fromJson(mPrefsManager.getString("goodsIDList"), new TypeToken<List<GoodsIDBean>>() {
        }.getType());

        if (goodsIdList != null) {
            for (GoodsIDBean bean : goodsIdList) {
                gIdsStr.append(bean.getGoodsId()).append(",");
            }
        }

        if (gIdsStr.length() == 0) {
            return gIdsStr.toString();
        }

        // Drops the trailing comma that the loop adds after the last id.
        return gIdsStr.substring(0, gIdsStr.length() - 1).toString();
    }

    private HttpCallback dataCallback;

    /**
     * Sends the whole goodsIdBuffer, trailing comma included. When the request fails or the
     * response reports no success, the topics and categories are drawn without prices. onFail also
     * frees notLoading.
     */
    private void loadGoodsPrices() {
        Map<String, String> params = new HashMap<>(1);
        params.put("goodsIds", goodsIdBuffer.toString());
        HttpUtils.request(ApiUrls.MALL_GOODS_PRICE, params, MallGoodsPriceBean.class, new HttpCallback() {
            @Override
            public void onFail(Exception exception) {
                // mallData is already set here, because loadHomeData assigns it before it starts
                // this request.
                showTopicList(mallData);
                showCategories(mallData);
                notLoading = true;
            }

            @Override
            public void onSuccess(Object object) {
                MallGoodsPriceBean priceBean = (MallGoodsPriceBean) object;
                if (priceBean.isSuccess()) {
                    applyGoodsPrices(priceBean);
                } else {
                    showTopicList(mallData);
                    showCategories(mallData);
                }
            }
        }, 0, null, 2000);
    }

    /**
     * Copies prices into the topic and category items by matching each item's goods id against
     * every price entry, then redraws both sections. For example, an item with id 42 and an entry
     * with id 42 and price 1990 ends up with price 1990, which showCategories prints as 1990 / 100
     * = 19.9. The method does nothing unless mallData is set and the price list is non-empty.
     */
    private void applyGoodsPrices(MallGoodsPriceBean priceBean) {
        if (mallData != null && priceBean != null && priceBean.getResult() != null && priceBean.getResult().size() > 0) {

            // The topic section is made visible before the topic list is checked, and hidden again
            // when there are no topics.
            topicSection.setVisibility(View.VISIBLE);

            if (mallData.getTopic() != null && mallData.getTopic().size() > 0) {
                for (MallTopicBean topicBean : mallData.getTopic()) {
                    if (topicBean.getSubList() != null && topicBean.getSubList().size() > 0) {
                        for (MallSubListBean subList : topicBean.getSubList()) {
                            for (MallPriceResultBean price : priceBean.getResult()) {
                                if (subList.getGoodsId() == price.getId()) {
                                    subList.setPrice(price.getPrice());
                                }

                            }
                        }
                    }
                }
                showTopicList(mallData);
            } else {
                topicSection.setVisibility(View.GONE);
            }

            if (mallData.getCategory() != null && mallData.getCategory().size() > 0) {
                categoryContainer.setVisibility(View.VISIBLE);
                for (MallCategoryBean subList : mallData.getCategory()) {
                    if (subList.getSubList() != null && subList.getSubList().size() > 0) {
                        for (MallSubListBean item : subList.getSubList()) {
                            for (MallPriceResultBean price : priceBean.getResult()) {
                                if (item.getGoodsId() == price.getId()) {
                                    item.setPrice(price.getPrice());
                                }

                            }
                        }
                    }
                }
                showCategories(mallData);

                // The goods adapter is refreshed only on the path where categories exist.
                goodsAdapter.notifyDataSetChanged();
            } else {
                categoryContainer.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Shows the loading view, then requests the home payload. On success every section is drawn
     * from it. collectGoodsIds must run before loadGoodsPrices, because the price request sends
     * the ids it collects. The goods list request starts at the same time as the price request.
     */
    private void loadHomeData() {
        LoadingUtils.show(activity);
        HttpUtils.request(ApiUrls.MALL_HOME_INDEX, null, MallHomeIndexBean.class, new HttpCallback() {
            @Override
            public void onSuccess(Object object) {
                LoadingUtils.hide();
                MallHomeIndexBean bean = (MallHomeIndexBean) object;
                // mallData must be assigned before showCells runs, because the cell checks read
                // the field rather than the argument they are passed.
                mallData = bean.getMall();
                showScrollImages(mallData);
                showNavigatorIcons(mallData);
                showCells(mallData);
                if (bean.getSpecialTopicList() != null && bean.getSpecialTopicList().size() > 0) {
                    // Only built when the payload has special topics, so the container stays as it
                    // is otherwise.
                    SpecialTopicView specialTopicsView = new SpecialTopicView(activity, specialTopicContainer, bean.getSpecialTopicList(), 8);
                    specialTopicsView.show();
                }
                if (!TextUtils.isEmpty(mallData.getSearchBarDescribe())) {
                    // Storing the hint on App lets initViews and onRefreshRequested reuse it
                    // without a new request.
                    App.searchBarDescribe = mallData.getSearchBarDescribe();
                    titleBar.setHint(App.searchBarDescribe);
                }
                collectGoodsIds();
                loadGoodsPrices();
                loadGoodsList();
            }

            @Override
            public void onFail(Exception exception) {
                LoadingUtils.hide();
                // The retry view calls showPendingDialog, which resets all paging and countdown
                // state before loading again.
                LoadingUtils.showWithRetry(activity, new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        showPendingDialog();
                    }
                });
            }
        }, 0, null, 2000);
    }

    /**
     * Reads the previous request time in seconds, stores the current time before sending, and
     * passes the previous time as lastTime. The next call therefore sends this call's time even if
     * this request fails.
     */
    private void loadCouponTip() {
        PrefsManager mPrefsManager = App.getSession().getPrefs();
        long lastTime = mPrefsManager.getLong("mallLastTime");
        mPrefsManager.putLong("mallLastTime", System.currentTimeMillis() / 1000);
        Map<String, String> params = new HashMap<>(1);
        params.put("lastTime", String.valueOf(lastTime));
        HttpUtils.request(ApiUrls.MALL_COUPONS_TIP, params, MallCouponsTipBean.class, new HttpCallback() {
            @Override
            public void onSuccess(Object object) {
                MallCouponsTipBean result = (MallCouponsTipBean) object;
                if (null != result) {
                    handleCouponTip(result.getGoodsCoupon());
                }
            }

            @Override
            public void onFail(Exception exception) {
                LogWriter.d("getcoupons", "error:" + exception.getLocalizedMessage());
            }
        });

    }

    /**
     * Handles tips with a message, for a logged-in user only. A newly added coupon is always shown
     * and resets both the close time and the flag. Otherwise the tip shows only if at least 7 days
     * (604800 s) have passed since the stored close time and the flag is still false. Closed 3
     * days ago keeps it hidden; closed 8 days ago with the flag false shows it.
     */
    private void handleCouponTip(GoodsCouponBean couponTip) {
        if (null != couponTip && !StringUtils.isEmpty(couponTip.getMsg())) {
            PrefsManager mPrefsManager = App.getSession().getPrefs();
            if (UserManager.isLogin()) {
                if (couponTip.getIsNewAdd()) {
                    showCoupon(couponTip);
                    // Storing 0 makes the next non-new check see the whole epoch-seconds value as
                    // elapsed, so the 7-day test passes until the user closes the tip again.
                    mPrefsManager.putLong("mallCouponCloseTime", 0);
                    mPrefsManager.putBoolean("mallCoupnOutdateColse", false);
                } else {
                    long currentTime = System.currentTimeMillis() / 1000;
                    if (currentTime - mPrefsManager.getLong("mallCouponCloseTime") >= 60 * 60 * 24 * 7) {
                        if (mPrefsManager.getBoolean("mallCoupnOutdateColse")) {
                            hideCoupon();
                        } else {
                            showCoupon(couponTip);
                        }
                    } else {
                        hideCoupon();
                    }
                }
            }
        }
    }

    /**
     * Makes the bar visible. The text is replaced only when the tip has a message, so otherwise
     * the previous text stays.
     */
    private void showCoupon(GoodsCouponBean coupon) {
        couponLayout.setVisibility(View.VISIBLE);
        if (!StringUtils.isEmpty(coupon.getMsg())) {
            couponNumText.setText(coupon.getMsg());
        }
    }

    private void hideCoupon() {
        couponLayout.setVisibility(View.GONE);
    }

    /**
     * Rebuilds the topic title strip and preselects the middle topic: 4 topics give index 1, 5
     * give index 2. Topics without sub items get no title view; if the middle topic is one of
     * them, nothing is preselected. mallData must be non-null here; without a topic list nothing is drawn.
     */
    private void showTopicList(final MallMarketFistPageBean mallData) {
        // The old title views are removed first, so a reload or a second call after the price
        // request does not duplicate titles.
        topicTitleLayout.removeAllViews();
        if (mallData.getTopic() == null) {
            return;
        }
        final int selectedIndex;
        if (mallData.getTopic().size() % 2 == 0) {
            selectedIndex = mallData.getTopic().size() / 2 - 1;
        } else {
            selectedIndex = mallData.getTopic().size() / 2;
        }
        for (int index = 0; index < mallData.getTopic().size(); index++) {
            final int position = index;
            final MallTopicBean topic = mallData.getTopic().get(index);
            // Topics without sub items are skipped, but they still count in the index, so
            // selectedIndex and the statistic labels keep referring to the full topic list.
            if (topic.getSubList() == null || topic.getSubList().size() < 1) {
                continue;
            }

            View topicItemView = LayoutInflater.from(activity).inflate(R.layout.mall_home_topic_gallery_item, null);
            ImageView titleImage = (ImageView) topicItemView.findViewById(R.id.title_img);

            if (!StringUtils.isEmpty(topic.getUncheckImage())) {
                int width = activity.getResources().getDimensionPixelSize(R.dimen.offset_pxtodx_167);
                LogWriter.d("checkTopic", topic.getUncheckImage());
                // The unselected image of each title is loaded into that title's own view.
                activity.imageLoader.display(topic.getUncheckImage(), titleImage, null);
            }

            // For the preselected topic, this fills the background (screen width by width * 297 /
            // 750, so 427 px on a 1080 px screen), the titles and the grid. It also hides the
            // topic's foreground overlay to mark it as selected.
            if (position == selectedIndex) {
                if (!StringUtils.isEmpty(topic.getBackgroupImage())) {
                    activity.imageLoader.display(topic.getBackgroupImage(), topicBackgroundImage, 0, 0,
                            FrameConstant.SCREEN_WIDTH, FrameConstant.SCREEN_WIDTH * 297 / 750, null);
                }
                if (!StringUtils.isEmpty(topic.getTitleEn())) {
                    topicTitleEn.setText(topic.getTitleEn());
                }
                if (!StringUtils.isEmpty(topic.getTitleCn())) {
                    topicTitleCn.setText(topic.getTitleCn());
                }
                topicItemView.findViewById(R.id.topic_forebg).setVisibility(View.GONE);
                topicAdapter.clear();
                topicAdapter.setData(topic.getSubList());
                topicAdapter.notifyDataSetChanged();
                topicAdapter.setSelectedTopic(topic);
                topicAdapter.setSelectedIndex(position);

            }

            // Every title gets 17 dp of left padding, and only the last also gets 17 dp on the
            // right, so the strip ends with the same margin it starts with.
            if (index == mallData.getTopic().size() - 1) {
                topicItemView.setPadding(MScreenUtils.dp2px(activity, 17f), 0,
                        MScreenUtils.dp2px(activity, 17f), 0);
            } else {
                topicItemView.setPadding(MScreenUtils.dp2px(activity, 17f), 0, 0, 0);
            }
            // 1-based label, taken from the index in the full topic list.
            final String label = String.format("主题%d", index + 1);

            topicItemView.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(final View v) {
                    // The offset below centres the clicked title. For example, a title at left 400
                    // px that is 240 px wide, on a 1080 px screen, gives 400 + 120 - 540 = -20.
                    v.measure(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    // scroll offset that centers the clicked title on screen
                    final int offset = v.getLeft() + v.getMeasuredWidth() / 2 - FrameConstant.SCREEN_WIDTH / 2;

                    StatService.onEvent(activity, "10085", label);
                    // The topic bean stored as this view's tag is used to find the view again and
                    // mark it as selected.
                    highlightTopic(v.getTag());
                    StatisticPageBean pageBean = activity.buildStatistic(
                            "role",
                            (position + 1) + "", "roleTop",
                            "", "", "", null);
                    StatisticManager.getInstance().record(pageBean);
                    // With a background image, the titles, grid and scroll update only when the
                    // image loader responds, so they change together with the image. An error
                    // response changes nothing. Empty titles keep the previous text on this path,
                    // while the path without an image below clears them.
                    if (!StringUtils.isEmpty(topic.getBackgroupImage())) {
                        ImageLoader.ImageResponseListener listener = new ImageLoader.ImageResponseListener() {
                            @Override
                            public void onResponse(ImageLoader.ImageResponse response, boolean isCache) {
                                if (response.getBitmap() != null) {
                                    topicBackgroundImage.setImageBitmap(response.getBitmap());
                                }
                                topicScrollView.smoothScrollTo(offset, 0);
                                if (!StringUtils.isEmpty(topic.getTitleEn())) {
                                    topicTitleEn.setText(topic.getTitleEn());
                                }
                                if (!StringUtils.isEmpty(topic.getTitleCn())) {
                                    topicTitleCn.setText(topic.getTitleCn());
                                }
                                topicAdapter.setData(topic.getSubList());
                                topicAdapter.notifyDataSetChanged();
                                topicAdapter.setSelectedTopic(topic);
                                topicAdapter.setSelectedIndex(position);
                            }

                            @Override
                            public void onErrorResponse(VolleyError error) {
                            }
                        };
                        activity.imageLoader.display(topic.getBackgroupImage(), topicBackgroundImage,
                                FrameConstant.SCREEN_WIDTH, FrameConstant.SCREEN_WIDTH * 297 / 750,
                                listener);
                    } else {
                        // Without a background image everything updates at once, the old bitmap is
                        // cleared, and a missing title is blanked so the previous topic's text
                        // does not remain.
                        topicScrollView.smoothScrollTo(offset, 0);
                        topicBackgroundImage.setImageBitmap(null);

                        if (!StringUtils.isEmpty(topic.getTitleEn())) {
                            topicTitleEn.setText(topic.getTitleEn());
                        } else {
                            topicTitleEn.setText("");
                        }
                        if (!StringUtils.isEmpty(topic.getTitleCn())) {
                            topicTitleCn.setText(topic.getTitleCn());
                        } else {
                            topicTitleCn.setText("");
                        }

                        topicAdapter.setData(topic.getSubList());
                        topicAdapter.notifyDataSetChanged();
                        topicAdapter.setSelectedTopic(topic);
                        topicAdapter.setSelectedIndex(position);

                    }
                }
            });
            // The tag must be this topic's bean, because highlightTopic finds the view through
            // findViewWithTag.
            topicItemView.setTag(topic);
            topicTitleLayout.addView(topicItemView);
        }

        // Runs 5 ms later so the new title views exist before scrolling. The formula treats each
        // title as 83.5 dp wide with 17 dp of left padding, and puts the centre of the selected
        // title at mid-screen. At 3 px per dp and index 1 on a 1080 px screen this is about 102 +
        // 250 + 125 - 540 = -63.
        topicScrollView.postDelayed(new Runnable() {
            @Override
            public void run() {
                topicScrollView.smoothScrollTo(
                        MScreenUtils.dp2px(activity, 17f) * (selectedIndex + 1)
                                + MScreenUtils.dp2px(activity, 83.5f) * selectedIndex
                                + MScreenUtils.dp2px(activity, 83.5f) / 2
                                - FrameConstant.SCREEN_WIDTH / 2, 0);
            }
        }, 5);

    }

    /**
     * Turns the foreground overlay on for every title, then off for the one whose tag matches.
     * findViewWithTag compares tags with equals and returns the first match.
     */
    private void highlightTopic(Object tag) {
        int topicForegroundIndex = topicTitleLayout.getChildCount();
        for (int j = 0; j < topicForegroundIndex; j++) {
            topicTitleLayout.getChildAt(j).findViewById(R.id.topic_forebg).setVisibility(View.VISIBLE);
        }
        View currentTopic = topicTitleLayout.findViewWithTag(tag);
        currentTopic.findViewById(R.id.topic_forebg).setVisibility(View.GONE);
    }

    /**
     * Adds each non-empty goods id from topic and category items, followed by a comma, without
     * removing duplicates. For example, topic items 5 and 7 plus category item 7 give "5,7,7,". It
     * appends to whatever the buffer already holds.
     */
    private void collectGoodsIds() {
        if (null != mallData) {
            if (mallData.getTopic() != null && mallData.getTopic().size() > 0) {
                for (MallTopicBean bean : mallData.getTopic()) {
                    if (bean.getSubList() != null && bean.getSubList().size() > 0) {
                        for (MallSubListBean item : bean.getSubList()) {
                            if (!StringUtils.isEmpty(item.getGoodsId())) {
                                goodsIdBuffer.append(item.getGoodsId()).append(",");
                            }
                        }
                    }
                }
            }

            if (mallData.getCategory() != null && mallData.getCategory().size() > 0) {
                for (MallCategoryBean bean : mallData.getCategory()) {
                    if (bean.getSubList() != null && bean.getSubList().size() > 0) {
                        for (MallSubListBean item : bean.getSubList()) {
                            if (!StringUtils.isEmpty(item.getGoodsId())) {
                                goodsIdBuffer.append(item.getGoodsId()).append(",");
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Redraws every category block. When there are no categories it returns before clearing, so
     * any blocks already drawn stay on screen. Each block gets a separator except the last one.
     */
    private void showCategories(final MallMarketFistPageBean mallData) {
        if (mallData == null || mallData.getCategory() == null || mallData.getCategory().size() == 0) {
            return;
        }

        categoryContainer.removeAllViews();
        for (int i = 0; i < mallData.getCategory().size(); i++) {
            final MallCategoryBean category = mallData.getCategory().get(i);
            View categoryView = LayoutInflater.from(activity).inflate(R.layout.mall_home_category_layout, null);
            View categoryColor = categoryView.findViewById(R.id.category_color);
            TextView categoryName = (TextView) categoryView.findViewById(R.id.category_name);
            TextView categoryMore = (TextView) categoryView.findViewById(R.id.category_more);
            ImageView categoryImage = (ImageView) categoryView.findViewById(R.id.category_img);
            LinearLayout subListContainer = (LinearLayout) categoryView.findViewById(R.id.category_sublist);
            ImageView seperateView = (ImageView) categoryView.findViewById(R.id.category_seperate_view);
            if (i != mallData.getCategory().size() - 1) {
                seperateView.setVisibility(View.VISIBLE);
            } else {
                seperateView.setVisibility(View.GONE);
            }

            // Color values without a "#" get one, so "ff6600" becomes "#ff6600". Color.parseColor
            // throws IllegalArgumentException for an unknown value, and black_color is used
            // instead.
            if (!StringUtils.isEmpty(category.getColorValue())) {
                String colorValue = category.getColorValue();
                if (!colorValue.contains("#")) {
                    colorValue = "#" + colorValue;
                }
                try {
                    categoryColor.setBackgroundColor(Color.parseColor(colorValue));
                } catch (IllegalArgumentException e) {
                    LogWriter.e("mtime", "颜色代码无效");
                    categoryColor.setBackgroundColor(getResources().getColor(R.color.black_color));
                }
            }

            if (!StringUtils.isEmpty(category.getName())) {
                categoryName.setText(category.getName());
            }

            if (!StringUtils.isEmpty(category.getImage())) {
                // The category image is screen width wide with a 750:340 aspect, which is 489 px
                // tall on a 1080 px screen.
                activity.imageLoader.display(category.getImage(), categoryImage, 0, 0, FrameConstant.SCREEN_WIDTH,
                        FrameConstant.SCREEN_WIDTH * 340 / 750, null);
            }

            // Labels and positions are 1-based, computed once per block and captured by the click
            // listeners.
            final String categoryImageClickLabel = String.format("分类%d", i + 1);
            final String position = String.valueOf(i + 1);
            categoryImage.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    StatService.onEvent(activity, "10085", categoryImageClickLabel);
                    // With an empty image URL and a goods id of 0, the click does nothing and
                    // records no statistic. Otherwise the URL is either built from the goods id or
                    // prefixed with the base URL when it is relative.
                    String url = category.getImageUrl();
                    if (StringUtils.isEmpty(url)) {
                        if (category.getGoodsId() == 0) {
                            return;
                        }

                        url = MallUrlHelper.buildUrl(MallUrlHelper.MallUrlType.PRODUCT_VIEW, category.getGoodsId());
                    } else if (!url.startsWith("http")) {
                        url = MallUrlHelper.baseUrl + url;
                    }

                    Map<String, String> params = new HashMap<>(1);
                    params.put("URL", url);
                    StatisticPageBean pageBean = activity.buildStatistic(
                            "class",
                            position, "big",
                            "", "", "", params);
                    StatisticManager.getInstance().record(pageBean);

                    MallStatHelper.logClick(activity, MallUrlHelper.getUrlType(url), url, pageBean.toString());
                }
            });

            final String moreLabel = String.format("分类%d更多", i + 1);
            final String morePosition = String.valueOf(i + 1);
            categoryMore.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {

                    StatService.onEvent(activity, "10085", moreLabel);
                    // Only a non-null more-URL records and logs the click. Anything not starting
                    // with "http" is prefixed with the base URL.
                    String url = category.getMoreUrl();
                    if (url != null) {
                        if (!url.startsWith("http")) {
                            url = MallUrlHelper.baseUrl + url;
                        }

                        Map<String, String> params = new HashMap<>(1);
                        params.put("URL", url);
                        StatisticPageBean pageBean = activity.buildStatistic(
                                "class",
                                morePosition, "more",
                                "", "", "", params);
                        StatisticManager.getInstance().record(pageBean);

                        MallStatHelper.logClick(activity, MallUrlHelper.getUrlType(url), url, pageBean.toString());
                    }
                }
            });

            // The block is added before its sub items are built. The sub items still appear,
            // because they are added to this same, already attached view.
            categoryContainer.addView(categoryView);

            subListContainer.removeAllViews();
            if (category.getSubList() != null && category.getSubList().size() > 0) {
                for (int j = 0; j < category.getSubList().size(); j++) {
                    final MallSubListBean subBean = category.getSubList().get(j);
                    View subCategoryView = LayoutInflater.from(activity).inflate(R.layout.mall_home_category_sublist_item, null);
                    // Three sub items per row after 10 dp is taken off the screen width. At 3 px
                    // per dp on a 1080 px screen each item is (1080 - 30) / 3 = 350 px wide, and
                    // its square image is (1080 - 150) / 3 = 310 px.
                    int subCategoryWidth = (FrameConstant.SCREEN_WIDTH - MScreenUtils.dp2px(activity, 10f)) / 3;
                    subCategoryView.setLayoutParams(new LinearLayout.LayoutParams(subCategoryWidth, LinearLayout.LayoutParams.WRAP_CONTENT));
                    ImageView subCategoryImage = (ImageView) subCategoryView.findViewById(R.id.mall_category_img);
                    TextView subCategoryTitle = (TextView) subCategoryView.findViewById(R.id.mall_category_title);
                    TextView subCategoryPrice = (TextView) subCategoryView.findViewById(R.id.mall_category_price);

                    if (!StringUtils.isEmpty(subBean.getTitle())) {
                        subCategoryTitle.setText(subBean.getTitle());
                    }

                    if (!StringUtils.isEmpty(subBean.getImage())) {
                        int subCategoryImageWidth = (FrameConstant.SCREEN_WIDTH - MScreenUtils.dp2px(activity, 50f)) / 3;
                        activity.imageLoader.display(subBean.getImage(), subCategoryImage, 0, 0,
                                subCategoryImageWidth, subCategoryImageWidth, null);
                    }

                    // A price of 0, meaning none was applied by applyGoodsPrices, leaves the price
                    // text as it is. Otherwise the price is divided by 100 and formatted with the
                    // order-price string resource.
                    if (subBean.getPrice() != 0) {
                        subCategoryPrice.setText(String.format(activity.getResources()
                                .getString(R.string.st_sku_write_order_sku_price), subBean.getPrice() / 100f));
                    }

                    // Each item gets 10 dp of padding on the left, top and bottom, with none on
                    // the right.
                    subCategoryView.setPadding(MScreenUtils.dp2px(activity, 10f), MScreenUtils.dp2px(activity, 10f),
                            0, MScreenUtils.dp2px(activity, 10f));

                    subListContainer.addView(subCategoryView);
                    final String subCategoryImageClickLabel = String.format("分类%d拓展区", i + 1);
                    StringBuffer sb = new StringBuffer();
                    sb.append(i + 1).append("_").append(j + 2);
                    final String subPosition = String.valueOf(j + 1);
                    subCategoryView.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            StatService.onEvent(activity, "10085", subCategoryImageClickLabel);
                            String url = subBean.getUrl();
                            if (StringUtils.isEmpty(url)) {
                                if (subBean.getGoodsId() == 0) {
                                    return;
                                }

                                url = MallUrlHelper.buildUrl(MallUrlHelper.MallUrlType.PRODUCT_VIEW, subBean.getGoodsId());
                            } else if (!url.startsWith("http")) {
                                url = MallUrlHelper.baseUrl + url;
                            }

                            Map<String, String> params = new HashMap<>(1);
                            params.put("goodsID", String.valueOf(subBean.getGoodsId()));
                            // Records the small-item click with the category's 1-based position
                            // and the item's own 1-based position.
                            StatisticPageBean pageBean = activity.buildStatistic(
                                    "class",
                                    morePosition, "small",
                                    subPosition, "", "", params);
                            StatisticManager.getInstance().record(pageBean);

                            MallStatHelper.logClick(activity, MallUrlHelper.getUrlType(url), url, pageBean.toString());
                        }
                    });

                }
            }

        }

    }

    /**
     * Draws the recommendation block. Cell A, C1 and C2 form one group that is shown or hidden
     * together, and cell B is handled on its own. A flash-sale countdown starts for A and for B
     * when their start time is non-zero.
     */
    private void showCells(MallMarketFistPageBean mall) {
        if (mall != null) {
            if (isCellAMissing() && isCellBMissing()) {
                cellContainer.setVisibility(View.GONE);
            } else {
                cellContainer.setVisibility(View.VISIBLE);
            }

            if (isCellAMissing()) {
                cellALayout.setVisibility(View.GONE);
                // The cell B block below sets cellBSeparator's visibility again, so its final
                // state follows cell B.
                cellBSeparator.setVisibility(View.GONE);
            } else {
                cellALayout.setVisibility(View.VISIBLE);
                cellBSeparator.setVisibility(View.VISIBLE);
                if (!StringUtils.isEmpty(mall.getCellA().getTitle())) {
                    cellAMainTitle.setVisibility(View.VISIBLE);
                    cellAMainTitle.setText(mall.getCellA().getTitle());
                    // Uses the same color rule as the categories: a missing "#" is added, and an
                    // unparsable value falls back to black_color.
                    if (!StringUtils.isEmpty(mall.getCellA().getTitleColor())) {
                        String tempColor = mall.getCellA().getTitleColor();
                        if (!tempColor.contains("#")) {
                            tempColor = "#" + tempColor;
                        }
                        try {
                            cellAMainTitle.setTextColor(Color.parseColor(tempColor));
                        } catch (IllegalArgumentException e) {
                            cellAMainTitle.setTextColor(getResources().getColor(R.color.black_color));
                        }
                    }
                } else {
                    cellAMainTitle.setVisibility(View.GONE);
                }

                if (!StringUtils.isEmpty(mall.getCellA().getSubTitle())) {
                    cellASubTitle.setVisibility(View.VISIBLE);
                    cellASubTitle.setText(mall.getCellA().getSubTitle());
                } else {
                    cellASubTitle.setVisibility(View.GONE);
                }

                // Indexing C items 0 and 1 relies on isCellAMissing having confirmed that the C
                // list has at least two entries with images.
                if (!StringUtils.isEmpty(mall.getCellC().getList().get(0).getTitle())) {
                    cellC1MainTitle.setVisibility(View.VISIBLE);
                    cellC1MainTitle.setText(mall.getCellC().getList().get(0).getTitle());
                    if (!StringUtils.isEmpty(mall.getCellC().getList().get(0).getTitleColor())) {
                        String tempColor = mall.getCellC().getList().get(0).getTitleColor();
                        if (!tempColor.contains("#")) {
                            tempColor = "#" + tempColor;
                        }
                        try {
                            cellC1MainTitle.setTextColor(Color.parseColor(tempColor));
                        } catch (IllegalArgumentException e) {
                            cellC1MainTitle.setTextColor(getResources().getColor(R.color.black_color));
                        }
                    }
                } else {
                    cellC1MainTitle.setVisibility(View.GONE);
                }

                if (!StringUtils.isEmpty(mall.getCellC().getList().get(0).getSubTitle())) {
                    cellC1SubTitle.setVisibility(View.VISIBLE);
                    cellC1SubTitle.setText(mall.getCellC().getList().get(0).getSubTitle());
                } else {
                    cellC1SubTitle.setVisibility(View.GONE);
                }

                if (!StringUtils.isEmpty(mall.getCellC().getList().get(1).getTitle())) {
                    cellC2MainTitle.setVisibility(View.VISIBLE);
                    cellC2MainTitle.setText(mall.getCellC().getList().get(1).getTitle());
                    if (!StringUtils.isEmpty(mall.getCellC().getList().get(1).getTitleColor())) {
                        String tempColor = mall.getCellC().getList().get(1).getTitleColor();
                        if (!tempColor.contains("#")) {
                            tempColor = "#" + tempColor;
                        }
                        try {
                            cellC2MainTitle.setTextColor(Color.parseColor(tempColor));
                        } catch (IllegalArgumentException e) {
                            cellC2MainTitle.setTextColor(getResources().getColor(R.color.black_color));
                        }
                    }
                } else {
                    cellC2MainTitle.setVisibility(View.GONE);
                }

                if (!StringUtils.isEmpty(mall.getCellC().getList().get(1).getSubTitle())) {
                    cellC2SubTitle.setVisibility(View.VISIBLE);
                    cellC2SubTitle.setText(mall.getCellC().getList().get(1).getSubTitle());
                } else {
                    cellC2SubTitle.setVisibility(View.GONE);
                }

                // A is half the screen wide and 450/750 of the width tall; each C image is half
                // wide and 225/750 tall. The two C images together match A's height: at 1080 px, A
                // is 540x648 and each C is 540x324.
                activity.imageLoader.display(mall.getCellA().getImg(), cellAImage,
                        FrameConstant.SCREEN_WIDTH * 375 / 750, FrameConstant.SCREEN_WIDTH * 450 / 750, null);
                activity.imageLoader.display(mall.getCellC().getList().get(0).getImage(), cellC1Image,
                        FrameConstant.SCREEN_WIDTH * 375 / 750, FrameConstant.SCREEN_WIDTH * 225 / 750, null);
                activity.imageLoader.display(mall.getCellC().getList().get(1).getImage(), cellC2Image,
                        FrameConstant.SCREEN_WIDTH * 375 / 750, FrameConstant.SCREEN_WIDTH * 225 / 750, null);
            }

            if (isCellBMissing()) {
                cellBSeparator.setVisibility(View.GONE);
                cellBImage.setVisibility(View.GONE);
            } else {
                if (!StringUtils.isEmpty(mall.getCellB().getTitle())) {
                    // Cell B's titles are hidden whenever a flash-sale start time is set, and
                    // shown otherwise when present.
                    if (mall.getCellB().getStartTime() != 0) {
                        cellBMainTitle.setVisibility(View.GONE);
                    } else {
                        cellBMainTitle.setVisibility(View.VISIBLE);
                        cellBMainTitle.setText(mall.getCellB().getTitle());
                        if (!StringUtils.isEmpty(mall.getCellB().getTitleColor())) {
                            String tempColor = mall.getCellB().getTitleColor();
                            if (!tempColor.contains("#")) {
                                tempColor = "#" + tempColor;
                            }
                            try {
                                cellBMainTitle.setTextColor(Color.parseColor(tempColor));
                            } catch (IllegalArgumentException e) {
                                cellBMainTitle.setTextColor(getResources().getColor(R.color.black_color));
                            }
                        }
                    }
                } else {
                    cellBMainTitle.setVisibility(View.GONE);
                }

                if (!StringUtils.isEmpty(mall.getCellB().getSubTitle())) {
                    if (mall.getCellB().getStartTime() != 0) {
                        cellBSubTitle.setVisibility(View.GONE);
                    } else {
                        cellBSubTitle.setVisibility(View.VISIBLE);
                        cellBSubTitle.setText(mall.getCellB().getSubTitle());
                    }
                } else {
                    cellBSubTitle.setVisibility(View.GONE);
                }

                cellBSeparator.setVisibility(View.VISIBLE);
                cellBImage.setVisibility(View.VISIBLE);
                // Cell B spans the full screen width with a 750:223 aspect, which is 321 px tall
                // at 1080 px.
                activity.imageLoader.display(mall.getCellB().getImg(), cellBImage,
                        FrameConstant.SCREEN_WIDTH, FrameConstant.SCREEN_WIDTH * 223 / 750, null);

            }

            // The catch covers a missing cell A flash-sale layout in the activity, where calling
            // setVisibility on null would throw.
            if (mall.getCellA() != null && mall.getCellA().getStartTime() != 0) {
                updateFlashSale(mall.getCellA().getStartTime(), mall.getCellA().getLongTime(), mall.getCellA().getWarmup(), 1);
            } else {
                try {
                    activity.findViewById(R.id.cella_flashsale_layout).setVisibility(View.GONE);
                } catch (Exception exception) {
                }
            }

            if (mall.getCellB() != null && mall.getCellB().getStartTime() != 0) {
                updateFlashSale(mall.getCellB().getStartTime(), mall.getCellB().getLongTime(), mall.getCellB().getWarmup(), 2);
            } else {
                if (null != activity && null != activity.findViewById(R.id.cellb_flashsale_layout)) {
                    activity.findViewById(R.id.cellb_flashsale_layout).setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Cell A counts as missing if its image is absent or empty, or if the C list has fewer than
     * two entries, or if either of the first two C images is absent or empty. C1 and C2 are never
     * drawn without A.
     */
    private boolean isCellAMissing() {
        if (mallData.getCellA() == null ||
                mallData.getCellA().getImg() == null ||
                mallData.getCellA().getImg().equals("") ||
                mallData.getCellC() == null ||
                mallData.getCellC().getList().size() < 2 ||
                mallData.getCellC().getList().get(0).getImage() == null ||
                mallData.getCellC().getList().get(0).getImage().equals("") ||
                mallData.getCellC().getList().get(1).getImage() == null ||
                mallData.getCellC().getList().get(1).getImage().equals("")
                ) {
            return true;
        } else {
            return false;
        }

    }

    /**
     * Cell B counts as missing when it is null or its image is null or empty.
     */
    private boolean isCellBMissing() {
        if (mallData.getCellB() == null ||
                mallData.getCellB().getImg() == null ||
                mallData.getCellB().getImg().equals(""))
            return true;
        else
            return false;
    }

    /**
     * Times are in epoch seconds, and endTime receives the cell's long time value. Three windows
     * are handled. From warmup hours before start until start, it counts down to the start (what
     * 1). From start through endTime, it counts down to the end (what 2). Otherwise the layout is
     * hidden. For example, start 10000 with warmup 1 gives a start countdown from 6400 to 9999, so
     * at 9000 it posts 1000.
     */
    private void updateFlashSale(int startTime, int endTime, int warmup, int cellIndex) {
        if (startTime != 0 && activity.findViewById(R.id.cella_flashsale_layout) != null && activity.findViewById(R.id.cella_flashsale_text) != null) {
            long currentTime = System.currentTimeMillis() / 1000;
            if (currentTime >= (startTime - warmup * 60 * 60) && currentTime < startTime) {

                if (cellIndex == 1) {
                    if (cellAFlashHandler == null) {
                        cellAFlashHandler = new CellAFlashHandler();
                    }
                    activity.findViewById(R.id.cella_flashsale_layout).setVisibility(View.VISIBLE);
                    ((TextView) activity.findViewById(R.id.cella_flashsale_text)).setText(activity.getResources().getString(R.string.st_flash_sale_start));
                    Message message = new Message();
                    message.what = 1;
                    // The difference is a long, boxed into obj. The handlers read it back through
                    // toString and Integer.parseInt.
                    message.obj = startTime - currentTime;
                    cellAFlashHandler.sendMessage(message);
                } else {
                    activity.findViewById(R.id.cellb_flashsale_layout).setVisibility(View.VISIBLE);
                    ((TextView) activity.findViewById(R.id.cellb_flashsale_text)).setText(activity.getResources().getString(R.string.st_flash_sale_start));

                    if (cellBFlashHandler == null) {
                        cellBFlashHandler = new CellBFlashHandler();
                    }

                    Message message = new Message();
                    message.what = 1;
                    message.obj = startTime - currentTime;
                    cellBFlashHandler.sendMessage(message);
                }
            } else if (currentTime >= startTime && currentTime <= endTime) {
                if (cellIndex == 1) {
                    activity.findViewById(R.id.cella_flashsale_layout).setVisibility(View.VISIBLE);
                    ((TextView) activity.findViewById(R.id.cella_flashsale_text)).setText(activity.getResources().getString(R.string.st_flash_sale_end));

                    if (cellAEndHandler == null) {
                        cellAEndHandler = new CellAFlashHandler();
                    }

                    Message message = new Message();
                    message.what = 2;
                    message.obj = endTime - currentTime;
                    cellAEndHandler.sendMessage(message);
                } else {
                    activity.findViewById(R.id.cellb_flashsale_layout).setVisibility(View.VISIBLE);
                    ((TextView) activity.findViewById(R.id.cellb_flashsale_text)).setText(activity.getResources().getString(R.string.st_flash_sale_end));
                    if (cellBEndHandler == null) {
                        cellBEndHandler = new CellBFlashHandler();
                    }

                    Message message = new Message();
                    message.what = 2;
                    message.obj = endTime - currentTime;
                    cellBEndHandler.sendMessage(message);
                }
            } else {
                if (cellIndex == 1) {
                    activity.findViewById(R.id.cella_flashsale_layout).setVisibility(View.GONE);
                } else {
                    activity.findViewById(R.id.cellb_flashsale_layout).setVisibility(View.GONE);
                }
            }
        }
    }


    /**
     * Ticks once a second by reposting itself with leftTime - 1, and shows the remaining time on
     * every tick. When a start countdown reaches 0 it calls updateFlashSale again, which now falls
     * into the running window and starts the end countdown. When an end countdown reaches 0 it
     * shows the ended text. For example, obj 3 displays 3, 2, 1 and 0.
     */
    class CellAFlashHandler extends Handler {
        @Override
        public void dispatchMessage(Message msg) {
            int leftTime = Integer.parseInt(msg.obj.toString());
            switch (msg.what) {
                case 1:
                    if (leftTime > 0) {
                        Message message = new Message();
                        message.what = 1;
                        message.obj = leftTime - 1;
                        this.sendMessageDelayed(message, 1000);
                    } else {
                        // Reads the times from mallData again rather than from the message, so it
                        // uses the payload from the latest home load.
                        updateFlashSale(mallData.getCellA().getStartTime(), mallData.getCellA().getLongTime(), mallData.getCellA().getWarmup(), 1);
                    }

                    break;
                case 2:
                    if (leftTime > 0) {
                        Message message = new Message();
                        message.what = 2;
                        message.obj = leftTime - 1;
                        this.sendMessageDelayed(message, 1000);
                    } else {
                        TextView flashSaleTextView = (TextView) activity.findViewById(R.id.cella_flashsale_text);
                        if (!StringUtils.isEmpty(flashSaleTextView)) {
                            flashSaleTextView.setText(activity.getResources().getString(R.string.st_flash_sale_ended));
                        }
                    }

                    break;
                default:
                    break;
            }

            showCellACountdown(leftTime);

            super.dispatchMessage(msg);
        }
    }

    /**
     * formatCountdown's output is split on ":" into three parts, which go to the hour, minute and
     * "mill" views in order. Nothing is written when the views are not found.
     */
    private void showCellACountdown(int leftTime) {
        TextView hourText = (TextView) activity.findViewById(R.id.cella_flashsale_hour);
        TextView minuteText = (TextView) activity.findViewById(R.id.cella_flashsale_minute);
        TextView milText = (TextView) activity.findViewById(R.id.cella_flashsale_mill);

        String formatTime = StringUtils.formatCountdown(leftTime);
        String[] times = formatTime.split(":");

        if (!StringUtils.isEmpty(hourText) && !StringUtils.isEmpty(minuteText) && !StringUtils.isEmpty(milText)) {
            hourText.setText(times[0]);
            minuteText.setText(times[1]);
            milText.setText(times[2]);
        }
    }

    /**
     * Mirrors CellAFlashHandler, but reads cell B's times and writes to cell B's flash-sale views.
     */
    class CellBFlashHandler extends Handler {
        @Override
        public void dispatchMessage(Message msg) {
            int leftTime = Integer.parseInt(msg.obj.toString());
            switch (msg.what) {
                case 1:
                    if (leftTime > 0) {
                        Message message = new Message();
                        message.what = 1;
                        message.obj = leftTime - 1;
                        this.sendMessageDelayed(message, 1000);
                    } else {
                        updateFlashSale(mallData.getCellB().getStartTime(), mallData.getCellB().getLongTime(), mallData.getCellB().getWarmup(), 2);
                    }

                    break;
                case 2:
                    if (leftTime > 0) {
                        Message message = new Message();
                        message.what = 2;
                        message.obj = leftTime - 1;
                        this.sendMessageDelayed(message, 1000);
                    } else {
                        TextView flashSaleTextView = (TextView) activity.findViewById(R.id.cellb_flashsale_text);
                        if (!StringUtils.isEmpty(flashSaleTextView)) {
                            flashSaleTextView.setText(activity.getResources().getString(R.string.st_flash_sale_ended));
                        }
                    }

                    break;
                default:
                    break;
            }

            showCellBCountdown(leftTime);

            super.dispatchMessage(msg);
        }
    }

    /**
     * Same split and display as showCellACountdown, using cell B's view ids.
     */
    private void showCellBCountdown(int leftTime) {
        TextView hourText = (TextView) activity.findViewById(R.id.cellb_flashsale_hour);
        TextView minuteText = (TextView) activity.findViewById(R.id.cellb_flashsale_minute);
        TextView milText = (TextView) activity.findViewById(R.id.cellb_flashsale_mill);

        String formatTime = StringUtils.formatCountdown(leftTime);
        String[] times = formatTime.split(":");

        if (!StringUtils.isEmpty(hourText) && !StringUtils.isEmpty(minuteText) && !StringUtils.isEmpty(milText)) {
            hourText.setText(times[0]);
            minuteText.setText(times[1]);
            milText.setText(times[2]);
        }
    }

    /**
     * Hides the section when there are no icons. More than four icons show the second line and
     * raise the background's minimum height to 200 dp; four or fewer use 100 dp and hide the
     * second line. Only the first eight icons are drawn, since later indices fall through to the
     * default case.
     */
    private void showNavigatorIcons(MallMarketFistPageBean mall) {

        if (null != mall) {
            if (mall.getNavigatorIcon() == null || mall.getNavigatorIcon().size() <= 0) {
                navigatorSection.setVisibility(View.GONE);
            } else {
                navigatorSection.setVisibility(View.VISIBLE);

                // A missing background image clears the previous bitmap rather than leaving the
                // old one.
                if (!StringUtils.isEmpty(mall.getNavBackgroundBigImg())) {
                    activity.imageLoader.display(mall.getNavBackgroundBigImg(), navigatorBackground,
                            FrameConstant.SCREEN_WIDTH, FrameConstant.SCREEN_WIDTH * 400 / 750, null);
                } else {
                    navigatorBackground.setImageBitmap(null);
                }
                if (mall.getNavigatorIcon().size() > 4) {
                    navigatorBackground.setMinimumHeight(MScreenUtils.dp2px(activity, 200));
                    navSecondLine.setVisibility(View.VISIBLE);
                } else {
                    navigatorBackground.setMinimumHeight(MScreenUtils.dp2px(activity, 100));
                    navSecondLine.setVisibility(View.GONE);
                }
                for (int i = 0; i < mall.getNavigatorIcon().size(); i++) {

                    MallNavigatorIcon icon = mall.getNavigatorIcon().get(i);
                    switch (i) {
                        case 0:
                            activity.imageLoader.display(icon.getImage(), navIcon1, null);
                            navIconTitle1.setText(icon.getIconTitle());
                            break;
                        case 1:
                            activity.imageLoader.display(icon.getImage(), navIcon2, null);
                            navIconTitle2.setText(icon.getIconTitle());
                            break;
                        case 2:
                            activity.imageLoader.display(icon.getImage(), navIcon3, null);
                            navIconTitle3.setText(icon.getIconTitle());
                            break;
                        case 3:
                            activity.imageLoader.display(icon.getImage(), navIcon4, null);
                            navIconTitle4.setText(icon.getIconTitle());
                            break;
                        case 4:
                            activity.imageLoader.display(icon.getImage(), navIcon5, null);
                            navIconTitle5.setText(icon.getIconTitle());
                            break;
                        case 5:
                            activity.imageLoader.display(icon.getImage(), navIcon6, null);
                            navIconTitle6.setText(icon.getIconTitle());
                            break;
                        case 6:
                            activity.imageLoader.display(icon.getImage(), navIcon7, null);
                            navIconTitle7.setText(icon.getIconTitle());
                            break;
                        case 7:
                            activity.imageLoader.display(icon.getImage(), navIcon8, null);
                            navIconTitle8.setText(icon.getIconTitle());
                            break;
                        default:
                            break;
                    }
                }
            }
        }
    }

    /**
     * Sets a new adapter for the images. With more than one image it shows and resets the
     * indicator, turns on infinite paging with bannerHandler, and posts the first auto-advance
     * tick. Nothing changes when the list is empty.
     */
    private void showScrollImages(MallMarketFistPageBean mall) {
        if (mall != null && mall.getScrollImg() != null && mall.getScrollImg().size() != 0) {
            bannerPager.setAdapter(new MallHomeScrollImgAdapter(activity, mall.getScrollImg()));
            if (mall.getScrollImg().size() > 1) {
                bannerIndicator.setVisibility(View.VISIBLE);
                // display index of the number of image slides below the slider gallery
                bannerIndicator.setButtonCount(mall.getScrollImg().size());
                bannerIndicator.setSelectedButtonIndex(0);
            }

            if (((MallHomeScrollImgAdapter) bannerPager.getAdapter()).getImages().size() > 1) {
                bannerPager.setInfinate(bannerHandler, AUTO_SCROLL_DELAY);
                bannerHandler.sendEmptyMessageDelayed(0, AUTO_SCROLL_DELAY);
            }
        }
    }

    @Override
    protected View createContentView(
            LayoutInflater inflater,
            ViewGroup parentView,
            Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework attaches the returned view itself.
        return inflater.inflate(R.layout.native_mall_home_layout_new, parentView, false);
    }

    /**
     * Full reload. It resets paging and the busy flag, stops the four countdown handlers and drops
     * them so updateFlashSale creates fresh ones, and clears goodsIdBuffer so collectGoodsIds
     * starts over. It then reloads the home data and re-checks the coupon tip. Only message codes
     * 1 and 2 are removed, because those are the only ones the handlers post.
     */
    public void showPendingDialog() {
        pageIndex = 1;
        notLoading = true;
        if (autoScrollTimer != null) {
            autoScrollTimer.cancel();
            autoScrollTimer = null;
        }
        if (cellAFlashHandler != null) {
            cellAFlashHandler.removeMessages(1);
            cellAFlashHandler.removeMessages(2);
            cellAFlashHandler = null;
        }
        if (cellAEndHandler != null) {
            cellAEndHandler.removeMessages(1);
            cellAEndHandler.removeMessages(2);
            cellAEndHandler = null;
        }

        if (cellBFlashHandler != null) {
            cellBFlashHandler.removeMessages(1);
            cellBFlashHandler.removeMessages(2);
            cellBFlashHandler = null;
        }
        if (cellBEndHandler != null) {
            cellBEndHandler.removeMessages(1);
            cellBEndHandler.removeMessages(2);
            cellBEndHandler = null;
        }

        // Without this reset, collectGoodsIds would append the new ids after the old ones and the
        // price request would send both sets.
        goodsIdBuffer.setLength(0);
        promotionPrompt.showPromotionPrompt();
        initExtras();
        hideCoupon();
        if (UserManager.isLogin()) {
            loadCouponTip();
        }
    }


    /**
     * A new page is requested only when no request is in flight, the footer allows loading, and
     * the adapter has items. pageIndex is raised before the request, and onFail lowers it again so
     * a retry asks for the same page.
     */
    @Override
    public void onLoadMore(View loadMoreView) {
        if (notLoading && loadMoreFooter.canLoadMore() && goodsAdapter != null && goodsAdapter.getItemCount() > 0) {
            loadMoreFooter.setStatus(LoadMoreFooterView.Status.LOADING);
            pageIndex++;
            notLoading = false;
            loadGoodsList();
        }
    }

    /**
     * Each case fills in a statistic label, target URL, page name, position and action. The URL
     * goes under the parameter key "goto" by default, or "URL" for the topic's more link. After
     * the switch, a label fires a StatService event, and a non-empty URL is resolved, recorded and
     * logged; otherwise only the statistic is recorded. The catch swallows any exception, such as
     * an icon index past the list or a missing mallData.
     */
    @Override
    public void onClick(View v) {
        try {
            String label = null;
            String moreUrl = "";
            String chartletName = "goto";
            String pageName = null;
            String position = null;
            String action = null;
            PrefsManager mPrefsManager = App.getSession().getPrefs();
            switch (v.getId()) {
                case R.id.topic_more:
                    // Only acts when the topic adapter has a selected topic. Otherwise label and
                    // URL stay empty, and only a statistic with a null page name is recorded.
                    if (!StringUtils.isEmpty(topicAdapter) && !StringUtils.isEmpty(topicAdapter.getSelectedTopic())) {
                        label = String.format("主题%d-更多商品", topicAdapter.getSelectedIndex() + 1);
                        moreUrl = topicAdapter.getSelectedTopic().getUrl();
                        pageName = "role";
                        position = String.valueOf(topicAdapter.getSelectedIndex() + 1);
                        action = "more";
                        chartletName = "URL";
                    }

                    break;
                case R.id.cella:
                    label = "四格推荐A";
                    moreUrl = mallData.getCellA().getUrl();
                    position = "1";
                    pageName = "productTopFour";
                    break;
                case R.id.cellb:
                    label = "四格推荐B";
                    moreUrl = mallData.getCellB().getUrl();
                    position = "2";
                    pageName = "productTopFour";
                    break;
                case R.id.cellc1:
                    label = "四格推荐C";
                    moreUrl = mallData.getCellC().getList().get(0).getUrl();
                    position = "3";
                    pageName = "productTopFour";
                    break;
                case R.id.cellc2:
                    label = "四格推荐D";
                    moreUrl = mallData.getCellC().getList().get(1).getUrl();
                    position = "4";
                    pageName = "productTopFour";
                    break;
                // The eight navigator ids map to list indices 0 to 7 and to positions "1" to "8".
                case R.id.mall_navigator_firstline_firstIcon:
                    moreUrl = mallData.getNavigatorIcon().get(0).getUrl();
                    label = "icon导航1";
                    position = "1";
                    pageName = "navigator";
                    break;
                case R.id.mall_navigator_firstline_SecondIcon:
                    moreUrl = mallData.getNavigatorIcon().get(1).getUrl();
                    label = "icon导航2";
                    position = "2";
                    pageName = "navigator";
                    break;
                case R.id.mall_navigator_firstline_ThirdIcon:
                    moreUrl = mallData.getNavigatorIcon().get(2).getUrl();
                    label = "icon导航3";
                    position = "3";
                    pageName = "navigator";
                    break;
                case R.id.mall_navigator_firstline_ForthIcon:
                    label = "icon导航4";
                    moreUrl = mallData.getNavigatorIcon().get(3).getUrl();
                    position = "4";
                    pageName = "navigator";
                    break;
                case R.id.mall_navigator_Secondline_firstIcon:
                    moreUrl = mallData.getNavigatorIcon().get(4).getUrl();
                    label = "icon导航5";
                    position = "5";
                    pageName = "navigator";
                    break;
                case R.id.mall_navigator_Secondline_SecondIcon:
                    moreUrl = mallData.getNavigatorIcon().get(5).getUrl();
                    label = "icon导航6";
                    position = "6";
                    pageName = "navigator";
                    break;
                case R.id.mall_navigator_Secondline_ThirdIcon:
                    moreUrl = mallData.getNavigatorIcon().get(6).getUrl();
                    label = "icon导航7";
                    position = "7";
                    pageName = "navigator";
                    break;
                case R.id.mall_navigator_Secondline_ForthIcon:
                    moreUrl = mallData.getNavigatorIcon().get(7).getUrl();
                    label = "icon导航8";
                    position = "8";
                    pageName = "navigator";
                    break;
                // Opens the voucher list with CouponRemindType 2 and hides the bar. The first tap
                // stores the current time as the close time. A later tap 7 or more days after that
                // time sets the outdated-close flag, which then keeps handleCouponTip from showing
                // tips that are not new. A tap within 7 days stores nothing.
                case R.id.goodscoupon_num:
                    label = "优惠券-文字";
                    Intent voucherIntent = new Intent();
                    voucherIntent.putExtra("CouponRemindType", 2);
                    activity.openActivity(MyVoucherListActivity.class, voucherIntent);

                    if (mPrefsManager.getLong("mallCouponCloseTime") == 0) {
                        mPrefsManager.putLong("mallCouponCloseTime", System.currentTimeMillis() / 1000);
                    } else {
                        long currentTime = System.currentTimeMillis() / 1000;
                        if (currentTime - mPrefsManager.getLong("mallCouponCloseTime") >= 60 * 60 * 24 * 7) {
                            mPrefsManager.putBoolean("mallCoupnOutdateColse", true);
                        }
                    }

                    hideCoupon();
                    pageName = "yellow";
                    action = "open";
                    break;
                case R.id.goodscoupon_close:
                    label = "优惠券-X";
                    // Closing uses the same close-time and flag rules as tapping the text, but
                    // opens no screen.
                    if (mPrefsManager.getLong("mallCouponCloseTime") == 0) {
                        mPrefsManager.putLong("mallCouponCloseTime", System.currentTimeMillis() / 1000);
                    } else {
                        long currentTime = System.currentTimeMillis() / 1000;
                        if (currentTime - mPrefsManager.getLong("mallCouponCloseTime") >= 60 * 60 * 24 * 7) {
                            mPrefsManager.putBoolean("mallCoupnOutdateColse", true);
                        }
                    }

                    hideCoupon();
                    pageName = "yellow";
                    action = "close";
                    break;
            }
            if (!TextUtils.isEmpty(label)) {
                StatService.onEvent(activity, "10085", label);
            }

            // Relative URLs get the base URL in front before being recorded and logged, which
            // matches the rule the other click handlers use.
            if (!StringUtils.isEmpty(moreUrl)) {
                if (!moreUrl.startsWith("http")) {
                    moreUrl = MallUrlHelper.baseUrl + moreUrl;
                }

                Map<String, String> params = new HashMap<>(1);
                params.put(chartletName, moreUrl);
                StatisticPageBean pageBean = activity.buildStatistic(pageName,
                        position, action, "", "", "", params);
                StatisticManager.getInstance().record(pageBean);

                MallStatHelper.logClick(activity, MallUrlHelper.getUrlType(moreUrl), moreUrl, pageBean.toString());
            } else {
                StatisticPageBean pageBean = activity.buildStatistic(pageName,
                        position, action, "", "", "", null);
                StatisticManager.getInstance().record(pageBean);
            }
        } catch (Exception e) {

        }

    }

    @Override
    public void onMallTabReselected() {
        // Reselecting the mall tab reloads everything through the same path as the retry button.
        showPendingDialog();
    }

    @Override
    public void onRefreshRequested() {
        // Only reapplies the cached search hint; no data is requested.
        if (titleBar != null && !TextUtils.isEmpty(App.searchBarDescribe)) {
            titleBar.setHint(App.searchBarDescribe);
        }
    }

    /**
     * Returns the index of the first item with a matching goods id. It returns 0 both for a match
     * at index 0 and for a null goods, an empty list or no match, so callers cannot tell those
     * cases apart.
     */
    @SuppressWarnings("unused")
    private int indexOfGoods(RelatedGoodsBean goods, List<RelatedGoodsBean> goodsList) {
        if (goods == null || goodsList == null || goodsList.size() == 0) {
            return 0;
        }

        for (int i = 0; i < goodsList.size(); i++) {
            if (goods.getGoodsId() == goodsList.get(i).getGoodsId()) {
                return i;
            }
        }

        return 0;
    }

}
