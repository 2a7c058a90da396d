/*
 * Builds and runs a home screen: a list whose header holds a top poster carousel, a banner
 * carousel, movie and cinema counts with a hot-movie strip, live cards, six mall slots with a
 * flash-sale countdown, four quick entries, a review prompt and special topics, with a paged feed
 * below. loadData starts the home-index and hot-play requests in parallel. Four done/failed flags
 * let whichever callback finishes second close the loading dialog, show the list, or show the
 * failure view when both have failed. The feed's first page is requested only after hot play
 * succeeds; later pages come from load-more. A scroll listener records when header sections come
 * into view, keeping per-slot show counts in preferences that the next home-index request sends
 * back. Both carousels auto-advance through main-thread handlers that are started when data
 * arrives or on resume and stopped in onPause.
 */
package com.dravenix.mtmovie.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.viewpager.widget.ViewPager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.c;
import com.aspsine.irecyclerview.OnLoadMoreListener;
import com.aspsine.irecyclerview.OnRefreshListener;
import com.baidu.mobstat.StatService;
import com.frame.activity.FrameApplication;
import com.dravenix.R;
import com.dravenix.adapterv2.GalleryHomeAdvAdapter;
import com.dravenix.adapter.GalleryHomeTopPosterAdapter;
import com.dravenix.adapter.HomeFeedAdapter;
import com.dravenix.adapter.HotMoviesAdapter;
import com.dravenix.beans.FirstPageAdvList;
import com.dravenix.beans.FirstPageMallEntryBean;
import com.dravenix.beansv2.HomeAdGotoPage;
import com.dravenix.beans.HomeFeedAllBean;
import com.dravenix.beans.HomeFeedBean;
import com.dravenix.beans.HomeIndexBean;
import com.dravenix.beans.HomeLiveItem;
import com.dravenix.beans.HomeMallRecommendBean;
import com.dravenix.beans.HomeUserRelatedInfoBean;
import com.dravenix.bussiness.mall.bean.MallSpecialTopicBean;
import com.dravenix.bussiness.home.hometab.bean.MovieReviewGuideDataBean;
import com.dravenix.beansv2.V2_HomeMoviesBean;
import com.dravenix.beansv2.V2_HotPlayMoviesBean;
import com.dravenix.common.network.RequestCallback;
import com.dravenix.common.utils.LogWriter;
import com.frame.utils.PrefsManager;
import com.dravenix.constant.FrameConstant;
import com.dravenix.bussiness.common.AdvRecommendActivity;
import com.dravenix.bussiness.location.CityChangeActivity;
import com.dravenix.bussiness.ticket.movie.activity.FindTopGlobalActivity;
import com.dravenix.bussiness.ticket.movie.comment.PublishMovieCommentActivity;
import com.dravenix.bussiness.common.MtimeTopActivity;
import com.dravenix.mtmovie.MainFragmentTabActivity;
import com.dravenix.mtmovie.widgets.BaseTitleView;
import com.dravenix.mtmovie.widgets.ButtonArrayInLine;
import com.dravenix.mtmovie.widgets.HomeAdViewPager;
import com.dravenix.mtmovie.widgets.HomeSearchScan;
import com.dravenix.mtmovie.widgets.SpecialTopicView;
import com.dravenix.mtmovie.widgets.pullrefresh.LoadMoreFooterView;
import com.dravenix.util.LoadingDialogUtil;
import com.dravenix.util.HttpRequestUtil;
import com.dravenix.util.PageJumper;
import com.dravenix.util.JumpToAdv;
import com.dravenix.util.StatHelper;
import com.dravenix.util.AccountBindUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class TabHomeFragment extends BaseFragment implements OnClickListener, OnLoadMoreListener, OnRefreshListener, BaseTitleView.ITitleViewLActListener {

    /**
     * Static handle to the most recently initialised fragment; initViews assigns it as its last
     * step.
     */
    public static TabHomeFragment instance;

    private View rootView;

    private HomeSearchScan searchScan;
    private View searchScanLayout;

    private IRecyclerView listView;
    private View loadingFailedLayout;
    private View headView;

    private TextView citySelectView;
    private TextView hotMovieNumText;
    private TextView comingMovieNumText;
    private TextView cinemaNumText;

    private View footLayout;

    /**
     * Completion and failure flags for the two parallel first-screen requests. Each callback sets
     * its own pair and reads the other's, so the second one to finish does the shared work. Only
     * reload sets them back to false.
     */
    private boolean hotPlayDone = false;
    private boolean hotPlayFailed = false;
    private boolean indexDone = false;
    private boolean indexFailed = false;

    private View flashSaleLayout;

    private RecyclerView galleryRecycler = null;
    private List<V2_HomeMoviesBean> hotPlayMovies = null;

    private LoadMoreFooterView loadMoreFooter;

    private View secondArea;

    private ButtonArrayInLine topPosterButtons = null;
    private HomeAdViewPager topPosterGallery;
    private View advSeparator;
    private ButtonArrayInLine advButtons = null;
    private ViewPager advGallery;
    private RelativeLayout adGalleryLayout;
    private View subFirstSeparator;
    private View subSecondSeparator;
    private View mallEntrySeparator;

    private String cityId;
    private String cityName;

    /**
     * Next feed page to request. loadData resets it to 1, and each successful load-more increments
     * it after the response is handled, so a failed load retries the same page.
     */
    private int pageIndex = 1;
    private PageJumper pageJumper;

    // headView entries - 快捷入口
    private LinearLayout entryFirst;
    private LinearLayout entrySecond;
    private LinearLayout entryThird;
    private LinearLayout entryFourth;

    private ImageView reviewGuideClose;
    private View reviewGuideLayout;
    private TextView reviewGuideTextView;

    private MovieReviewGuideDataBean reviewGuide;

    /**
     * Per-fragment latches for the scroll listener's slot exposure records. They start true, drop
     * to false once the matching separator has been seen, and nothing in this class sets them back
     * to true, so each group is recorded at most once per instance.
     */
    private boolean subFirstExposed = true;
    private boolean subSecondExposed = true;
    private boolean subFifthExposed = true;
    // headView special topic
    private LinearLayout specialTopicLayout;
    /**
     * Special-object ids already added to the feed, used by appendFeed to drop repeats across
     * pages. loadData clears it together with the feed data.
     */
    private ArrayList shownSpecialIds = new ArrayList();

    private HomeFeedAdapter feedAdapter;

    /**
     * Callback for the hot-play request. It stays null until onPreLoad builds it, so loadData must
     * not run before onPreLoad.
     */
    private RequestCallback hotPlayCallback = null;

    /**
     * Two independent countdowns on one handler class: the start handler uses message what=1 for
     * the warm-up period before a flash sale, and the end handler uses what=2 for the time left
     * while the sale runs.
     */
    private CountdownHandler startCountdownHandler;
    private CountdownHandler endCountdownHandler;

    /**
     * Drives the top poster carousel. Message 0 advances one page and schedules the next message 0
     * three seconds later, so one message keeps the loop going until onPause removes it.
     */
    private Handler topPosterHandler = new Handler() {

        @Override
        public void handleMessage(android.os.Message msg) {
            switch (msg.what) {
                case 0:
                    // Always moves forward by one page with animation; looping back to the first
                    // poster depends on the pager positions produced after setInfinate.
                    topPosterGallery.setCurrentItem(topPosterGallery.getCurrentItem() + 1, true);
                    // Clears any other pending message 0 before queuing the next one. If
                    // showHomeIndex and onResume have both queued a tick, the first tick to fire
                    // leaves a single pending tick, so the loop never speeds up.
                    removeMessages(0);
                    sendEmptyMessageDelayed(0, 3000);
                    break;
            }

            super.handleMessage(msg);
        }
    };

    /**********************************************************
     * 直播组件
     *********************************************************/
    private View liveLayout;
    private View liveTitleLayout;

    private View liveBigImgLayout;
    private ImageView liveBigImg;
    private TextView liveBigImgStatus;
    private TextView liveBigImgTitle;

    private View liveSmallImgLayout;
    private View liveSmallImgLayout1;
    private ImageView liveSmallImg1;
    private TextView liveSmallImgStatus1;
    private TextView liveSmallImgTitle1;

    private View liveSmallImgLayout2;
    private ImageView liveSmallImg2;
    private TextView liveSmallImgStatus2;
    private TextView liveSmallImgTitle2;

    private List<HomeLiveItem> liveItems;
    /**********************************************************
     * 直播组件 END
     *********************************************************/

    /**********************************************************
     * 猜你喜欢数据
     *********************************************************/
    private HomeFeedAllBean feedData = new HomeFeedAllBean();
    /**********************************************************
     * 猜你喜欢数据 END
     *********************************************************/

    private Handler advHandler = new Handler() {
        // Advances the banner pager by one page. Messages come from the advScheduler background
        // thread, and this handler, created with the fragment, runs them on the thread that owns
        // the fragment's looper, where the ViewPager may be touched.
        @Override
        public void handleMessage(android.os.Message msg) {
            advGallery.setCurrentItem(advGallery.getCurrentItem() + 1, true);
        }
    };

    /**
     * Mall slot data from the last home-index response, in slot order 1 to 6. The scroll listener,
     * the click handler and the countdown all index into it, each guarding by size before reading
     * a slot.
     */
    private List<HomeMallRecommendBean> mallRecommends;

    /**
     * Background timer for the banner carousel. onPause shuts it down and sets it to null, and
     * onResume uses null as the signal to start it again.
     */
    private ScheduledExecutorService advScheduler;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate, so the value is already in place while the base-class
        // method runs.
        pageName = "home";
        super.onCreate(savedInstanceState);
    }

    @Override
    protected View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root view is kept because bindLoadingFailed looks up the failure layout in it rather
        // than in the list header.
        rootView = inflater.inflate(R.layout.v5_home, container, false);
        return rootView;
    }

    @Override
    protected void initCityAndListener() {
        loadCityId();
    }

    /**
     * Resolves the city id from three sources: the saved preference first, then the current
     * location bean, then a fixed default id used when neither is available.
     */
    private void loadCityId() {
        cityId = FrameApplication.getInstance().getPrefsManager().getString("loc_city_id");
        // An empty or missing preference is treated the same as no preference, so only a non-empty
        // saved id prevents falling back to location.
        if (TextUtils.isEmpty(cityId)) {
            if (null == FrameApplication.getInstance().locationBean) {
                // 获取不到定位时使用默认城市
                cityId = "290";
            } else {
                cityId = FrameApplication.getInstance().locationBean.getCityId();
            }
        }
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        LogWriter.e("checkTime", "init view start");
        // Most views used below live in headView rather than rootView, so headView must be
        // inflated before any of the bind and init methods run.
        listView = (IRecyclerView) rootView.findViewById(R.id.v5_home_list);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        listView.setLayoutManager(linearLayoutManager);

        // Inflated without a parent; the list adds it as its header. All header lookups in this
        // class go through this view.
        headView = activity.getLayoutInflater().inflate(R.layout.v5_home_head, null);
        View footview = activity.getLayoutInflater().inflate(R.layout.v5_home_foot, null);
        footLayout = footview.findViewById(R.id.home_foot_layout);
        View footMore = footview.findViewById(R.id.home_foot_more);

        footMore.setOnClickListener(this);

        // Sets default click actions for the four quick entries. showMallEntries later replaces
        // the action of any entry for which the server sends complete data.
        bindEntries(headView);
        bindLiveViews(headView);

        listView.a(headView);
        listView.b(footview);

        // Kept so onLoadMore and loadMoreFeed can read and set the footer status (loading, gone,
        // the end, error).
        loadMoreFooter = (LoadMoreFooterView)listView.getLoadMoreFooterView();

        // The adapter is built on feedData's list. appendFeed adds items to that list, and
        // loadMoreFeed then notifies the adapter.
        feedAdapter = new HomeFeedAdapter(activity, feedData.getData(), pageName);
        listView.setIAdapter(feedAdapter);
        listView.setOnRefreshListener(this);
        listView.setOnLoadMoreListener(this);

        // onPreLoad uses topPosterGallery, advGallery and the review-guide views, so they must
        // be bound here before it runs.
        initCityName();
        initSearchScan();
        initScrollListener();
        initCountViews();
        initGallery();

        bindSecondArea();
        initTopPosterAndAdv();
        bindLoadingFailed();
        bindReviewGuide();
        bindHotPointAll();
        bindSpecialTopic();

        // Set only after all views are bound, so code that reaches the fragment through this field
        // sees a fully initialised view tree.
        instance = this;

        LogWriter.e("checkTime", "init view end");
    }

    // 城市及切换位置
    private void initCityName() {
        // Same fallback order as loadCityId: saved name, then the location's name, then a built-in
        // default city name.
        cityName = FrameApplication.getInstance().getPrefsManager().getString("loc_city_name");
        if (TextUtils.isEmpty(cityName)) {
            if (null == FrameApplication.getInstance().locationBean) {
                // 如果定位不到,默认选择北京
                cityName = "北京";
            } else {
                cityName = FrameApplication.getInstance().locationBean.getName();
            }
        }
        citySelectView = (TextView) headView.findViewById(R.id.city_select);
        citySelectView.setText(cityName);
        citySelectView.setOnClickListener(this);
    }

    // 搜索扫描
    private void initSearchScan() {
        searchScanLayout = headView.findViewById(R.id.home_searchscan);
        // The search bar gets this fragment as its listener, which is why the class implements the
        // title-view action interface.
        searchScan = new HomeSearchScan(activity, searchScanLayout, this);

        // Reuses a hint kept in application state from an earlier home-index response, so the bar
        // is not empty before the new response arrives.
        if (!TextUtils.isEmpty(FrameApplication.searchHint)) {
            searchScan.setHintText(FrameApplication.searchHint);
        }
    }

    private void initScrollListener() {
        // Every scroll event checks whether header separators have come into view and records
        // analytics and slot show counts. A view counts as seen when its top edge is at least 50
        // px above the screen bottom: with a 1920 px screen, a top of 1860 passes (1910 ≤ 1920)
        // and 1880 does not (1930 > 1920).
        final PrefsManager prefs = FrameApplication.getInstance().getPrefsManager();
        listView.setOnIScrollListener(new c() {

            @Override
            public void a(RecyclerView recyclerView, int dx, int dy) {

                // Reported once per process, because the flag lives on the application object and
                // not on the fragment.
                if (!FrameApplication.getInstance().mallEntryExposureReported && null != mallEntrySeparator && mallEntrySeparator.getVisibility() == View.VISIBLE) {
                    int[] location = new int[2];
                    mallEntrySeparator.getLocationOnScreen(location);
                    if (FrameConstant.SCREEN_HEIGHT >= location[1] + 50) {
                        FrameApplication.getInstance().mallEntryExposureReported = true;
                        StatService.onEvent(activity, "10088", "周边商品全露出");
                    }
                }

                if (null != mallRecommends && mallRecommends.size() > 0) {
                    // Reaching the first separator records slots 1, 3 and 4 together; slot 2 has
                    // its own separator and slots 5 and 6 use the mall entry separator.
                    if (subFirstExposed && null != subFirstSeparator) {
                        int[] location = new int[2];
                        subFirstSeparator.getLocationOnScreen(location);
                        if (FrameConstant.SCREEN_HEIGHT >= location[1] + 50) {
                            subFirstExposed = false;
                            try {
                                // Only slots with a positive content id are counted, so an empty
                                // slot does not disturb the stored history.
                                if (null != mallRecommends.get(0) && mallRecommends.get(0).getContentId() > 0) {
                                    // The previous id is read before the new one is saved. If the
                                    // same content is shown again the show count goes up, for
                                    // example from 2 to 3; if different content now sits in the
                                    // slot, the count starts again at 1.
                                    int id = prefs.getInt("subFirstID");
                                    prefs.putInt("subFirstID", mallRecommends.get(0).getContentId());
                                    if (id == mallRecommends.get(0).getContentId()) {
                                        prefs.putInt("subFirstShowCount", prefs.getInt("subFirstShowCount") + 1);
                                    } else {
                                        prefs.putInt("subFirstShowCount", 1);
                                    }

                                    // Marks the slot as not clicked for this showing; onClick sets
                                    // the operate value to 1 when the slot is tapped.
                                    // requestHomeIndex sends all three values back to the server.
                                    prefs.putInt("subFirstOperate", 0);
                                }

                                // Slots 3 and 4 are optional; size checks prevent out-of-range
                                // reads when the server sends fewer than four items.
                                if (mallRecommends.size() > 2) {
                                    if (null != mallRecommends.get(2) && mallRecommends.get(2).getContentId() > 0) {
                                        int id = prefs.getInt("subThirdID");
                                        prefs.putInt("subThirdID", mallRecommends.get(2).getContentId());
                                        if (id == mallRecommends.get(2).getContentId()) {
                                            prefs.putInt("subThirdShowCount", prefs.getInt("subThirdShowCount") + 1);
                                        } else {
                                            prefs.putInt("subThirdShowCount", 1);
                                        }
                                        prefs.putInt("subThirdOperate", 0);
                                    }
                                }

                                if (mallRecommends.size() > 3) {
                                    if (null != mallRecommends.get(3) && mallRecommends.get(3).getContentId() > 0) {
                                        int id = prefs.getInt("subFourthID");
                                        prefs.putInt("subFourthID", mallRecommends.get(3).getContentId());
                                        if (id == mallRecommends.get(3).getContentId()) {
                                            prefs.putInt("subFourthShowCount", prefs.getInt("subFourthShowCount") + 1);
                                        } else {
                                            prefs.putInt("subFourthShowCount", 1);
                                        }
                                        prefs.putInt("subFourthOperate", 0);
                                    }
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    // Slot 2 is checked only when a second item with a positive id exists, so the
                    // latch stays open while that data is missing.
                    if (subSecondExposed && null != subSecondSeparator && mallRecommends.size() > 1 && null != mallRecommends.get(1) && mallRecommends.get(1).getContentId() > 0) {
                        int[] location = new int[2];
                        subSecondSeparator.getLocationOnScreen(location);
                        if (FrameConstant.SCREEN_HEIGHT >= location[1] + 50) {
                            subSecondExposed = false;
                            int id = prefs.getInt("subSecondID");
                            prefs.putInt("subSecondID", mallRecommends.get(1).getContentId());
                            if (id == mallRecommends.get(1).getContentId()) {
                                prefs.putInt("subSecondShowCount", prefs.getInt("subSecondShowCount") + 1);
                            } else {
                                prefs.putInt("subSecondShowCount", 1);
                            }
                            prefs.putInt("subSecondOperate", 0);
                        }
                    }

                    // The mall entry separator is lower in the header, so slots 5 and 6 are
                    // recorded only after the user scrolls that far.
                    if (subFifthExposed && null != mallEntrySeparator) {
                        int[] location = new int[2];
                        mallEntrySeparator.getLocationOnScreen(location);
                        if (FrameConstant.SCREEN_HEIGHT >= location[1] + 50) {
                            subFifthExposed = false;

                            if (mallRecommends.size() > 4) {
                                if (null != mallRecommends.get(4) && mallRecommends.get(4).getContentId() > 0) {
                                    int id = prefs.getInt("subFifthID");
                                    prefs.putInt("subFifthID", mallRecommends.get(4).getContentId());
                                    if (id == mallRecommends.get(4).getContentId()) {
                                        prefs.putInt("subFifthShowCount", prefs.getInt("subFifthShowCount") + 1);
                                    } else {
                                        prefs.putInt("subFifthShowCount", 1);
                                    }
                                    prefs.putInt("subFifthOperate", 0);
                                }
                            }

                            if (mallRecommends.size() > 5) {
                                if (null != mallRecommends.get(5) && mallRecommends.get(5).getContentId() > 0) {
                                    int id = prefs.getInt("subSixthID");
                                    prefs.putInt("subSixthID", mallRecommends.get(5).getContentId());
                                    if (id == mallRecommends.get(5).getContentId()) {
                                        prefs.putInt("subSixthShowCount", prefs.getInt("subSixthShowCount") + 1);
                                    } else {
                                        prefs.putInt("subSixthShowCount", 1);
                                    }
                                    prefs.putInt("subSixthOperate", 0);
                                }
                            }
                        }
                    }
                }

                // Looked up on every scroll event rather than cached in a field.
                View entrySeparated = headView.findViewById(R.id.home_entry_seperated);
                // Also requires the mall entry report to have fired, so the quick-entry report can
                // only come after it during a session.
                if (!FrameApplication.getInstance().quickEntryExposureReported && null!=entrySeparated && entrySeparated.getVisibility() == View.VISIBLE && FrameApplication.getInstance().mallEntryExposureReported) {
                    int[] location = new int[2];
                    entrySeparated.getLocationOnScreen(location);
                    if (FrameConstant.SCREEN_HEIGHT >= location[1] + 50) {
                        FrameApplication.getInstance().quickEntryExposureReported = true;
                        StatService.onEvent(activity, "10088", "到快捷入口");
                    }
                }

                LinearLayoutManager layoutManager = (LinearLayoutManager) listView.getLayoutManager();
                int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
                // Matches position 3 exactly; a fast fling that jumps past that position without
                // stopping on it does not fire this event.
                if (!FrameApplication.getInstance().firstFeedExposureReported && lastVisibleItemPosition == 3) {
                    FrameApplication.getInstance().firstFeedExposureReported = true;
                    StatService.onEvent(activity, "10088", "露出第一条推荐");
                }
            }
        });
    }

    @Override
    public void onLoadMore(View view) {
        if (loadMoreFooter.canLoadMore()) {
            loadMoreFooter.setStatus(LoadMoreFooterView.Status.LOADING);
            loadMoreFeed();
        }
    }

    /**
     * The counts start as placeholders from resetCounts and are filled in by the hot-play
     * callback; the three areas open the ticket tab in different modes through onClick.
     */
    private void initCountViews() {
        hotMovieNumText = (TextView) headView.findViewById(R.id.home_hotmovie_num);
        View comingMovieLayout = headView.findViewById(R.id.home_comingmoive_layout);
        comingMovieNumText = (TextView) headView.findViewById(R.id.comingmoive_num);
        View cinemaLayout = headView.findViewById(R.id.home_cinema_layout);
        cinemaNumText = (TextView) headView.findViewById(R.id.home_cinema_num);

        hotMovieNumText.setOnClickListener(this);
        comingMovieLayout.setOnClickListener(this);
        cinemaLayout.setOnClickListener(this);
    }

    /**
     * Horizontal strip for hot movies; its adapter is set only when the hot-play response has at
     * least one movie.
     */
    private void initGallery() {
        galleryRecycler = (RecyclerView) headView.findViewById(R.id.home_gallery);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        galleryRecycler.setLayoutManager(layoutManager);
    }

    /**
     * Binds both live layouts: one large card for a single item, or two small cards for two or
     * more. onClick tells the three card layouts apart by view id.
     */
    private void bindLiveViews(View head) {
        liveLayout = head.findViewById(R.id.page_live);
        liveTitleLayout = head.findViewById(R.id.live_holder_title_layout);

        liveBigImgLayout = head.findViewById(R.id.live_big_img_layout);
        liveBigImg = (ImageView) head.findViewById(R.id.live_big_img);
        liveBigImgStatus = (TextView) head.findViewById(R.id.live_big_img_status);
        liveBigImgTitle = (TextView) head.findViewById(R.id.live_big_img_title);

        liveSmallImgLayout = head.findViewById(R.id.live_small_img_layout);
        liveSmallImgLayout1 = head.findViewById(R.id.live_small_img_layout1);
        liveSmallImg1 = (ImageView) head.findViewById(R.id.live_small_img1);
        liveSmallImgStatus1 = (TextView) head.findViewById(R.id.live_small_img_status1);
        liveSmallImgTitle1 = (TextView) head.findViewById(R.id.live_small_img_title1);

        liveSmallImgLayout2 = head.findViewById(R.id.live_small_img_layout2);
        liveSmallImg2 = (ImageView) head.findViewById(R.id.live_small_img2);
        liveSmallImgStatus2 = (TextView) head.findViewById(R.id.live_small_img_status2);
        liveSmallImgTitle2 = (TextView) head.findViewById(R.id.live_small_img_title2);

        liveTitleLayout.setOnClickListener(this);
        liveBigImgLayout.setOnClickListener(this);
        liveSmallImgLayout1.setOnClickListener(this);
        liveSmallImgLayout2.setOnClickListener(this);
    }

    private void bindSecondArea() {
        secondArea = headView.findViewById(R.id.secondarea);
        flashSaleLayout = headView.findViewById(R.id.home_cella_flashsale_layout);
    }

    /**
     * Sizes both carousels from the screen width so images keep their design aspect ratios; with a
     * 1080 px wide screen the poster is 1080 × 378 / 720 = 567 px tall.
     */
    private void initTopPosterAndAdv() {
        // 首页顶部海报
        topPosterGallery = (HomeAdViewPager) headView.findViewById(R.id.topposter_gallery);
        // 首页海报图为标准720*378px
        int imgHeight = FrameConstant.SCREEN_WIDTH * 378 / 720;
        RelativeLayout.LayoutParams parmas = new RelativeLayout.LayoutParams(FrameConstant.SCREEN_WIDTH, imgHeight);
        topPosterGallery.setLayoutParams(parmas);
        topPosterButtons = (ButtonArrayInLine) headView.findViewById(R.id.topposter_gallery_button_line);

        // 首页推荐位
        advGallery = (ViewPager) headView.findViewById(R.id.gallery);
        adGalleryLayout = (RelativeLayout) headView.findViewById(R.id.ad_gallery_layout);
        // 首页推荐位图为标准750*175px
        int adHeight = FrameConstant.SCREEN_WIDTH * 175 / 750;
        RelativeLayout.LayoutParams parmas2 = new RelativeLayout.LayoutParams(FrameConstant.SCREEN_WIDTH, adHeight);
        advGallery.setLayoutParams(parmas2);
        advButtons = (ButtonArrayInLine) headView.findViewById(R.id.gallery_button_line);

        advSeparator = headView.findViewById(R.id.adv_separator);
    }

    private void bindLoadingFailed() {
        loadingFailedLayout = rootView.findViewById(R.id.loading_failed_layout);
    }

    private void bindReviewGuide() {
        reviewGuideLayout = headView.findViewById(R.id.home_review_guide_layout);
        reviewGuideTextView = (TextView) headView.findViewById(R.id.review_guide_text);
        reviewGuideClose = (ImageView) headView.findViewById(R.id.review_guide_close);
    }

    private void bindHotPointAll() {
        TextView hotPointAll = (TextView) headView.findViewById(R.id.home_hotpoint_all);
        hotPointAll.setOnClickListener(this);
    }

    private void bindSpecialTopic() {
        specialTopicLayout = (LinearLayout) headView.findViewById(R.id.home_specialtopic_layout_1);
    }

    /**
     * Resets the page to its loading state before a reload. Only listView and the failure layout
     * are null-checked; the other views must already be bound by initViews.
     */
    private void hideAllSections() {
        if (null != listView) {
            listView.setVisibility(View.GONE);
        }
        if (null != loadingFailedLayout) {
            loadingFailedLayout.setVisibility(View.GONE);
        }

        // The top poster pager itself stays visible; only its page indicator is hidden until
        // showHomeIndex decides whether it is needed.
        topPosterButtons.setVisibility(View.GONE);
        liveLayout.setVisibility(View.GONE);
        secondArea.setVisibility(View.GONE);
        advSeparator.setVisibility(View.GONE);
        adGalleryLayout.setVisibility(View.GONE);
        advButtons.setVisibility(View.GONE);
    }

    @Override
    protected void loadData() {
        LogWriter.e("checkTime", "start request data");
        LoadingDialogUtil.show(activity);
        hideAllSections();
        // Puts placeholders in the counts and hides the hot-movie strip, so old values do not stay
        // on screen while the new data loads.
        resetCounts();
        requestHomeIndex();

        Map<String, String> params = new HashMap<String, String>(1);
        params.put("locationId", cityId);
        // Uses the callback built in onPreLoad; the city id comes from loadCityId or from onStart
        // when the location changes.
        HttpRequestUtil.get("/PageSubArea/HotPlayMovies.api?", params, V2_HotPlayMoviesBean.class, hotPlayCallback);

        // Resets paging and forgets seen special ids, so the feed after a reload starts again from
        // page 1 without filtering against the old contents.
        pageIndex = 1;
        if (null != feedData && null != feedData.getData()) {
            feedData.getData().clear();
        }
        if (null != shownSpecialIds) {
            shownSpecialIds.clear();
        }

        // Passing 0 asks for the review prompt; only a 0-id request shows its result.
        requestUserRelatedInfo(0);
        LogWriter.e("checkTime", "end request data");

    }

    // 首页 - 推荐、banner、广告位、首页活动模块
    private void requestHomeIndex() {
        // Builds the home-index request, sending back what the scroll listener and click handler
        // stored for each of the six mall slots.
        PrefsManager prefs = FrameApplication.getInstance().getPrefsManager();
        StringBuffer buffer = new StringBuffer();
        // Each slot is written as slot|id#showCount#operate, and slots are joined by commas. For
        // example, slot 1 with id 55, shown 3 times and clicked, gives 1|55#3#1. Slots never
        // stored come out as whatever getInt returns for a missing key.
        buffer.append("1|")
                .append(prefs.getInt("subFirstID")).append("#")
                .append(prefs.getInt("subFirstShowCount")).append("#")
                .append(prefs.getInt("subFirstOperate")).append(",");
        buffer.append("2|")
                .append(prefs.getInt("subSecondID")).append("#")
                .append(prefs.getInt("subSecondShowCount")).append("#")
                .append(prefs.getInt("subSecondOperate")).append(",");
        buffer.append("3|")
                .append(prefs.getInt("subThirdID")).append("#")
                .append(prefs.getInt("subThirdShowCount")).append("#")
                .append(prefs.getInt("subThirdOperate")).append(",");
        buffer.append("4|")
                .append(prefs.getInt("subFourthID")).append("#")
                .append(prefs.getInt("subFourthShowCount")).append("#")
                .append(prefs.getInt("subFourthOperate")).append(",");
        buffer.append("5|")
                .append(prefs.getInt("subFifthID")).append("#")
                .append(prefs.getInt("subFifthShowCount")).append("#")
                .append(prefs.getInt("subFifthOperate")).append(",");
        buffer.append("6|")
                .append(prefs.getInt("subSixthID")).append("#")
                .append(prefs.getInt("subSixthShowCount")).append("#")
                .append(prefs.getInt("subSixthOperate"));

        Map<String, String> params = new HashMap<String, String>(1);
        params.put("subSecondParam", buffer.toString());
        // Success and failure both mark the request done and check the hot-play flags, so the
        // dialog, list and failure view are handled by whichever of the two requests finishes
        // last.
        HttpRequestUtil.get("/home/index.api", params, HomeIndexBean.class, new RequestCallback() {
            @Override
            public void onSuccess(Object data) {
                indexDone = true;
                // The dialog is dismissed only when hot play has also finished; otherwise the
                // hot-play callback dismisses it.
                if (hotPlayDone) {
                    LoadingDialogUtil.dismiss();
                    LogWriter.e("myhome", "1-1");
                }

                HomeIndexBean bean = (HomeIndexBean) data;
                // A null result counts as a failure, but the failure view appears only if hot play
                // has also failed.
                if (null == bean) {
                    indexFailed = true;
                    if (hotPlayFailed) {
                        showLoadFailed();
                        LogWriter.e("myhome", "1-2");
                    }
                    LogWriter.e("myhome", "1-3");
                } else {
                    // The list is shown only when both requests have finished, so the header is
                    // not revealed half filled.
                    if (hotPlayDone) {
                        listView.setVisibility(View.VISIBLE);
                        LogWriter.e("myhome", "1-4");
                    }
                    LogWriter.e("myhome", "1-5");
                    showHomeIndex(bean);
                    // 滚动列表顶端
                    listView.post(new Runnable() {
                        @Override
                        public void run() {
                            // Posted so the scroll runs after the list has laid out the rebuilt
                            // header; offset 0 aligns the header with the top of the list.
                            LinearLayoutManager layoutManager = (LinearLayoutManager) listView.getLayoutManager();
                            layoutManager.scrollToPositionWithOffset(0, 0);
                        }
                    });
                }
            }

            @Override
            public void onFail(Exception e) {
                // Done is set together with failed, so a later hot-play callback sees both and can
                // show the failure view or the list.
                indexFailed = true;
                indexDone = true;
                if (hotPlayDone) {
                    LoadingDialogUtil.dismiss();
                }
                if (hotPlayFailed) {
                    showLoadFailed();
                    LogWriter.e("myhome", "1-6");
                } else if (hotPlayDone) {
                    listView.setVisibility(View.VISIBLE);
                    LogWriter.e("myhome", "1-7");
                }
            }
        });
    }

    /**
     * Fills the header from one home-index response. Each section is shown only if its data is
     * present; sections with no data stay as hideAllSections left them.
     */
    public void showHomeIndex(HomeIndexBean data) {
        // The search bar height follows the screen width; with 1080 px that is 1080 × 78 / 720 =
        // 117 px.
        searchScanLayout.getLayoutParams().height = FrameConstant.SCREEN_WIDTH * 78 / 720;

        if (null != data.getTopPosters() && data.getTopPosters().size() > 0) {
            List<FirstPageAdvList> lists = data.getTopPosters();
            topPosterGallery.setAdapter(new GalleryHomeTopPosterAdapter(activity, lists, pageName));
            // Indicator dots appear only for two or more posters; a single poster is left without
            // dots.
            if (lists.size() > 1) {
                topPosterButtons.setVisibility(View.VISIBLE);
                // Bottom padding scales with screen width: 1080 × 84 / 720 = 126 px on a 1080 px
                // screen.
                int padding = FrameConstant.SCREEN_WIDTH * 84 / 720;
                topPosterButtons.setPadding(topPosterButtons.getPaddingLeft(), topPosterButtons.getPaddingTop(), topPosterButtons.getPaddingRight(), padding);
                topPosterButtons.setButtonCount(lists.size());
                topPosterButtons.setSelectedButtonIndex(0);
            }

            // The list is read back from the adapter just installed; with more than one poster the
            // pager is put in looping mode with the 3-second handler and the first tick is queued.
            List<FirstPageAdvList> adv = ((GalleryHomeTopPosterAdapter) topPosterGallery.getAdapter()).getPosterList();
            if (adv.size() > 1) {
                topPosterGallery.setInfinate(topPosterHandler, 3000);
                topPosterHandler.sendEmptyMessageDelayed(0, 3000);
            }
        }

        // 保存搜索提示
        FrameApplication.searchHint = data.getSearchBarDescribe();
        // The static hint is overwritten even when the response has none, but refreshSearchHint
        // only applies a non-empty value, so the bar keeps its current text in that case.
        refreshSearchHint();

        // The banner area and its separator are made visible only when there is at least one
        // banner.
        if (null != data.getAdvList() && data.getAdvList().size() > 0) {
            advSeparator.setVisibility(View.VISIBLE);
            adGalleryLayout.setVisibility(View.VISIBLE);
            advGallery.setAdapter(new GalleryHomeAdvAdapter(activity, data.getAdvList()));
            if (data.getAdvList().size() > 1) {
                advButtons.setVisibility(View.VISIBLE);
                advButtons.setButtonCount(data.getAdvList().size());
                advButtons.setSelectedButtonIndex(0);
            }

            // 自动滚动
            if (((GalleryHomeAdvAdapter) advGallery.getAdapter()).getList().size() > 1) {
                // Guarded by startAdvAutoScroll itself, so a second response does not start a
                // second timer while one is still running.
                startAdvAutoScroll();
            }

            // With exactly one banner, the dots are hidden in addition to never having been made
            // visible above.
            if (1 == data.getAdvList().size()) {
                advButtons.hideButtons();
            }
        }

        // 直播
        showLive(data.getLiveList());

        // 周边商品模块
        showMallRecommends(data.getMallRecommends());

        // 四入口
        showMallEntries(data.getMallEntrys());

        // 专题
        showSpecialTopics(data.getSpecialTopicList());
    }

    /**
     * <p>
     * Description : 首页推荐位自动滚动，滚动间隔3秒
     * </p>
     */
    public synchronized void startAdvAutoScroll() {
        // Synchronized, and a new timer is created only when none exists or the old one was shut
        // down, so showHomeIndex and onResume cannot start two timers at once.
        if (null == advScheduler || advScheduler.isShutdown()) {
            advScheduler = Executors.newSingleThreadScheduledExecutor();
            // First tick after 3 seconds, then every 3 seconds; the task only sends a message, and
            // advHandler moves the pager on its own thread.
            advScheduler.scheduleAtFixedRate(new Runnable() {
                @Override
                public void run() {
                    android.os.Message msg = advHandler.obtainMessage();
                    advHandler.sendMessage(msg);
                }
            }, 3, 3, TimeUnit.SECONDS);
        }
    }

    /**
     * The item list is kept for onClick to pick the tapped item. A null or empty list leaves the
     * live section as it was, which after a reload is hidden.
     */
    private void showLive(List<HomeLiveItem> data) {
        liveItems = data;
        if (null != data && data.size() != 0) {
            liveLayout.setVisibility(View.VISIBLE);
            // One item uses the large card; two or more use two small cards, and items after the
            // second are not displayed.
            if (1 == data.size()) {
                liveSmallImgLayout.setVisibility(View.GONE);
                liveBigImgLayout.setVisibility(View.VISIBLE);
                // Image sizes are given in 720-wide design units and scaled in showLiveItem; 682 ×
                // 384 on a 1080 px screen becomes 1023 × 576.
                showLiveItem(data.get(0), liveBigImgLayout, liveBigImg, liveBigImgStatus, liveBigImgTitle, 682, 384);
            } else {
                liveBigImgLayout.setVisibility(View.GONE);
                liveSmallImgLayout.setVisibility(View.VISIBLE);
                showLiveItem(data.get(0), liveSmallImgLayout1, liveSmallImg1, liveSmallImgStatus1, liveSmallImgTitle1, 332, 186);
                showLiveItem(data.get(1), liveSmallImgLayout2, liveSmallImg2, liveSmallImgStatus2, liveSmallImgTitle2, 332, 186);
            }
        }
    }

    /**
     * A null item hides its card, so a two-item list with a null second entry shows a single small
     * card.
     */
    private void showLiveItem(HomeLiveItem liveItem, View layout, ImageView img, TextView status, TextView title, int imgWidth, int imgHeight) {
        if (null == liveItem) {
            layout.setVisibility(View.GONE);
        } else {
            layout.setVisibility(View.VISIBLE);
            // Width and height are scaled from 720-wide units: SCREEN_WIDTH × imgWidth / 720.
            activity.imageLoader.loadSizedImage(liveItem.getImg(), img, 0, 0, FrameConstant.SCREEN_WIDTH * imgWidth / 720, FrameConstant.SCREEN_WIDTH * imgHeight / 720, 0, null);
            showLiveStatus(liveItem, status);
            title.setText(liveItem.getTitle());
        }
    }

    /**
     * Chooses the badge from the item's status: hidden for link items and for statuses outside 1
     * to 4, otherwise one background and label per status.
     */
    private void showLiveStatus(HomeLiveItem item, TextView txt) {
        // 通过URL跳转
        if (!TextUtils.isEmpty(item.getUrl())) {
            txt.setVisibility(View.GONE);
            return;
        }

        // 直播状态不在1，2，3，4不显示
        if (item.getStatus() > 4 || item.getStatus() < 1) {
            txt.setVisibility(View.GONE);
            return;
        }

        txt.setVisibility(View.VISIBLE);

        // Status 3 is centred with no padding; the other three statuses are right-aligned with 5
        // dp of right padding.
        if (3 == item.getStatus()) {
            txt.setGravity(Gravity.CENTER);
            txt.setPadding(0, 0, 0, 0);
        } else {
            txt.setGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT);
            txt.setPadding(0, 0, AccountBindUtil.dipToPx(activity, 5f), 0);
        }

        switch (item.getStatus()) {
            case 1:
                txt.setBackgroundResource(R.drawable.home_live_book);
                txt.setText(R.string.home_live_status_book);
                break;
            case 2:
                txt.setBackgroundResource(R.drawable.home_live_live);
                txt.setText(R.string.home_live_status_live);
                break;
            case 3:
                txt.setBackgroundResource(R.drawable.home_live_finish);
                txt.setText(R.string.home_live_status_finish);
                break;
            case 4:
                txt.setBackgroundResource(R.drawable.home_live_replay);
                txt.setText(R.string.home_live_status_replay);
                break;
        }

    }

    /**
     * Stores the slots for the scroll and click handlers, then fills up to six image slots. Each
     * slot whose item is present gets its titles, colour and sized image; missing items leave
     * their titles invisible.
     */
    private void showMallRecommends(List<HomeMallRecommendBean> data) {
        mallRecommends = data;

        // A new jumper is created on every response.
        pageJumper = new PageJumper();

        // With no slots the whole mall area stays hidden, and the separators stay unassigned, so
        // the scroll listener's null checks skip them.
        if (null == data || data.size() == 0) {
            // 周边商品模块服务器没返回数据时，此模块不展示
            secondArea.setVisibility(View.GONE);
        } else {
            ImageView subFirstImg = (ImageView) headView.findViewById(R.id.subFirst);
            ImageView subSecondImg = (ImageView) headView.findViewById(R.id.subSecond);
            ImageView subThirdImg = (ImageView) headView.findViewById(R.id.subThird);
            ImageView subFourthImg = (ImageView) headView.findViewById(R.id.subFourth);
            ImageView subFifthImg = (ImageView) headView.findViewById(R.id.subFifth);
            ImageView subSixthImg = (ImageView) headView.findViewById(R.id.subSixth);

            TextView subFirstMainTitle = (TextView) headView.findViewById(R.id.subFirst_main_title);
            TextView subFirstSubTitle = (TextView) headView.findViewById(R.id.subFirst_sub_title);

            TextView subSecondMainTitle = (TextView) headView.findViewById(R.id.subSecond_main_title);
            TextView subSecondSubTitle = (TextView) headView.findViewById(R.id.subSecond_sub_title);

            TextView subThirdMainTitle = (TextView) headView.findViewById(R.id.subThird_main_title);
            TextView subThirdSubTitle = (TextView) headView.findViewById(R.id.subThird_sub_title);

            TextView subFourthMainTitle = (TextView) headView.findViewById(R.id.subFourth_main_title);
            TextView subFourthSubTitle = (TextView) headView.findViewById(R.id.subFourth_sub_title);

            TextView subFifthMainTitle = (TextView) headView.findViewById(R.id.subFifth_main_title);
            TextView subFifthSubTitle = (TextView) headView.findViewById(R.id.subFifth_sub_title);

            TextView subSixthMainTitle = (TextView) headView.findViewById(R.id.subSixth_main_title);
            TextView subSixthSubTitle = (TextView) headView.findViewById(R.id.subSixth_sub_title);

            // Assigned only when slots exist; the scroll listener reads these fields and skips
            // separators that are still null.
            subFirstSeparator = headView.findViewById(R.id.subfirst_seperated);
            subSecondSeparator = headView.findViewById(R.id.subsecond_seperated);
            mallEntrySeparator = headView.findViewById(R.id.page_home_mallenter_seperated);

            secondArea.setVisibility(View.VISIBLE);

            HomeMallRecommendBean bean = data.get(0);

            // INVISIBLE rather than GONE keeps the title space in the layout when a slot has no
            // title text.
            subFirstMainTitle.setVisibility(View.INVISIBLE);
            subFirstSubTitle.setVisibility(View.INVISIBLE);
            if (!AccountBindUtil.isNull(bean)) {
                if (!AccountBindUtil.isEmpty(bean.getTitle())) {
                    subFirstMainTitle.setVisibility(View.VISIBLE);
                    subFirstMainTitle.setText(bean.getTitle());
                    if (!AccountBindUtil.isEmpty(bean.getTitleColor())) {
                        String titleColor = bean.getTitleColor();
                        // Accepts colours with or without the leading hash: FF3300 becomes
                        // #FF3300, and #FF3300 is used as is.
                        if (!titleColor.contains("#")) {
                            titleColor = "#" + titleColor;
                        }
                        subFirstMainTitle.setTextColor(Color.parseColor(titleColor));
                    }
                }
                if (!AccountBindUtil.isEmpty(bean.getTitleSmall())) {
                    subFirstSubTitle.setVisibility(View.VISIBLE);
                    subFirstSubTitle.setText(bean.getTitleSmall());
                }
                // Slot 1 is 420 × 600 design units; on a 1080 px screen that is 630 × 900 px.
                activity.imageLoader.loadSizedImage(bean.getImage(), subFirstImg, 0, 0, FrameConstant.SCREEN_WIDTH * 420 / 720, FrameConstant.SCREEN_WIDTH * 600 / 720, 0, null);
                // Only slot 1 can have a flash sale; without a positive start time its countdown
                // strip is hidden.
                if (bean.getStartTime() > 0) {
                    startFlashSaleCountdown(bean.getStartTime(), bean.getEndTime(), bean.getWarmup());
                } else {
                    flashSaleLayout.setVisibility(View.GONE);
                }
            }

            // The variable is cleared before each later slot, so a list shorter than the slot
            // number leaves bean null and that slot's titles stay invisible.
            bean = null;
            if (data.size() > 1) {
                bean = data.get(1);
            }
            subSecondMainTitle.setVisibility(View.INVISIBLE);
            subSecondSubTitle.setVisibility(View.INVISIBLE);
            if (!AccountBindUtil.isNull(bean)) {
                if (!AccountBindUtil.isEmpty(bean.getTitle())) {
                    subSecondMainTitle.setVisibility(View.VISIBLE);
                    subSecondMainTitle.setText(bean.getTitle());
                    if (!AccountBindUtil.isEmpty(bean.getTitleColor())) {
                        String titleColor = bean.getTitleColor();
                        if (!titleColor.contains("#")) {
                            titleColor = "#" + titleColor;
                        }
                        subSecondMainTitle.setTextColor(Color.parseColor(titleColor));
                    }
                }
                if (!AccountBindUtil.isEmpty(bean.getTitleSmall())) {
                    subSecondSubTitle.setVisibility(View.VISIBLE);
                    subSecondSubTitle.setText(bean.getTitleSmall());
                }
                // Slot 2 is a wide banner of 702 × 225 design units.
                activity.imageLoader.loadSizedImage(bean.getImage(), subSecondImg, 0, 0, FrameConstant.SCREEN_WIDTH * 702 / 720, FrameConstant.SCREEN_WIDTH * 225 / 720, 0, null);
            }

            bean = null;
            if (data.size() > 2) {
                bean = data.get(2);
            }
            subThirdMainTitle.setVisibility(View.INVISIBLE);
            subThirdSubTitle.setVisibility(View.INVISIBLE);
            if (!AccountBindUtil.isNull(bean)) {
                if (!AccountBindUtil.isEmpty(bean.getTitle())) {
                    subThirdMainTitle.setVisibility(View.VISIBLE);
                    subThirdMainTitle.setText(bean.getTitle());
                    if (!AccountBindUtil.isEmpty(bean.getTitleColor())) {
                        String titleColor = bean.getTitleColor();
                        if (!titleColor.contains("#")) {
                            titleColor = "#" + titleColor;
                        }
                        subThirdMainTitle.setTextColor(Color.parseColor(titleColor));
                    }
                }
                if (!AccountBindUtil.isEmpty(bean.getTitleSmall())) {
                    subThirdSubTitle.setVisibility(View.VISIBLE);
                    subThirdSubTitle.setText(bean.getTitleSmall());
                }
                // Slots 3 and 4 share the same 351 × 372 size and sit side by side.
                activity.imageLoader.loadSizedImage(bean.getImage(), subThirdImg, 0, 0, FrameConstant.SCREEN_WIDTH * 351 / 720, FrameConstant.SCREEN_WIDTH * 372 / 720, 0, null);
            }

            bean = null;
            if (data.size() > 3) {
                bean = data.get(3);
            }
            subFourthMainTitle.setVisibility(View.INVISIBLE);
            subFourthSubTitle.setVisibility(View.INVISIBLE);
            if (!AccountBindUtil.isNull(bean)) {
                if (!AccountBindUtil.isEmpty(bean.getTitle())) {
                    subFourthMainTitle.setVisibility(View.VISIBLE);
                    subFourthMainTitle.setText(bean.getTitle());
                    if (!AccountBindUtil.isEmpty(bean.getTitleColor())) {
                        String titleColor = bean.getTitleColor();
                        if (!titleColor.contains("#")) {
                            titleColor = "#" + titleColor;
                        }
                        subFourthMainTitle.setTextColor(Color.parseColor(titleColor));
                    }
                }
                if (!AccountBindUtil.isEmpty(bean.getTitleSmall())) {
                    subFourthSubTitle.setVisibility(View.VISIBLE);
                    subFourthSubTitle.setText(bean.getTitleSmall());
                }
                activity.imageLoader.loadSizedImage(bean.getImage(), subFourthImg, 0, 0, FrameConstant.SCREEN_WIDTH * 351 / 720, FrameConstant.SCREEN_WIDTH * 372 / 720, 0, null);
            }

            bean = null;
            if (data.size() > 4) {
                bean = data.get(4);
            }
            subFifthMainTitle.setVisibility(View.INVISIBLE);
            subFifthSubTitle.setVisibility(View.INVISIBLE);
            if (!AccountBindUtil.isNull(bean)) {
                if (!AccountBindUtil.isEmpty(bean.getTitle())) {
                    subFifthMainTitle.setVisibility(View.VISIBLE);
                    subFifthMainTitle.setText(bean.getTitle());
                    if (!AccountBindUtil.isEmpty(bean.getTitleColor())) {
                        String titleColor = bean.getTitleColor();
                        if (!titleColor.contains("#")) {
                            titleColor = "#" + titleColor;
                        }
                        subFifthMainTitle.setTextColor(Color.parseColor(titleColor));
                    }
                }
                if (!AccountBindUtil.isEmpty(bean.getTitleSmall())) {
                    subFifthSubTitle.setVisibility(View.VISIBLE);
                    subFifthSubTitle.setText(bean.getTitleSmall());
                }
                // Slot 5 uses 420 × 381 design units, slot 6 below is 702 × 381.
                activity.imageLoader.loadSizedImage(bean.getImage(), subFifthImg, 0, 0, FrameConstant.SCREEN_WIDTH * 420 / 720, FrameConstant.SCREEN_WIDTH * 381 / 720, 0, null);
            }

            bean = null;
            if (data.size() > 5) {
                bean = data.get(5);
            }
            subSixthMainTitle.setVisibility(View.INVISIBLE);
            subSixthSubTitle.setVisibility(View.INVISIBLE);
            if (!AccountBindUtil.isNull(bean)) {
                if (!AccountBindUtil.isEmpty(bean.getTitle())) {
                    subSixthMainTitle.setVisibility(View.VISIBLE);
                    subSixthMainTitle.setText(bean.getTitle());
                    if (!AccountBindUtil.isEmpty(bean.getTitleColor())) {
                        String titleColor = bean.getTitleColor();
                        if (!titleColor.contains("#")) {
                            titleColor = "#" + titleColor;
                        }
                        subSixthMainTitle.setTextColor(Color.parseColor(titleColor));
                    }
                }
                if (!AccountBindUtil.isEmpty(bean.getTitleSmall())) {
                    subSixthSubTitle.setVisibility(View.VISIBLE);
                    subSixthSubTitle.setText(bean.getTitleSmall());
                }
                activity.imageLoader.loadSizedImage(bean.getImage(), subSixthImg, 0, 0, FrameConstant.SCREEN_WIDTH * 702 / 720, FrameConstant.SCREEN_WIDTH * 381 / 720, 0, null);
            }
        }
    }

    /**
     * Sets fixed click actions for the four quick entries, logging each with its position 1 to 4.
     * showMallEntries later replaces these with server-driven actions where complete data arrives.
     */
    private void bindEntries(View head) {
        entryFirst = (LinearLayout) head.findViewById(R.id.home_entry_first);
        entrySecond = (LinearLayout) head.findViewById(R.id.home_entry_second);
        entryThird = (LinearLayout) head.findViewById(R.id.home_entry_third);
        entryFourth = (LinearLayout) head.findViewById(R.id.home_entry_fourth);

        entryFirst.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                StatHelper.logEvent(pageName, activity.buildStatParams("content", null, "quick", "1", null, null), "url", null);

                // The current time in milliseconds serves as the serial that links this click to
                // the landing-page record.
                String serial = String.valueOf(System.currentTimeMillis());
                StatHelper.logLandingPage(serial, "app_landingPage", "", "app_home", "", "app_home_content_quick", "1");

                activity.startActivity(MtimeTopActivity.class, null);
                trackClick("快捷入口-1");
            }
        });

        entrySecond.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                StatHelper.logEvent(pageName, activity.buildStatParams("content", null, "quick", "2", null, null), "url", null);

                String serial = String.valueOf(System.currentTimeMillis());
                StatHelper.logLandingPage(serial, "app_landingPage", "", "app_home", "", "app_home_content_quick", "2");

                Intent intent = new Intent();
                activity.startActivity(FindTopGlobalActivity.class, intent);

                trackClick("快捷入口-2");
            }
        });

        entryThird.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                StatHelper.logEvent(pageName, activity.buildStatParams("content", null, "quick", "3", null, null), "url", null);

                String serial = String.valueOf(System.currentTimeMillis());
                StatHelper.logLandingPage(serial, "app_landingPage", "", "app_home", "", "app_home_content_quick", "3");

                // If the find tab is already current, the page is selected directly: 2 when it has
                // a second page, otherwise 1. If not, initialTab is set instead.
                ((MainFragmentTabActivity) activity).selectTab(3);
                if (null != ((MainFragmentTabActivity) activity).getCurrentFragment() && ((MainFragmentTabActivity) activity).getCurrentFragment() instanceof TabFindFragment) {
                    if (((TabFindFragment) ((MainFragmentTabActivity) activity).getCurrentFragment()).isAdShown()) {
                        ((TabFindFragment) ((MainFragmentTabActivity) activity).getCurrentFragment()).setInitialTab(2);
                    } else {
                        ((TabFindFragment) ((MainFragmentTabActivity) activity).getCurrentFragment()).setInitialTab(1);
                    }
                } else {
                    // The find fragment is not current, so the wanted page is left in its static
                    // field for that fragment to use.
                    TabFindFragment.initialTab = 1;
                }

                trackClick("快捷入口-3");
            }
        });

        entryFourth.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // The fixed fourth entry opens a built-in web address through the web view
                // activity, with the title bar shown.
                StatHelper.logEvent(pageName, activity.buildStatParams("content", null, "quick", "4", null, null), "url", "https://feature.cinema-app.example/puzzle/");

                String serial = String.valueOf(System.currentTimeMillis());
                StatHelper.logLandingPage(serial, "app_landingPage", "", "app_home", "", "app_home_content_quick", "4");

                Intent intent = new Intent();
                intent.putExtra("advertId", "https://feature.cinema-app.example/puzzle/");
                intent.putExtra("showtitle", true);
                activity.startActivity(AdvRecommendActivity.class, intent);

                trackClick("快捷入口-4");
            }
        });
    }

    /**
     * Replaces an entry's text, icon and click action only when the server's item for that
     * position has non-empty text, image and url. Any incomplete item keeps the default from
     * bindEntries. A null list changes nothing.
     */
    private void showMallEntries(final List<FirstPageMallEntryBean> data) {
        TextView entryTextFirst = (TextView) headView.findViewById(R.id.home_entry_first_text);
        ImageView entryImgFirst = (ImageView) headView.findViewById(R.id.home_entry_first_img);

        TextView entryTextSecond = (TextView) headView.findViewById(R.id.home_entry_second_text);
        ImageView entryImgSecond = (ImageView) headView.findViewById(R.id.home_entry_second_img);

        TextView entryTextThird = (TextView) headView.findViewById(R.id.home_entry_third_text);
        ImageView entryImgThird = (ImageView) headView.findViewById(R.id.home_entry_third_img);

        TextView entryTextFourth = (TextView) headView.findViewById(R.id.home_entry_fourth_text);
        ImageView entryImgFourth = (ImageView) headView.findViewById(R.id.home_entry_fourth_img);

        if (null != data) {
            if (data.size() > 0 && !TextUtils.isEmpty(data.get(0).getText()) && !TextUtils.isEmpty(data.get(0).getImg()) && !TextUtils.isEmpty(data.get(0).getUrl())) {
                entryTextFirst.setText(data.get(0).getText());
                activity.imageLoader.displayImage(data.get(0).getImg(), entryImgFirst);
                entryFirst.setOnClickListener(new OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // The data list is captured by the listener, so a tap uses the url from
                        // the response that set it, even if a later response replaced the list
                        // without changing this entry.
                        openEntry(data.get(0).getUrl(), "1");

                        trackClick("快捷入口-1");
                    }
                });
            }

            if (data.size() > 1 && !TextUtils.isEmpty(data.get(1).getText()) && !TextUtils.isEmpty(data.get(1).getImg()) && !TextUtils.isEmpty(data.get(1).getUrl())) {
                entryTextSecond.setText(data.get(1).getText());
                activity.imageLoader.displayImage(data.get(1).getImg(), entryImgSecond);
                entrySecond.setOnClickListener(new OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        openEntry(data.get(1).getUrl(), "2");

                        trackClick("快捷入口-2");
                    }
                });
            }

            if (data.size() > 2 && !TextUtils.isEmpty(data.get(2).getText()) && !TextUtils.isEmpty(data.get(2).getImg()) && !TextUtils.isEmpty(data.get(2).getUrl())) {
                entryTextThird.setText(data.get(2).getText());
                activity.imageLoader.displayImage(data.get(2).getImg(), entryImgThird);
                entryThird.setOnClickListener(new OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        openEntry(data.get(2).getUrl(), "3");

                        trackClick("快捷入口-3");
                    }
                });
            }

            if (data.size() > 3 && !TextUtils.isEmpty(data.get(3).getText()) && !TextUtils.isEmpty(data.get(3).getImg()) && !TextUtils.isEmpty(data.get(3).getUrl())) {
                entryTextFourth.setText(data.get(3).getText());
                activity.imageLoader.displayImage(data.get(3).getImg(), entryImgFourth);
                entryFourth.setOnClickListener(new OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        openEntry(data.get(3).getUrl(), "4");

                        trackClick("快捷入口-4");
                    }
                });
            }
        }
    }

    /**
     * Logs the click and a landing-page record, then opens the url. Strings starting with http
     * (https included) open in the web view activity; anything else is handed to PageJumper.
     */
    private void openEntry(String url, String postion) {
        StatHelper.logEvent(pageName, activity.buildStatParams("content", null, "quick", postion, null, null), "url", url);

        String serial = String.valueOf(System.currentTimeMillis());
        StatHelper.logLandingPage(serial, "app_landingPage", url, "app_home", "", "app_home_content_quick", postion);

        if (url.startsWith("http")) {
            Intent intent = new Intent();
            intent.putExtra("advertId", url);
            intent.putExtra("showtitle", true);
            activity.startActivity(AdvRecommendActivity.class, intent);
        } else {
            PageJumper pageJumper = new PageJumper();
            pageJumper.jumpByUrl(activity, url, -1, null, 100, false, false);
        }
    }

    /**
     * A 0 id fetches the review prompt and shows it; a positive id is sent after the prompt is
     * used or closed, and its response is ignored. Failures are silently dropped in both cases.
     */
    private void requestUserRelatedInfo(final int movieId) {
        // Any visible prompt is hidden and cleared before the request, so an old hint never stays
        // beside a new response.
        if (reviewGuideLayout.getVisibility() == View.VISIBLE) {
            reviewGuideLayout.setVisibility(View.GONE);
            reviewGuideTextView.setText("");
        }

        Map<String, String> params = new HashMap<String, String>(1);
        // A non-positive id is sent as an empty string.
        params.put("movieId", movieId > 0 ? String.valueOf(movieId) : "");
        HttpRequestUtil.getWithTimeout("/home/userRelatedInfo.api", params, HomeUserRelatedInfoBean.class, new RequestCallback() {

            @Override
            public void onSuccess(Object data) {
                // 带电影ID的请求不处理返回结果
                if (0 == movieId) {
                    HomeUserRelatedInfoBean bean = (HomeUserRelatedInfoBean) data;
                    if (null != bean) {
                        reviewGuide = bean.getReview();
                        // The prompt is shown and its exposure reported only when the hint text is
                        // non-empty.
                        if (null != reviewGuide && !TextUtils.isEmpty(reviewGuide.getHint())) {
                            reviewGuideLayout.setVisibility(View.VISIBLE);
                            reviewGuideTextView.setText(reviewGuide.getHint());

                            StatService.onEvent(activity, "10098", "观影后评论引导条曝光");
                        }
                    }
                }
            }

            @Override
            public void onFail(Exception e) {

            }
        }, 0, null, 2000);
    }

    /**
     * Builds the special-topic views into the header only when the list has items; an empty list
     * leaves the layout unchanged.
     */
    private void showSpecialTopics(List<MallSpecialTopicBean> data) {
        if (null != data && data.size() != 0) {
            new SpecialTopicView(activity, specialTopicLayout, data, 1).showSpecial();
        }
    }

    /**
     * Fetches feed page pageIndex, appends the new items, and updates the footer. onLoadMore calls
     * it, and so does the hot-play callback for the first page.
     */
    private void loadMoreFeed() {
        Map<String, String> params = new HashMap<String, String>(1);
        params.put("pageIndex", String.valueOf(pageIndex));
        HttpRequestUtil.get("/PageSubArea/GetHomeFeed.api", params, HomeFeedAllBean.class, new RequestCallback() {

            @Override
            public void onSuccess(Object data) {
                // The footer leaves the loading state before the results are checked, so the state
                // below is decided only by the page count.
                loadMoreFooter.setStatus(LoadMoreFooterView.Status.GONE);

                HomeFeedAllBean result = (HomeFeedAllBean) data;

                // Empty pages add nothing but still move pageIndex forward below.
                if (null != feedData && null != feedAdapter && null != result.getData() && result.getData().size() > 0) {

                    appendFeed(result.getData());
                    feedAdapter.notifyDataSetChanged();
                    LogWriter.e("checkTime", "set recycler view item");
                }

                // The server's count is compared with the page just loaded: with a count of 3,
                // pages 1 and 2 leave more to load, and page 3 shows the end state and the bottom
                // link area.
                if (null != feedData && pageIndex < result.getCount()) {
                    loadMoreFooter.setStatus(LoadMoreFooterView.Status.GONE);
                } else {
                    loadMoreFooter.setStatus(LoadMoreFooterView.Status.THE_END);
                    footLayout.setVisibility(View.VISIBLE);
                }

                // The event describes pageIndex before it is incremented, so the first page (1)
                // reports nothing and page 2 counts as the first load-more.
                if (pageIndex == 2) {
                    StatService.onEvent(activity, "10088", "加载更多1次");
                } else if (pageIndex == 3) {
                    StatService.onEvent(activity, "10088", "加载更多2次");
                } else if (pageIndex == 4) {
                    StatService.onEvent(activity, "10088", "加载更多3次");
                } else if (pageIndex > 4) {
                    StatService.onEvent(activity, "10088", "加载更多4次及以上");
                }

                pageIndex++;
            }

            @Override
            public void onFail(Exception e) {
                // Only the footer changes on failure; pageIndex stays the same, so the next
                // load-more asks for the same page.
                loadMoreFooter.setStatus(LoadMoreFooterView.Status.ERROR);
            }
        });
    }

    /**
     * Keeps an item when its special id is 0, or when a positive id has not been seen yet;
     * negative ids are dropped. Ids 0, 12, 12, 0 keep the first 12 and both zeros.
     */
    private void appendFeed(List<HomeFeedBean> data) {
        List<HomeFeedBean> source = new ArrayList<HomeFeedBean>();
        int size = data.size();
        for (int i = 0; i < size; i++) {
            HomeFeedBean bean = data.get(i);
            if (bean.getComSpecialObjId() > 0 && !shownSpecialIds.contains(bean.getComSpecialObjId()) || bean.getComSpecialObjId() == 0) {
                shownSpecialIds.add(bean.getComSpecialObjId());
                source.add(bean);
            }
        }

        if (null != source && source.size() > 0) {
            feedData.getData().addAll(source);
        }
    }

    /**
     * Placeholders and a hidden strip stay until the hot-play callback writes real values.
     */
    private void resetCounts() {
        hotMovieNumText.setText("--");
        comingMovieNumText.setText("--");
        cinemaNumText.setText("--");
        galleryRecycler.setVisibility(View.INVISIBLE);
    }

    @Override
    protected void onPreLoad() {
        // Built here rather than inline in loadData, so every reload uses the same callback object
        // with the shared done/failed flags.
        hotPlayCallback = new RequestCallback() {

            @Override
            public void onSuccess(Object data) {
                // Done is set before the null check, so a null body still counts as finished for
                // the index callback's checks.
                hotPlayDone = true;
                if (indexDone) {
                    LoadingDialogUtil.dismiss();
                    LogWriter.e("myhome", "2-1");
                }

                V2_HotPlayMoviesBean bean = (V2_HotPlayMoviesBean) data;
                if (null == bean) {
                    hotPlayFailed = true;
                    if (indexFailed) {
                        showLoadFailed();
                        LogWriter.e("myhome", "2-2");
                    }
                    LogWriter.e("myhome", "2-3");
                } else {
                    if (indexDone) {
                        listView.setVisibility(View.VISIBLE);
                        LogWriter.e("myhome", "2-4");
                    }
                    LogWriter.e("myhome", "2-5");
                    // Counts are inserted as strings with position-1 format specifiers, so any
                    // value type is printed through its string form.
                    hotMovieNumText.setText(String.format("共%1$s部", bean.getTotalHotMovie()));
                    comingMovieNumText.setText(String.format("%1$s部", bean.getTotalComingMovie()));
                    cinemaNumText.setText(String.format("%1$s家", bean.getTotalCinemaCount()));

                    hotPlayMovies = bean.getMovies();
                    if (null != hotPlayMovies && hotPlayMovies.size() > 0) {
                        galleryRecycler.setVisibility(View.VISIBLE);
                        galleryRecycler.setAdapter(new HotMoviesAdapter(activity, hotPlayMovies, pageName));
                    } else {
                        // An empty list replaces a missing one, so later readers of hotPlayMovies
                        // never see null after a successful response.
                        hotPlayMovies = new ArrayList<V2_HomeMoviesBean>();
                        galleryRecycler.setVisibility(View.INVISIBLE);
                    }

                    // The first feed page is requested only here, so the feed stays empty if hot
                    // play fails.
                    loadMoreFeed();
                }
            }

            @Override
            public void onFail(Exception e) {
                // Done and failed are set together on error, so the index callback can show the
                // failure view if it also fails.
                hotPlayDone = true;
                hotPlayFailed = true;
                if (indexDone) {
                    LoadingDialogUtil.dismiss();
                }
                if (indexFailed) {
                    showLoadFailed();
                    LogWriter.e("myhome", "2-6");
                } else if (indexDone) {
                    listView.setVisibility(View.VISIBLE);
                    LogWriter.e("myhome", "2-7");
                }
            }
        };

        topPosterGallery.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                // The poster adapter must already be set before any page event, which holds
                // because the pager has no adapter until showHomeIndex.
                List<FirstPageAdvList> advlist = ((GalleryHomeTopPosterAdapter) topPosterGallery.getAdapter()).getPosterList();
                int size = advlist.size();
                if (size > 1) {
                    // Pager positions can go past the list length in looping mode, so they are
                    // mapped back; with 3 posters, position 7 lights dot 1.
                    position = position % size;
                }

                topPosterButtons.setSelectedButtonIndex(position);
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

        });

        advGallery.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                // Same mapping for banners: with 4 banners, position 10 selects dot 2; a single
                // banner uses the position as is.
                int index = ((GalleryHomeAdvAdapter) advGallery.getAdapter()).getList().size() > 1 ? position % ((GalleryHomeAdvAdapter) advGallery.getAdapter()).getList().size() : position;
                advButtons.setSelectedButtonIndex(index);
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

        });

        // All six mall slots and the mall title go to onClick, which tells them apart by view id.
        headView.findViewById(R.id.subFirst).setOnClickListener(this);
        headView.findViewById(R.id.subSecond).setOnClickListener(this);
        headView.findViewById(R.id.subThird).setOnClickListener(this);
        headView.findViewById(R.id.subFourth).setOnClickListener(this);
        headView.findViewById(R.id.subFifth).setOnClickListener(this);
        headView.findViewById(R.id.subSixth).setOnClickListener(this);

        headView.findViewById(R.id.movie_mall_title).setOnClickListener(this);

        reviewGuideTextView.setOnClickListener(this);
        reviewGuideClose.setOnClickListener(this);
    }

    @Override
    public void onResume() {
        // Restarts the auto-advance that onPause stopped.
        super.onResume();
        if (topPosterGallery != null
                && topPosterGallery.getAdapter() != null
                && ((GalleryHomeTopPosterAdapter) topPosterGallery.getAdapter()).getPosterList().size() > 1) {
            // Queues one poster tick after 3 seconds. A tick already pending is collapsed by the
            // handler's removeMessages, so the interval stays at 3 seconds.
            topPosterHandler.sendEmptyMessageDelayed(0, 3000);
        }
        if (advGallery != null && advGallery.getAdapter() != null
                && ((GalleryHomeAdvAdapter) advGallery.getAdapter()).getList().size() > 1 && null == advScheduler) {
            startAdvAutoScroll();
        }

        if (null != galleryRecycler.getAdapter()) {
            // Redraws the hot-movie strip from its current list on every resume.
            galleryRecycler.getAdapter().notifyDataSetChanged();
        }
    }

    /**
     * Full refresh used by the failure view's retry: stops the warm-up countdown, drops its
     * handler so a new one is made, clears the four request flags, then runs loadData.
     */
    public void reload() {
        if (null != startCountdownHandler) {
            startCountdownHandler.removeMessages(1);
            startCountdownHandler.removeMessages(2);
            startCountdownHandler = null;
        }

        // All four flags must be false before loadData, or the new callbacks would act on the
        // previous round's results.
        hotPlayDone = false;
        indexDone = false;
        hotPlayFailed = false;
        indexFailed = false;

        loadData();
    }

    public void restart() {
        // Calls onStart directly, which reloads the page only if the location's city has changed.
        onStart();
    }

    /**
     * Handles clicks on the header's tab links, city picker, footer link, live cards, mall slots
     * and review prompt. Each case logs its own events and sets eventName, which is reported once
     * at the end.
     */
    @Override
    public void onClick(View v) {

        String eventName = null;
        PrefsManager prefs = FrameApplication.getInstance().getPrefsManager();
        Intent intent = new Intent();
        // One timestamp serves as the serial for every landing-page record this click produces.
        String serial = String.valueOf(System.currentTimeMillis());
        switch (v.getId()) {
            case R.id.home_hotmovie_num:
                StatHelper.logEvent("home", activity.buildStatParams("ticket", null, "allMovies", null, null, null), null, null);
                StatHelper.logLandingPage(serial, "app_ticket", "", "app_home", "", "app_home_ticket_allMovies", "");
                ((MainFragmentTabActivity) activity).selectTab(1);
                // If the ticket tab's fragment is not current after selectTab, the wanted mode is
                // left in static fields for it; otherwise those fields are cleared and the mode is
                // set on the live fragment directly.
                if (null == ((MainFragmentTabActivity) activity).getCurrentFragment() || !(((MainFragmentTabActivity) activity).getCurrentFragment() instanceof TabPayTicketFragment)) {
                    TabPayTicketFragment.pendingType = "hot_movie";
                    TabPayTicketFragment.pendingShowCinema = false;
                } else {
                    TabPayTicketFragment.pendingType = null;
                    TabPayTicketFragment.pendingShowCinema = null;
                    ((TabPayTicketFragment) ((MainFragmentTabActivity) activity).getCurrentFragment()).setCinemaModeWithType(false, "hot_movie");
                }

                eventName = "正在热映更多";
                break;

            case R.id.home_comingmoive_layout:
                StatHelper.logEvent(pageName, activity.buildStatParams("ticket", null, "futureSchedule", null, null, null), null, null);

                StatHelper.logLandingPage(serial, "app_futureSchedule", "", "app_home", "", "app_home_ticket_futureSchedule", "");

                ((MainFragmentTabActivity) activity).selectTab(1);
                if (null == ((MainFragmentTabActivity) activity).getCurrentFragment() || !(((MainFragmentTabActivity) activity).getCurrentFragment() instanceof TabPayTicketFragment)) {
                    TabPayTicketFragment.pendingType = "incoming_movie";
                    TabPayTicketFragment.pendingShowCinema = false;
                } else {
                    TabPayTicketFragment.pendingType = null;
                    TabPayTicketFragment.pendingShowCinema = null;
                    ((TabPayTicketFragment) ((MainFragmentTabActivity) activity).getCurrentFragment()).setCinemaModeWithType(false, "incoming_movie");
                }

                eventName = "即将上映";
                break;

            case R.id.city_select:
                StatHelper.logEvent(pageName, activity.buildStatParams("ticket", null, "selectCity", null, null, null), null, null);

                StatHelper.logLandingPage(serial, "app_selectCity", "", "app_home", "", "app_home_ticket_selectCity", "");

                activity.startActivityForResult(CityChangeActivity.class, 0);

                eventName = "选择城市";
                break;

            case R.id.home_cinema_layout:
                StatHelper.logEvent(pageName, activity.buildStatParams("ticket", null, "cinemaList", null, null, null), null, null);

                StatHelper.logLandingPage(serial, "app_cinemaList", "", "app_home", "", "app_home_ticket_cinemaList", "");

                ((MainFragmentTabActivity) activity).selectTab(1);
                // Cinema mode is requested with no type, unlike the two movie-list cases.
                if (null == ((MainFragmentTabActivity) activity).getCurrentFragment() || !(((MainFragmentTabActivity) activity).getCurrentFragment() instanceof TabPayTicketFragment)) {
                    TabPayTicketFragment.pendingType = null;
                    TabPayTicketFragment.pendingShowCinema = true;
                } else {
                    TabPayTicketFragment.pendingType = null;
                    TabPayTicketFragment.pendingShowCinema = null;
                    ((TabPayTicketFragment) ((MainFragmentTabActivity) activity).getCurrentFragment()).setCinemaMode(true);
                }

                eventName = "影院";
                break;

            case R.id.home_hotpoint_all:
                StatHelper.logEvent(pageName, activity.buildStatParams("content", null, "all", null, null, null), null, null);

                StatHelper.logLandingPage(serial, "app_discovery", "", "app_home", "", "app_home_content_discoveryAll", "");

                ((MainFragmentTabActivity) activity).selectTab(3);
                // The find tab opens on its first page, either through the static field or
                // directly on the current fragment.
                if (null == ((MainFragmentTabActivity) activity).getCurrentFragment() || !(((MainFragmentTabActivity) activity).getCurrentFragment() instanceof TabFindFragment)) {
                    TabFindFragment.initialTab = 0;
                } else {
                    ((TabFindFragment) ((MainFragmentTabActivity) activity).getCurrentFragment()).setInitialTab(0);
                }

                eventName = "点击时光精选";
                break;

            case R.id.home_foot_more:
                StatHelper.logEvent(pageName, activity.buildStatParams("content", null, "more", null, null, null), null, null);
                StatHelper.logLandingPage(serial, "app_discovery", "", "app_home", "", "app_home_content_discoveryMore", "");

                ((MainFragmentTabActivity) activity).selectTab(3);

                eventName = "点击更多推荐内容";
                break;

            case R.id.live_holder_title_layout:
                eventName = "精彩直播";
                AccountBindUtil.openLiveList(activity);
                break;
            case R.id.live_big_img_layout:
            case R.id.live_small_img_layout1:
            case R.id.live_small_img_layout2:
                eventName = "精彩直播";
                HomeLiveItem item = null;
                // The big card and the first small card both map to item 0; the second small card
                // maps to item 1 only when that item exists.
                if (null != liveItems && liveItems.size() > 0) {
                    if (v.getId() == R.id.live_big_img_layout || v.getId() == R.id.live_small_img_layout1) {
                        item = liveItems.get(0);
                    } else if (v.getId() == R.id.live_small_img_layout2 && liveItems.size() > 1) {
                        item = liveItems.get(1);
                    }
                }
                if (null != item) {
                    String liveState = "";
                    // The status is turned into a readable label for the log; statuses outside 1
                    // to 4 log an empty string.
                    if (1 == item.getStatus()) {
                        liveState = "before";
                    } else if (2 == item.getStatus()) {
                        liveState = "live";
                    } else if (3 == item.getStatus()) {
                        liveState = "finish";
                    } else if (4 == item.getStatus()) {
                        liveState = "replay";
                    }
                    StatHelper.logEvent(pageName, activity.buildStatParams("live", null, null, null, null, null), "liveState", liveState);
                    // A non-empty url takes priority over the live id; an item with neither does
                    // nothing beyond the log.
                    if (!TextUtils.isEmpty(item.getUrl())) {
                        intent.putExtra("advertId", item.getUrl());
                        intent.putExtra("showtitle", true);
                        activity.startActivity(AdvRecommendActivity.class, intent);
                    } else if (item.getLiveId() > 0) {
                        AccountBindUtil.openLive(activity, item.getLiveId());
                    }
                }
                break;

            case R.id.subFirst:
                eventName = "商品推荐位";
                // The slot is handled only if its item and its goto data exist; otherwise just the
                // click event is reported.
                if (null != mallRecommends && mallRecommends.size() > 0 && null != mallRecommends.get(0) && null != mallRecommends.get(0).getGotoPage()) {
                    HomeAdGotoPage bean = mallRecommends.get(0).getGotoPage();
                    StatHelper.logEvent(pageName, activity.buildStatParams("mall", null, "recommend", "1", null, null), "goto", StatHelper.buildGotoValue(bean.getGotoType(), bean.getUrl()));

                    String param_goto = StatHelper.buildGotoValue(bean.getGotoType(), bean.getUrl());
                    StatHelper.logLandingPage(serial, "app_landingPage", param_goto, "app_home", "", "app_home_re_productTop", "1");

                    // The referring event, position and serial are stored on the activity before
                    // the jump.
                    activity.putPageParam("referEventId", "app_home_re_productTop");
                    activity.putPageParam("referPosition", "1");
                    activity.putPageParam("referSerial", serial);

                    new JumpToAdv().JumpHomeAd(activity, bean.getGotoType(), -1, null, -1, false, false, bean);

                    // Records the click for this slot, so the next home-index request reports
                    // operate 1 until the scroll listener resets it on the next showing.
                    prefs.putInt("subFirstOperate", 1);
                }
                break;

            case R.id.subSecond:
                eventName = "商品推荐位";
                if (null != mallRecommends && mallRecommends.size() > 1 && null != mallRecommends.get(1) && null != mallRecommends.get(1).getGotoPage()) {
                    HomeAdGotoPage bean = mallRecommends.get(1).getGotoPage();
                    StatHelper.logEvent(pageName, activity.buildStatParams("mall", null, "recommend", "2", null, null), "goto", StatHelper.buildGotoValue(bean.getGotoType(), bean.getUrl()));

                    String param_goto = StatHelper.buildGotoValue(bean.getGotoType(), bean.getUrl());
                    StatHelper.logLandingPage(serial, "app_landingPage", param_goto, "app_home", "", "app_home_re_productTop", "2");

                    activity.putPageParam("referEventId", "app_home_re_productTop");
                    activity.putPageParam("referPosition", "2");
                    activity.putPageParam("referSerial", serial);

                    new JumpToAdv().JumpHomeAd(activity, bean.getGotoType(), -1, null, -1, false, false, bean);

                    prefs.putInt("subSecondOperate", 1);
                }
                break;

            case R.id.subThird:
                eventName = "商品推荐位";
                if (null != mallRecommends && mallRecommends.size() > 2 && null != mallRecommends.get(2) && null != mallRecommends.get(2).getGotoPage()) {
                    HomeAdGotoPage bean = mallRecommends.get(2).getGotoPage();
                    StatHelper.logEvent(pageName, activity.buildStatParams("mall", null, "recommend", "3", null, null), "goto", StatHelper.buildGotoValue(bean.getGotoType(), bean.getUrl()));

                    String param_goto = StatHelper.buildGotoValue(bean.getGotoType(), bean.getUrl());
                    StatHelper.logLandingPage(serial, "app_landingPage", param_goto, "app_home", "", "app_home_re_productTop", "3");

                    activity.putPageParam("referEventId", "app_home_re_productTop");
                    activity.putPageParam("referPosition", "3");
                    activity.putPageParam("referSerial", serial);

                    new JumpToAdv().JumpHomeAd(activity, bean.getGotoType(), -1, null, -1, false, false, bean);

                    prefs.putInt("subThirdOperate", 1);
                }
                break;

            case R.id.subFourth:
                eventName = "商品推荐位";
                if (null != mallRecommends && mallRecommends.size() > 3 && null != mallRecommends.get(3) && null != mallRecommends.get(3).getGotoPage()) {
                    HomeAdGotoPage bean = mallRecommends.get(3).getGotoPage();
                    StatHelper.logEvent(pageName, activity.buildStatParams("mall", null, "recommend", "4", null, null), "goto", StatHelper.buildGotoValue(bean.getGotoType(), bean.getUrl()));

                    String param_goto = StatHelper.buildGotoValue(bean.getGotoType(), bean.getUrl());
                    StatHelper.logLandingPage(serial, "app_landingPage", param_goto, "app_home", "", "app_home_re_productTop", "4");

                    activity.putPageParam("referEventId", "app_home_re_productTop");
                    activity.putPageParam("referPosition", "4");
                    activity.putPageParam("referSerial", serial);

                    new JumpToAdv().JumpHomeAd(activity, bean.getGotoType(), -1, null, -1, false, false, bean);

                    prefs.putInt("subFourthOperate", 1);
                }
                break;

            case R.id.subFifth:
                eventName = "商品推荐位";
                if (null != mallRecommends && mallRecommends.size() > 4 && null != mallRecommends.get(4) && null != mallRecommends.get(4).getGotoPage()) {
                    HomeAdGotoPage bean = mallRecommends.get(4).getGotoPage();
                    StatHelper.logEvent(pageName, activity.buildStatParams("mall", null, "recommend", "5", null, null), "goto", StatHelper.buildGotoValue(bean.getGotoType(), bean.getUrl()));

                    String param_goto = StatHelper.buildGotoValue(bean.getGotoType(), bean.getUrl());
                    StatHelper.logLandingPage(serial, "app_landingPage", param_goto, "app_home", "", "app_home_re_productTop", "5");

                    activity.putPageParam("referEventId", "app_home_re_productTop");
                    activity.putPageParam("referPosition", "5");
                    activity.putPageParam("referSerial", serial);

                    new JumpToAdv().JumpHomeAd(activity, bean.getGotoType(), -1, null, -1, false, false, bean);

                    prefs.putInt("subFifthOperate", 1);
                }
                break;

            case R.id.subSixth:
                eventName = "商品推荐位";
                if (null != mallRecommends && mallRecommends.size() > 5 && null != mallRecommends.get(5) && null != mallRecommends.get(5).getGotoPage()) {
                    HomeAdGotoPage bean = mallRecommends.get(5).getGotoPage();
                    StatHelper.logEvent(pageName, activity.buildStatParams("mall", null, "recommend", "6", null, null), "goto", StatHelper.buildGotoValue(bean.getGotoType(), bean.getUrl()));

                    String param_goto = StatHelper.buildGotoValue(bean.getGotoType(), bean.getUrl());
                    StatHelper.logLandingPage(serial, "app_landingPage", param_goto, "app_home", "", "app_home_re_productTop", "6");

                    activity.putPageParam("referEventId", "app_home_re_productTop");
                    activity.putPageParam("referPosition", "6");
                    activity.putPageParam("referSerial", serial);

                    new JumpToAdv().JumpHomeAd(activity, bean.getGotoType(), -1, null, -1, false, false, bean);

                    prefs.putInt("subSixthOperate", 1);
                }
                break;

            case R.id.movie_mall_title:
                eventName = "全部商品";

                StatHelper.logEvent(pageName, activity.buildStatParams("mall", null, "allProducts", null, null, null), null, null);

                StatHelper.logLandingPage(serial, "app_mall", "", "app_home", "", "app_home_re_productTopMore", "");
                activity.putPageParam("referEventId", "app_home_re_productTopMore");
                activity.putPageParam("referPosition", "");
                activity.putPageParam("referSerial", serial);

                ((MainFragmentTabActivity) activity).selectTab(2);

                break;

            case R.id.review_guide_text:
            case R.id.review_guide_close:
                // Tapping the text and tapping close share the hide-and-report steps; only the
                // text tap opens the comment screen below.
                if (R.id.review_guide_text == v.getId()) {
                    StatService.onEvent(activity, "10059", "点击评论引导");
                } else {
                    StatService.onEvent(activity, "10059", "关闭评论引导");

                    StatHelper.logEvent(pageName, activity.buildStatParams("ticket", null, "afterShowNotice", null, "close", null), null, null);
                }

                reviewGuideLayout.setVisibility(View.GONE);
                reviewGuideTextView.setText("");

                if (null != reviewGuide) {
                    // Sends the movie id back so the server is told the prompt was handled; that
                    // request's response is ignored.
                    if (reviewGuide.getMovieId() > 0) {
                        requestUserRelatedInfo(reviewGuide.getMovieId());
                    }

                    if (R.id.review_guide_text == v.getId()) {

                        StatHelper.logEvent(pageName, activity.buildStatParams("ticket", null, "afterShowNotice", null, "open", null), "movieID", String.valueOf(reviewGuide.getMovieId()));

                        StatHelper.logLandingPage(serial, "app_push_afterShow_re_product", "", "app_home", "", "app_home_re_afterShow_notice", "");
                        activity.putPageParam("referEventId", "app_home_re_afterShow_notice");
                        activity.putPageParam("referPosition", "");
                        activity.putPageParam("referSerial", serial);

                        intent = new Intent();
                        // The id is stored as a long extra.
                        intent.putExtra("movieId", (long) reviewGuide.getMovieId());
                        activity.startActivity(PublishMovieCommentActivity.class, intent);
                    }
                }
                break;
        }
        // Runs for every id this method handles, reporting whatever eventName the matching case
        // set.
        trackClick(eventName);
    }

    private void trackClick(String event) {
        StatService.onEvent(activity, "10059", event);
    }

    @Override
    public void onEvent(BaseTitleView.ActionType action, String event) {
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the poster loop; onResume queues it again.
        topPosterHandler.removeMessages(0);

        if (null != advScheduler) {
            // Shut down and cleared so onResume's null check starts a fresh timer.
            advScheduler.shutdown();
            advScheduler = null;
        }
    }

    @Override
    public void onStart() {
        // When the located city differs from the current one (compared ignoring case), the header
        // city is updated and the page reloaded before the base onStart runs.
        if (null != FrameApplication.getInstance().locationBean) {
            String newCityId = FrameApplication.getInstance().locationBean.getCityId();
            if (!TextUtils.isEmpty(newCityId) && !newCityId.equalsIgnoreCase(cityId)) {
                cityId = newCityId;
                cityName = FrameApplication.getInstance().locationBean.getName();
                citySelectView.setText(cityName);
                loadData();
            }
        }
        super.onStart();
    }

    @Override
    public void onRefresh() {
    }

    @Override
    public void onDestroy() {
        // Pending countdown ticks are dropped so no further ticks reach the header views after
        // destroy.
        if (null != startCountdownHandler) {
            startCountdownHandler.removeCallbacksAndMessages(null);
        }
        if (null != endCountdownHandler) {
            endCountdownHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    // 倒计时逻辑
    class CountdownHandler extends Handler {
        /**
         * One tick per second: reads the remaining seconds from the message, queues the next tick
         * with one second less, and redraws the countdown. When the count reaches 0, message 1
         * re-checks the sale phase and message 2 shows the ended text.
         */
        @Override
        public void dispatchMessage(android.os.Message msg) {
            // The count is sent as a long from startFlashSaleCountdown and as an int from later
            // ticks; both are read through their string form.
            int count = Integer.parseInt(msg.obj.toString());
            switch (msg.what) {
                case 1:
                    // With 90 seconds left, this queues 89 one second later, so the display steps
                    // 90, 89, … 0.
                    if (count > 0) {
                        android.os.Message message = new android.os.Message();
                        message.what = 1;
                        message.obj = count - 1;
                        this.sendMessageDelayed(message, 1000);
                    } else {
                        // 重新计算秒杀时间
                        if (null != mallRecommends && mallRecommends.size() > 0 && null != mallRecommends.get(0)) {
                            // At the end of warm-up the sale phase is worked out again from slot
                            // 1, which normally starts the end countdown with message 2.
                            HomeMallRecommendBean bean = mallRecommends.get(0);
                            startFlashSaleCountdown(bean.getStartTime(), bean.getEndTime(), bean.getWarmup());
                        }
                    }
                    break;

                case 2:
                    if (count > 0) {
                        android.os.Message message = new android.os.Message();
                        message.what = 2;
                        message.obj = count - 1;
                        this.sendMessageDelayed(message, 1000);
                    } else {
                        // The sale has ended; the text is looked up again and changed only if the
                        // view exists.
                        TextView textView = (TextView) headView.findViewById(R.id.home_cella_flashsale_text);
                        if (!AccountBindUtil.isNull(textView)) {
                            textView.setText(activity.getResources().getString(R.string.str_home_mall_ended));
                        }
                    }
                    break;
            }

            // 设置显示倒计时时间
            updateCountdownText(count);

            super.dispatchMessage(msg);
        }
    }

    // 秒杀倒计时
    private void startFlashSaleCountdown(long startTime, long endTime, int warmup) {

        // Works out the sale phase from the current time in seconds: warm-up (a number of hours
        // before start, starts message 1), running (start to end inclusive, starts message 2), or
        // outside both (strip hidden).
        TextView flashSaleText = (TextView) headView.findViewById(R.id.home_cella_flashsale_text);
        // Returns without change if there is no start time or the strip views are missing.
        if (startTime <= 0 || null == flashSaleLayout || null == flashSaleText) {
            return;
        }

        // Converted to seconds to match the start and end times.
        long current = System.currentTimeMillis() / 1000;
        // Warm-up is in hours: with warmup 2 and start 10000, seconds 2800 to 9999 count down to
        // the start; a warmup of 0 makes this window empty.
        if (current >= startTime - warmup * 60 * 60 && current < startTime) {
            if (null == startCountdownHandler) {
                startCountdownHandler = new CountdownHandler();
            }
            // Clears any queued warm-up tick so restarting does not run two countdowns on the same
            // handler.
            startCountdownHandler.removeMessages(1);
            flashSaleLayout.setVisibility(View.VISIBLE);

            flashSaleText.setText(activity.getResources().getString(R.string.str_home_mall_before_start));

            android.os.Message message = new android.os.Message();
            message.what = 1;
            message.obj = startTime - current;
            startCountdownHandler.sendMessage(message);
        } else if (current >= startTime && current <= endTime) {
            flashSaleLayout.setVisibility(View.VISIBLE);

            flashSaleText.setText(activity.getResources().getString(R.string.str_home_mall_before_end));

            if (null == endCountdownHandler) {
                endCountdownHandler = new CountdownHandler();
            }
            endCountdownHandler.removeMessages(2);

            android.os.Message message = new android.os.Message();
            message.what = 2;
            message.obj = endTime - current;
            endCountdownHandler.sendMessage(message);
        } else {
            // Before warm-up or after the end, the flash-sale strip is hidden.
            flashSaleLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Splits the remaining seconds into four parts and shows each padded to two digits. The day
     * part and its label are shown only when it is positive.
     */
    private void updateCountdownText(int countdown) {
        Button flashSaleDay = (Button) headView.findViewById(R.id.home_cella_flashsale_day);
        TextView flashSaleDayTip = (TextView) headView.findViewById(R.id.home_cella_flashsale_day_tip);
        Button flashSaleHour = (Button) headView.findViewById(R.id.home_cella_flashsale_hour);
        Button flashSaleMinute = (Button) headView.findViewById(R.id.home_cella_flashsale_minute);
        Button flashSaleMill = (Button) headView.findViewById(R.id.home_cella_flashsale_mill);

        int[] time = AccountBindUtil.splitSeconds(countdown);

        // If any of the four fields is missing from the header, nothing is drawn.
        if (AccountBindUtil.isNull(flashSaleDay) || AccountBindUtil.isNull(flashSaleHour) || AccountBindUtil.isNull(flashSaleMinute) || AccountBindUtil.isNull(flashSaleMill)) {
            return;
        }

        if (time[0] > 0) {
            flashSaleDay.setVisibility(View.VISIBLE);
            flashSaleDayTip.setVisibility(View.VISIBLE);
            String day = String.valueOf(time[0]);
            // Single digits get a leading zero: 7 becomes 07, 12 stays 12.
            flashSaleDay.setText(1 == day.length() ? "0" + day : day);
        } else {
            flashSaleDay.setVisibility(View.GONE);
            flashSaleDayTip.setVisibility(View.GONE);
        }

        String hour = String.valueOf(time[1]);
        String minute = String.valueOf(time[2]);
        String mill = String.valueOf(time[3]);

        flashSaleHour.setText(1 == hour.length() ? "0" + hour : hour);
        flashSaleMinute.setText(1 == minute.length() ? "0" + minute : minute);
        flashSaleMill.setText(1 == mill.length() ? "0" + mill : mill);
    }

    /**
     * Applies the stored hint only when it is non-empty and the search bar exists.
     */
    private void refreshSearchHint() {
        if (null != searchScan && !TextUtils.isEmpty(FrameApplication.searchHint)) {
            searchScan.setHintText(FrameApplication.searchHint);
        }
    }

    /**
     * Shows the failure view and a failure dialog whose retry hides the view and runs reload.
     */
    private void showLoadFailed() {
        loadingFailedLayout.setVisibility(View.VISIBLE);
        LoadingDialogUtil.showFailed(activity, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadingFailedLayout.setVisibility(View.GONE);
                reload();
            }
        });
    }

}
