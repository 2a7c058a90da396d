/*
 * Shows seven favourite lists (movies, cinemas, persons, goods, news, reviews and tops) as
 * ViewPager pages. Each page has its own IRecyclerView, footer, held rows, total count and page
 * index. Selecting a tab, searching, loadData and certain activity results send a first-page
 * request for the current tab. That tab's init callback then replaces the rows, builds a new
 * adapter and sets the count text, footer and empty state. Scrolling to the end raises that list's
 * page index and asks for the next page; its more callback appends rows, or steps the index back
 * on failure. Shared fields such as currentTab, category, searchKey and pageLoaded decide which
 * request is built and which page is updated, so currentTab and searchKey must be set before a
 * request is built.
 */
package com.dravenix.mtmovie;

import android.content.Intent;
import android.os.Bundle;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager.widget.ViewPager.OnPageChangeListener;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.OnLoadMoreListener;
import com.frame.activity.BaseActivity;
import com.google.gson.reflect.TypeToken;
import com.dravenix.R;
import com.dravenix.adapter.FavouriteCinemaAdapter;
import com.dravenix.adapter.FavouriteGoodsAdapter;
import com.dravenix.adapter.FavouriteMovieAdapter;
import com.dravenix.adapter.FavouriteNewsAdapter;
import com.dravenix.adapter.FavouritePagerAdapter;
import com.dravenix.adapter.FavouritePersonAdapter;
import com.dravenix.adapter.FavouriteReviewAdapter;
import com.dravenix.adapter.FavouriteTopAdapter;
import com.dravenix.beans.FavouriteCinemaBean;
import com.dravenix.beans.FavouriteMovieBean;
import com.dravenix.beans.FavouriteMoviePersonBean;
import com.dravenix.beans.FavouriteNewsBean;
import com.dravenix.beans.FavouriteReviewBean;
import com.dravenix.beans.FavouriteTopBean;
import com.dravenix.beans.MallFavoriteListTotalBean;
import com.dravenix.common.network.RequestCallback;
import com.dravenix.common.utils.ConvertHelper;
import com.dravenix.common.utils.LogWriter;
import com.dravenix.mtmovie.mall.ProductViewActivity;
import com.dravenix.mtmovie.widgets.BaseTitleView.ActionType;
import com.dravenix.mtmovie.widgets.BaseTitleView.ITitleViewLActListener;
import com.dravenix.mtmovie.widgets.BaseTitleView.StructType;
import com.dravenix.mtmovie.widgets.PagerSlidingTabStrip;
import com.dravenix.mtmovie.widgets.TitleOfSearchView;
import com.dravenix.mtmovie.widgets.pullrefresh.LoadMoreFooterView;
import com.dravenix.mtmovie.widgets.pullrefresh.LoadMoreFooterView.Status;
import com.dravenix.mtmovie.widgets.pullrefresh.OnItemClickListener;
import com.dravenix.util.HttpRequestUtil;
import com.dravenix.util.LoadingDialogUtil;
import com.dravenix.util.StatHelper;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FavouriteActivity extends BaseActivity {
    /**
     * Index of the selected page, 0 to 6 in pageViews order. currentPageIndex, currentListType,
     * highlightCountText and reloadPage all pick their tab from it, so request parameters follow
     * whatever tab is current when a request is built.
     */
    public int currentTab = 0;
    private PagerSlidingTabStrip tabStrip;
    /**
     * Holds the seven lists in a different order from pageViews. Only showOnlyView walks it, so
     * the order has no effect. It is set to null in onDestroy, and showOnlyView checks for that.
     */
    private View[] recyclerViews;
    private View moviePage;
    private View cinemaPage;
    private View personPage;
    private View goodsPage;
    private View newsPage;
    private View reviewPage;
    private View topPage;
    private IRecyclerView movieList;
    private LoadMoreFooterView movieFooter;
    private FavouriteMovieAdapter movieAdapter;
    /**
     * Replaced by each first-page response and grown by each load-more response. The movie adapter
     * is built over this same list object, and the click listener reads rows from it by position.
     */
    private List<FavouriteMovieBean> movies;

    private IRecyclerView personList;
    private LoadMoreFooterView personFooter;
    private FavouritePersonAdapter personAdapter;
    private List<FavouriteMoviePersonBean> persons;

    private IRecyclerView cinemaList;
    private LoadMoreFooterView cinemaFooter;
    private FavouriteCinemaAdapter cinemaAdapter;
    private List<FavouriteCinemaBean> cinemas;

    private IRecyclerView goodsList;
    private LoadMoreFooterView goodsFooter;
    private FavouriteGoodsAdapter goodsAdapter;
    /**
     * Unlike the other tabs, goods arrive as one wrapper object: getlist holds the rows, getcount
     * the total and getpageCount the page limit used by load-more. On reload its list is cleared
     * in place rather than replaced.
     */
    private MallFavoriteListTotalBean goods;

    private IRecyclerView newsList;
    private LoadMoreFooterView newsFooter;
    private FavouriteNewsAdapter newsAdapter;
    private List<FavouriteNewsBean> news;

    private IRecyclerView reviewList;
    private LoadMoreFooterView reviewFooter;
    private FavouriteReviewAdapter reviewAdapter;
    private List<FavouriteReviewBean> reviews;
    private IRecyclerView topList;
    private LoadMoreFooterView topFooter;
    private FavouriteTopAdapter topAdapter;
    private List<FavouriteTopBean> tops;
    /**
     * Shows the current tab's total. It is rewritten with String.format from a per-tab string
     * resource and then restyled by highlightCountText.
     */
    private TextView favouriteNumText;

    private ViewPager pager;
    private ArrayList<View> pageViews;
    TitleOfSearchView searchTitle;
    /**
     * Page numbers start at 1 and are sent as pageIndex. Load-more raises a tab's number before
     * its request, and a failed load-more lowers it again. reloadPage, loadData and every tab
     * change put it back to 1.
     */
    private int moviePageIndex = 1;
    private int personPageIndex = 1;
    private int cinemaPageIndex = 1;
    private int newsPageIndex = 1;
    private int reviewPageIndex = 1;
    private int goodsPageIndex = 1;
    private int topPageIndex = 1;

    /**
     * Each tab has an init callback for its first page and a more callback for later pages. All
     * are created in addListeners and read from these fields at the moment a request is sent.
     */
    private RequestCallback movieInitCallback = null;
    private RequestCallback personInitCallback = null;
    private RequestCallback cinemaInitCallback = null;
    private RequestCallback goodsInitCallback = null;
    private RequestCallback reviewInitCallback = null;
    private RequestCallback newsInitCallback = null;
    private RequestCallback topInitCallback = null;
    private RequestCallback movieMoreCallback = null;
    private RequestCallback personMoreCallback = null;
    private RequestCallback cinemaMoreCallback = null;
    private RequestCallback goodsMoreCallback = null;
    private RequestCallback reviewMoreCallback = null;
    private RequestCallback newsMoreCallback = null;
    private RequestCallback topMoreCallback = null;
    /**
     * Each init callback attaches its tab's listener to the new adapter it builds, so these fields
     * must be set before any first page is handled.
     */
    private OnItemClickListener movieClickListener = null;
    private OnItemClickListener personClickListener = null;
    private OnItemClickListener cinemaClickListener = null;
    private OnItemClickListener goodsClickListener = null;
    private OnItemClickListener reviewClickListener = null;
    private OnItemClickListener newsClickListener = null;
    private OnItemClickListener topClickListener = null;
    /**
     * Tab whose page refreshEmptyState updates. Only showPage sets it, before sending its request;
     * search, reloadPage and loadData leave it unchanged.
     */
    private int category = 0;
    /**
     * One flag per tab; true means showPage must fetch that tab's first page. A tab's init
     * callback clears its flag only on success.
     */
    private boolean[] pageLoaded;
    /**
     * Sent as the key parameter of every list request. It holds the typed keyword after a search
     * and is emptied on every tab change. When it is non-empty, a failed first-page load also
     * clears the rows held.
     */
    private String searchKey = "";
    /**
     * Totals per tab, each read from the first row of a response (getcount for goods). Footer
     * state comes from comparing the held row count against these.
     */
    private int movieCount = 0;
    private int personCount = 0;
    private int cinemaCount = 0;
    private int goodsCount = 0;
    private int reviewCount = 0;
    private int newsCount = 0;
    private int topCount = 0;

    @Override
    protected void initVariables() {
        // Clears any search, then marks all seven tabs as needing their first fetch.
        category = 0;
        searchKey = "";
        pageLoaded = new boolean[7];
        for (int i = 0; i < pageLoaded.length; i++) {
            pageLoaded[i] = true;
        }
        statPageName = "collectionList";
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Builds the search title, tab strip, seven inflated pages and their lists, then hands the
        // pages to the pager in tab-index order.
        setContentView(R.layout.activity_favourite);
        View searchTitleView = findViewById(R.id.search_title);
        // Only TYPE_SEARCH events act; every other action type is ignored. The keyword becomes
        // searchKey, and the current tab reloads with the loading dialog shown.
        searchTitle = new TitleOfSearchView(this, searchTitleView,
                StructType.TYPE_SEARCH_SHOW_TITLE_NO_AUTOSEARCH, new ITitleViewLActListener() {
                    @Override
                    public void onEvent(ActionType actionType, final String keyword) {
                        if (ActionType.TYPE_SEARCH == actionType) {
                            // Hides the movie page's empty-state text before the search request is
                            // sent. The init callback's refreshEmptyState sets it again for
                            // whichever category is current.
                            moviePage.findViewById(R.id.no_info_tv).setVisibility(View.GONE);
                            searchFavourites(keyword, true);
                        }
                    }
                });
        searchTitle.setTitle(getResources().getString(R.string.str_my_favour));
        searchTitle.setEditHint(getResources().getString(R.string.str_title_search_hint_favourite_content));

        searchTitle.showSearchIconButton(true);
        searchTitle.setSearchTitleChanged(true);
        searchTitle.removeScan();

        tabStrip = (PagerSlidingTabStrip) findViewById(R.id.strip_tabs);
        // Without the strip the pages cannot be switched, so a toast is shown and the activity is
        // asked to finish.
        if (tabStrip == null) {
            Toast.makeText(this, "界面初始化失败,请重试", Toast.LENGTH_SHORT).show();
            finish();
        }
        tabStrip.setShouldExpand(true);
        tabStrip.setTabBackground(0);
        favouriteNumText = (TextView) findViewById(R.id.favourite_num);
        // All seven pages inflate the same layout, so each holds a list and an empty-state text
        // with the same ids. Lookups therefore go through the page view, never through the
        // activity.
        moviePage = View.inflate(this, R.layout.favourite_pager_item, null);
        cinemaPage = View.inflate(this, R.layout.favourite_pager_item, null);
        personPage = View.inflate(this, R.layout.favourite_pager_item, null);
        goodsPage = View.inflate(this, R.layout.favourite_pager_item, null);
        newsPage = View.inflate(this, R.layout.favourite_pager_item, null);
        reviewPage = View.inflate(this, R.layout.favourite_pager_item, null);
        topPage = View.inflate(this, R.layout.favourite_pager_item, null);

        movieList = (IRecyclerView) moviePage.findViewById(R.id.favourite_movies);
        cinemaList = (IRecyclerView) cinemaPage.findViewById(R.id.favourite_movies);
        personList = (IRecyclerView) personPage.findViewById(R.id.favourite_movies);
        goodsList = (IRecyclerView) goodsPage.findViewById(R.id.favourite_movies);
        newsList = (IRecyclerView) newsPage.findViewById(R.id.favourite_movies);
        reviewList = (IRecyclerView) reviewPage.findViewById(R.id.favourite_movies);
        topList = (IRecyclerView) topPage.findViewById(R.id.favourite_movies);

        // Each list gets a vertical LinearLayoutManager, and its built-in load-more footer is kept
        // so callbacks can set its status.
        movieList.setLayoutManager(new LinearLayoutManager(this));
        movieFooter = (LoadMoreFooterView) movieList.getLoadMoreFooterView();
        cinemaList.setLayoutManager(new LinearLayoutManager(this));
        cinemaFooter = (LoadMoreFooterView) cinemaList.getLoadMoreFooterView();
        personList.setLayoutManager(new LinearLayoutManager(this));
        personFooter = (LoadMoreFooterView) personList.getLoadMoreFooterView();
        goodsList.setLayoutManager(new LinearLayoutManager(this));
        goodsFooter = (LoadMoreFooterView) goodsList.getLoadMoreFooterView();
        newsList.setLayoutManager(new LinearLayoutManager(this));
        newsFooter = (LoadMoreFooterView) newsList.getLoadMoreFooterView();
        reviewList.setLayoutManager(new LinearLayoutManager(this));
        reviewFooter = (LoadMoreFooterView) reviewList.getLoadMoreFooterView();
        topList.setLayoutManager(new LinearLayoutManager(this));
        topFooter = (LoadMoreFooterView) topList.getLoadMoreFooterView();
        // This order fixes the tab indexes used by every switch: 0 movies, 1 cinemas, 2 persons, 3
        // goods, 4 news, 5 reviews, 6 tops.
        pageViews = new ArrayList<>();
        pageViews.add(moviePage);
        pageViews.add(cinemaPage);
        pageViews.add(personPage);
        pageViews.add(goodsPage);
        pageViews.add(newsPage);
        pageViews.add(reviewPage);
        pageViews.add(topPage);
        pager = (ViewPager) findViewById(R.id.pager);
        // The pager shows pageViews through FavouritePagerAdapter. setViewPager below links the
        // tab strip to it, and addListeners sets the page-change listener on the strip.
        pager.setAdapter(new FavouritePagerAdapter(pageViews));
        // Order differs from pageViews; showOnlyView is the only reader, and it treats every entry
        // alike.
        recyclerViews = new View[] { movieList, personList, goodsList, cinemaList, reviewList, newsList, topList };

        tabStrip.setViewPager(pager);
    }

    /**
     * The keyword is stored before reloadPage runs because buildParamsWithType and
     * buildGoodsParams read searchKey while building the request. Only the current tab is
     * reloaded.
     */
    private void searchFavourites(String keyword, boolean showLoading) {
        searchKey = keyword;
        reloadPage(showLoading);
    }

    @Override
    protected void addListeners() {
        // Creates each tab's more callback, click listener and init callback, then sets a
        // load-more listener on each list and the page-change listener on the strip. The init
        // callbacks read the click listener fields when they run, so all three must exist before
        // any response arrives.
        createMovieMoreCallback();
        createMovieClickListener();
        createMovieCallback();

        createPersonMoreCallback();
        createPersonClickListener();
        createPersonCallback();

        createCinemaMoreCallback();
        createCinemaClickListener();
        createCinemaCallback();

        createGoodsMoreCallback();
        createGoodsClickListener();
        createGoodsCallback();

        createReviewMoreCallback();
        createReviewClickListener();
        createReviewCallback();

        createNewsMoreCallback();
        createNewsClickListener();
        createNewsCallback();

        createTopMoreCallback();
        createTopClickListener();
        createTopCallback();

        // Movie load-more is skipped while the footer refuses more loads or searchKey is null. The
        // index is raised before the request, so the page built by currentPageIndex is the next
        // one: index 1 becomes 2 and pageIndex=2 is sent. movieMoreCallback lowers it again if the
        // request fails.
        movieList.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(View loadMoreView) {
                if (movieFooter.canLoadMore() && searchKey != null) {
                    movieFooter.setStatus(Status.LOADING);
                    moviePageIndex++;
                    // Type 1 goes in the query, and the List<FavouriteMovieBean> type from
                    // currentListType is passed so the response parses as a list.
                    HttpRequestUtil.getWithType("https://api.movies.example/Favorite/List.api?", FavouriteActivity.this.buildParamsWithType(1), FavouriteMovieBean.class,
                            movieMoreCallback, 0, FavouriteActivity.this.currentListType());
                }
            }
        });
        // Same pattern for persons, with type 2 and personMoreCallback.
        personList.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(View loadMoreView) {
                if (personFooter.canLoadMore() && searchKey != null) {
                    personFooter.setStatus(Status.LOADING);
                    personPageIndex++;
                    HttpRequestUtil.getWithType("https://api.movies.example/Favorite/List.api?", FavouriteActivity.this.buildParamsWithType(2), FavouriteMoviePersonBean.class,
                            personMoreCallback, 0, FavouriteActivity.this.currentListType());
                }
            }
        });
        // Goods paging is bounded by the wrapper's pageCount instead of a searchKey check. With
        // pageCount 3, index 2 passes and becomes 3, then index 3 stops further requests. Before
        // any goods response arrives, goods is null and the check passes.
        goodsList.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(View loadMoreView) {
                if (goodsFooter.canLoadMore()
                        && ((goods != null && goodsPageIndex < goods.getpageCount()) || goods == null)) {
                    goodsFooter.setStatus(Status.LOADING);
                    goodsPageIndex++;
                    // Goods use the separate ECommerce endpoint with plain get and no list type,
                    // because the response parses to one MallFavoriteListTotalBean.
                    HttpRequestUtil.get("https://api.movies.example/ECommerce/FavoriteList.api?", FavouriteActivity.this.buildGoodsParams(), MallFavoriteListTotalBean.class,
                            goodsMoreCallback);
                }
            }
        });
        // Same pattern for cinemas, with type 33.
        cinemaList.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(View loadMoreView) {
                if (cinemaFooter.canLoadMore() && searchKey != null) {
                    cinemaFooter.setStatus(Status.LOADING);
                    cinemaPageIndex++;
                    HttpRequestUtil.getWithType("https://api.movies.example/Favorite/List.api?", FavouriteActivity.this.buildParamsWithType(33), FavouriteCinemaBean.class,
                            cinemaMoreCallback, 0, FavouriteActivity.this.currentListType());
                }
            }
        });
        // Same pattern for news, with type 51.
        newsList.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(View loadMoreView) {
                if (newsFooter.canLoadMore() && searchKey != null) {
                    newsFooter.setStatus(Status.LOADING);
                    newsPageIndex++;
                    HttpRequestUtil.getWithType("https://api.movies.example/Favorite/List.api?", FavouriteActivity.this.buildParamsWithType(51), FavouriteNewsBean.class,
                            newsMoreCallback, 0, FavouriteActivity.this.currentListType());
                }
            }
        });
        // Same pattern for reviews, with type 6.
        reviewList.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(View loadMoreView) {
                if (reviewFooter.canLoadMore() && searchKey != null) {
                    reviewFooter.setStatus(Status.LOADING);
                    reviewPageIndex++;
                    HttpRequestUtil.getWithType("https://api.movies.example/Favorite/List.api?", FavouriteActivity.this.buildParamsWithType(6), FavouriteReviewBean.class,
                            reviewMoreCallback, 0, FavouriteActivity.this.currentListType());
                }
            }
        });
        // Same pattern for tops, with type 90.
        topList.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(View loadMoreView) {
                if (topFooter.canLoadMore() && searchKey != null) {
                    topFooter.setStatus(Status.LOADING);
                    topPageIndex++;
                    HttpRequestUtil.getWithType("https://api.movies.example/Favorite/List.api?", FavouriteActivity.this.buildParamsWithType(90), FavouriteTopBean.class, topMoreCallback, 0,
                            FavouriteActivity.this.currentListType());
                }
            }
        });
        // On each tab change this records the tab, restarts every tab's paging at 1, marks the
        // chosen tab for refetch, drops any search and resets the title, then shows the page.
        // currentTab and searchKey are set before showPage because the request it sends is built
        // from them.
        tabStrip.setOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                currentTab = position;
                resetPageIndexes();
                pageLoaded[position] = true;
                // The search applies only to the tab it was typed on; the new tab's request
                // carries an empty key.
                if (!TextUtils.isEmpty(searchKey))
                    searchKey = "";
                if (!TextUtils.isEmpty(searchTitle.getEditTextConent()))
                    searchTitle.setEditTextConent("");
                searchTitle.initSearchTitle(StructType.TYPE_SEARCH_SHOW_TITLE_NO_AUTOSEARCH);
                showPage(position);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * For one tab index, this sets category, clears held rows and sends a first-page request when
     * pageLoaded asks for one, then writes the held total, restyles it and shows that tab's list.
     * The count written here is the old total until the init callback replaces it. Branches are
     * tested in a different order from the indexes, but each is keyed by its own index.
     */
    private void showPage(int tabIndex) {
        // category is set first because refreshEmptyState, run later by the callback, picks the
        // page from it.
        if (tabIndex == 0) {// 影片
            category = 0;
            // Fetches when this tab has not loaded yet, its last load failed, or it was just
            // selected in the tab strip. Otherwise the count and rows already held are shown as
            // they are.
            if (pageLoaded[0]) {
                // Rows are emptied and the adapter notified before the fetch, so old rows are not
                // on screen while the loading dialog is up.
                if (movies != null && movies.size() > 0) {
                    movies.clear();
                    movieAdapter.notifyDataSetChanged();
                }
                LoadingDialogUtil.showLoadingDialog(this);
                HttpRequestUtil.getWithType("https://api.movies.example/Favorite/List.api?", FavouriteActivity.this.buildParamsWithType(1), FavouriteMovieBean.class, movieInitCallback, 0,
                        FavouriteActivity.this.currentListType());
            }
            // String.format fills the tab's count resource with the total held now.
            // highlightCountText must follow because it restyles the text just set.
            favouriteNumText.setText(String.format(getResources().getString(R.string.favourite_movie_num), Integer.valueOf(movieCount)));
            highlightCountText();
            showOnlyView(movieList);
        } else if (tabIndex == 2) {// 影人
            category = 2;
            if (pageLoaded[2]) {
                if (persons != null && persons.size() > 0) {
                    persons.clear();
                    personAdapter.notifyDataSetChanged();
                }
                LoadingDialogUtil.showLoadingDialog(this);
                HttpRequestUtil.getWithType("https://api.movies.example/Favorite/List.api?", FavouriteActivity.this.buildParamsWithType(2), FavouriteMoviePersonBean.class, personInitCallback,
                        0, FavouriteActivity.this.currentListType());
            }
            favouriteNumText.setText(String.format(getResources().getString(R.string.favourite_person_num), Integer.valueOf(personCount)));
            highlightCountText();
            showOnlyView(personList);
        } else if (tabIndex == 1) {// 影院
            category = 1;
            if (pageLoaded[1]) {
                if (cinemas != null && cinemas.size() > 0) {
                    cinemas.clear();
                    cinemaAdapter.notifyDataSetChanged();
                }
                LoadingDialogUtil.showLoadingDialog(this);
                HttpRequestUtil.getWithType("https://api.movies.example/Favorite/List.api?", FavouriteActivity.this.buildParamsWithType(33), FavouriteCinemaBean.class, cinemaInitCallback,
                        0, FavouriteActivity.this.currentListType());
            }
            favouriteNumText.setText(String.format(getResources().getString(R.string.favourite_cinema_num), Integer.valueOf(cinemaCount)));
            highlightCountText();
            showOnlyView(cinemaList);
        } else if (tabIndex == 4) {// 新闻
            category = 4;
            if (pageLoaded[4]) {
                if (news != null && news.size() > 0) {
                    news.clear();
                    newsAdapter.notifyDataSetChanged();
                }
                LoadingDialogUtil.showLoadingDialog(this);
                HttpRequestUtil.getWithType("https://api.movies.example/Favorite/List.api?", FavouriteActivity.this.buildParamsWithType(51), FavouriteNewsBean.class, newsInitCallback, 0,
                        FavouriteActivity.this.currentListType());
            }
            favouriteNumText.setText(String.format(getResources().getString(R.string.favourite_news_num), Integer.valueOf(newsCount)));
            highlightCountText();
            showOnlyView(newsList);
        } else if (tabIndex == 5) {// 影评
            category = 5;
            if (pageLoaded[5]) {
                if (reviews != null && reviews.size() > 0) {
                    reviews.clear();
                    reviewAdapter.notifyDataSetChanged();
                }
                LoadingDialogUtil.showLoadingDialog(this);
                HttpRequestUtil.getWithType("https://api.movies.example/Favorite/List.api?", FavouriteActivity.this.buildParamsWithType(6), FavouriteReviewBean.class, reviewInitCallback,
                        0, FavouriteActivity.this.currentListType());
            }
            favouriteNumText.setText(String.format(getResources().getString(R.string.favourite_review_num), Integer.valueOf(reviewCount)));
            highlightCountText();
            showOnlyView(reviewList);
        } else if (tabIndex == 3) {// 商品
            category = 3;
            if (pageLoaded[3]) {
                // Goods rows live inside the wrapper, so its list is emptied in place and the
                // adapter keeps the same list object.
                if (goods != null && goods.getlist() != null && goods.getlist().size() > 0) {
                    goods.getlist().clear();
                    goodsAdapter.notifyDataSetChanged();
                }
                LoadingDialogUtil.showLoadingDialog(this);
                // No type parameter and no list Type are passed; goodsInitCallback receives the
                // single wrapper object.
                HttpRequestUtil.get("https://api.movies.example/ECommerce/FavoriteList.api?", FavouriteActivity.this.buildGoodsParams(), MallFavoriteListTotalBean.class, goodsInitCallback);
            }
            favouriteNumText.setText(String.format(getResources().getString(R.string.favourite_goods_num), Integer.valueOf(goodsCount)));
            highlightCountText();
            showOnlyView(goodsList);
        } else if (tabIndex == 6) {// 榜单
            category = 6;
            if (pageLoaded[6]) {
                if (tops != null && tops.size() > 0) {
                    tops.clear();
                    topAdapter.notifyDataSetChanged();
                }
                LoadingDialogUtil.showLoadingDialog(this);
                // Sends type 90 with FavouriteReviewBean.class together with the list type from
                // currentListType, which for tab 6 is List<FavouriteTopBean>.
                HttpRequestUtil.getWithType("https://api.movies.example/Favorite/List.api?", FavouriteActivity.this.buildParamsWithType(90), FavouriteReviewBean.class, topInitCallback, 0,
                        FavouriteActivity.this.currentListType());
            }
            favouriteNumText.setText(String.format(getResources().getString(R.string.favourite_top_num), Integer.valueOf(topCount)));
            highlightCountText();
            showOnlyView(topList);
        }
    }

    @Override
    protected void prepareData() {

    }

    /**
     * Refetches page 1 of currentTab with the current searchKey: it resets that tab's index,
     * empties held rows in place and sends the same request showPage would. It ignores pageLoaded
     * and leaves category unchanged, so refreshEmptyState in the callback acts on the category
     * last set by showPage. Search and onActivityResult call it.
     */
    private void reloadPage(boolean showLoading) {
        // The init callback dismisses the dialog on both success and failure, so every path shown
        // here is closed.
        if (showLoading)
            LoadingDialogUtil.showLoadingDialog(this);
        if (currentTab == 3) {// 商品
            // Reset before buildGoodsParams reads it, so the request always asks for page 1.
            goodsPageIndex = 1;
            if (goods != null && goods.getlist() != null && goods.getlist().size() > 0) {
                goods.getlist().clear();
                goodsAdapter.notifyDataSetChanged();
            }
            HttpRequestUtil.get("https://api.movies.example/ECommerce/FavoriteList.api?", buildGoodsParams(), MallFavoriteListTotalBean.class, goodsInitCallback);
        } else if (currentTab == 0) {// 影片
            moviePageIndex = 1;
            if (movies != null && movies.size() > 0) {
                movies.clear();
                movieAdapter.notifyDataSetChanged();
            }
            HttpRequestUtil.getWithType("https://api.movies.example/Favorite/List.api?", buildParamsWithType(1), FavouriteMovieBean.class, movieInitCallback, 0, FavouriteActivity.this.currentListType());
        } else if (currentTab == 1) {// 影院
            cinemaPageIndex = 1;
            if (cinemas != null && cinemas.size() > 0) {
                cinemas.clear();
                cinemaAdapter.notifyDataSetChanged();
            }
            HttpRequestUtil.getWithType("https://api.movies.example/Favorite/List.api?", buildParamsWithType(33), FavouriteCinemaBean.class, cinemaInitCallback, 0, FavouriteActivity.this.currentListType());
        } else if (currentTab == 2) {// 影人
            personPageIndex = 1;
            if (persons != null && persons.size() > 0) {
                persons.clear();
                personAdapter.notifyDataSetChanged();
            }
            HttpRequestUtil.getWithType("https://api.movies.example/Favorite/List.api?", buildParamsWithType(2), FavouriteMoviePersonBean.class, personInitCallback, 0,
                    FavouriteActivity.this.currentListType());
        } else if (currentTab == 4) {// 新闻
            newsPageIndex = 1;
            if (news != null && news.size() > 0) {
                news.clear();
                newsAdapter.notifyDataSetChanged();
            }
            HttpRequestUtil.getWithType("https://api.movies.example/Favorite/List.api?", buildParamsWithType(51), FavouriteNewsBean.class, newsInitCallback, 0, FavouriteActivity.this.currentListType());
        } else if (currentTab == 5) {// 影评
            reviewPageIndex = 1;
            if (reviews != null && reviews.size() > 0) {
                reviews.clear();
                reviewAdapter.notifyDataSetChanged();
            }
            HttpRequestUtil.getWithType("https://api.movies.example/Favorite/List.api?", buildParamsWithType(6), FavouriteReviewBean.class, reviewInitCallback, 0,
                    FavouriteActivity.this.currentListType());
        } else if (currentTab == 6) {// 榜单
            topPageIndex = 1;
            if (tops != null && tops.size() > 0) {
                tops.clear();
                topAdapter.notifyDataSetChanged();
            }
            HttpRequestUtil.getWithType("https://api.movies.example/Favorite/List.api?", buildParamsWithType(90), FavouriteTopBean.class, topInitCallback, 0, FavouriteActivity.this.currentListType());
        }
    }

    /**
     * Sends a first-page request for currentTab with the dialog shown. Unlike reloadPage it keeps
     * any held rows and leaves pageLoaded and category alone. With currentTab still at its initial
     * 0, this fetches movies.
     */
    @Override
    protected void loadData() {
        LoadingDialogUtil.showLoadingDialog(this);
        if (currentTab == 3) {// 商品
            goodsPageIndex = 1;
            HttpRequestUtil.get("https://api.movies.example/ECommerce/FavoriteList.api?", buildGoodsParams(), MallFavoriteListTotalBean.class, goodsInitCallback);
        } else if (currentTab == 0) {// 影片
            moviePageIndex = 1;
            HttpRequestUtil.getWithType("https://api.movies.example/Favorite/List.api?", buildParamsWithType(1), FavouriteMovieBean.class, movieInitCallback, 0,
                    FavouriteActivity.this.currentListType());
        } else if (currentTab == 1) {// 影院
            cinemaPageIndex = 1;
            HttpRequestUtil.getWithType("https://api.movies.example/Favorite/List.api?", buildParamsWithType(33), FavouriteCinemaBean.class, cinemaInitCallback, 0,
                    FavouriteActivity.this.currentListType());
        } else if (currentTab == 2) {// 影人
            personPageIndex = 1;
            HttpRequestUtil.getWithType("https://api.movies.example/Favorite/List.api?", buildParamsWithType(2), FavouriteMoviePersonBean.class, personInitCallback, 0,
                    FavouriteActivity.this.currentListType());
        } else if (currentTab == 4) {// 新闻
            newsPageIndex = 1;
            HttpRequestUtil.getWithType("https://api.movies.example/Favorite/List.api?", buildParamsWithType(51), FavouriteNewsBean.class, newsInitCallback, 0,
                    FavouriteActivity.this.currentListType());
        } else if (currentTab == 5) {// 影评
            reviewPageIndex = 1;
            HttpRequestUtil.getWithType("https://api.movies.example/Favorite/List.api?", buildParamsWithType(6), FavouriteReviewBean.class, reviewInitCallback, 0,
                    FavouriteActivity.this.currentListType());
        } else if (currentTab == 6) {// 榜单
            topPageIndex = 1;
            HttpRequestUtil.getWithType("https://api.movies.example/Favorite/List.api?", buildParamsWithType(90), FavouriteTopBean.class, topInitCallback, 0, FavouriteActivity.this.currentListType());
        }
    }

    @Override
    protected void onUnloadData() {
        LogWriter.d("onUnloadData");
    }

    /**
     * Callback for later movie pages. It appends to the held list and refreshes the total. On
     * failure the page index is stepped back and the footer changes to its error state.
     */
    private void createMovieMoreCallback() {
        movieMoreCallback = new RequestCallback() {
            @SuppressWarnings("unchecked")
            @Override
            public void onSuccess(Object responseObj) {
                // The cast to ArrayList matches the list type passed with the request.
                List<FavouriteMovieBean> temp = (ArrayList<FavouriteMovieBean>) responseObj;
                if (temp != null && temp.size() > 0) {
                    // The total is read from the first row, so an empty page leaves movieCount,
                    // the count text and the held rows as they were.
                    movieCount = temp.get(0).getTotalCount();
                    favouriteNumText.setText(String.format(getResources().getString(R.string.favourite_movie_num), Integer.valueOf(movieCount)));
                    highlightCountText();
                    movies.addAll(temp);
                    movieAdapter.setData(movies);
                }
                // The footer stays GONE while fewer rows are held than the total, and becomes
                // THE_END once they reach it. With a total of 25, 20 held keeps GONE and 25 held
                // gives THE_END.
                if (movies.size() < movieCount)
                    movieFooter.setStatus(Status.GONE);
                else
                    movieFooter.setStatus(Status.THE_END);
            }

            @Override
            public void onFail(Exception e) {
                // Stepping back makes the next load-more ask for the same page again; the check
                // keeps the index from going below 1.
                if (moviePageIndex > 1)
                    moviePageIndex--;
                movieFooter.setStatus(Status.ERROR);
            }
        };
    }

    /**
     * Opens the movie's screen for a result, passing its id as a string. The result code it
     * returns may trigger reloadPage through onActivityResult.
     */
    private void createMovieClickListener() {
        movieClickListener = new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                if (position <= movies.size()) {
                    int movieId = movies.get(position).getMovieId();
                    Intent i = new Intent();
                    i.putExtra("movie_id", String.valueOf(movieId));
                    launchActivityForResult(MovieInfoActivity.class, i);
                }
            }
        };
    }

    /**
     * Handles the first movie page. The response list becomes the held list, and the total comes
     * from its first row, or 0 when empty. A fresh adapter with the click listener is attached,
     * then the empty text, footer and dialog are updated.
     */
    private void createMovieCallback() {
        movieInitCallback = new RequestCallback() {
            @SuppressWarnings("unchecked")
            @Override
            public void onSuccess(Object responseObj) {
                movies = (ArrayList<FavouriteMovieBean>) responseObj;
                // With 10 rows whose first reports 25, movieCount is 25 and the footer is GONE;
                // with no rows it is 0 and the footer is THE_END.
                movieCount = movies != null && movies.size() > 0 ? movies.get(0).getTotalCount() : 0;
                favouriteNumText.setText(String.format(getResources().getString(R.string.favourite_movie_num), Integer.valueOf(movieCount)));
                highlightCountText();
                movieAdapter = new FavouriteMovieAdapter(FavouriteActivity.this, movies);
                movieList.setIAdapter(movieAdapter);
                movieAdapter.setOnItemClickListener(movieClickListener);
                // Updates the page chosen by category, which showPage sets to 0 before it sends
                // this tab's request.
                refreshEmptyState();
                if (movies.size() < movieCount)
                    movieFooter.setStatus(Status.GONE);
                else
                    movieFooter.setStatus(Status.THE_END);
                LoadingDialogUtil.dismissLoadingDialog();
                // Cleared only on success; a failed load leaves the flag set. Selecting the tab
                // again sets it and loads the first page anew.
                pageLoaded[0] = false;
            }

            @Override
            public void onFail(Exception e) {
                // Shows the exception's localized message in a long toast.
                Toast.makeText(FavouriteActivity.this, "数据加载失败:" + e.getLocalizedMessage(), Toast.LENGTH_LONG).show();
                // With a search active, held rows are emptied. Without one, rows from the last
                // load stay listed while the count below drops to 0.
                if (!TextUtils.isEmpty(searchKey) && movies != null) {
                    movies.clear();
                    movieAdapter.notifyDataSetChanged();
                }
                movieCount = 0;
                favouriteNumText.setText(String.format(getResources().getString(R.string.favourite_movie_num), Integer.valueOf(movieCount)));
                highlightCountText();
                refreshEmptyState();
                movieFooter.setStatus(Status.ERROR);
                LoadingDialogUtil.dismissLoadingDialog();
            }
        };
    }

    /**
     * Appends later person pages the way the movie more callback does. It also dismisses the
     * loading dialog in both outcomes and shows a toast on failure.
     */
    private void createPersonMoreCallback() {
        personMoreCallback = new RequestCallback() {
            @SuppressWarnings("unchecked")
            @Override
            public void onSuccess(Object responseObj) {
                LoadingDialogUtil.dismissLoadingDialog();
                List<FavouriteMoviePersonBean> temp = (ArrayList<FavouriteMoviePersonBean>) responseObj;
                if (temp != null && temp.size() > 0) {
                    personCount = temp.get(0).getTotalCount();
                    favouriteNumText.setText(String.format(getResources().getString(R.string.favourite_person_num), Integer.valueOf(personCount)));
                    highlightCountText();
                    persons.addAll(temp);
                    personAdapter.setData(persons);
                    personAdapter.notifyDataSetChanged();
                }
                // Compares the held persons against the total to choose GONE or THE_END, as in the
                // movie more callback.
                if (persons != null && persons.size() < personCount)
                    personFooter.setStatus(Status.GONE);
                else
                    personFooter.setStatus(Status.THE_END);
            }

            @Override
            public void onFail(Exception e) {
                Toast.makeText(FavouriteActivity.this, "数据加载失败:" + e.getLocalizedMessage(), Toast.LENGTH_LONG).show();
                LoadingDialogUtil.dismissLoadingDialog();
                if (personPageIndex > 1)
                    personPageIndex--;
                personFooter.setStatus(Status.ERROR);
            }
        };
    }

    /**
     * Appends the next goods page into the held wrapper's list, only when both the response and
     * the held wrapper have lists. goodsCount is not read from this response, so the footer
     * compares against the total from the first goods page.
     */
    private void createGoodsMoreCallback() {
        goodsMoreCallback = new RequestCallback() {
            @Override
            public void onSuccess(Object responseObj) {
                LoadingDialogUtil.dismissLoadingDialog();
                MallFavoriteListTotalBean temp = (MallFavoriteListTotalBean) responseObj;
                if (temp != null && temp.getlist() != null && temp.getlist().size() > 0) {
                    if (goods != null && goods.getlist() != null) {
                        goods.getlist().addAll(temp.getlist());
                        goodsAdapter.setData(goods.getlist());
                        goodsAdapter.notifyDataSetChanged();
                    }
                }
                // Example: goodsCount 30 with 20 rows held keeps the footer GONE; once 30 rows are
                // held it becomes THE_END. A missing wrapper or list also gives THE_END.
                if (goods != null && goods.getlist() != null && goods.getlist().size() < goodsCount)
                    goodsFooter.setStatus(Status.GONE);
                else
                    goodsFooter.setStatus(Status.THE_END);
            }

            @Override
            public void onFail(Exception e) {
                Toast.makeText(FavouriteActivity.this, "数据加载失败:" + e.getLocalizedMessage(), Toast.LENGTH_LONG).show();
                LoadingDialogUtil.dismissLoadingDialog();
                if (goodsPageIndex > 1)
                    goodsPageIndex--;
                goodsFooter.setStatus(Status.ERROR);
            }
        };
    }

    /**
     * Logs a stat event keyed by the current time in milliseconds, copies that id and area into
     * the inherited stat fields, then opens the product view at the item's goods URL. It is
     * launched without a result, so returning never reloads this tab.
     */
    private void createGoodsClickListener() {
        goodsClickListener = new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                if (goods != null && goods.getlist() != null && position <= goods.getlist().size()) {
                    String eid = String.valueOf(System.currentTimeMillis());
                    StatHelper.logEvent(eid, "app_productDetail", "", "app_favor", "", "app_favor_productList", "");
                    statAreaName = "app_favor_productList";
                    statAreaDetail = "";
                    statEventId = eid;
                    Intent i = new Intent();
                    i.putExtra("LOAD_URL", goods.getlist().get(position).getgoodsUrl());
                    launchActivity(ProductViewActivity.class, i);
                }
            }
        };
    }

    /**
     * The wrapper response becomes goods. getcount gives the total, and getlist backs a new
     * adapter, so later appends to that list show through the same adapter.
     */
    private void createGoodsCallback() {
        goodsInitCallback = new RequestCallback() {
            @Override
            public void onSuccess(Object responseObj) {
                goods = (MallFavoriteListTotalBean) responseObj;
                goodsCount = goods.getcount();
                favouriteNumText.setText(String.format(getResources().getString(R.string.favourite_goods_num), Integer.valueOf(goodsCount)));
                highlightCountText();
                goodsAdapter = new FavouriteGoodsAdapter(FavouriteActivity.this, goods.getlist());
                goodsList.setIAdapter(goodsAdapter);
                refreshEmptyState();
                goodsAdapter.setOnItemClickListener(goodsClickListener);
                // With 20 rows held and goodsCount 45 the footer is GONE, so load-more can run
                // until getpageCount stops it.
                if (goods != null && goods.getlist() != null && goods.getlist().size() < goodsCount)
                    goodsFooter.setStatus(Status.GONE);
                else
                    goodsFooter.setStatus(Status.THE_END);
                LoadingDialogUtil.dismissLoadingDialog();
                pageLoaded[3] = false;
            }

            @Override
            public void onFail(Exception e) {
                Toast.makeText(FavouriteActivity.this, "数据加载失败:" + e.getLocalizedMessage(), Toast.LENGTH_LONG).show();
                // Only the wrapper's list is emptied; the wrapper itself and its page count are
                // kept.
                if (!TextUtils.isEmpty(searchKey) && goods != null && goods.getlist() != null) {
                    goods.getlist().clear();
                    goodsAdapter.notifyDataSetChanged();
                }
                goodsCount = 0;
                favouriteNumText.setText(String.format(getResources().getString(R.string.favourite_goods_num), Integer.valueOf(goodsCount)));
                highlightCountText();
                refreshEmptyState();
                goodsFooter.setStatus(Status.ERROR);
                LoadingDialogUtil.dismissLoadingDialog();
            }
        };
    }

    /**
     * Dismisses any loading dialog first, then opens the person screen for a result, with the id
     * as a string under movie_person_id.
     */
    private void createPersonClickListener() {
        personClickListener = new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                LoadingDialogUtil.dismissLoadingDialog();
                if (position <= persons.size()) {
                    int personId = persons.get(position).getPersonId();
                    Intent i = new Intent();
                    i.putExtra("movie_person_id", "" + personId);
                    launchActivityForResult(ActorViewActivity.class, i);
                }
            }
        };
    }

    /**
     * First person page: same steps as the movie init callback, but the empty state is refreshed
     * before the click listener is attached, and the footer check also guards against a null list.
     */
    private void createPersonCallback() {
        personInitCallback = new RequestCallback() {
            @SuppressWarnings("unchecked")
            @Override
            public void onSuccess(Object responseObj) {
                persons = (ArrayList<FavouriteMoviePersonBean>) responseObj;
                personCount = persons != null && persons.size() > 0 ? persons.get(0).getTotalCount() : 0;
                favouriteNumText.setText(String.format(getResources().getString(R.string.favourite_person_num), Integer.valueOf(personCount)));
                highlightCountText();
                personAdapter = new FavouritePersonAdapter(FavouriteActivity.this, persons);
                personList.setIAdapter(personAdapter);
                refreshEmptyState();
                personAdapter.setOnItemClickListener(personClickListener);
                if (persons != null && persons.size() < personCount)
                    personFooter.setStatus(Status.GONE);
                else
                    personFooter.setStatus(Status.THE_END);
                LoadingDialogUtil.dismissLoadingDialog();
                pageLoaded[2] = false;
            }

            @Override
            public void onFail(Exception e) {
                Toast.makeText(FavouriteActivity.this, "数据加载失败:" + e.getLocalizedMessage(), Toast.LENGTH_LONG).show();
                // This failure path updates the count before clearing rows and never calls
                // refreshEmptyState, so the list and empty text keep their last visibility.
                personCount = 0;
                favouriteNumText.setText(String.format(getResources().getString(R.string.favourite_person_num), Integer.valueOf(personCount)));
                highlightCountText();
                if (!TextUtils.isEmpty(searchKey) && persons != null) {
                    persons.clear();
                    personAdapter.notifyDataSetChanged();
                }
                personFooter.setStatus(Status.ERROR);
                LoadingDialogUtil.dismissLoadingDialog();
            }
        };
    }

    /**
     * Appends later cinema pages as the movie more callback does, and dismisses the loading dialog
     * in both outcomes.
     */
    private void createCinemaMoreCallback() {
        cinemaMoreCallback = new RequestCallback() {
            @SuppressWarnings("unchecked")
            @Override
            public void onSuccess(Object responseObj) {
                List<FavouriteCinemaBean> temp = (ArrayList<FavouriteCinemaBean>) responseObj;
                if (temp != null && temp.size() > 0) {
                    cinemaCount = temp.get(0).getTotalCount();
                    favouriteNumText.setText(String.format(getResources().getString(R.string.favourite_cinema_num), Integer.valueOf(cinemaCount)));
                    highlightCountText();
                    cinemas.addAll(temp);
                    cinemaAdapter.setData(cinemas);
                    cinemaAdapter.notifyDataSetChanged();
                }
                if (cinemas.size() < cinemaCount)
                    cinemaFooter.setStatus(Status.GONE);
                else
                    cinemaFooter.setStatus(Status.THE_END);
                LoadingDialogUtil.dismissLoadingDialog();
            }

            @Override
            public void onFail(Exception e) {
                if (cinemaPageIndex > 1)
                    cinemaPageIndex--;
                cinemaFooter.setStatus(Status.ERROR);
                LoadingDialogUtil.dismissLoadingDialog();
            }
        };
    }

    /**
     * Opens the cinema showtime screen for a result, with the id as a string under cinema_id.
     */
    private void createCinemaClickListener() {
        cinemaClickListener = new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                if (position <= cinemas.size()) {
                    int cinemaId = cinemas.get(position).getCinemaId();
                    Intent i = new Intent();
                    i.putExtra("cinema_id", "" + cinemaId);
                    launchActivityForResult(CinemaShowtimeActivity.class, i);
                }
            }
        };
    }

    /**
     * First cinema page: replaces the held list, sets cinemaCount from the first row or 0,
     * attaches a new adapter and click listener, then sets the empty state, footer and dialog.
     */
    private void createCinemaCallback() {
        cinemaInitCallback = new RequestCallback() {
            @SuppressWarnings("unchecked")
            @Override
            public void onSuccess(Object responseObj) {
                cinemas = (ArrayList<FavouriteCinemaBean>) responseObj;
                cinemaCount = cinemas != null && cinemas.size() > 0 ? cinemas.get(0).getTotalCount() : 0;
                favouriteNumText.setText(String.format(getResources().getString(R.string.favourite_cinema_num), Integer.valueOf(cinemaCount)));
                highlightCountText();
                cinemaAdapter = new FavouriteCinemaAdapter(FavouriteActivity.this, cinemas);
                cinemaList.setIAdapter(cinemaAdapter);
                cinemaAdapter.setOnItemClickListener(cinemaClickListener);
                refreshEmptyState();
                if (cinemas.size() < cinemaCount)
                    cinemaFooter.setStatus(Status.GONE);
                else
                    cinemaFooter.setStatus(Status.THE_END);
                LoadingDialogUtil.dismissLoadingDialog();
                pageLoaded[1] = false;
            }

            @Override
            public void onFail(Exception e) {
                Toast.makeText(FavouriteActivity.this, "数据加载失败:" + e.getLocalizedMessage(), Toast.LENGTH_LONG).show();
                if (!TextUtils.isEmpty(searchKey) && cinemas != null) {
                    cinemas.clear();
                    cinemaAdapter.notifyDataSetChanged();
                }
                cinemaCount = 0;
                favouriteNumText.setText(String.format(getResources().getString(R.string.favourite_cinema_num), Integer.valueOf(cinemaCount)));
                highlightCountText();
                refreshEmptyState();
                cinemaFooter.setStatus(Status.ERROR);
                LoadingDialogUtil.dismissLoadingDialog();
            }
        };
    }

    /**
     * Appends later news pages, dismissing the dialog at the start of both outcomes; on failure
     * the index steps back, never below 1.
     */
    private void createNewsMoreCallback() {
        newsMoreCallback = new RequestCallback() {
            @SuppressWarnings("unchecked")
            @Override
            public void onSuccess(Object responseObj) {
                LoadingDialogUtil.dismissLoadingDialog();
                List<FavouriteNewsBean> temp = (ArrayList<FavouriteNewsBean>) responseObj;
                if (temp != null && temp.size() > 0) {
                    newsCount = temp.get(0).getTotalCount();
                    favouriteNumText.setText(String.format(getResources().getString(R.string.favourite_news_num), Integer.valueOf(newsCount)));
                    highlightCountText();
                    news.addAll(temp);
                    newsAdapter.setData(news);
                    newsAdapter.notifyDataSetChanged();
                }
                if (news != null && news.size() < newsCount)
                    newsFooter.setStatus(Status.GONE);
                else
                    newsFooter.setStatus(Status.THE_END);
            }

            @Override
            public void onFail(Exception e) {
                LoadingDialogUtil.dismissLoadingDialog();
                if (newsPageIndex > 1)
                    newsPageIndex--;
                newsFooter.setStatus(Status.ERROR);
            }
        };
    }

    /**
     * Passes the item's numeric type and its id as a string, and opens the news detail without a
     * result, so returning does not reload.
     */
    private void createNewsClickListener() {
        newsClickListener = new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                if (position <= news.size()) {
                    int newsId = news.get(position).getNewsId();
                    int type = news.get(position).getType();
                    Intent i = new Intent();
                    i.putExtra("news_type", type);
                    i.putExtra("news_id", String.valueOf(newsId));
                    launchActivity(FindNewsDetailActivity.class, i);
                }
            }
        };
    }

    /**
     * First news page: replaces the held list, reads newsCount from the first row or uses 0, and
     * attaches a fresh adapter and click listener.
     */
    private void createNewsCallback() {
        newsInitCallback = new RequestCallback() {
            @SuppressWarnings("unchecked")
            @Override
            public void onSuccess(Object responseObj) {
                news = (ArrayList<FavouriteNewsBean>) responseObj;
                newsCount = news != null && news.size() > 0 ? news.get(0).getTotalCount() : 0;
                favouriteNumText.setText(String.format(getResources().getString(R.string.favourite_news_num), Integer.valueOf(newsCount)));
                highlightCountText();
                newsAdapter = new FavouriteNewsAdapter(FavouriteActivity.this, news);
                newsList.setIAdapter(newsAdapter);
                refreshEmptyState();
                newsAdapter.setOnItemClickListener(newsClickListener);
                if (news.size() < newsCount)
                    newsFooter.setStatus(Status.GONE);
                else
                    newsFooter.setStatus(Status.THE_END);
                LoadingDialogUtil.dismissLoadingDialog();
                pageLoaded[4] = false;
            }

            @Override
            public void onFail(Exception e) {
                Toast.makeText(FavouriteActivity.this, "数据加载失败:" + e.getLocalizedMessage(), Toast.LENGTH_LONG).show();
                if (!TextUtils.isEmpty(searchKey) && news != null) {
                    news.clear();
                    newsAdapter.notifyDataSetChanged();
                }
                newsCount = 0;
                favouriteNumText.setText(String.format(getResources().getString(R.string.favourite_news_num), Integer.valueOf(newsCount)));
                highlightCountText();
                refreshEmptyState();
                newsFooter.setStatus(Status.ERROR);
                LoadingDialogUtil.dismissLoadingDialog();
            }
        };
    }

    /**
     * Appends later review pages, dismissing the dialog first; the footer compares held reviews
     * against reviewCount.
     */
    private void createReviewMoreCallback() {
        reviewMoreCallback = new RequestCallback() {
            @SuppressWarnings("unchecked")
            @Override
            public void onSuccess(Object responseObj) {
                LoadingDialogUtil.dismissLoadingDialog();
                List<FavouriteReviewBean> temp = (ArrayList<FavouriteReviewBean>) responseObj;
                if (temp != null && temp.size() > 0) {
                    reviewCount = temp.get(0).getTotalCount();
                    favouriteNumText.setText(String.format(getResources().getString(R.string.favourite_review_num), Integer.valueOf(reviewCount)));
                    highlightCountText();
                    reviews.addAll(temp);
                    reviewAdapter.setData(reviews);
                    reviewAdapter.notifyDataSetChanged();
                }
                if (reviews.size() < reviewCount)
                    reviewFooter.setStatus(Status.GONE);
                else
                    reviewFooter.setStatus(Status.THE_END);
            }

            @Override
            public void onFail(Exception e) {
                LoadingDialogUtil.dismissLoadingDialog();
                if (reviewPageIndex > 1)
                    reviewPageIndex--;
                reviewFooter.setStatus(Status.ERROR);
            }
        };
    }

    /**
     * Opens the review detail for a result with the id as a string and two extras marking this
     * screen as the caller, so a matching result code reloads the review tab.
     */
    private void createReviewClickListener() {
        reviewClickListener = new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                if (position <= reviews.size()) {
                    int reviewId = reviews.get(position).getReviewId();
                    Intent i = new Intent();
                    i.putExtra("reviewid", "" + reviewId);
                    i.putExtra("fromFavourite", true);
                    i.putExtra("activity_from", "favorite");
                    launchActivityForResult(FindFilmReviewDetailActivity.class, i);
                }
            }
        };
    }

    /**
     * First review page: replaces the held list, reads reviewCount from the first row or uses 0,
     * and attaches a new adapter and listener before refreshing the empty state.
     */
    private void createReviewCallback() {
        reviewInitCallback = new RequestCallback() {
            @SuppressWarnings("unchecked")
            @Override
            public void onSuccess(Object responseObj) {
                reviews = (ArrayList<FavouriteReviewBean>) responseObj;
                reviewCount = reviews != null && reviews.size() > 0 ? reviews.get(0).getTotalCount() : 0;
                favouriteNumText.setText(String.format(getResources().getString(R.string.favourite_review_num), Integer.valueOf(reviewCount)));
                highlightCountText();
                reviewAdapter = new FavouriteReviewAdapter(FavouriteActivity.this, reviews);
                reviewList.setIAdapter(reviewAdapter);
                reviewAdapter.setOnItemClickListener(reviewClickListener);
                refreshEmptyState();
                if (reviews.size() < reviewCount)
                    reviewFooter.setStatus(Status.GONE);
                else
                    reviewFooter.setStatus(Status.THE_END);
                LoadingDialogUtil.dismissLoadingDialog();
                pageLoaded[5] = false;
            }

            @Override
            public void onFail(Exception e) {
                Toast.makeText(FavouriteActivity.this, "数据加载失败:" + e.getLocalizedMessage(), Toast.LENGTH_LONG).show();
                if (!TextUtils.isEmpty(searchKey) && reviews != null) {
                    reviews.clear();
                    reviewAdapter.notifyDataSetChanged();
                }
                reviewCount = 0;
                favouriteNumText.setText(String.format(getResources().getString(R.string.favourite_review_num), Integer.valueOf(reviewCount)));
                highlightCountText();
                refreshEmptyState();
                reviewFooter.setStatus(Status.ERROR);
                LoadingDialogUtil.dismissLoadingDialog();
            }
        };
    }

    /**
     * First tops page. The cast expects List<FavouriteTopBean>, which is the type currentListType
     * gives for tab 6.
     */
    private void createTopCallback() {
        topInitCallback = new RequestCallback() {
            @SuppressWarnings("unchecked")
            @Override
            public void onSuccess(Object responseObj) {
                tops = (ArrayList<FavouriteTopBean>) responseObj;
                topCount = tops != null && tops.size() > 0 ? tops.get(0).getTotalCount() : 0;
                favouriteNumText.setText(String.format(getResources().getString(R.string.favourite_top_num), Integer.valueOf(topCount)));
                highlightCountText();
                topAdapter = new FavouriteTopAdapter(FavouriteActivity.this, tops);
                topList.setIAdapter(topAdapter);
                refreshEmptyState();
                topAdapter.setOnItemClickListener(topClickListener);
                if (tops.size() < topCount)
                    topFooter.setStatus(Status.GONE);
                else
                    topFooter.setStatus(Status.THE_END);
                LoadingDialogUtil.dismissLoadingDialog();
                pageLoaded[6] = false;
            }

            @Override
            public void onFail(Exception e) {
                Toast.makeText(FavouriteActivity.this, "数据加载失败:" + e.getLocalizedMessage(), Toast.LENGTH_LONG).show();
                if (!TextUtils.isEmpty(searchKey) && tops != null) {
                    tops.clear();
                    topAdapter.notifyDataSetChanged();
                }
                topCount = 0;
                favouriteNumText.setText(String.format(getResources().getString(R.string.favourite_top_num), Integer.valueOf(topCount)));
                highlightCountText();
                refreshEmptyState();
                topFooter.setStatus(Status.ERROR);
                LoadingDialogUtil.dismissLoadingDialog();
            }
        };
    }

    /**
     * Appends later tops pages; on failure the index steps back, never below 1, and the footer
     * shows ERROR.
     */
    private void createTopMoreCallback() {
        topMoreCallback = new RequestCallback() {
            @SuppressWarnings("unchecked")
            @Override
            public void onSuccess(Object responseObj) {
                LoadingDialogUtil.dismissLoadingDialog();
                List<FavouriteTopBean> temp = (ArrayList<FavouriteTopBean>) responseObj;
                if (temp != null && temp.size() > 0) {
                    topCount = temp.get(0).getTotalCount();
                    favouriteNumText.setText(String.format(getResources().getString(R.string.favourite_top_num), Integer.valueOf(topCount)));
                    highlightCountText();
                    tops.addAll(temp);
                    topAdapter.setData(tops);
                    topAdapter.notifyDataSetChanged();
                }
                if (tops.size() < topCount)
                    topFooter.setStatus(Status.GONE);
                else
                    topFooter.setStatus(Status.THE_END);
            }

            @Override
            public void onFail(Exception e) {
                LoadingDialogUtil.dismissLoadingDialog();
                if (topPageIndex > 1)
                    topPageIndex--;
                topFooter.setStatus(Status.ERROR);
            }
        };
    }

    /**
     * Passes the item's id as a string under topmovie_id and opens the detail without a result.
     */
    private void createTopClickListener() {
        topClickListener = new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                if (position <= tops.size()) {
                    int id = tops.get(position).getId();
                    Intent i = new Intent();
                    i.putExtra("topmovie_id", String.valueOf(id));
                    launchActivity(FindTopMovieDetailActivity.class, i);
                }
            }
        };
    }

    /**
     * Chooses the page by category, not currentTab. When that tab's adapter holds rows, the list
     * shows and the empty text hides; otherwise the empty text gets that tab's message and the
     * list hides. A null adapter, as before the tab's first successful load, counts as empty.
     */
    private void refreshEmptyState() {
        if (category == 0) {
            if (movieAdapter != null && movieAdapter.getDataCount() > 0) {
                ((TextView) moviePage.findViewById(R.id.no_info_tv)).setVisibility(View.GONE);
                movieList.setVisibility(View.VISIBLE);
            } else {
                ((TextView) moviePage.findViewById(R.id.no_info_tv)).setText("暂无收藏影片");
                ((TextView) moviePage.findViewById(R.id.no_info_tv)).setVisibility(View.VISIBLE);
                movieList.setVisibility(View.GONE);
            }
        } else  if (category == 2) {
            if (personAdapter != null && personAdapter.getDataCount() > 0) {
                personList.setVisibility(View.VISIBLE);
                ((TextView) personPage.findViewById(R.id.no_info_tv)).setVisibility(View.GONE);
            } else {
                ((TextView) personPage.findViewById(R.id.no_info_tv)).setText("暂无收藏影人");
                personList.setVisibility(View.GONE);
                ((TextView) personPage.findViewById(R.id.no_info_tv)).setVisibility(View.VISIBLE);
            }
        } else  if (category == 1) {
            if (cinemaAdapter != null && cinemaAdapter.getDataCount() > 0) {
                cinemaList.setVisibility(View.VISIBLE);
                ((TextView) cinemaPage.findViewById(R.id.no_info_tv)).setVisibility(View.GONE);
            } else {
                ((TextView) cinemaPage.findViewById(R.id.no_info_tv)).setText("暂无收藏影院");
                cinemaList.setVisibility(View.GONE);
                ((TextView) cinemaPage.findViewById(R.id.no_info_tv)).setVisibility(View.VISIBLE);
            }
        } else  if (category == 4) {
            if (newsAdapter != null && newsAdapter.getDataCount() > 0) {
                newsList.setVisibility(View.VISIBLE);
                ((TextView) newsPage.findViewById(R.id.no_info_tv)).setVisibility(View.GONE);
            } else {
                ((TextView) newsPage.findViewById(R.id.no_info_tv)).setText("暂无收藏新闻");
                newsList.setVisibility(View.GONE);
                ((TextView) newsPage.findViewById(R.id.no_info_tv)).setVisibility(View.VISIBLE);
            }
        } else  if (category == 5) {
            if (reviewAdapter != null && reviewAdapter.getDataCount() > 0) {
                reviewList.setVisibility(View.VISIBLE);
                ((TextView) reviewPage.findViewById(R.id.no_info_tv)).setVisibility(View.GONE);
            } else {
                ((TextView) reviewPage.findViewById(R.id.no_info_tv)).setText("暂无收藏影评");
                reviewList.setVisibility(View.GONE);
                ((TextView) reviewPage.findViewById(R.id.no_info_tv)).setVisibility(View.VISIBLE);
            }
        } else  if (category == 3) {
            if (goodsAdapter != null && goodsAdapter.getDataCount() > 0) {
                goodsList.setVisibility(View.VISIBLE);
                ((TextView) goodsPage.findViewById(R.id.no_info_tv)).setVisibility(View.GONE);
            } else {
                ((TextView) goodsPage.findViewById(R.id.no_info_tv)).setText("暂无收藏商品");
                goodsList.setVisibility(View.GONE);
                ((TextView) goodsPage.findViewById(R.id.no_info_tv)).setVisibility(View.VISIBLE);
            }
        } else if (category == 6) {
            if (topAdapter != null && topAdapter.getDataCount() > 0) {
                topList.setVisibility(View.VISIBLE);
                ((TextView) topPage.findViewById(R.id.no_info_tv)).setVisibility(View.GONE);
            } else {
                ((TextView) topPage.findViewById(R.id.no_info_tv)).setText("暂无收藏榜单");
                topList.setVisibility(View.GONE);
                ((TextView) topPage.findViewById(R.id.no_info_tv)).setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any listed result code reloads the current tab with the dialog shown; requestCode is not
        // checked, and any other result code changes nothing.
        if (resultCode == 1000 || resultCode == 1001 || resultCode == 1002 || resultCode == 1003 || resultCode == 1004 || resultCode == 1005 || resultCode == 100) {
            reloadPage(true);
        }
    }

    @Override
    protected void onDestroy() {
        // Dropped before the base teardown; showOnlyView checks for null, so a later call does
        // nothing.
        recyclerViews = null;
        super.onDestroy();
    }

    /**
     * Colours the number inside favouriteNumText. It picks a unit character for currentTab,
     * defaulting to the tab 0 character, and then spans from just after the first 共 up to the
     * first unit character. For a text such as 共12部 on tab 0, 共 is at 0 and 部 at 3, so characters
     * 1 to 3, the digits 12, are coloured.
     */
    private void highlightCountText() {
        String tabName = "部";
        switch (currentTab) {
        case 0:
            tabName = "部";
            break;
        case 1:
            tabName = "家";
            break;
        case 2:
            tabName = "位";
            break;
        case 3:
            tabName = "件";
            break;
        case 4:
        case 5:
            tabName = "条";
            break;
        case 6:
            tabName = "个";
            break;
        }
        String numText = favouriteNumText.getText().toString();
        // If the text is empty or either marker is missing, the text is left unstyled.
        if (!TextUtils.isEmpty(numText) && numText.indexOf("共") != -1 && numText.indexOf(tabName) != -1) {
            SpannableString styledSS = new SpannableString(numText);
            // The colour is a fully opaque ARGB value; the span excludes both ends, so text typed
            // at its edges is not coloured.
            styledSS.setSpan(new ForegroundColorSpan(0xffff8600), numText.indexOf("共") + 1, numText.indexOf(tabName), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            favouriteNumText.setText(styledSS);
        }
    }

    /**
     * Puts all seven tabs back on page 1. Every tab change calls it, which matches showPage
     * fetching page 1 for the chosen tab.
     */
    private void resetPageIndexes() {
        moviePageIndex = 1;
        personPageIndex = 1;
        cinemaPageIndex = 1;
        goodsPageIndex = 1;
        newsPageIndex = 1;
        reviewPageIndex = 1;
        topPageIndex = 1;
    }

    /**
     * Builds the query for the shared list endpoint from the tab's type code, currentTab's page
     * from currentPageIndex, and searchKey as key. The page follows currentTab rather than the
     * type, so callers must have currentTab on the tab being requested.
     */
    private Map<String, String> buildParamsWithType(int type) {
        Map<String, String> params = new HashMap<String, String>(3);
        params.put("type", String.valueOf(type));
        params.put("pageIndex", ConvertHelper.toString(currentPageIndex()));
        params.put("key", ConvertHelper.toString(searchKey));
        return params;
    }

    /**
     * Same page and key as buildParamsWithType but with no type, for the goods endpoint.
     */
    private Map<String, String> buildGoodsParams() {
        Map<String, String> params = new HashMap<String, String>(2);
        params.put("pageIndex", ConvertHelper.toString(currentPageIndex()));
        params.put("key", ConvertHelper.toString(searchKey));
        return params;
    }

    /**
     * Maps currentTab to its page counter; any index outside 0 to 6 falls back to 1.
     */
    private int currentPageIndex() {
        int pageIndex = 1;
        switch (currentTab) {
        case 0:
            pageIndex = moviePageIndex;
            break;
        case 1:
            pageIndex = cinemaPageIndex;
            break;
        case 2:
            pageIndex = personPageIndex;
            break;
        case 3:
            pageIndex = goodsPageIndex;
            break;
        case 4:
            pageIndex = newsPageIndex;
            break;
        case 5:
            pageIndex = reviewPageIndex;
            break;
        case 6:
            pageIndex = topPageIndex;
            break;
        }
        return pageIndex;
    }

    /**
     * Gives Gson the generic list type for the current tab's response, built with an anonymous
     * TypeToken subclass so the element type survives erasure. Tab 3 has no case and yields null;
     * goods requests use get and take no type.
     */
    private Type currentListType() {
        Type result = null;
        switch (currentTab) {
        case 0:
            result = new TypeToken<List<FavouriteMovieBean>>() {
            }.getType();
            break;
        case 1:
            result = new TypeToken<List<FavouriteCinemaBean>>() {
            }.getType();
            break;
        case 2:
            result = new TypeToken<List<FavouriteMoviePersonBean>>() {
            }.getType();
            break;
        case 4:
            result = new TypeToken<List<FavouriteNewsBean>>() {
            }.getType();
            break;
        case 5:
            result = new TypeToken<List<FavouriteReviewBean>>() {
            }.getType();
            break;
        case 6:
            result = new TypeToken<List<FavouriteTopBean>>() {
            }.getType();
            break;
        }
        return result;
    }

    /**
     * Sets each held list VISIBLE when its view id equals v's id, and GONE otherwise. Nothing
     * happens when the array was cleared in onDestroy or v is null.
     */
    private void showOnlyView(View v) {
        if (recyclerViews != null && recyclerViews.length > 0 && null != v) {
            for (int i = 0; i < recyclerViews.length; i++) {
                View recyclerView = recyclerViews[i];
                recyclerView.setVisibility(v.getId() == recyclerView.getId() ? View.VISIBLE : View.GONE);
            }
        }
    }
}
