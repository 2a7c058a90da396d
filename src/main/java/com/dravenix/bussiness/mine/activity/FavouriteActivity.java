/*
 * Shows the user's favourites in eight swipeable tabs, one paged list per tab, each with a search
 * box that filters the current tab. Every tab has its own page view, recycler, load-more footer,
 * data list, adapter, page counter, total, first-page callback, next-page callback and click
 * listener. Everything that builds a request or colours the count reads tabIndex, while
 * currentTab, set later by switchTab, picks which empty view refreshEmptyView updates. A
 * first-page request replaces the tab's list and adapter. A load-more request raises the page
 * counter first and appends on success, or steps the counter back on failure. loadedFlags starts
 * all true and each tab's first successful load clears its flag, so switchTab loads a tab itself
 * only until that tab has loaded once.
 */
package com.dravenix.bussiness.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.viewpager.widget.ViewPager;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.OnLoadMoreListener;
import com.google.gson.reflect.TypeToken;
import com.dravenix.R;
import com.dravenix.base.utils.MToastUtils;
import com.dravenix.bussiness.mall.product.ProductViewActivity;
import com.dravenix.bussiness.mine.adapter.FavouriteArticleAdapter;
import com.dravenix.bussiness.mine.adapter.FavouriteCinemaAdapter;
import com.dravenix.bussiness.mine.adapter.FavouriteGoodsAdapter;
import com.dravenix.bussiness.mine.adapter.FavouriteMovieAdapter;
import com.dravenix.bussiness.mine.adapter.FavouriteNewsAdapter;
import com.dravenix.bussiness.mine.adapter.FavouritePagerAdapter;
import com.dravenix.bussiness.mine.adapter.FavouritePersonAdapter;
import com.dravenix.bussiness.mine.adapter.FavouriteReviewAdapter;
import com.dravenix.bussiness.mine.adapter.FavouriteTopAdapter;
import com.dravenix.bussiness.mine.bean.FavoriteArticleBean;
import com.dravenix.bussiness.mine.bean.FavoriteArticleListBean;
import com.dravenix.bussiness.mine.bean.FavouriteCinemaBean;
import com.dravenix.beans.FavouriteMovieBean;
import com.dravenix.beans.FavouriteMoviePersonBean;
import com.dravenix.beans.FavouriteNewsBean;
import com.dravenix.beans.FavouriteReviewBean;
import com.dravenix.bussiness.mine.bean.FavouriteTopBean;
import com.dravenix.bussiness.mine.bean.MallFavoriteListTotalBean;
import com.dravenix.bussiness.mine.history.ArticleHistoryHelper;
import com.dravenix.bussiness.ticket.cinema.activity.NewCinemaShowtimeActivity;
import com.dravenix.bussiness.ticket.cinema.bean.GoodsListBean;
import com.dravenix.bussiness.ticket.movie.activity.ActorViewActivity;
import com.dravenix.bussiness.ticket.movie.activity.FindFilmReviewDetailActivity;
import com.dravenix.common.utils.ConvertHelper;
import com.dravenix.common.utils.LogWriter;
import com.dravenix.network.ApiUrls;
import com.dravenix.network.HttpCallback;
import com.dravenix.frame.BaseActivity;
import com.dravenix.frame.BaseFrameUIActivity;
import com.dravenix.mtmovie.widgets.pullrefresh.LoadMoreFooterView;
import com.dravenix.mtmovie.widgets.pullrefresh.OnItemClickListener;
import com.dravenix.util.HttpRequestUtils;
import com.dravenix.util.LoadingDialogUtils;
import com.dravenix.util.Navigator;
import com.dravenix.widgets.BaseTitleView;
import com.dravenix.widgets.PagerSlidingTabStrip;
import com.dravenix.widgets.TitleOfSearchView;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FavouriteActivity extends BaseActivity {
    /**
     * 影片
     */
    private final static int TAB_MOVIE = 0;
    /**
     * 影院
     */
    private final static int TAB_CINEMA = 1;
    /**
     * 影人
     */
    private final static int TAB_PERSON = 2;
    /**
     * 商品
     */
    private final static int TAB_GOODS = 3;
    /**
     * 文章
     */
    private final static int TAB_ARTICLE = 4;
    /**
     * 新闻
     */
    private final static int TAB_NEWS = 5;
    /**
     * 影评
     */
    private final static int TAB_REVIEW = 6;
    /**
     * 榜单
     */
    private final static int TAB_TOP = 7;
    /**
     * Eight tabs, indices 0 to 7; this sizes loadedFlags, so a new tab must be added after TAB_TOP
     * or this value changed with it.
     */
    private final static int TAB_COUNT = TAB_TOP + 1;
    /**
     * Shared header line that shows the current tab's total; switchTab and the callbacks rewrite
     * it, and updateCountColor then colours the number inside it.
     */
    private TextView countText;
    private PagerSlidingTabStrip tabStrip;
    private ViewPager viewPager;
    /**
     * Pager pages in tab-index order, handed to FavouritePagerAdapter once in initContentView.
     */
    private ArrayList<View> pageViews;
    /**
     * Each tab has the same five fields: a page view inflated from the shared layout, the recycler
     * found inside it, that recycler's load-more footer, the rows shown, and the adapter over
     * them.
     */
    private View movieView;
    private IRecyclerView movieRecycler;
    private LoadMoreFooterView movieFooter;
    /**
     * Replaced by the movie first-page callback with the list it receives, then appended to by the
     * movie load-more callback; it is also the list movieClick indexes into.
     */
    private List<FavouriteMovieBean> movieList;
    private FavouriteMovieAdapter movieAdapter;
    private View personView;
    private IRecyclerView personRecycler;
    private LoadMoreFooterView personFooter;
    private List<FavouriteMoviePersonBean> personList;
    private FavouritePersonAdapter personAdapter;
    private View cinemaView;
    private IRecyclerView cinemaRecycler;
    private LoadMoreFooterView cinemaFooter;
    private List<FavouriteCinemaBean> cinemaList;
    private FavouriteCinemaAdapter cinemaAdapter;
    private View goodsView;
    private IRecyclerView goodsRecycler;
    private LoadMoreFooterView goodsFooter;
    /**
     * Goods keep the whole response bean rather than a bare list, because load-more also reads its
     * page count and appends to its inner list.
     */
    private MallFavoriteListTotalBean goodsBean;
    private FavouriteGoodsAdapter goodsAdapter;
    private View articleView;
    private IRecyclerView articleRecycler;
    private LoadMoreFooterView articleFooter;
    private List<FavoriteArticleBean> articleList;
    private FavouriteArticleAdapter articleAdapter;
    private View newsView;
    private IRecyclerView newsRecycler;
    private LoadMoreFooterView newsFooter;
    private List<FavouriteNewsBean> newsList;
    private FavouriteNewsAdapter newsAdapter;
    private View reviewView;
    private IRecyclerView reviewRecycler;
    private LoadMoreFooterView reviewFooter;
    private List<FavouriteReviewBean> reviewList;
    private FavouriteReviewAdapter reviewAdapter;
    private View topView;
    private IRecyclerView topRecycler;
    private LoadMoreFooterView topFooter;
    private List<FavouriteTopBean> topList;
    private FavouriteTopAdapter topAdapter;
    /**
     * Same eight recyclers in tab order, used by showOnlyView to show one and hide the rest;
     * onDestroy sets it to null.
     */
    private View[] recyclerViews;
    /**
     * True means the tab has not loaded yet; initData sets every entry true and only that tab's
     * first-page onSuccess sets it false. No shown code sets an entry back to true.
     */
    private boolean[] loadedFlags;
    /**
     * Index of the selected pager page, set in onPageSelected. It decides which endpoint
     * refreshCurrentTab and reloadCurrentTab call, which counter currentPageIndex reads, which
     * list type currentListType returns and which unit updateCountColor looks for.
     */
    private int tabIndex = TAB_MOVIE;
    /**
     * One-based page counters, one per tab. Load-more raises a counter before it builds the
     * request, a failed load-more lowers it again, and any first-page load sets it back to 1.
     */
    private int moviePage = 1;
    private int personPage = 1;
    private int cinemaPage = 1;
    private int articlePage = 1;
    private int newsPage = 1;
    private int reviewPage = 1;
    private int goodsPage = 1;
    private int topPage = 1;
    /**
     * First-page callbacks: each replaces its tab's list and adapter, sets the total and footer,
     * and clears the tab's loadedFlags entry.
     */
    private HttpCallback movieCallback = null;
    private HttpCallback personCallback = null;
    private HttpCallback cinemaCallback = null;
    private HttpCallback goodsCallback = null;
    private HttpCallback reviewCallback = null;
    private HttpCallback articleCallback = null;
    private HttpCallback newsCallback = null;
    private HttpCallback topCallback = null;
    /**
     * Next-page callbacks: each appends to the existing list and adapter, so the matching
     * first-page callback must have built them first.
     */
    private HttpCallback movieMoreCallback = null;
    private HttpCallback personMoreCallback = null;
    private HttpCallback cinemaMoreCallback = null;
    private HttpCallback goodsMoreCallback = null;
    private HttpCallback reviewMoreCallback = null;
    private HttpCallback articleMoreCallback = null;
    private HttpCallback newsMoreCallback = null;
    private HttpCallback topMoreCallback = null;
    /**
     * Item click listeners, made once in bindListeners and attached to each new adapter the
     * first-page callbacks create.
     */
    private OnItemClickListener movieClick = null;
    private OnItemClickListener personClick = null;
    private OnItemClickListener cinemaClick = null;
    private OnItemClickListener goodsClick = null;
    private OnItemClickListener reviewClick = null;
    private OnItemClickListener articleClick = null;
    private OnItemClickListener newsClick = null;
    private OnItemClickListener topClick = null;
    /**
     * The tab whose empty view refreshEmptyView updates; only switchTab sets it, after
     * refreshCurrentTab has already run for the new page.
     */
    private int currentTab = TAB_MOVIE;
    /**
     * Search text sent with every request. The search box sets it, and it is set back to empty
     * whenever a page is selected, so a search only filters the tab it was typed on.
     */
    private String keyword = "";

    /**
     * Totals taken from the server response, used for the count text and compared against the list
     * size to decide whether more pages remain.
     */
    private int movieTotal = 0;
    private int personTotal = 0;
    private int cinemaTotal = 0;
    private int goodsTotal = 0;
    private int reviewTotal = 0;
    private int articleTotal = 0;
    private int newsTotal = 0;
    private int topTotal = 0;
    private TitleOfSearchView searchTitle;

    @Override
    protected void onDestroy() {
        // Setting this to null makes any later showOnlyView call return without touching views
        // that are being torn down.
        this.recyclerViews = null;
        super.onDestroy();
    }

    @Override
    protected void initContentView(Bundle savedInstanceState) {
        // The header, tab strip and pager must all exist before bindListeners attaches load-more
        // and page-change listeners to them.
        setContentView(R.layout.activity_favourite);
        View titleView = this.findViewById(R.id.search_title);
        // The search title gets its own listener; only the TYPE_SEARCH action runs a search, and
        // other actions are ignored.
        this.searchTitle = new TitleOfSearchView(this, titleView, BaseTitleView.StructType.TYPE_SEARCH_SHOW_TITLE_NO_AUTOSEARCH, new BaseTitleView.ITitleViewLActListener() {

            @Override
            public void onEvent(BaseTitleView.ActionType actionType, String msg) {
                if (BaseTitleView.ActionType.TYPE_SEARCH == actionType) {
                    // This hides only the movie page's empty text, whichever tab is showing; the
                    // callback's refreshEmptyView then sets the current tab's empty view again.
                    FavouriteActivity.this.movieView.findViewById(R.id.no_info_tv).setVisibility(View.GONE);
                    // Passing true makes reloadCurrentTab show the loading dialog while the
                    // filtered first page loads.
                    search(msg, true);
                }
            }

        });
        this.searchTitle.setTitle(this.getResources().getString(R.string.str_my_favour));
        this.searchTitle.setEditHint(this.getResources().getString(R.string.str_title_search_hint_favourite_content));
        this.searchTitle.showSearchIconButton(true);
        this.searchTitle.setSearchTitleChanged(true);
        this.searchTitle.removeScan();
        tabStrip = (PagerSlidingTabStrip) this.findViewById(R.id.strip_tabs);
        // Expanding the strip spreads the tabs over its full width, and a background resource of 0
        // sets no tab background.
        tabStrip.setShouldExpand(true);
        tabStrip.setTabBackground(0);
        countText = (TextView) this.findViewById(R.id.favourite_num);
        // All eight pages come from one layout, so each page's empty text and recycler have the
        // same ids and must be looked up through that page's view, never through the activity.
        movieView = View.inflate(this, R.layout.favourite_pager_item, null);
        cinemaView = View.inflate(this, R.layout.favourite_pager_item, null);
        personView = View.inflate(this, R.layout.favourite_pager_item, null);
        goodsView = View.inflate(this, R.layout.favourite_pager_item, null);
        articleView = View.inflate(this, R.layout.favourite_pager_item, null);
        newsView = View.inflate(this, R.layout.favourite_pager_item, null);
        reviewView = View.inflate(this, R.layout.favourite_pager_item, null);
        topView = View.inflate(this, R.layout.favourite_pager_item, null);

        movieRecycler = (IRecyclerView) movieView.findViewById(R.id.favourite_movies);
        cinemaRecycler = (IRecyclerView) cinemaView.findViewById(R.id.favourite_movies);
        personRecycler = (IRecyclerView) personView.findViewById(R.id.favourite_movies);
        goodsRecycler = (IRecyclerView) goodsView.findViewById(R.id.favourite_movies);
        articleRecycler = (IRecyclerView) articleView.findViewById(R.id.favourite_movies);
        newsRecycler = (IRecyclerView) newsView.findViewById(R.id.favourite_movies);
        reviewRecycler = (IRecyclerView) reviewView.findViewById(R.id.favourite_movies);
        topRecycler = (IRecyclerView) topView.findViewById(R.id.favourite_movies);

        movieRecycler.setLayoutManager(new LinearLayoutManager(this));
        // The footer is read once here; load-more listeners and callbacks switch its status among
        // LOADING, GONE, THE_END and ERROR.
        movieFooter = (LoadMoreFooterView) movieRecycler.getLoadMoreFooterView();
        cinemaRecycler.setLayoutManager(new LinearLayoutManager(this));
        cinemaFooter = (LoadMoreFooterView) cinemaRecycler.getLoadMoreFooterView();
        personRecycler.setLayoutManager(new LinearLayoutManager(this));
        personFooter = (LoadMoreFooterView) personRecycler.getLoadMoreFooterView();
        goodsRecycler.setLayoutManager(new LinearLayoutManager(this));
        goodsFooter = (LoadMoreFooterView) goodsRecycler.getLoadMoreFooterView();
        articleRecycler.setLayoutManager(new LinearLayoutManager(this));
        articleFooter = (LoadMoreFooterView) articleRecycler.getLoadMoreFooterView();
        newsRecycler.setLayoutManager(new LinearLayoutManager(this));
        newsFooter = (LoadMoreFooterView) newsRecycler.getLoadMoreFooterView();
        reviewRecycler.setLayoutManager(new LinearLayoutManager(this));
        reviewFooter = (LoadMoreFooterView) reviewRecycler.getLoadMoreFooterView();
        topRecycler.setLayoutManager(new LinearLayoutManager(this));
        topFooter = (LoadMoreFooterView) topRecycler.getLoadMoreFooterView();

        // Adding order here sets each page's pager position, which must equal its TAB_ constant.
        pageViews = new ArrayList<>();
        pageViews.add(movieView);
        pageViews.add(cinemaView);
        pageViews.add(personView);
        pageViews.add(goodsView);
        pageViews.add(articleView);
        pageViews.add(newsView);
        pageViews.add(reviewView);
        pageViews.add(topView);
        viewPager = (ViewPager) this.findViewById(R.id.pager);
        viewPager.setAdapter(new FavouritePagerAdapter(pageViews));
        recyclerViews = new View[]{movieRecycler, cinemaRecycler, personRecycler, goodsRecycler, articleRecycler, newsRecycler, reviewRecycler, topRecycler};
        // Binding the strip to the pager after the adapter is set lets it read the page count;
        // page-change events then reach the listener set on the strip in bindListeners.
        tabStrip.setViewPager(viewPager);

    }

    @Override
    protected void initData() {
        // Start on the movie tab with no search text, matching the field defaults.
        currentTab = TAB_MOVIE;
        keyword = "";
        // Every tab starts marked as not yet loaded, so the first switchTab to any tab requests
        // its data.
        loadedFlags = new boolean[TAB_COUNT];
        for (int i = 0; i < loadedFlags.length; i++) {
            loadedFlags[i] = true;
        }
        // A page label for this screen, handed to the base activity.
        setPageLabel("collectionList");
    }

    @Override
    protected void bindListeners() {
        // Callbacks and click listeners must exist before any request is sent, because the
        // first-page callbacks attach the click listener to each new adapter and the load-more
        // callbacks assume the lists and adapters exist.
        initMovieMoreCallback();
        initMovieClick();
        initMovieCallback();
        initPersonMoreCallback();
        initPersonClick();
        initPersonCallback();
        initCinemaMoreCallback();
        initCinemaClick();
        initCinemaCallback();
        initGoodsMoreCallback();
        initGoodsClick();
        initGoodsCallback();
        initReviewMoreCallback();
        initReviewClick();
        initReviewCallback();
        initArticleCallback();
        initArticleMoreCallback();
        initArticleClick();
        initNewsMoreCallback();
        initNewsClick();
        initNewsCallback();
        initTopMoreCallback();
        initTopClick();
        initTopCallback();
        // Each load-more listener runs only when the footer reports it can load more; movie and
        // most other tabs also need keyword to be non-null, because buildParams sends it.
        movieRecycler.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(View view) {
                if (movieFooter.canLoadMore() && keyword != null) {
                    movieFooter.setStatus(LoadMoreFooterView.Status.LOADING);
                    // The page is bumped before buildParams reads it, so the request asks for the
                    // next page: moviePage 1 becomes 2 and pageIndex=2 is sent. The "more"
                    // callbacks' onFail steps it back, so a retry asks for the same page.
                    ++moviePage;
                    // Type code 1 is the movie favourites' type on the shared list endpoint;
                    // pageIndex comes from currentPageIndex, so this relies on tabIndex still
                    // being TAB_MOVIE.
                    Map<String, String> params = buildParams(1);
                    // The TypeToken from currentListType tells the request helper which element
                    // type to parse the list into.
                    HttpRequestUtils.requestList(ApiUrls.FAVORITE_LIST, params, FavouriteMovieBean.class, movieMoreCallback, 0L, currentListType());
                }
            }
        });

        personRecycler.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(View view) {
                if (personFooter.canLoadMore() && keyword != null) {
                    personFooter.setStatus(LoadMoreFooterView.Status.LOADING);
                    // Same pattern as movies: raise the counter, then request with the person type
                    // code; personMoreCallback steps it back on failure.
                    ++personPage;
                    HttpRequestUtils.requestList(ApiUrls.FAVORITE_LIST, buildParams(2), FavouriteMoviePersonBean.class, personMoreCallback, 0L, currentListType());
                }
            }
        });

        goodsRecycler.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(View view) {
                if (goodsFooter.canLoadMore()) {
                    // Reads as (goodsBean present and goodsPage below its page count) or goodsBean
                    // absent. For example, with a page count of 3 and goodsPage already 3 nothing
                    // is sent, but with goodsPage 2 the page is raised to 3 and requested.
                    if (goodsBean != null && goodsPage < goodsBean.getpageCount() || goodsBean == null) {
                        goodsFooter.setStatus(LoadMoreFooterView.Status.LOADING);
                        ++goodsPage;
                        // Goods come from a separate mall endpoint that returns one bean holding
                        // the list, count and page count, so request is used instead of
                        // requestList.
                        HttpRequestUtils.request(ApiUrls.MALL_FAVORITE_LIST, buildGoodsParams(), MallFavoriteListTotalBean.class, goodsMoreCallback);
                    }
                }
            }
        });

        cinemaRecycler.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(View view) {
                if (cinemaFooter.canLoadMore() && keyword != null) {
                    cinemaFooter.setStatus(LoadMoreFooterView.Status.LOADING);
                    ++cinemaPage;
                    // Cinemas use type code 33 on the shared list endpoint; the counter was raised
                    // just above, so the next page is requested.
                    Map<String, String> params = buildParams(33);
                    HttpRequestUtils.requestList(ApiUrls.FAVORITE_LIST, params, FavouriteCinemaBean.class, cinemaMoreCallback, 0L, currentListType());
                }
            }
        });

        articleRecycler.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(View view) {
                // Articles have no keyword check here, because buildArticleParams leaves the
                // keyword out when it is empty.
                if (articleFooter.canLoadMore()) {
                    articleFooter.setStatus(LoadMoreFooterView.Status.LOADING);
                    ++articlePage;
                    Map<String, String> params = buildArticleParams();
                    // Articles come from their own endpoint and arrive as one bean with a list and
                    // a has-more flag, not as a bare list.
                    HttpRequestUtils.request(ApiUrls.FAVORITE_ARTICLE_LIST, params, FavoriteArticleListBean.class, articleMoreCallback);
                }
            }
        });

        newsRecycler.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(View view) {
                if (newsFooter.canLoadMore() && keyword != null) {
                    newsFooter.setStatus(LoadMoreFooterView.Status.LOADING);
                    ++newsPage;
                    // News use type code 51; newsMoreCallback appends to newsList, which
                    // newsCallback must already have set.
                    HttpRequestUtils.requestList(ApiUrls.FAVORITE_LIST, buildParams(51), FavouriteNewsBean.class, newsMoreCallback, 0L, currentListType());
                }
            }
        });

        reviewRecycler.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(View view) {
                if (reviewFooter.canLoadMore() && keyword != null) {
                    reviewFooter.setStatus(LoadMoreFooterView.Status.LOADING);
                    ++reviewPage;
                    // Reviews use type code 6, with the same raise-then-request paging.
                    HttpRequestUtils.requestList(ApiUrls.FAVORITE_LIST, buildParams(6), FavouriteReviewBean.class, reviewMoreCallback, 0L, currentListType());
                }
            }
        });

        topRecycler.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(View view) {
                if (topFooter.canLoadMore() && keyword != null) {
                    topFooter.setStatus(LoadMoreFooterView.Status.LOADING);
                    ++topPage;
                    // The top tab uses type code 90 on the shared endpoint.
                    HttpRequestUtils.requestList(ApiUrls.FAVORITE_LIST, buildParams(90), FavouriteTopBean.class, topMoreCallback, 0L, currentListType());
                }
            }
        });

        tabStrip.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int arg0) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // tabIndex must change first: resetPageIndices, refreshCurrentTab and the request
                // builders all read it.
                tabIndex = position;
                // Every tab's counter goes back to 1, so returning to a tab later starts its
                // paging from page 1.
                resetPageIndices();
                // Any search text is dropped when the page changes, so the new tab loads
                // unfiltered.
                if (!TextUtils.isEmpty(keyword)) {
                    keyword = "";
                }
                if (!TextUtils.isEmpty(searchTitle.getEditTextConent())) {
                    searchTitle.setEditTextConent("");
                }
                // Resets the title to its plain search form before the per-tab button settings
                // below are applied.
                searchTitle.initSearchTitle(BaseTitleView.StructType.TYPE_SEARCH_SHOW_TITLE_NO_AUTOSEARCH);

                // On the article tab the search icon and search text view are hidden and title
                // switching is turned off; every other tab turns the icon and title switching back
                // on.
                if (position == TAB_ARTICLE) {
                    searchTitle.showSearchIconButton(false);
                    searchTitle.showSearchTextView(false);
                    searchTitle.setSearchTitleChanged(false);
                } else {
                    searchTitle.showSearchIconButton(true);
                    searchTitle.setSearchTitleChanged(true);
                }
                // refreshCurrentTab always requests the new tab's first page. switchTab then sets
                // currentTab and the count text, and, while the tab's loadedFlags entry is still
                // true, sends a first-page request of its own.
                refreshCurrentTab();
                switchTab(position);
            }
        });
    }

    @Override
    protected void onPostLoadHook() {

    }

    @Override
    protected void refreshCurrentTab() {
        // The loading dialog is dismissed by the matching callback, on success or on failure.
        LoadingDialogUtils.showLoadingDialog(this);

        // Each branch sets its counter to 1 before building parameters, because the builders read
        // the counter through currentPageIndex.
        if (tabIndex == TAB_GOODS) {
            goodsPage = 1;
            Map<String, String> params = buildGoodsParams();
            HttpRequestUtils.request(ApiUrls.MALL_FAVORITE_LIST, params, MallFavoriteListTotalBean.class, goodsCallback);
        } else if (tabIndex == TAB_MOVIE) {
            moviePage = 1;
            Map<String, String> params = buildParams(1);
            HttpRequestUtils.requestList(ApiUrls.FAVORITE_LIST, params, FavouriteMovieBean.class, movieCallback, 0L, currentListType());
        } else if (tabIndex == TAB_CINEMA) {
            cinemaPage = 1;
            Map<String, String> params = buildParams(33);
            HttpRequestUtils.requestList(ApiUrls.FAVORITE_LIST, params, FavouriteCinemaBean.class, cinemaCallback, 0L, currentListType());
        } else if (tabIndex == TAB_PERSON) {
            personPage = 1;
            Map<String, String> params = buildParams(2);
            HttpRequestUtils.requestList(ApiUrls.FAVORITE_LIST, params, FavouriteMoviePersonBean.class, personCallback, 0L, currentListType());

        } else if (tabIndex == TAB_ARTICLE) {
            articlePage = 1;
            Map<String, String> params = buildArticleParams();
            HttpRequestUtils.request(ApiUrls.FAVORITE_ARTICLE_LIST, params, FavoriteArticleListBean.class, articleCallback);
        } else if (tabIndex == TAB_NEWS) {
            newsPage = 1;
            Map<String, String> params = buildParams(51);
            HttpRequestUtils.requestList(ApiUrls.FAVORITE_LIST, params, FavouriteNewsBean.class, newsCallback, 0L, currentListType());

        } else if (tabIndex == TAB_REVIEW) {
            reviewPage = 1;
            Map<String, String> params = buildParams(6);
            HttpRequestUtils.requestList(ApiUrls.FAVORITE_LIST, params, FavouriteReviewBean.class, reviewCallback, 0L, currentListType());
        } else if (tabIndex == TAB_TOP) {
            topPage = 1;
            Map<String, String> params = buildParams(90);
            HttpRequestUtils.requestList(ApiUrls.FAVORITE_LIST, params, FavouriteTopBean.class, topCallback, 0L, currentListType());
        }

    }

    @Override
    protected void onUnloadData() {
        // Only logs; no data is released here.
        LogWriter.d("onUnloadData");
    }

    /**
     * Launcher that records where the user came from in the intent through BaseFrameUIActivity
     * before starting this screen.
     */
    public static void start(Context context, String pageFrom) {
        Intent intent = new Intent(context, FavouriteActivity.class);
        BaseFrameUIActivity.putPageFrom(context, pageFrom, intent);
        context.startActivity(intent);
    }

    /**
     * Builds the query for the shared list endpoint. pageIndex is read from the counter of the tab
     * in tabIndex, not from favoriteType, so callers must only use it for the current tab. For
     * example, with tabIndex TAB_CINEMA and cinemaPage 2, buildParams(33) gives type=33,
     * pageIndex=2 and key equal to keyword.
     */
    private Map<String, String> buildParams(int favoriteType) {
        Map<String, String> params = new HashMap<String, String>(3);
        params.put("type", String.valueOf(favoriteType));
        params.put("pageIndex", ConvertHelper.toString(this.currentPageIndex()));
        params.put("key", ConvertHelper.toString(this.keyword));
        return params;
    }

    /**
     * Called only on a page change; refreshCurrentTab and reloadCurrentTab reset just the counter
     * of the tab they load.
     */
    private void resetPageIndices() {
        moviePage = 1;
        personPage = 1;
        cinemaPage = 1;
        goodsPage = 1;
        articlePage = 1;
        newsPage = 1;
        reviewPage = 1;
        topPage = 1;
    }

    /**
     * Maps tabIndex to its one-based page counter; an index outside 0 to 7 falls back to page 1.
     */
    private int currentPageIndex() {
        int pageIndex;
        switch (this.tabIndex) {
            case TAB_MOVIE:
                pageIndex = this.moviePage;
                break;
            case TAB_CINEMA:
                pageIndex = this.cinemaPage;
                break;
            case TAB_PERSON:
                pageIndex = this.personPage;
                break;
            case TAB_GOODS:
                pageIndex = this.goodsPage;
                break;
            case TAB_ARTICLE:
                pageIndex = this.articlePage;
                break;
            case TAB_NEWS:
                pageIndex = this.newsPage;
                break;
            case TAB_REVIEW:
                pageIndex = this.reviewPage;
                break;
            case TAB_TOP:
                pageIndex = this.topPage;
                break;
            default:
                pageIndex = 1;
                break;
        }
        return pageIndex;
    }

    /**
     * Gives the element type for list requests on the shared endpoint. Goods and article have no
     * case and return null; their requests use request with a bean class and never call this.
     */
    private Type currentListType() {
        Type t = null;
        switch (this.tabIndex) {
            case TAB_MOVIE:
                // An anonymous TypeToken subclass keeps the generic argument, which a plain class
                // literal would lose.
                t = new TypeToken<List<FavouriteMovieBean>>() {
                }.getType();
                break;
            case TAB_CINEMA:
                t = new TypeToken<List<FavouriteCinemaBean>>() {
                }.getType();
                break;
            case TAB_PERSON:
                t = new TypeToken<List<FavouriteMoviePersonBean>>() {
                }.getType();
                break;
            case TAB_NEWS:
                t = new TypeToken<List<FavouriteNewsBean>>() {
                }.getType();
                break;
            case TAB_REVIEW:
                t = new TypeToken<List<FavouriteReviewBean>>() {
                }.getType();
                break;
            case TAB_TOP:
                t = new TypeToken<List<FavouriteTopBean>>() {
                }.getType();
                break;
        }
        return t;
    }

    /**
     * Article query: keyword is sent under the "keyword" key only when it is not empty, and
     * pageIndex is always sent. With an empty keyword and articlePage 3 the map holds only
     * pageIndex=3.
     */
    private Map<String, String> buildArticleParams() {
        final Map<String, String> params;
        if (TextUtils.isEmpty(this.keyword)) {
            params = new HashMap<String, String>(1);
        } else {
            params = new HashMap<String, String>(2);
            params.put("keyword", this.keyword);
        }
        params.put("pageIndex", ConvertHelper.toString(this.currentPageIndex()));
        return params;
    }

    /**
     * Goods query: always sends pageIndex and key, with key coming from keyword even when it is
     * empty.
     */
    private Map<String, String> buildGoodsParams() {
        Map<String, String> data = new HashMap<String, String>(2);
        data.put("pageIndex", ConvertHelper.toString(this.currentPageIndex()));
        data.put("key", ConvertHelper.toString(this.keyword));
        return data;
    }

    private void initArticleClick() {
        this.articleClick = new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Guards against a click past the end of the list before indexing articleList.
                if (position > articleList.size())
                    return;
                FavoriteArticleBean item = FavouriteActivity.this.articleList.get(position);
                long aId = item.getArticleId();
                int typeId = item.getArticleType();
                // Article type 3 saves history with first argument 2 and flag true and opens the
                // video article screen. Any other type saves with first argument 4 when the type
                // is 2, or 1 otherwise, and opens the article detail screen with the type id.
                if (item.getArticleType() == 3) {
                    ArticleHistoryHelper.saveHistory(2, aId, item.getTitle(), "", item.getImage(), true, 0, 0);
                    // The page refer string passed on tells the next screen which page it was
                    // opened from.
                    Navigator.startVideoArticle(FavouriteActivity.this, String.valueOf(aId), 0, 0, "", "", FavouriteActivity.this.getPageRefer().toString());
                } else {
                    ArticleHistoryHelper.saveHistory(item.getArticleType() == 2 ? 4 : 1, aId, item.getTitle(), "", item.getImage(), false, 0, 0);
                    Navigator.startArticleDetail(FavouriteActivity.this, FavouriteActivity.this.getPageRefer().toString(), String.valueOf(aId), String.valueOf(typeId), "", "");
                }
            }
        };
    }

    private void initCinemaClick() {
        this.cinemaClick = new OnItemClickListener() {

            @Override
            public void onItemClick(View view, int position) {
                if (position > cinemaList.size())
                    return;
                final FavouriteCinemaBean item = FavouriteActivity.this.cinemaList.get(position);
                // The cinema id is sent as a string extra under "cinema_id".
                final int itemId = item.getCinemaId();

                Intent intent = new Intent();
                intent.putExtra("cinema_id", "" + itemId);
                // Opened for a result so that onActivityResult can reload this tab if the detail
                // screen sends back one of the reload codes.
                FavouriteActivity.this.openActivityForResult(NewCinemaShowtimeActivity.class, intent);
            }
        };
    }

    /**
     * Handles the first page of cinemas, from refreshCurrentTab, reloadCurrentTab or switchTab.
     */
    private void initCinemaCallback() {
        this.cinemaCallback = new HttpCallback() {

            @Override
            public void onFail(Exception e) {
                MToastUtils.showLongToast("数据加载失败:" + e.getLocalizedMessage());
                // On failure the list is emptied only during a search, so a failed search does not
                // leave earlier, unfiltered rows on screen; without a keyword the old rows stay.
                if (!TextUtils.isEmpty(keyword) && cinemaList != null) {
                    FavouriteActivity.this.cinemaList.clear();
                    FavouriteActivity.this.cinemaAdapter.notifyDataSetChanged();
                }
                // The total is zeroed either way, and the count text changes only if the cinema
                // tab is still the selected one.
                FavouriteActivity.this.cinemaTotal = 0;
                if (tabIndex == TAB_CINEMA) {
                    countText.setText(String.format(getResources().getString(R.string.favourite_cinema_num), cinemaTotal));
                    FavouriteActivity.this.updateCountColor();
                }
                FavouriteActivity.this.refreshEmptyView();
                // ERROR leaves the footer showing a failed state for the next load-more attempt.
                FavouriteActivity.this.cinemaFooter.setStatus(LoadMoreFooterView.Status.ERROR);
                LoadingDialogUtils.dismissLoadingDialog();
            }

            @SuppressWarnings("unchecked")
            @Override
            public void onSuccess(Object result) {
                List<FavouriteCinemaBean> output = (ArrayList<FavouriteCinemaBean>) result;
                // The response list becomes the backing list itself and is handed to a new
                // adapter, so later appends go into this same list.
                FavouriteActivity.this.cinemaList = output;
                // The total is read from the first item; an empty or null response gives 0. For
                // example, 10 rows whose first item reports 25 set cinemaTotal to 25.
                FavouriteActivity.this.cinemaTotal = (cinemaList != null && cinemaList.size() > 0) ? cinemaList.get(0).getTotalCount() : 0;
                if (tabIndex == TAB_CINEMA) {
                    countText.setText(String.format(getResources().getString(R.string.favourite_cinema_num), cinemaTotal));
                    FavouriteActivity.this.updateCountColor();
                }
                FavouriteActivity.this.cinemaAdapter = new FavouriteCinemaAdapter(FavouriteActivity.this, FavouriteActivity.this.cinemaList);
                FavouriteActivity.this.cinemaRecycler.setIAdapter(FavouriteActivity.this.cinemaAdapter);
                FavouriteActivity.this.cinemaAdapter.setOnItemClickListener(FavouriteActivity.this.cinemaClick);
                FavouriteActivity.this.refreshEmptyView();
                // GONE while fewer rows are held than the total, THE_END once they match or exceed
                // it: 10 of 25 gives GONE, and 25 of 25 gives THE_END.
                if (FavouriteActivity.this.cinemaList.size() < FavouriteActivity.this.cinemaTotal) {
                    FavouriteActivity.this.cinemaFooter.setStatus(LoadMoreFooterView.Status.GONE);
                } else {
                    FavouriteActivity.this.cinemaFooter.setStatus(LoadMoreFooterView.Status.THE_END);
                }
                LoadingDialogUtils.dismissLoadingDialog();
                // Marks cinemas as loaded, so switchTab no longer sends its own request for this
                // tab.
                FavouriteActivity.this.loadedFlags[TAB_CINEMA] = false;
            }

        };
    }

    private void initArticleMoreCallback() {
        this.articleMoreCallback = new HttpCallback() {

            @Override
            public void onFail(Exception e) {
                // The dialog is dismissed even though a load-more does not show one, so a dialog
                // left open by another request also closes here.
                LoadingDialogUtils.dismissLoadingDialog();
                // Undoes the counter raise made before the request, so the next scroll asks for
                // the same page again; the counter never drops below 1.
                if (articlePage > 1) {
                    --articlePage;
                }
                FavouriteActivity.this.articleFooter.setStatus(LoadMoreFooterView.Status.ERROR);
            }

            @Override
            public void onSuccess(Object result) {
                LoadingDialogUtils.dismissLoadingDialog();
                FavoriteArticleListBean output = (FavoriteArticleListBean) result;
                if (output != null) {
                    List<FavoriteArticleBean> articles = output.getArticleList();
                    // Only a non-empty page is appended; an empty page leaves the list as it was
                    // but still updates the footer from the has-more flag.
                    if (articles != null && articles.size() > 0) {
                        FavouriteActivity.this.articleList.addAll(articles);
                        FavouriteActivity.this.articleAdapter.setList(FavouriteActivity.this.articleList);
                        FavouriteActivity.this.articleAdapter.notifyDataSetChanged();
                    }
                    // Articles use the server's has-more flag instead of comparing the list size
                    // with a total.
                    if (output.isHasMore()) {
                        FavouriteActivity.this.articleFooter.setStatus(LoadMoreFooterView.Status.GONE);
                    } else {
                        FavouriteActivity.this.articleFooter.setStatus(LoadMoreFooterView.Status.THE_END);
                    }
                }
            }
        };
    }

    private void initCinemaMoreCallback() {
        this.cinemaMoreCallback = new HttpCallback() {

            @Override
            public void onFail(Exception e) {
                // Steps the cinema counter back so a retry asks for the same page.
                if (cinemaPage > 1) {
                    --cinemaPage;
                }
                FavouriteActivity.this.cinemaFooter.setStatus(LoadMoreFooterView.Status.ERROR);
                LoadingDialogUtils.dismissLoadingDialog();
            }

            @SuppressWarnings("unchecked")
            @Override
            public void onSuccess(Object result) {
                List<FavouriteCinemaBean> output = (ArrayList<FavouriteCinemaBean>) result;
                if (output != null && output.size() > 0) {
                    // Each page carries the total in its first item, so the count text is
                    // refreshed with the latest value.
                    FavouriteActivity.this.cinemaTotal = output.get(0).getTotalCount();
                    countText.setText(String.format(getResources().getString(R.string.favourite_cinema_num), cinemaTotal));
                    FavouriteActivity.this.updateCountColor();
                    FavouriteActivity.this.cinemaList.addAll(output);
                    FavouriteActivity.this.cinemaAdapter.setList(FavouriteActivity.this.cinemaList);
                    FavouriteActivity.this.cinemaAdapter.notifyDataSetChanged();
                }
                // After appending, the held size is compared with the total: a page of 10 taking
                // the list from 20 to 30 of 30 ends paging with THE_END.
                if (FavouriteActivity.this.cinemaList.size() < FavouriteActivity.this.cinemaTotal) {
                    FavouriteActivity.this.cinemaFooter.setStatus(LoadMoreFooterView.Status.GONE);
                } else {
                    FavouriteActivity.this.cinemaFooter.setStatus(LoadMoreFooterView.Status.THE_END);
                }
                LoadingDialogUtils.dismissLoadingDialog();
            }
        };
    }

    /**
     * Handles the first article page; the response bean supplies the list, the total and the
     * has-more flag.
     */
    private void initArticleCallback() {
        this.articleCallback = new HttpCallback() {
            @Override
            public void onSuccess(Object result) {
                LoadingDialogUtils.dismissLoadingDialog();
                FavoriteArticleListBean output = (FavoriteArticleListBean) result;
                if (output != null) {
                    // articleList and articleTotal change only when the response is not null; with
                    // a null response the previous list is given to the new adapter.
                    FavouriteActivity.this.articleList = output.getArticleList();
                    FavouriteActivity.this.articleTotal = output.getTotalCount();
                }
                if (tabIndex == TAB_ARTICLE) {
                    countText.setText(String.format(getResources().getString(R.string.favorite_article_num), articleTotal));
                    FavouriteActivity.this.updateCountColor();
                }
                FavouriteActivity.this.articleAdapter = new FavouriteArticleAdapter(FavouriteActivity.this, FavouriteActivity.this.articleList);
                FavouriteActivity.this.articleRecycler.setIAdapter(FavouriteActivity.this.articleAdapter);

                FavouriteActivity.this.refreshEmptyView();
                FavouriteActivity.this.articleAdapter.setOnItemClickListener(FavouriteActivity.this.articleClick);
                // A null response ends paging with THE_END.
                if (output != null && output.isHasMore()) {
                    FavouriteActivity.this.articleFooter.setStatus(LoadMoreFooterView.Status.GONE);
                } else {
                    FavouriteActivity.this.articleFooter.setStatus(LoadMoreFooterView.Status.THE_END);
                }
                FavouriteActivity.this.loadedFlags[TAB_ARTICLE] = false;

            }

            @Override
            public void onFail(Exception e) {
                LoadingDialogUtils.dismissLoadingDialog();
                MToastUtils.showLongToast("数据加载失败:" + e.getLocalizedMessage());
                // articleList is cleared during a search without a null check, so this path relies
                // on an earlier article load having set it.
                if (!TextUtils.isEmpty(keyword)) {
                    FavouriteActivity.this.articleList.clear();
                    FavouriteActivity.this.articleAdapter.notifyDataSetChanged();
                }
                FavouriteActivity.this.articleTotal = 0;
                if (tabIndex == TAB_ARTICLE) {
                    countText.setText(String.format(getResources().getString(R.string.favorite_article_num), articleTotal));
                    FavouriteActivity.this.updateCountColor();
                }
                FavouriteActivity.this.refreshEmptyView();
                FavouriteActivity.this.articleFooter.setStatus(LoadMoreFooterView.Status.ERROR);
            }

        };
    }

    private void initNewsMoreCallback() {
        this.newsMoreCallback = new HttpCallback() {

            @Override
            public void onFail(Exception e) {
                // Same rollback as the other load-more failures, with no toast for news.
                LoadingDialogUtils.dismissLoadingDialog();
                if (newsPage > 1) {
                    --newsPage;
                }
                FavouriteActivity.this.newsFooter.setStatus(LoadMoreFooterView.Status.ERROR);
            }

            @SuppressWarnings("unchecked")
            @Override
            public void onSuccess(Object result) {
                LoadingDialogUtils.dismissLoadingDialog();
                List<FavouriteNewsBean> output = (ArrayList<FavouriteNewsBean>) result;
                if (output != null && output.size() > 0) {
                    // The total is refreshed from the first item of each appended page.
                    FavouriteActivity.this.newsTotal = output.get(0).getTotalCount();
                    countText.setText(String.format(getResources().getString(R.string.favourite_news_num), newsTotal));
                    FavouriteActivity.this.updateCountColor();
                    FavouriteActivity.this.newsList.addAll(output);
                    FavouriteActivity.this.newsAdapter.setList(FavouriteActivity.this.newsList);
                    FavouriteActivity.this.newsAdapter.notifyDataSetChanged();
                }

                // More news can load while the list holds fewer rows than newsTotal.
                if (FavouriteActivity.this.newsList.size() < FavouriteActivity.this.newsTotal) {
                    FavouriteActivity.this.newsFooter.setStatus(LoadMoreFooterView.Status.GONE);
                } else {
                    FavouriteActivity.this.newsFooter.setStatus(LoadMoreFooterView.Status.THE_END);
                }
            }
        };
    }

    private void initPersonMoreCallback() {
        this.personMoreCallback = new HttpCallback() {

            @Override
            public void onFail(Exception e) {
                // Person load-more failures also show a toast, unlike movie, cinema, news, review
                // and top.
                MToastUtils.showLongToast("数据加载失败:" + e.getLocalizedMessage());
                LoadingDialogUtils.dismissLoadingDialog();
                if (personPage > 1) {
                    --personPage;
                }
                FavouriteActivity.this.personFooter.setStatus(LoadMoreFooterView.Status.ERROR);
            }

            @SuppressWarnings("unchecked")
            @Override
            public void onSuccess(Object result) {
                LoadingDialogUtils.dismissLoadingDialog();
                List<FavouriteMoviePersonBean> output = (ArrayList<FavouriteMoviePersonBean>) result;
                if (output != null && output.size() > 0) {
                    FavouriteActivity.this.personTotal = output.get(0).getTotalCount();
                    countText.setText(String.format(getResources().getString(R.string.favourite_person_num), personTotal));
                    FavouriteActivity.this.updateCountColor();
                    FavouriteActivity.this.personList.addAll(output);
                    FavouriteActivity.this.personAdapter.setList(FavouriteActivity.this.personList);
                    FavouriteActivity.this.personAdapter.notifyDataSetChanged();
                }
                // personList is null-checked here; a null list falls to THE_END.
                if (personList != null && personList.size() < FavouriteActivity.this.personTotal) {
                    FavouriteActivity.this.personFooter.setStatus(LoadMoreFooterView.Status.GONE);
                } else {
                    FavouriteActivity.this.personFooter.setStatus(LoadMoreFooterView.Status.THE_END);
                }
            }
        };
    }

    private void initReviewMoreCallback() {
        this.reviewMoreCallback = new HttpCallback() {

            @Override
            public void onFail(Exception e) {
                LoadingDialogUtils.dismissLoadingDialog();
                // Steps the review counter back so the same page is requested again.
                if (reviewPage > 1) {
                    --reviewPage;
                }
                FavouriteActivity.this.reviewFooter.setStatus(LoadMoreFooterView.Status.ERROR);
            }

            @SuppressWarnings("unchecked")
            @Override
            public void onSuccess(Object result) {
                LoadingDialogUtils.dismissLoadingDialog();
                List<FavouriteReviewBean> output = (ArrayList<FavouriteReviewBean>) result;
                if (output != null && output.size() > 0) {
                    FavouriteActivity.this.reviewTotal = output.get(0).getTotalCount();
                    // The count text is rewritten whatever tab is selected, because load-more only
                    // runs on the tab being scrolled.
                    countText.setText(String.format(getResources().getString(R.string.favourite_review_num), reviewTotal));
                    FavouriteActivity.this.updateCountColor();
                    FavouriteActivity.this.reviewList.addAll(output);
                    FavouriteActivity.this.reviewAdapter.setList(FavouriteActivity.this.reviewList);
                    FavouriteActivity.this.reviewAdapter.notifyDataSetChanged();
                }
                if (FavouriteActivity.this.reviewList.size() < FavouriteActivity.this.reviewTotal) {
                    FavouriteActivity.this.reviewFooter.setStatus(LoadMoreFooterView.Status.GONE);
                } else {
                    FavouriteActivity.this.reviewFooter.setStatus(LoadMoreFooterView.Status.THE_END);
                }
            }
        };
    }

    private void initTopMoreCallback() {
        this.topMoreCallback = new HttpCallback() {

            @Override
            public void onFail(Exception e) {
                LoadingDialogUtils.dismissLoadingDialog();
                // Steps the top counter back on failure.
                if (topPage > 1) {
                    --topPage;
                }
                FavouriteActivity.this.topFooter.setStatus(LoadMoreFooterView.Status.ERROR);
            }

            @SuppressWarnings("unchecked")
            @Override
            public void onSuccess(Object result) {
                LoadingDialogUtils.dismissLoadingDialog();
                List<FavouriteTopBean> output = (ArrayList<FavouriteTopBean>) result;
                if (output != null && output.size() > 0) {
                    FavouriteActivity.this.topTotal = output.get(0).getTotalCount();
                    countText.setText(String.format(getResources().getString(R.string.favourite_top_num), topTotal));
                    FavouriteActivity.this.updateCountColor();
                    // New rows are appended to the list the adapter already holds, then handed
                    // back with setList.
                    FavouriteActivity.this.topList.addAll(output);
                    FavouriteActivity.this.topAdapter.setList(FavouriteActivity.this.topList);
                    FavouriteActivity.this.topAdapter.notifyDataSetChanged();
                }
                if (FavouriteActivity.this.topList.size() < FavouriteActivity.this.topTotal) {
                    FavouriteActivity.this.topFooter.setStatus(LoadMoreFooterView.Status.GONE);
                } else {
                    FavouriteActivity.this.topFooter.setStatus(LoadMoreFooterView.Status.THE_END);
                }
            }
        };
    }

    private void initGoodsMoreCallback() {
        this.goodsMoreCallback = new HttpCallback() {

            @Override
            public void onFail(Exception e) {
                MToastUtils.showLongToast("数据加载失败:" + e.getLocalizedMessage());
                LoadingDialogUtils.dismissLoadingDialog();
                // Steps the goods counter back so the page check and the next request use the same
                // page.
                if (goodsPage > 1) {
                    --goodsPage;
                }
                FavouriteActivity.this.goodsFooter.setStatus(LoadMoreFooterView.Status.ERROR);
            }

            @Override
            public void onSuccess(Object result) {
                LoadingDialogUtils.dismissLoadingDialog();
                MallFavoriteListTotalBean output = (MallFavoriteListTotalBean) result;

                // A page is appended only when it has rows and goodsBean already holds a list from
                // the first-page callback; goodsBean itself is kept, so its page count stays the
                // one from the first page.
                if (null != output && null != output.getlist() && output.getlist().size() > 0) {
                    if (null != goodsBean && null != goodsBean.getlist()) {
                        goodsBean.getlist().addAll(output.getlist());
                        FavouriteActivity.this.goodsAdapter.setList(goodsBean.getlist());
                        FavouriteActivity.this.goodsAdapter.notifyDataSetChanged();
                    }
                }
                // More goods remain while the held list is shorter than goodsTotal, which the
                // first-page callback set from the response count.
                if (null != goodsBean && null != goodsBean.getlist() && goodsBean.getlist().size() < goodsTotal) {
                    FavouriteActivity.this.goodsFooter.setStatus(LoadMoreFooterView.Status.GONE);
                } else {
                    FavouriteActivity.this.goodsFooter.setStatus(LoadMoreFooterView.Status.THE_END);
                }
            }
        };
    }

    private void initGoodsClick() {
        this.goodsClick = new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Checks that goodsBean and its list exist and the position is in range before
                // reading the row's product URL.
                if (goodsBean != null && goodsBean.getlist() != null && position <= goodsBean.getlist().size()) {
                    Intent intent = new Intent();
                    // The product page is opened with the favourite's goods URL under the
                    // "LOAD_URL" extra.
                    intent.putExtra("LOAD_URL", goodsBean.getlist().get(position).getGoodsUrl());
                    FavouriteActivity.this.openActivity(ProductViewActivity.class, intent);
                }
            }
        };
    }

    private void initGoodsCallback() {
        this.goodsCallback = new HttpCallback() {

            @Override
            public void onFail(Exception e) {
                MToastUtils.showLongToast("数据加载失败:" + e.getLocalizedMessage());
                // During a search, the previous goods list is cleared so stale rows disappear.
                if (!TextUtils.isEmpty(keyword) && goodsBean != null && goodsBean.getlist() != null) {
                    goodsBean.getlist().clear();
                    FavouriteActivity.this.goodsAdapter.notifyDataSetChanged();
                }
                FavouriteActivity.this.goodsTotal = 0;
                if (tabIndex == TAB_GOODS) {
                    countText.setText(String.format(getResources().getString(R.string.favourite_goods_num), goodsTotal));
                    FavouriteActivity.this.updateCountColor();
                }
                FavouriteActivity.this.refreshEmptyView();
                FavouriteActivity.this.goodsFooter.setStatus(LoadMoreFooterView.Status.ERROR);
                LoadingDialogUtils.dismissLoadingDialog();
            }

            @Override
            public void onSuccess(Object result) {
                MallFavoriteListTotalBean output = (MallFavoriteListTotalBean) result;
                // The whole bean is stored; load-more later reads its page count and appends to
                // its list.
                FavouriteActivity.this.goodsBean = output;
                // Unlike the list tabs, goods read their total from the response's count field,
                // and output is used without a null check.
                FavouriteActivity.this.goodsTotal = output.getcount();
                if (tabIndex == TAB_GOODS) {
                    countText.setText(String.format(getResources().getString(R.string.favourite_goods_num), goodsTotal));
                    FavouriteActivity.this.updateCountColor();
                }
                // The adapter is built over the bean's own list, so appends made to that list in
                // goodsMoreCallback show through it.
                FavouriteActivity.this.goodsAdapter = new FavouriteGoodsAdapter(FavouriteActivity.this, FavouriteActivity.this.goodsBean.getlist());
                FavouriteActivity.this.goodsRecycler.setIAdapter(FavouriteActivity.this.goodsAdapter);
                FavouriteActivity.this.refreshEmptyView();
                FavouriteActivity.this.goodsAdapter.setOnItemClickListener(FavouriteActivity.this.goodsClick);
                if (goodsBean != null && goodsBean.getlist() != null && goodsBean.getlist().size() < goodsTotal) {
                    FavouriteActivity.this.goodsFooter.setStatus(LoadMoreFooterView.Status.GONE);
                } else {
                    FavouriteActivity.this.goodsFooter.setStatus(LoadMoreFooterView.Status.THE_END);
                }
                LoadingDialogUtils.dismissLoadingDialog();
                FavouriteActivity.this.loadedFlags[TAB_GOODS] = false;
            }

        };
    }

    private void initMovieMoreCallback() {
        this.movieMoreCallback = new HttpCallback() {

            @Override
            public void onFail(Exception e) {
                // Steps the movie counter back, as described at the load-more listener.
                if (moviePage > 1) {
                    --moviePage;
                }
                FavouriteActivity.this.movieFooter.setStatus(LoadMoreFooterView.Status.ERROR);
            }

            @SuppressWarnings("unchecked")
            @Override
            public void onSuccess(Object result) {
                List<FavouriteMovieBean> output = (ArrayList<FavouriteMovieBean>) result;
                if (output != null && output.size() > 0) {
                    FavouriteActivity.this.movieTotal = output.get(0).getTotalCount();
                    countText.setText(String.format(getResources().getString(R.string.favourite_movie_num), movieTotal));
                    FavouriteActivity.this.updateCountColor();
                    // Rows are appended to the list the adapter holds, and the same list is handed
                    // back with setList.
                    FavouriteActivity.this.movieList.addAll(output);
                    FavouriteActivity.this.movieAdapter.setList(FavouriteActivity.this.movieList);
                }
                // With 20 rows held and movieTotal 25, the footer is set to GONE and more pages
                // can load.
                if (FavouriteActivity.this.movieList.size() < FavouriteActivity.this.movieTotal) {
                    FavouriteActivity.this.movieFooter.setStatus(LoadMoreFooterView.Status.GONE);
                } else {
                    FavouriteActivity.this.movieFooter.setStatus(LoadMoreFooterView.Status.THE_END);
                }
            }
        };
    }

    private void initMovieClick() {
        movieClick = new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Guards against a click past the end of movieList before indexing it.
                if (position > movieList.size())
                    return;
                FavouriteMovieBean item = FavouriteActivity.this.movieList.get(position);
                final int itemId = item.getMovieId();
                // Opens the movie detail for the favourite's movie id, with this page as the
                // referrer.
                Navigator.startMovieDetail(FavouriteActivity.this, FavouriteActivity.this.getPageRefer().toString(), String.valueOf(itemId), 0);
            }
        };
    }

    private void initMovieCallback() {
        this.movieCallback = new HttpCallback() {

            @Override
            public void onFail(Exception e) {
                MToastUtils.showLongToast("数据加载失败:" + e.getLocalizedMessage());
                // A failed search clears the old movie rows; a failed unfiltered load keeps them.
                if (!TextUtils.isEmpty(keyword) && movieList != null) {
                    FavouriteActivity.this.movieList.clear();
                    FavouriteActivity.this.movieAdapter.notifyDataSetChanged();
                }
                FavouriteActivity.this.movieTotal = 0;
                if (tabIndex == TAB_MOVIE) {
                    countText.setText(String.format(getResources().getString(R.string.favourite_movie_num), movieTotal));
                    FavouriteActivity.this.updateCountColor();
                }
                FavouriteActivity.this.refreshEmptyView();
                FavouriteActivity.this.movieFooter.setStatus(LoadMoreFooterView.Status.ERROR);
                LoadingDialogUtils.dismissLoadingDialog();
            }

            @SuppressWarnings("unchecked")
            @Override
            public void onSuccess(Object result) {
                List<FavouriteMovieBean> output = (ArrayList<FavouriteMovieBean>) result;
                // The response list becomes movieList and backs a new adapter, which replaces any
                // earlier one on the recycler.
                FavouriteActivity.this.movieList = output;
                // A null or empty response gives a total of 0, and the footer below then shows
                // THE_END when the list is not null.
                FavouriteActivity.this.movieTotal = (movieList != null && movieList.size() > 0) ? movieList.get(0).getTotalCount() : 0;
                if (tabIndex == TAB_MOVIE) {
                    countText.setText(String.format(getResources().getString(R.string.favourite_movie_num), movieTotal));
                    FavouriteActivity.this.updateCountColor();
                }
                FavouriteActivity.this.movieAdapter = new FavouriteMovieAdapter(FavouriteActivity.this, FavouriteActivity.this.movieList);
                movieRecycler.setIAdapter(movieAdapter);
                movieAdapter.setOnItemClickListener(FavouriteActivity.this.movieClick);
                FavouriteActivity.this.refreshEmptyView();
                if (FavouriteActivity.this.movieList.size() < FavouriteActivity.this.movieTotal) {
                    FavouriteActivity.this.movieFooter.setStatus(LoadMoreFooterView.Status.GONE);
                } else {
                    FavouriteActivity.this.movieFooter.setStatus(LoadMoreFooterView.Status.THE_END);
                }
                LoadingDialogUtils.dismissLoadingDialog();
                // The movie tab is now loaded; switchTab stops requesting it on later visits.
                FavouriteActivity.this.loadedFlags[TAB_MOVIE] = false;
            }

        };
    }

    private void initNewsClick() {
        this.newsClick = new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Guards the index before reading the news id and type from the same row.
                if (position > newsList.size()) return;
                final int itemId = FavouriteActivity.this.newsList.get(position).getNewsId();
                final int itemTypeId = FavouriteActivity.this.newsList.get(position).getType();
                // The news item's own type is passed to the detail screen together with its id.
                Navigator.startNewsDetail(FavouriteActivity.this, FavouriteActivity.this.getPageRefer().toString(), String.valueOf(itemId), itemTypeId);
            }
        };
    }

    private void initNewsCallback() {
        this.newsCallback = new HttpCallback() {

            @Override
            public void onFail(Exception e) {
                MToastUtils.showLongToast("数据加载失败:" + e.getLocalizedMessage());
                if (!TextUtils.isEmpty(keyword) && newsList != null) {
                    FavouriteActivity.this.newsList.clear();
                    FavouriteActivity.this.newsAdapter.notifyDataSetChanged();
                }
                FavouriteActivity.this.newsTotal = 0;
                if (tabIndex == TAB_NEWS) {
                    countText.setText(String.format(getResources().getString(R.string.favourite_news_num), newsTotal));
                    FavouriteActivity.this.updateCountColor();
                }
                FavouriteActivity.this.refreshEmptyView();
                FavouriteActivity.this.newsFooter.setStatus(LoadMoreFooterView.Status.ERROR);
                LoadingDialogUtils.dismissLoadingDialog();
            }

            @SuppressWarnings("unchecked")
            @Override
            public void onSuccess(Object result) {
                List<FavouriteNewsBean> output = (ArrayList<FavouriteNewsBean>) result;
                FavouriteActivity.this.newsList = output;
                // The total is read from the first item, or set to 0 when the response is empty.
                FavouriteActivity.this.newsTotal = (newsList != null && newsList.size() > 0) ? newsList.get(0).getTotalCount() : 0;
                if (tabIndex == TAB_NEWS) {
                    countText.setText(String.format(getResources().getString(R.string.favourite_news_num), newsTotal));
                    FavouriteActivity.this.updateCountColor();
                }
                FavouriteActivity.this.newsAdapter = new FavouriteNewsAdapter(FavouriteActivity.this, FavouriteActivity.this.newsList);
                FavouriteActivity.this.newsRecycler.setIAdapter(FavouriteActivity.this.newsAdapter);
                FavouriteActivity.this.refreshEmptyView();
                newsAdapter.setOnItemClickListener(FavouriteActivity.this.newsClick);
                if (FavouriteActivity.this.newsList.size() < FavouriteActivity.this.newsTotal) {
                    FavouriteActivity.this.newsFooter.setStatus(LoadMoreFooterView.Status.GONE);
                } else {
                    FavouriteActivity.this.newsFooter.setStatus(LoadMoreFooterView.Status.THE_END);
                }
                LoadingDialogUtils.dismissLoadingDialog();
                // Marks news as loaded for switchTab.
                FavouriteActivity.this.loadedFlags[TAB_NEWS] = false;
            }

        };
    }

    private void initPersonClick() {
        this.personClick = new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Dismisses any open loading dialog before opening the person detail.
                LoadingDialogUtils.dismissLoadingDialog();
                if (position > personList.size()) return;
                FavouriteMoviePersonBean item = FavouriteActivity.this.personList.get(position);
                final int itemId = item.getPersonId();

                Intent intent = new Intent();
                // The person id is sent as a string extra under "movie_person_id", and the screen
                // is opened for a result so a returned reload code refreshes this tab.
                intent.putExtra("movie_person_id", "" + itemId);
                FavouriteActivity.this.openActivityForResult(ActorViewActivity.class, intent);
            }
        };
    }

    private void initPersonCallback() {
        this.personCallback = new HttpCallback() {

            @Override
            public void onFail(Exception e) {
                MToastUtils.showLongToast("数据加载失败:" + e.getLocalizedMessage());
                // Person failure zeroes the total and updates the count before clearing rows;
                // unlike the other tabs it does not call refreshEmptyView.
                FavouriteActivity.this.personTotal = 0;
                if (tabIndex == TAB_PERSON) {
                    countText.setText(String.format(getResources().getString(R.string.favourite_person_num), personTotal));
                    FavouriteActivity.this.updateCountColor();
                }
                if (!TextUtils.isEmpty(keyword) && personList != null) {
                    FavouriteActivity.this.personList.clear();
                    FavouriteActivity.this.personAdapter.notifyDataSetChanged();
                }
                FavouriteActivity.this.personFooter.setStatus(LoadMoreFooterView.Status.ERROR);
                LoadingDialogUtils.dismissLoadingDialog();
            }

            @SuppressWarnings("unchecked")
            @Override
            public void onSuccess(Object result) {
                List<FavouriteMoviePersonBean> output = (ArrayList<FavouriteMoviePersonBean>) result;
                FavouriteActivity.this.personList = output;
                // Total from the first item, 0 for an empty or null response.
                FavouriteActivity.this.personTotal = (personList != null && personList.size() > 0) ? personList.get(0).getTotalCount() : 0;
                if (tabIndex == TAB_PERSON) {
                    countText.setText(String.format(getResources().getString(R.string.favourite_person_num), personTotal));
                    FavouriteActivity.this.updateCountColor();
                }
                FavouriteActivity.this.personAdapter = new FavouritePersonAdapter(FavouriteActivity.this, FavouriteActivity.this.personList);
                FavouriteActivity.this.personRecycler.setIAdapter(FavouriteActivity.this.personAdapter);
                FavouriteActivity.this.refreshEmptyView();
                FavouriteActivity.this.personAdapter.setOnItemClickListener(FavouriteActivity.this.personClick);
                // A null personList falls through to THE_END instead of comparing sizes.
                if (personList != null && personList.size() < FavouriteActivity.this.personTotal) {
                    FavouriteActivity.this.personFooter.setStatus(LoadMoreFooterView.Status.GONE);
                } else {
                    FavouriteActivity.this.personFooter.setStatus(LoadMoreFooterView.Status.THE_END);
                }
                LoadingDialogUtils.dismissLoadingDialog();
                FavouriteActivity.this.loadedFlags[TAB_PERSON] = false;
            }

        };
    }

    private void initReviewClick() {
        this.reviewClick = new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Guards the index before reading the review id.
                if (position > reviewList.size()) return;
                final int itemId = FavouriteActivity.this.reviewList.get(position).getReviewId();
                Intent intent = new Intent();
                // The review detail gets the id as a string plus two extras marking that it was
                // opened from favourites.
                intent.putExtra("reviewid", "" + itemId);
                intent.putExtra("fromFavourite", true);
                intent.putExtra("activity_from", "favorite");
                FavouriteActivity.this.openActivityForResult(FindFilmReviewDetailActivity.class, intent);
            }
        };
    }

    private void initReviewCallback() {
        this.reviewCallback = new HttpCallback() {

            @Override
            public void onFail(Exception e) {
                MToastUtils.showLongToast("数据加载失败:" + e.getLocalizedMessage());
                if (!TextUtils.isEmpty(keyword) && reviewList != null) {
                    FavouriteActivity.this.reviewList.clear();
                    FavouriteActivity.this.reviewAdapter.notifyDataSetChanged();
                }
                FavouriteActivity.this.reviewTotal = 0;
                if (tabIndex == TAB_REVIEW) {
                    countText.setText(String.format(getResources().getString(R.string.favourite_review_num), reviewTotal));
                    FavouriteActivity.this.updateCountColor();
                }
                FavouriteActivity.this.refreshEmptyView();
                FavouriteActivity.this.reviewFooter.setStatus(LoadMoreFooterView.Status.ERROR);
                LoadingDialogUtils.dismissLoadingDialog();
            }

            @SuppressWarnings("unchecked")
            @Override
            public void onSuccess(Object result) {
                List<FavouriteReviewBean> output = (ArrayList<FavouriteReviewBean>) result;
                FavouriteActivity.this.reviewList = output;
                // Total from the first review row, or 0 when none came back.
                FavouriteActivity.this.reviewTotal = (reviewList != null && reviewList.size() > 0) ? reviewList.get(0).getTotalCount() : 0;
                if (tabIndex == TAB_REVIEW) {
                    countText.setText(String.format(getResources().getString(R.string.favourite_review_num), reviewTotal));
                    FavouriteActivity.this.updateCountColor();
                }
                FavouriteActivity.this.reviewAdapter = new FavouriteReviewAdapter(FavouriteActivity.this, FavouriteActivity.this.reviewList);
                FavouriteActivity.this.reviewRecycler.setIAdapter(FavouriteActivity.this.reviewAdapter);
                FavouriteActivity.this.reviewAdapter.setOnItemClickListener(FavouriteActivity.this.reviewClick);
                FavouriteActivity.this.refreshEmptyView();
                if (FavouriteActivity.this.reviewList.size() < FavouriteActivity.this.reviewTotal) {
                    FavouriteActivity.this.reviewFooter.setStatus(LoadMoreFooterView.Status.GONE);
                } else {
                    FavouriteActivity.this.reviewFooter.setStatus(LoadMoreFooterView.Status.THE_END);
                }
                LoadingDialogUtils.dismissLoadingDialog();
                // Marks reviews as loaded for switchTab.
                FavouriteActivity.this.loadedFlags[TAB_REVIEW] = false;
            }

        };
    }

    private void initTopClick() {
        this.topClick = new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Guards the index before reading the top item's id.
                if (position > topList.size()) return;
                final int itemId = FavouriteActivity.this.topList.get(position).getId();
                // Opens the top list detail with an empty referrer string and false as the last
                // argument.
                Navigator.startTopListDetail(FavouriteActivity.this, "", String.valueOf(itemId), false);
            }
        };
    }

    private void initTopCallback() {
        this.topCallback = new HttpCallback() {

            @Override
            public void onFail(Exception e) {
                MToastUtils.showLongToast("数据加载失败:" + e.getLocalizedMessage());
                if (!TextUtils.isEmpty(keyword) && topList != null) {
                    FavouriteActivity.this.topList.clear();
                    FavouriteActivity.this.topAdapter.notifyDataSetChanged();
                }
                FavouriteActivity.this.topTotal = 0;
                if (tabIndex == TAB_TOP) {
                    countText.setText(String.format(getResources().getString(R.string.favourite_top_num), topTotal));
                    FavouriteActivity.this.updateCountColor();
                }
                FavouriteActivity.this.refreshEmptyView();
                FavouriteActivity.this.topFooter.setStatus(LoadMoreFooterView.Status.ERROR);
                LoadingDialogUtils.dismissLoadingDialog();
            }

            @SuppressWarnings("unchecked")
            @Override
            public void onSuccess(Object result) {
                List<FavouriteTopBean> output = (ArrayList<FavouriteTopBean>) result;
                FavouriteActivity.this.topList = output;
                // Total from the first top row, or 0 when none came back.
                FavouriteActivity.this.topTotal = (topList != null && topList.size() > 0) ? topList.get(0).getTotalCount() : 0;
                if (tabIndex == TAB_TOP) {
                    countText.setText(String.format(getResources().getString(R.string.favourite_top_num), topTotal));
                    FavouriteActivity.this.updateCountColor();
                }
                FavouriteActivity.this.topAdapter = new FavouriteTopAdapter(FavouriteActivity.this, FavouriteActivity.this.topList);
                FavouriteActivity.this.topRecycler.setIAdapter(FavouriteActivity.this.topAdapter);
                FavouriteActivity.this.refreshEmptyView();
                FavouriteActivity.this.topAdapter.setOnItemClickListener(FavouriteActivity.this.topClick);
                if (FavouriteActivity.this.topList.size() < FavouriteActivity.this.topTotal) {
                    FavouriteActivity.this.topFooter.setStatus(LoadMoreFooterView.Status.GONE);
                } else {
                    FavouriteActivity.this.topFooter.setStatus(LoadMoreFooterView.Status.THE_END);
                }
                LoadingDialogUtils.dismissLoadingDialog();
                // Marks the top tab as loaded for switchTab.
                FavouriteActivity.this.loadedFlags[TAB_TOP] = false;
            }

        };
    }

    @Override
    protected void onActivityResult(int arg0, int resultCode, Intent data) {
        // Any of the listed result codes from a screen opened for a result reloads the current tab
        // with the loading dialog; any other code leaves the list as it is.
        Boolean needReload = resultCode == 1000 || resultCode == 1001 || resultCode == 1002 || resultCode == 1003
                || resultCode == 1004 || resultCode == 1005 || resultCode == 1006 || resultCode == 100;
        if (needReload) {
            this.reloadCurrentTab(true);
        }
    }

    /**
     * Chooses between the list and the tab's empty text by currentTab, not tabIndex, and only for
     * that one tab; other tabs' empty views are left as they were. The article tab counts rows
     * with getItemCount, the others with getDataCount.
     */
    private void refreshEmptyView() {
        if (currentTab == TAB_MOVIE) {
            // A null adapter, which means the tab has not loaded yet, counts as empty.
            if (movieAdapter != null && movieAdapter.getDataCount() > 0) {
                movieView.findViewById(R.id.no_info_tv).setVisibility(View.GONE);
                movieRecycler.setVisibility(View.VISIBLE);
            } else {
                ((TextView) movieView.findViewById(R.id.no_info_tv)).setText("暂无收藏影片");
                movieView.findViewById(R.id.no_info_tv).setVisibility(View.VISIBLE);
                movieRecycler.setVisibility(View.GONE);
            }
        } else if (currentTab == TAB_PERSON) {
            if (personAdapter != null && personAdapter.getDataCount() > 0) {
                personRecycler.setVisibility(View.VISIBLE);
                personView.findViewById(R.id.no_info_tv).setVisibility(View.GONE);
            } else {
                ((TextView) personView.findViewById(R.id.no_info_tv)).setText("暂无收藏影人");
                personRecycler.setVisibility(View.GONE);
                personView.findViewById(R.id.no_info_tv).setVisibility(View.VISIBLE);
            }
        } else if (currentTab == TAB_CINEMA) {
            if (cinemaAdapter != null && cinemaAdapter.getDataCount() > 0) {
                cinemaRecycler.setVisibility(View.VISIBLE);
                cinemaView.findViewById(R.id.no_info_tv).setVisibility(View.GONE);
            } else {
                ((TextView) cinemaView.findViewById(R.id.no_info_tv)).setText("暂无收藏影院");
                cinemaRecycler.setVisibility(View.GONE);
                cinemaView.findViewById(R.id.no_info_tv).setVisibility(View.VISIBLE);
            }
        } else if (currentTab == TAB_ARTICLE) {
            TextView view = (TextView) articleView.findViewById(R.id.no_info_tv);
            if (articleAdapter != null && articleAdapter.getItemCount() > 0) {
                articleRecycler.setVisibility(View.VISIBLE);
                view.setVisibility(View.GONE);
            } else {
                articleRecycler.setVisibility(View.GONE);
                view.setText("暂无收藏文章");
                view.setVisibility(View.VISIBLE);
            }
        } else if (currentTab == TAB_NEWS) {
            if (newsAdapter != null && newsAdapter.getDataCount() > 0) {
                newsRecycler.setVisibility(View.VISIBLE);
                newsView.findViewById(R.id.no_info_tv).setVisibility(View.GONE);
            } else {
                ((TextView) newsView.findViewById(R.id.no_info_tv)).setText("暂无收藏新闻");
                newsRecycler.setVisibility(View.GONE);
                newsView.findViewById(R.id.no_info_tv).setVisibility(View.VISIBLE);
            }
        } else if (currentTab == TAB_REVIEW) {
            if (reviewAdapter != null && reviewAdapter.getDataCount() > 0) {
                reviewRecycler.setVisibility(View.VISIBLE);
                reviewView.findViewById(R.id.no_info_tv).setVisibility(View.GONE);
            } else {
                ((TextView) reviewView.findViewById(R.id.no_info_tv)).setText("暂无收藏影评");
                reviewRecycler.setVisibility(View.GONE);
                reviewView.findViewById(R.id.no_info_tv).setVisibility(View.VISIBLE);
            }
        } else if (currentTab == TAB_GOODS) {
            if (goodsAdapter != null && goodsAdapter.getDataCount() > 0) {
                goodsRecycler.setVisibility(View.VISIBLE);
                goodsView.findViewById(R.id.no_info_tv).setVisibility(View.GONE);
            } else {
                ((TextView) goodsView.findViewById(R.id.no_info_tv)).setText("暂无收藏商品");
                goodsRecycler.setVisibility(View.GONE);
                goodsView.findViewById(R.id.no_info_tv).setVisibility(View.VISIBLE);
            }
        } else if (currentTab == TAB_TOP) {
            if (topAdapter != null && topAdapter.getDataCount() > 0) {
                topRecycler.setVisibility(View.VISIBLE);
                topView.findViewById(R.id.no_info_tv).setVisibility(View.GONE);
            } else {
                ((TextView) topView.findViewById(R.id.no_info_tv)).setText("暂无收藏榜单");
                topRecycler.setVisibility(View.GONE);
                topView.findViewById(R.id.no_info_tv).setVisibility(View.VISIBLE);
            }
        }
    }


    /**
     * 将数量说明文字中的数字着色
     */
    private void updateCountColor() {
        // Picks the unit mark that follows the number for the selected tab; movie's mark is also
        // the default for an index outside 0 to 7.
        int tabidx = this.tabIndex;
        String splitMark = "部";
        switch (tabidx) {
            case TAB_MOVIE:
                splitMark = "部";
                break;
            case TAB_CINEMA:
                splitMark = "家";
                break;
            case TAB_PERSON:
                splitMark = "位";
                break;
            case TAB_GOODS:
                splitMark = "件";
                break;
            case TAB_ARTICLE:
                splitMark = "篇";
                break;
            case TAB_NEWS:
            case TAB_REVIEW:
                splitMark = "条";
                break;
            case TAB_TOP:
                splitMark = "个";
                break;
        }
        // Reads back the text set just before, so this must run after countText.setText.
        String text = countText.getText().toString();
        // Colours nothing unless the text holds both the leading mark and the tab's unit mark.
        if (!TextUtils.isEmpty(text) && text.indexOf("共") != -1 && text.indexOf(splitMark) != -1) {
            SpannableString s = new SpannableString(text);
            // The colour span runs from just after the leading mark up to the unit mark. For a
            // text such as 共12部 the leading mark is at index 0 and the unit mark at index 3, so
            // indices 1 to 3 cover "12".
            s.setSpan(new ForegroundColorSpan(0xFFFF8600), text.indexOf("共") + 1, text.indexOf(splitMark), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            // The plain text is replaced by the spanned copy; setting plain text again later drops
            // the colour until this runs again.
            countText.setText(s);
        }
    }


    /*
     * 搜索
     */
    private void search(String keyword, boolean switchFlag) {
        // Stores the keyword for every request builder and reloads only the tab in tabIndex.
        this.keyword = keyword;
        reloadCurrentTab(switchFlag);
    }

    /**
     * Loads page 1 of the current tab again after emptying its list. switchFlag only decides
     * whether the loading dialog is shown; the callbacks dismiss it either way.
     */
    private void reloadCurrentTab(boolean switchFlag) {
        if (switchFlag) {
            LoadingDialogUtils.showLoadingDialog(this);
        }

        if (tabIndex == TAB_GOODS) {
            this.goodsPage = 1;
            // Clearing the old rows and notifying the adapter first makes the list empty while the
            // new request runs, so no stale rows are shown beside the new search.
            if ((null != goodsBean && null != goodsBean.getlist() && goodsBean.getlist().size() > 0)) {
                goodsBean.getlist().clear();
                FavouriteActivity.this.goodsAdapter.notifyDataSetChanged();
            }
            Map<String, String> params = buildGoodsParams();
            HttpRequestUtils.request(ApiUrls.MALL_FAVORITE_LIST, params, MallFavoriteListTotalBean.class, goodsCallback);

        } else if (tabIndex == TAB_MOVIE) {
            // The counter must be 1 before buildParams, because the builder reads it through
            // currentPageIndex.
            this.moviePage = 1;
            if (movieList != null && movieList.size() > 0) {
                movieList.clear();
                movieAdapter.notifyDataSetChanged();
            }
            Map<String, String> params = buildParams(1);
            HttpRequestUtils.requestList(ApiUrls.FAVORITE_LIST, params, FavouriteMovieBean.class, movieCallback, 0L, currentListType());
        } else if (tabIndex == TAB_CINEMA) {
            this.cinemaPage = 1;
            if (cinemaList != null && cinemaList.size() > 0) {
                cinemaList.clear();
                cinemaAdapter.notifyDataSetChanged();
            }
            Map<String, String> params = buildParams(33);
            HttpRequestUtils.requestList(ApiUrls.FAVORITE_LIST, params, FavouriteCinemaBean.class, cinemaCallback, 0L, currentListType());
        } else if (tabIndex == TAB_PERSON) {
            this.personPage = 1;
            if (personList != null && personList.size() > 0) {
                personList.clear();
                personAdapter.notifyDataSetChanged();
            }
            Map<String, String> params = buildParams(2);
            HttpRequestUtils.requestList(ApiUrls.FAVORITE_LIST, params, FavouriteMoviePersonBean.class, personCallback, 0L, currentListType());
        } else if (tabIndex == TAB_ARTICLE) {
            // Clears the article list only when it holds rows, so a null list from an earlier
            // failed load is not touched.
            this.articlePage = 1;
            if (articleList != null && articleList.size() > 0) {
                articleList.clear();
                articleAdapter.notifyDataSetChanged();
            }
            Map<String, String> params = buildArticleParams();
            HttpRequestUtils.request(ApiUrls.FAVORITE_ARTICLE_LIST, params, FavoriteArticleListBean.class, articleCallback);
        } else if (tabIndex == TAB_NEWS) {
            this.newsPage = 1;
            if (newsList != null && newsList.size() > 0) {
                newsList.clear();
                newsAdapter.notifyDataSetChanged();
            }
            Map<String, String> params = buildParams(51);
            HttpRequestUtils.requestList(ApiUrls.FAVORITE_LIST, params, FavouriteNewsBean.class, newsCallback, 0L, currentListType());
        } else if (tabIndex == TAB_REVIEW) {
            this.reviewPage = 1;
            if (reviewList != null && reviewList.size() > 0) {
                reviewList.clear();
                reviewAdapter.notifyDataSetChanged();
            }
            Map<String, String> params = buildParams(6);
            HttpRequestUtils.requestList(ApiUrls.FAVORITE_LIST, params, FavouriteReviewBean.class, reviewCallback, 0L, currentListType());
        } else if (tabIndex == TAB_TOP) {
            this.topPage = 1;
            if (topList != null && topList.size() > 0) {
                topList.clear();
                topAdapter.notifyDataSetChanged();
            }
            Map<String, String> params = buildParams(90);
            HttpRequestUtils.requestList(ApiUrls.FAVORITE_LIST, params, FavouriteTopBean.class, topCallback, 0L, currentListType());
        }
    }

    /**
     * 切换选项卡方法
     */
    private void switchTab(int position) {
        // Each branch sets currentTab, sends the tab's own first-page request while its
        // loadedFlags entry is still true, shows the stored total in the count text and shows only
        // this tab's recycler.
        if (position == TAB_MOVIE) {
            currentTab = TAB_MOVIE;
            if (loadedFlags[TAB_MOVIE]) {
                if ((movieList != null && movieList.size() > 0)) {
                    movieList.clear();
                    movieAdapter.notifyDataSetChanged();
                }
                // The dialog is shown just before the request; the first-page callback dismisses
                // it.
                LoadingDialogUtils.showLoadingDialog(FavouriteActivity.this);
                Map<String, String> params = buildParams(1);
                HttpRequestUtils.requestList(ApiUrls.FAVORITE_LIST, params, FavouriteMovieBean.class, movieCallback, 0L, currentListType());
            }
            // Shows the last known total straight away, which is 0 before the first load; the
            // callback rewrites it when data arrives.
            countText.setText(String.format(getResources().getString(R.string.favourite_movie_num), movieTotal));
            FavouriteActivity.this.updateCountColor();
            showOnlyView(movieRecycler);
        } else if (position == TAB_PERSON) {
            currentTab = TAB_PERSON;
            if (loadedFlags[TAB_PERSON]) {
                if ((personList != null && personList.size() > 0)) {
                    personList.clear();
                    personAdapter.notifyDataSetChanged();
                }
                LoadingDialogUtils.showLoadingDialog(FavouriteActivity.this);
                Map<String, String> params = buildParams(2);
                HttpRequestUtils.requestList(ApiUrls.FAVORITE_LIST, params, FavouriteMoviePersonBean.class, personCallback, 0L, currentListType());
            }
            countText.setText(String.format(getResources().getString(R.string.favourite_person_num), personTotal));
            FavouriteActivity.this.updateCountColor();
            showOnlyView(personRecycler);
        } else if (position == TAB_CINEMA) {
            currentTab = TAB_CINEMA;
            if (loadedFlags[TAB_CINEMA]) {
                if (null != cinemaList && cinemaList.size() > 0) {
                    cinemaList.clear();
                    cinemaAdapter.notifyDataSetChanged();
                }
                LoadingDialogUtils.showLoadingDialog(FavouriteActivity.this);
                Map<String, String> params = buildParams(33);
                HttpRequestUtils.requestList(ApiUrls.FAVORITE_LIST, params, FavouriteCinemaBean.class, cinemaCallback, 0L, currentListType());
            }
            countText.setText(String.format(getResources().getString(R.string.favourite_cinema_num), cinemaTotal));
            FavouriteActivity.this.updateCountColor();
            showOnlyView(cinemaRecycler);
        } else if (position == TAB_ARTICLE) {
            currentTab = TAB_ARTICLE;
            // Articles set the count text here only when no request is sent; otherwise
            // articleCallback sets it when the response arrives.
            if (loadedFlags[TAB_ARTICLE]) {
                if (null != articleList && articleList.size() > 0) {
                    articleList.clear();
                    articleAdapter.notifyDataSetChanged();
                }
                LoadingDialogUtils.showLoadingDialog(FavouriteActivity.this);
                Map<String, String> params = buildArticleParams();
                HttpRequestUtils.request(ApiUrls.FAVORITE_ARTICLE_LIST, params, FavoriteArticleListBean.class, articleCallback);
            } else {
                countText.setText(String.format(getResources().getString(R.string.favorite_article_num), articleTotal));
                FavouriteActivity.this.updateCountColor();
            }
            showOnlyView(articleRecycler);
        } else if (position == TAB_NEWS) {
            currentTab = TAB_NEWS;
            if (loadedFlags[TAB_NEWS]) {
                if ((newsList != null && newsList.size() > 0)) {
                    newsList.clear();
                    newsAdapter.notifyDataSetChanged();
                }
                LoadingDialogUtils.showLoadingDialog(FavouriteActivity.this);
                Map<String, String> params = buildParams(51);
                HttpRequestUtils.requestList(ApiUrls.FAVORITE_LIST, params, FavouriteNewsBean.class, newsCallback, 0L, currentListType());
            }
            countText.setText(String.format(getResources().getString(R.string.favourite_news_num), newsTotal));
            FavouriteActivity.this.updateCountColor();
            showOnlyView(newsRecycler);
        } else if (position == TAB_REVIEW) {
            currentTab = TAB_REVIEW;
            if (loadedFlags[TAB_REVIEW]) {
                if ((reviewList != null && reviewList.size() > 0)) {
                    reviewList.clear();
                    reviewAdapter.notifyDataSetChanged();
                }
                LoadingDialogUtils.showLoadingDialog(FavouriteActivity.this);
                Map<String, String> params = buildParams(6);
                HttpRequestUtils.requestList(ApiUrls.FAVORITE_LIST, params, FavouriteReviewBean.class, reviewCallback, 0L, currentListType());
            }
            countText.setText(String.format(getResources().getString(R.string.favourite_review_num), reviewTotal));
            FavouriteActivity.this.updateCountColor();
            showOnlyView(reviewRecycler);
        } else if (position == TAB_GOODS) {
            currentTab = TAB_GOODS;
            if (loadedFlags[TAB_GOODS]) {
                // Goods clear the list held inside goodsBean, which is the list the goods adapter
                // shows.
                if ((null != goodsBean && null != goodsBean.getlist() && goodsBean.getlist().size() > 0)) {
                    goodsBean.getlist().clear();
                    goodsAdapter.notifyDataSetChanged();
                }
                LoadingDialogUtils.showLoadingDialog(this);
                Map<String, String> params = buildGoodsParams();
                HttpRequestUtils.request(ApiUrls.MALL_FAVORITE_LIST, params, MallFavoriteListTotalBean.class, goodsCallback);
            }
            countText.setText(String.format(getResources().getString(R.string.favourite_goods_num), goodsTotal));
            FavouriteActivity.this.updateCountColor();
            showOnlyView(goodsRecycler);
        } else if (position == TAB_TOP) {
            currentTab = TAB_TOP;
            if (loadedFlags[TAB_TOP]) {
                if ((topList != null && topList.size() > 0)) {
                    topList.clear();
                    topAdapter.notifyDataSetChanged();
                }
                LoadingDialogUtils.showLoadingDialog(FavouriteActivity.this);
                Map<String, String> params = buildParams(90);
                // The top tab's request passes FavouriteReviewBean as the class, while
                // currentListType gives the List of FavouriteTopBean type.
                HttpRequestUtils.requestList(ApiUrls.FAVORITE_LIST, params, FavouriteReviewBean.class, topCallback, 0L, currentListType());
            }
            countText.setText(String.format(getResources().getString(R.string.favourite_top_num), topTotal));
            FavouriteActivity.this.updateCountColor();
            showOnlyView(topRecycler);
        }
    }


    /**
     * Sets each entry of recyclerViews to VISIBLE when it is the given view, and to GONE
     * otherwise. Returns early once onDestroy has nulled the array.
     */
    private void showOnlyView(View view) {
        if (recyclerViews == null || recyclerViews.length <= 0 || view == null)
            return;
        // Compares by identity, so the view passed must be one of the recyclers stored in
        // recyclerViews.
        for (int i = 0; i < recyclerViews.length; i++) {
            View v = recyclerViews[i];
            v.setVisibility(view == v ? View.VISIBLE : View.GONE);
        }
    }

}
