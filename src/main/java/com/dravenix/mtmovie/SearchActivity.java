/*
 * Drives a search screen with three exclusive panels: a start panel with hot keywords, history and
 * movie-filter rows, a suggestion panel fed by a delayed request as the user types, and a result
 * panel whose pager holds movie, person and cinema lists plus a goods tab that opens another
 * screen. Title bar events write inputKeyword and then call switchState, refreshSuggestions or
 * doSearch. doSearch posts one combined query, and searchCallback records the keyword in history,
 * fills the three lists and picks the first tab. Each list then pages on its own through the same
 * endpoint with a single searchType, and its callback appends rows or rolls its page index back on
 * failure. initResultViews must create the list views before initListeners attaches load-more
 * listeners to them, and loadData fetches hot keywords, filter options and ad details.
 */
package com.dravenix.mtmovie;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import androidx.collection.ArrayMap;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.OnLoadMoreListener;
import com.baidu.mobstat.StatService;
import com.frame.activity.BaseActivity;
import com.frame.activity.FrameApplication;
import com.dravenix.R;
import com.dravenix.adapter.AreaAdapter;
import com.dravenix.adapter.CinemaListAdapter;
import com.dravenix.adapter.GenreAdapter;
import com.dravenix.adapter.MovieListAdapter;
import com.dravenix.adapter.PersonListAdapter;
import com.dravenix.adapter.SearchHistoryAdapter;
import com.dravenix.adapter.SearchViewPagerAdapter;
import com.dravenix.adapter.SuggestAdapter;
import com.dravenix.adapter.YearAdapter;
import com.dravenix.beans.ADDetailBean;
import com.dravenix.beans.ADTotalBean;
import com.dravenix.beans.ChooseMovieAllBean;
import com.dravenix.beans.ChooseMovieAreaBean;
import com.dravenix.beans.ChooseMovieGenreTypeBean;
import com.dravenix.beans.ChooseMovieYearBean;
import com.dravenix.beans.CinemaResultBean;
import com.dravenix.beans.MovieResultBean;
import com.dravenix.beans.PersionResultBean;
import com.dravenix.beans.SearchHistorySingleBean;
import com.dravenix.beans.SearchHotBean;
import com.dravenix.beans.SearchResultBean;
import com.dravenix.beans.SearchSuggestionNewBean;
import com.dravenix.beans.Suggestion;
import com.dravenix.common.network.RequestCallback;
import com.dravenix.mtmovie.mall.ProductListActivity;
import com.dravenix.mtmovie.widgets.ADWebView;
import com.dravenix.mtmovie.widgets.BaseTitleView;
import com.dravenix.mtmovie.widgets.PagerSlidingTabStrip;
import com.dravenix.mtmovie.widgets.TitleOfSearchView;
import com.dravenix.mtmovie.widgets.UnTouchViewPager;
import com.dravenix.mtmovie.widgets.pullrefresh.LoadMoreFooterView;
import com.dravenix.util.AccountBindUtil;
import com.dravenix.util.HttpRequestUtil;
import com.dravenix.util.LoadingDialogUtil;
import com.dravenix.util.SearchHistoryCache;
import com.dravenix.util.StatHelper;
import com.dravenix.util.ToolsUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 搜索页
 */
public class SearchActivity extends BaseActivity {
    /**
     * Compared with the live location's city id when a result for request code 50 comes back; a
     * difference triggers a new search, after which this value is replaced.
     */
    private String cityId;//用于判断切换城市时是否重新查询
    /**
     * Holds the movie, person and cinema pages in that order, the order initResultViews adds them
     * to pageViews.
     */
    private UnTouchViewPager viewPager;//影片、影院、影人结果容器
    private View initLayout;//初始页布局
    private View suggestLayout;//自动补全页布局（智能提示页）
    private View resultLayout;//搜索结果页布局
    private View chooseMovieLayout;//类型选择布局
    private ListView suggestListView;//智能提示列表
    private TitleOfSearchView titleView;//顶栏标题
    private TextView suggestHeaderText;//智能提示列表的头部显示的搜索文字
    private TextView hotContentText;//热字显示
    private TextView hotKeyView0;
    private TextView hotKeyView1;
    private TextView hotKeyView2;
    private TextView hotKeyView3;
    private TextView hotKeyView4;
    private TextView hotKeyView5;
    private TextView historyTitleView;//搜索/浏览历史记录标题
    private ListView historyListView;//历史搜索记录/浏览记录列表
    private View clearHistoryFooter;//清除历史记录按钮
    private SearchHistoryAdapter historyAdapter;//历史记录适配器
    private RecyclerView areaRecyclerView;
    private RecyclerView genreRecyclerView;
    private RecyclerView yearRecyclerView;
    private SuggestAdapter suggestAdapter;//智能搜索适配器
    private PagerSlidingTabStrip tabStrip;//选项卡标题
    private SearchViewPagerAdapter pagerAdapter;///结果页面容器适配器
    /**
     * Posted with a 500 ms delay by refreshSuggestions and removed before each new post and in
     * doSearch, so only the last change within that window sends a request.
     */
    private Runnable suggestRunnable;//智能提示的Runnable
    private Handler handler;
    private IRecyclerView movieRecyclerView;//影片列表视图
    private MovieListAdapter movieAdapter;
    private IRecyclerView personRecyclerView;//影人列表视图
    private LoadMoreFooterView movieLoadMoreFooter;//影片加载更多
    private PersonListAdapter personAdapter;
    private IRecyclerView cinemaRecyclerView;//影院列表视图
    private LoadMoreFooterView personLoadMoreFooter;//影人加载更多
    private CinemaListAdapter cinemaAdapter;
    private LoadMoreFooterView cinemaLoadMoreFooter;//影院加载更多
    /**
     * Set to keyword in doSearch; person load-more requests page with this value.
     */
    private String personKeyword;//人员搜索关键字
    /**
     * Set to keyword together with personKeyword in doSearch; cinema load-more requests page with
     * this value.
     */
    private String lastKeyword;//影院搜索关键字
    /**
     * Load-more callbacks append each movie page here and compare its size with movieCount to
     * decide the footer state.
     */
    private List<MovieResultBean> movies;//影片数据
    private List<PersionResultBean> persons;//影人数据
    private List<CinemaResultBean> cinemas;//影院数据
    /**
     * Cinemas from the location-based part of the result; their distance labels are set by
     * calculateDistances before they are shown or appended.
     */
    private List<CinemaResultBean> locationCinemas;//定位影院数据
    private List<SearchHistorySingleBean> historyList;//历史记录列表
    /**
     * Set in doSearch and cleared when searchCallback answers or when the keyword is blank; while
     * it is set, typed changes do not switch to the suggestion panel.
     */
    private boolean isSearching;//当前页面是否为正在查找状态(true-查找中/false-非查找中)
    private ADWebView movieAdWebView;//影片搜索结果列表上方的广告图
    private ADWebView cinemaAdWebView;//影院搜索结果列表上方的广告图
    private ADWebView personAdWebView;//影人搜索结果列表上方的广告图
    private ADWebView topAdWebView;//影片搜索页顶部的广告图
    private ADDetailBean topAdDetail;//顶部广告数据
    private ADDetailBean resultAdDetail;//结果页的广告数据
    private SearchResultBean searchResult;//搜索结果数据
    /**
     * Starts as an empty bean so the suggestion adapter created in initResultViews has data to
     * show; each successful suggestion response replaces it.
     */
    private SearchSuggestionNewBean suggestionBean = new SearchSuggestionNewBean();//智能提示数据
    /**
     * 距离分档（米）
     */
    private final int[] distanceLevels = new int[]{100, 200, 500, 1000, 2000, 5000};
    private final String[] distanceLabels = new String[]{"<100m", "<200m", "<500m", "<1km", "<2km", "<5km"};
    /**
     * Page counters start at 1; each load-more increments its counter before the request and the
     * matching failure callback decrements it, so the next try asks for the same page again.
     */
    private int moviePageIndex = 1;//影片列表页码
    private int cinemaPageIndex = 1;//影院列表页码
    private int personPageIndex = 1;//影人列表页码
    /**
     * Totals from the latest full search, shown in the tab titles; cinemaCount is the sum of the
     * ordinary and location cinema totals.
     */
    private int movieCount = 0;//影片总数量
    private int cinemaCount = 0;//影院总数量
    private int personCount = 0;//影人总数量
    private int goodsCount = 0; //商品总数量
    /**
     * Filled only when a location exists in initData and otherwise stays 0.0; calculateDistances
     * measures every cinema from this point.
     */
    private double userLatitude;
    private double userLongitude;
    private ArrayList<View> pageViews;
    public String keyword;//需要搜索的关键字

    /**
     * Values accepted by switchState: start panel, suggestion panel, result panel.
     */
    private final int STATE_INIT = 0;
    private final int STATE_SUGGEST = 1;
    private final int STATE_RESULT = 2;
    /**
     * Keys used with SearchHistoryCache: searched keywords, browsed items, and the last filtered
     * hot keyword list.
     */
    private final String historyKey = "search_history";
    private final String browseHistoryKey = "search_browse_history";
    private final String hotKeysKey = "search_hot_keys";
    /**
     * True while historyList holds searched keywords, false after initListeners falls back to
     * browse history; history taps log a different statistics region for each case.
     */
    private boolean isSearchHistory;//用于区分当前为搜索记录还是浏览记录
    public String inputKeyword;//输入框输入的关键字
    private RequestCallback suggestCallback;//智能提示回调
    private RequestCallback searchCallback;//搜索结果回调
    private RequestCallback moreCinemasCallback;//影院更多回调
    private RequestCallback moreMoviesCallback;//影片更多回调
    private RequestCallback morePersonsCallback;//影人更多回调
    private RequestCallback hotKeysCallback;//热词回调

    /**
     * Reads the location once, names the statistics page for the start panel and assumes search
     * history until initListeners finds none.
     */
    @Override
    protected void initData() {
        // Must exist before initResultViews adds the three result pages to it.
        pageViews = new ArrayList<View>();
        if (FrameApplication.getInstance().locationInfo != null) {
            userLatitude = FrameApplication.getInstance().locationInfo.getLatitude();
            userLongitude = FrameApplication.getInstance().locationInfo.getLongitude();
        }
        statPageName = "searchPre";
        isSearchHistory = true;
    }

    /**
     * Looks up the panels, filter rows, hot keyword views and lists, wires the title bar and
     * suggestion taps, stores the current city and finally builds the result pages.
     */
    @Override
    protected void initViews(Bundle savedInstanceState) {
        setContentView(R.layout.act_search);
        View head = findViewById(R.id.navigationbar);
        titleView = new TitleOfSearchView(this, head, BaseTitleView.StructType.TYPE_SEARCH_SHOW_SEARCH_ONLY, new BaseTitleView.ITitleViewLActListener() {
            @Override
            public void onEvent(BaseTitleView.ActionType viewId, String content) {
                // Back and cancel both return to the start panel, but back finishes the activity
                // whenever the result panel is not visible; each return resets the statistics page
                // name.
                switch (viewId) {
                    case TYPE_SCAN:
                        StatHelper.logEvent(statPageName, "scanQR");
                        break;
                    case TYPE_BACK:
                        if (resultLayout.getVisibility() == View.VISIBLE) {
                            StatHelper.logEvent(statPageName, "close");
                            switchState(STATE_INIT);
                            statPageName = "searchPre";
                        } else {
                            titleView.hideInput();
                            finish();
                        }
                        break;
                    case TYPE_CANCEL:
                        if (resultLayout.getVisibility() == View.VISIBLE) {
                            StatHelper.logEvent(statPageName, "close");
                        }
                        switchState(STATE_INIT);
                        // Restores the default keyword as hint, since doSearch searches that
                        // keyword when the input is empty.
                        if (titleView != null && !TextUtils.isEmpty(FrameApplication.defaultSearchKeyword)) {
                            titleView.setEditHint(FrameApplication.defaultSearchKeyword);
                        }
                        statPageName = "searchPre";
                        break;
                    case TYPE_SEARCH://搜索事件
                        inputKeyword = content;
                        StatHelper.logEventDetail(statPageName, "search", null, "button", null, null, null, null, null);
                        doSearch();
                        break;
                    // Each change writes the text into the suggestion header and inputKeyword.
                    // Empty text returns to the start panel; other text shows the suggestion panel
                    // unless a search is in flight. Either way the old suggestions are cleared and
                    // a new request is scheduled.
                    case TYPE_CONTENT_CHANGED:
                        suggestHeaderText.setText(content);
                        inputKeyword = content;
                        if ("".equals(content)) {
                            switchState(STATE_INIT);
                        } else {
                            if (!isSearching) {
                                switchState(STATE_SUGGEST);
                            }
                        }
                        refreshSuggestions();
                        break;
                    default:
                        break;
                }
            }
        });
        // setCloseParent is turned off here; BACK and CANCEL are handled in the listener above.
        titleView.setCloseParent(false);
        if (!TextUtils.isEmpty(FrameApplication.defaultSearchKeyword)) {
            titleView.setEditHint(FrameApplication.defaultSearchKeyword);
        }
        viewPager = (UnTouchViewPager) findViewById(R.id.scrollListView);
        // Swiping is turned off, so only the tab strip and setCurrentItem change pages.
        viewPager.setNoScroll(true);
        initLayout = findViewById(R.id.layout_search_init);
        suggestLayout = findViewById(R.id.layout_search_suggest);
        resultLayout = findViewById(R.id.layout_result);
        chooseMovieLayout = findViewById(R.id.choose_movie_layout);

        topAdWebView = (ADWebView) findViewById(R.id.ad);
        areaRecyclerView = (RecyclerView) findViewById(R.id.choose_movie_area);
        genreRecyclerView = (RecyclerView) findViewById(R.id.choose_movie_types);
        yearRecyclerView = (RecyclerView) findViewById(R.id.choose_movie_year);
        // Each filter row scrolls horizontally and gets its own layout manager, since a
        // RecyclerView layout manager can be attached to one view at a time.
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(this);
        layoutManager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        areaRecyclerView.setLayoutManager(layoutManager1);
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(this);
        layoutManager2.setOrientation(LinearLayoutManager.HORIZONTAL);
        genreRecyclerView.setLayoutManager(layoutManager2);
        LinearLayoutManager layoutManager3 = new LinearLayoutManager(this);
        layoutManager3.setOrientation(LinearLayoutManager.HORIZONTAL);
        yearRecyclerView.setLayoutManager(layoutManager3);

        hotContentText = (TextView) this.findViewById(R.id.search_init_web);
        hotKeyView0 = (TextView) this.findViewById(R.id.search_init_hotkey_0);
        hotKeyView1 = (TextView) this.findViewById(R.id.search_init_hotkey_1);
        hotKeyView2 = (TextView) this.findViewById(R.id.search_init_hotkey_2);
        hotKeyView3 = (TextView) this.findViewById(R.id.search_init_hotkey_3);
        hotKeyView4 = (TextView) this.findViewById(R.id.search_init_hotkey_4);
        hotKeyView5 = (TextView) this.findViewById(R.id.search_init_hotkey_5);
        historyListView = (ListView) findViewById(R.id.search_history_listview);
        historyTitleView = (TextView) findViewById(R.id.search_init_history_title);
        suggestListView = (ListView) findViewById(R.id.search_suggest_listview);
        // Runs after the three panel views are looked up, since switchState changes their
        // visibility.
        switchState(STATE_INIT);
        suggestListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                // Position 0 is the header view added in initResultViews, so items are read at
                // position minus one; for example a tap at position 3 opens the third suggestion
                // and logs index 2. Type 1 opens a movie, type 3 a person and type 2 a cinema;
                // other types do nothing.
                if (suggestAdapter != null && position > 0) {
                    Suggestion bean = (Suggestion) suggestAdapter.getItem(position - 1);
                    if (bean.getType() == 1) {
                        StatHelper.logClick(statPageName, buildStatParams("search", null, "suggest", String.valueOf(position - 1), null, null), "movieID", String.valueOf(bean.getId()));
                        Intent intent = new Intent();
                        intent.putExtra("movie_id", String.valueOf(bean.getId()));
                        openActivity(MovieInfoActivity.class, intent);
                    } else if (bean.getType() == 3) {
                        StatHelper.logClick(statPageName, buildStatParams("search", null, "suggest", String.valueOf(position - 1), null, null), "personID", String.valueOf(bean.getId()));
                        Intent intent = new Intent();
                        intent.putExtra("movie_person_id", String.valueOf(bean.getId()));
                        // Falls back to getTitleen when getTitlecn is empty, so the person screen
                        // always gets some name if either is set.
                        String s = bean.getTitlecn();
                        if (TextUtils.isEmpty(s)) {
                            s = bean.getTitleen();
                        }
                        intent.putExtra("movie_person_name", s);
                        openActivity(ActorViewActivity.class, intent);
                    } else if (bean.getType() == 2) {
                        StatHelper.logClick(statPageName, buildStatParams("search", null, "suggest", String.valueOf(position - 1), null, null), "cinemaID", String.valueOf(bean.getId()));
                        Intent intent = new Intent();
                        intent.putExtra("cinema_id", String.valueOf(bean.getId()));
                        openActivity(CinemaShowtimeActivity.class, intent);
                    }
                }
            }
        });
        //获取城市
        if (FrameApplication.getInstance().locationInfo != null) {
            cityId = FrameApplication.getInstance().locationInfo.getCityId();
        } else {
            cityId = FrameApplication.getInstance().getPrefs().getString("loc_city_id");
        }
        // Runs last because it needs suggestListView for the header and pageViews from initData
        // for the result pages.
        initResultViews();
    }

    @Override
    protected void initListeners() {
        // Created here; refreshSuggestions and doSearch post or remove suggestRunnable on it, so
        // neither may run before this method.
        handler = new Handler();
        // Each hot keyword view searches for its own text; the number passed is the 1-based slot
        // written to statistics.
        hotKeyView0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onPopularKeywordClick(v, 1);
            }
        });
        hotKeyView1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onPopularKeywordClick(v, 2);
            }
        });
        hotKeyView2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onPopularKeywordClick(v, 3);
            }
        });
        hotKeyView3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onPopularKeywordClick(v, 4);
            }
        });
        hotKeyView4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onPopularKeywordClick(v, 5);
            }
        });
        hotKeyView5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onPopularKeywordClick(v, 6);
            }
        });
        suggestRunnable = new Runnable() {
            @Override
            public void run() {
                String keyword = inputKeyword;
                // Skips the request when the keyword is empty or no live location exists, since
                // the city id sent comes from that location.
                if (keyword != null && !keyword.equals("") && FrameApplication.getInstance().locationInfo != null) {
                    Map<String, String> params = new ArrayMap<String, String>(2);
                    params.put("keyword", keyword);
                    params.put("locationId", FrameApplication.getInstance().locationInfo.getCityId());
                    HttpRequestUtil.post("https://api.movieapp.example/Search/SearchSuggestionNew.api", params, SearchSuggestionNewBean.class, suggestCallback);
                }
            }
        };
        suggestCallback = new RequestCallback() {
            @Override
            public void onFail(Exception e) {

            }

            @Override
            public void onSuccess(Object object) {
                // Every suggestion gets the current input through setToStringText before a new
                // adapter replaces the old one; a null or empty response leaves the previous
                // adapter in place.
                suggestionBean = (SearchSuggestionNewBean) object;
                if (suggestionBean != null && suggestionBean.getSuggestions() != null && suggestionBean.getSuggestions().size() > 0) {
                    for (int i = 0; i < suggestionBean.getSuggestions().size(); i++) {
                        suggestionBean.getSuggestions().get(i).setToStringText(inputKeyword);
                    }
                    suggestAdapter = new SuggestAdapter(SearchActivity.this, R.layout.suggest_new_adapter, suggestionBean);
                    suggestListView.setAdapter(suggestAdapter);
                }
            }

        };
        searchCallback = new RequestCallback() {
            @Override
            public void onFail(Exception e) {
                // Failure closes the loading dialog and clears the searching flag but leaves the
                // current panel as it was.
                LoadingDialogUtil.dismiss();
                hideKeyboard();
                isSearching = false;
                Toast.makeText(SearchActivity.this, "获取数据失败:" + e.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(Object object) {
                // Success first shows the result panel, then updates history, then fills the three
                // pages and the tabs.
                LoadingDialogUtil.dismiss();
                hideKeyboard();
                isSearching = false;
                switchState(STATE_RESULT);
                // When the cached search history is empty, the in-memory list may still hold
                // browse history loaded in initListeners, so it is emptied before the first
                // searched keyword goes in.
                List<SearchHistorySingleBean> beans = SearchHistoryCache.readHistory(historyKey);
                if (beans == null || beans.size() <= 0) {
                    historyList.clear();
                }
                //将关键字添加到历史记录首条
                SearchHistorySingleBean bean = new SearchHistorySingleBean();
                bean.setType(0);
                bean.setName(keyword);
                historyList.add(0, bean);
                //关键字去重
                for (int i = 1; i < historyList.size(); i++) {
                    if (historyList.get(i).getName().equals(keyword)) {
                        historyList.remove(i);
                        break;
                    }
                }

                //只保留前十条
                if (historyList.size() > 10) {
                    historyList.remove(historyList.size() - 1);
                }
                // The list now holds searched keywords, so the title, flag and clear footer are
                // reset and the list is saved under the search key.
                historyAdapter.notifyDataSetChanged();
                historyTitleView.setText("搜索历史");
                isSearchHistory = true;
                clearHistoryFooter.setVisibility(View.VISIBLE);
                historyTitleView.setVisibility(View.VISIBLE);
                SearchHistoryCache.saveHistory(historyList, historyKey);
                searchResult = (SearchResultBean) object;
                // cinemaCount adds both cinema totals because the cinema page shows ordinary and
                // location cinemas together.
                movieCount = searchResult.getMoviesCount();
                cinemaCount = searchResult.getCinemasCount() + searchResult.getLocationCinemasCount();
                personCount = searchResult.getPersonsCount();
                goodsCount = searchResult.getGoodsCount();
                // The statistics page becomes the result page only when some count is above zero;
                // with no matches the start-panel name stays.
                if (movieCount > 0 || cinemaCount > 0 || personCount > 0 || goodsCount > 0) {
                    //搜索到数据时，统计页面记为结果页
                    statPageName = "searchResult";
                }
                StatHelper.logEvent(statPageName, "open");
                // A new search restarts paging for all three lists.
                moviePageIndex = 1;
                cinemaPageIndex = 1;
                personPageIndex = 1;
                // Tab titles follow the pager order movie, person, cinema, with goods as a fourth
                // tab that has no page of its own.
                ArrayList<String> titles = new ArrayList<>(4);
                titles.add(String.format("影片(%d)", movieCount));
                titles.add(String.format("影人(%d)", personCount));
                titles.add(String.format("影院(%d)", cinemaCount));
                titles.add(String.format("商品(%d)", goodsCount));
                movies = searchResult.getMovies();

                int setPager = 0;
                if (movies != null && movies.size() > 0) {
                    movieEmptyLayout.setVisibility(View.GONE);
                    movieRecyclerView.setVisibility(View.VISIBLE);
                    movieAdapter = new MovieListAdapter(SearchActivity.this, searchResult.getMovies(), searchResult.getGoods());
                    movieRecyclerView.setIAdapter(movieAdapter);
                    movieAdapter.notifyDataSetChanged();
                    // The footer is hidden while fewer rows than the total are loaded, which
                    // leaves load-more able to fire; otherwise it shows the end state. For example
                    // 20 of 45 movies keeps it hidden, 45 of 45 shows the end.
                    if (movies.size() < movieCount) {
                        movieLoadMoreFooter.setStatus(LoadMoreFooterView.Status.GONE);
                    } else {
                        movieLoadMoreFooter.setStatus(LoadMoreFooterView.Status.THE_END);
                    }
                    movieRecyclerView.requestLayout();
                } else {
                    movieEmptyLayout.setVisibility(View.VISIBLE);
                    TextView emptyText = (TextView) movieEmptyLayout.findViewById(R.id.emptyTextView);
                    emptyText.setText("抱歉，没有找到与“" + keyword + "”的相关结果,请您检查输入或者尝试其他关键字。");
                    movieRecyclerView.setVisibility(View.GONE);
                }
                cinemas = searchResult.getCinemas();
                locationCinemas = searchResult.getLocationCinemas();
                // The cinema page shows when either cinema list has rows; location cinemas are
                // labelled with distances before the adapter takes them.
                if ((searchResult.getCinemas() != null && searchResult.getCinemas().size() > 0)
                        || (searchResult.getLocationCinemas() != null && searchResult.getLocationCinemas().size() > 0)) {
                    cinemaEmptyLayout.setVisibility(View.GONE);
                    cinemaRecyclerView.setVisibility(View.VISIBLE);
                    if (locationCinemas != null) {
                        locationCinemas = calculateDistances(locationCinemas);
                    }
                    cinemaAdapter = new CinemaListAdapter(SearchActivity.this, cinemas, locationCinemas, searchResult.getGoods());
                    cinemaAdapter.setKeyword(keyword);
                    cinemaRecyclerView.setIAdapter(cinemaAdapter);
                    cinemaAdapter.notifyDataSetChanged();
                    // Compares the rows of both lists with the combined total computed above.
                    if (loadedCinemaCount() < cinemaCount) {
                        cinemaLoadMoreFooter.setStatus(LoadMoreFooterView.Status.GONE);
                    } else {
                        cinemaLoadMoreFooter.setStatus(LoadMoreFooterView.Status.THE_END);
                    }
                } else {
                    cinemaEmptyLayout.setVisibility(View.VISIBLE);
                    TextView emptyText = (TextView) cinemaEmptyLayout.findViewById(R.id.emptyTextView);
                    emptyText.setText("抱歉，没有找到与“" + keyword + "”的相关结果,请您检查输入或者尝试其他关键字。");
                    cinemaRecyclerView.setVisibility(View.GONE);
                }
                persons = searchResult.getPersons();
                if (searchResult.getPersons() != null && searchResult.getPersons().size() > 0) {
                    personEmptyLayout.setVisibility(View.GONE);
                    personRecyclerView.setVisibility(View.VISIBLE);
                    personAdapter = new PersonListAdapter(SearchActivity.this, searchResult.getPersons(), searchResult.getGoods());
                    personRecyclerView.setIAdapter(personAdapter);
                    personAdapter.notifyDataSetChanged();
                    personRecyclerView.requestLayout();
                    if (persons.size() < personCount) {
                        personLoadMoreFooter.setStatus(LoadMoreFooterView.Status.GONE);
                    } else {
                        personLoadMoreFooter.setStatus(LoadMoreFooterView.Status.THE_END);
                    }

                } else {
                    personEmptyLayout.setVisibility(View.VISIBLE);
                    TextView emptyText = (TextView) personEmptyLayout.findViewById(R.id.emptyTextView);
                    emptyText.setText("抱歉，没有找到与“" + keyword + "”的相关结果,请您检查输入或者尝试其他关键字。");
                    personRecyclerView.setVisibility(View.GONE);
                }
                //判断需要显示的Tab
                if (searchResult.getFullMatchType() == 0) {
                    setPager = 0;
                } else if (searchResult.getFullMatchType() == 2) {
                    setPager = 1;
                } else if (searchResult.getFullMatchType() == 1) {
                    setPager = 2;
                } else {
                    setPager = 0;
                }

                viewPager.setCurrentItem(setPager);
                if (pagerAdapter != null)
                    pagerAdapter.setTitles(titles);
                // Tab index 3 is the goods title, which has no page; tapping it opens the product
                // list for the current keyword instead of changing pages.
                tabStrip.setTabHasNoPager(3, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String params = buildStatParams("product", null, null, null, null, null);
                        StatHelper.logClick(statPageName, params, "productList", keyword);
                        Intent intent = new Intent();
                        intent.putExtra("search_key", keyword);
                        openActivity(ProductListActivity.class, intent);

                        //百度事件
                        StatService.onEvent(SearchActivity.this, "10104", "点击商品Tab");
                    }
                });
                // Binds the strip to the pager and then marks the chosen page's tab as selected.
                tabStrip.setViewPager(viewPager);
                tabStrip.setSelectTextColor(setPager);
                // When only goods matched, the product list opens at once with the keyword.
                if (movieCount == 0 && cinemaCount == 0 && personCount == 0 && goodsCount != 0) {
                    if (goodsCount != 0) {
                        Intent intent = new Intent();
                        intent.putExtra("search_key", keyword);
                        openActivity(ProductListActivity.class, intent);

                        //百度事件
                        StatService.onEvent(SearchActivity.this, "10104", "自动跳到商品Tab");
                    } else {
                        StatService.onEvent(SearchActivity.this, "10104", "没有搜索结果");
                    }
                }
            }
        };
        /**
         获取影片更多数据回调
         */
        moreMoviesCallback = new RequestCallback() {
            @Override
            public void onFail(Exception e) {
                // Steps the page index back so the next load-more asks for the same page again,
                // and shows the error footer.
                moviePageIndex--;
                movieLoadMoreFooter.setStatus(LoadMoreFooterView.Status.ERROR);
                Toast.makeText(SearchActivity.this, "获取数据失败，请稍候再试!", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(Object object) {
                // Overwrites searchResult with this page's response; only its movie list is used,
                // appended to movies.
                searchResult = (SearchResultBean) object;
                List<MovieResultBean> movieS = searchResult.getMovies();
                if (movieS != null) {
                    movies.addAll(movieS);
                    movieAdapter.notifyDataSetChanged();
                }
                if (movies.size() < movieCount) {
                    movieLoadMoreFooter.setStatus(LoadMoreFooterView.Status.GONE);
                } else {
                    movieLoadMoreFooter.setStatus(LoadMoreFooterView.Status.THE_END);
                }
            }

        };
        /**
         * 获取影院更多数据回调
         */
        moreCinemasCallback = new RequestCallback() {
            @Override
            public void onFail(Exception e) {
                cinemaPageIndex--;
                cinemaLoadMoreFooter.setStatus(LoadMoreFooterView.Status.ERROR);
                Toast.makeText(SearchActivity.this, "获取数据失败，请稍候再试!", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(Object object) {
                // Location cinemas and ordinary cinemas from this page are labelled with distances
                // and appended to their own lists; rebuildItems runs after each append before the
                // adapter is notified.
                searchResult = (SearchResultBean) object;
                List<CinemaResultBean> cinemaS;
                cinemaS = searchResult.getLocationCinemas();
                if (cinemaS != null) {
                    cinemaS = calculateDistances(cinemaS);
                    locationCinemas.addAll(cinemaS);
                    cinemaAdapter.rebuildItems();
                    cinemaAdapter.notifyDataSetChanged();
                }
                cinemaS = searchResult.getCinemas();
                if (cinemaS != null) {
                    cinemaS = calculateDistances(cinemaS);
                    cinemas.addAll(cinemaS);
                    cinemaAdapter.rebuildItems();
                    cinemaAdapter.notifyDataSetChanged();
                }
                // The end state is judged from both cinema lists against the combined count.
                if (loadedCinemaCount() < cinemaCount) {
                    cinemaLoadMoreFooter.setStatus(LoadMoreFooterView.Status.GONE);
                } else {
                    cinemaLoadMoreFooter.setStatus(LoadMoreFooterView.Status.THE_END);
                }
            }

        };

        /**
         * 获取影人更多数据
         */
        morePersonsCallback = new RequestCallback() {
            @Override
            public void onFail(Exception e) {
                // Steps the page index back so a retry asks for the same page, and shows the error
                // footer.
                personPageIndex--;
                personLoadMoreFooter.setStatus(LoadMoreFooterView.Status.ERROR);
                Toast.makeText(SearchActivity.this, "获取数据失败，请稍候再试!", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(Object object) {
                // Appends only the person list of this page and then sets the footer from persons
                // against personCount.
                searchResult = (SearchResultBean) object;
                if (searchResult.getPersons() != null) {
                    persons.addAll(searchResult.getPersons());
                    personAdapter.notifyDataSetChanged();
                }
                if (persons.size() < personCount) {
                    personLoadMoreFooter.setStatus(LoadMoreFooterView.Status.GONE);
                } else {
                    personLoadMoreFooter.setStatus(LoadMoreFooterView.Status.THE_END);
                }
            }

        };


        /**
         * 获取热字回调
         */
        hotKeysCallback = new RequestCallback() {
            @Override
            public void onFail(Exception e) {
                LoadingDialogUtil.dismiss();
            }

            @Override
            public void onSuccess(Object object) {
                // The HTML hot text is shown only when it is not blank; the keyword list goes
                // through showHotKeys, which also caches it.
                SearchHotBean hotBean = (SearchHotBean) object;
                if (hotBean != null) {
                    String hotContent = hotBean.getHotContent();
                    if (hotContent != null && !"".equals(hotContent.trim())) {
                        hotContentText.setText(Html.fromHtml(hotBean.getHotContent()));
                        hotContentText.setVisibility(View.VISIBLE);
                    }
                    ArrayList<String> hotKeys = hotBean.getKeywords();
                    showHotKeys(hotKeys);
                }
            }

        };
        movieRecyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(View v) {
                // Fires only when the footer allows it and the adapter has rows; the request
                // carries the keyword, the next page, searchType 0 and the city id unless that id
                // is missing or "0".
                if (movieLoadMoreFooter.canLoadMore() && movieAdapter != null && movieAdapter.getItemCount() > 0) {
                    movieLoadMoreFooter.setStatus(LoadMoreFooterView.Status.LOADING);
                    String locCityID;
                    if (FrameApplication.getInstance().locationInfo == null) {
                        locCityID = FrameApplication.getInstance().getPrefs().getString("loc_city_id");
                    } else {
                        locCityID = FrameApplication.getInstance().locationInfo.getCityId();
                    }
                    Map<String, String> movieParams = new ArrayMap<String, String>(3);
                    movieParams.put("Keyword", keyword);
                    moviePageIndex++;
                    movieParams.put("pageIndex", String.valueOf(moviePageIndex));//页码
                    movieParams.put("searchType", String.valueOf(0));
                    if (locCityID != null && !"0".equals(locCityID)) {
                        movieParams.put("locationId", locCityID);
                    }
                    HttpRequestUtil.post("https://api.movieapp.example/Showtime/SearchVoice.api", movieParams, SearchResultBean.class, moreMoviesCallback);
                }
            }
        });
        cinemaRecyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(View v) {
                if (cinemaLoadMoreFooter.canLoadMore() && cinemaAdapter != null && cinemaAdapter.getItemCount() > 0) {
                    cinemaLoadMoreFooter.setStatus(LoadMoreFooterView.Status.LOADING);
                    // Adds up both cinema lists as loadedCinemaCount does and sends the request,
                    // with searchType 1, only while fewer cinemas than cinemaCount are loaded.
                    int number = 0;
                    if (locationCinemas != null) {
                        number += locationCinemas.size();
                    }
                    if (cinemas != null) {
                        number += cinemas.size();
                    }
                    if ((number) < cinemaCount) {
                        String locCityID;
                        if (FrameApplication.getInstance().locationInfo == null) {
                            locCityID = FrameApplication.getInstance().getPrefs().getString("loc_city_id");
                        } else {
                            locCityID = FrameApplication.getInstance().locationInfo.getCityId();
                        }
                        Map<String, String> movieParams = new ArrayMap<String, String>(4);
                        movieParams.put("Keyword", lastKeyword);
                        cinemaPageIndex++;
                        movieParams.put("pageIndex", String.valueOf(cinemaPageIndex));//页码
                        movieParams.put("searchType", String.valueOf(1));
                        if (locCityID != null && !"0".equals(locCityID)) {
                            movieParams.put("locationId", locCityID);
                        }
                        HttpRequestUtil.post("https://api.movieapp.example/Showtime/SearchVoice.api", movieParams, SearchResultBean.class, moreCinemasCallback);
                    }
                }
            }
        });
        personRecyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(View v) {
                // Person paging uses searchType 2 and sends no city id, unlike movie and cinema
                // paging.
                if (personLoadMoreFooter.canLoadMore() && personAdapter != null && personAdapter.getItemCount() > 0) {
                    personLoadMoreFooter.setStatus(LoadMoreFooterView.Status.LOADING);
                    Map<String, String> movieParams = new ArrayMap<String, String>(3);
                    movieParams.put("Keyword", personKeyword);
                    personPageIndex++;
                    movieParams.put("pageIndex", String.valueOf(personPageIndex));//页码
                    movieParams.put("searchType", String.valueOf(2));
                    HttpRequestUtil.post("https://api.movieapp.example/Showtime/SearchVoice.api", movieParams, SearchResultBean.class, morePersonsCallback);
                }
            }
        });
        // The pager adapter receives pageViews, which initResultViews has already filled with the
        // three pages.
        pagerAdapter = new SearchViewPagerAdapter(this, pageViews);
        viewPager.setAdapter(pagerAdapter);
        /**
         * 清除搜索历史记录
         */
        clearHistoryFooter = View.inflate(this, R.layout.footerview_search_history, null);
        historyListView.addFooterView(clearHistoryFooter);
        // Search history is shown when it has entries; otherwise browse history is loaded under
        // its own title and isSearchHistory turns false.
        historyList = SearchHistoryCache.readHistory(historyKey);
        if (historyList == null || historyList.size() <= 0) {//无历史搜索记录，取浏览记录
            historyList = SearchHistoryCache.readHistory(browseHistoryKey);
            if (historyList != null && historyList.size() > 0) {
                isSearchHistory = false;
                historyTitleView.setText("浏览记录");
                historyTitleView.setVisibility(View.VISIBLE);
            } else {
                historyTitleView.setVisibility(View.GONE);
            }
        }
        //判断是否显示底部清除按钮
        if (historyList != null && historyList.size() > 0) {
            clearHistoryFooter.setVisibility(View.VISIBLE);
            historyTitleView.setVisibility(View.VISIBLE);
        } else {
            // A null or empty result is replaced by a new empty list so the adapter and later
            // inserts in searchCallback always have a list.
            historyList = new ArrayList<SearchHistorySingleBean>();
            clearHistoryFooter.setVisibility(View.GONE);
            historyTitleView.setVisibility(View.GONE);
        }

        historyAdapter = new SearchHistoryAdapter(historyList, this);
        historyListView.setAdapter(historyAdapter);
        clearHistoryFooter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                historyList.clear();
                SearchHistoryCache.saveHistory(null, historyKey);
                SearchHistoryCache.saveHistory(null, browseHistoryKey);
                historyAdapter.notifyDataSetChanged();
                clearHistoryFooter.setVisibility(View.GONE);
                historyTitleView.setVisibility(View.GONE);
                StatHelper.logEvent(statPageName, "clearSearchHistory");
            }
        });
        historyListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {//短按历史记录数据时
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {// 如果为搜索关键字，则直接进行搜索，如果为影人或影片，则跳转到对应页面
                // Positions index historyList directly since this list has no header. Type 0
                // repeats a search with the stored keyword, type 1 opens a person and type 2 opens
                // a movie; these codes differ from the suggestion list's types.
                if (historyList == null || historyList.size() < 1 || historyList.get(position) == null) {
                    return;
                }
                if (historyList.get(position).getType() == 0) {
                    inputKeyword = historyList.get(position).getName();
                    titleView.setEditTextConent(inputKeyword);
                    doSearch();
                    String params = buildStatParams(isSearchHistory ? "searchHistory" : "browsingHistory", String.valueOf(position), null, null, null, null);
                    StatHelper.logClick(statPageName, params, "searchKeyword", inputKeyword);
                } else if (historyList.get(position).getType() == 1) {
                    String params = buildStatParams(isSearchHistory ? "searchHistory" : "browsingHistory", String.valueOf(position), null, null, null, null);
                    StatHelper.logClick(statPageName, params, "persionID", String.valueOf(historyList.get(position).getId()));
                    Intent intent = new Intent();
                    intent.putExtra("movie_person_id", String.valueOf(historyList.get(position).getId()));
                    openActivity(ActorViewActivity.class, intent);
                } else if (historyList.get(position).getType() == 2) {
                    String params = buildStatParams(isSearchHistory ? "searchHistory" : "browsingHistory", String.valueOf(position), null, null, null, null);
                    StatHelper.logClick(statPageName, params, "movieID", String.valueOf(historyList.get(position).getId()));
                    Intent intent = new Intent();
                    intent.putExtra("movie_id", String.valueOf(historyList.get(position).getId()));
                    openActivity(MovieInfoActivity.class, intent);
                }
            }
        });

        // Touching the start panel or the suggestion list hides the keyboard; returning false
        // leaves the touch to the view's normal handling.
        View.OnTouchListener touchListener = new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                hideKeyboard();
                return false;
            }
        };
        initLayout.setOnTouchListener(touchListener);
        suggestListView.setOnTouchListener(touchListener);
        // Shows the hot keywords cached from the last response until the request in loadData
        // answers.
        showHotKeys((ArrayList<String>) SearchHistoryCache.readStringList(hotKeysKey));
    }

    @Override
    protected void loadData() {
        // Starts three independent requests: hot keywords, movie filter options and ad details. A
        // failed filter request hides the filter rows.
        HttpRequestUtil.get("https://api.movieapp.example/Search/HotKeyWords.api", null, SearchHotBean.class, hotKeysCallback);
        HttpRequestUtil.getNoParams("https://api.movieapp.example/Movie/GetSearchItem.api", ChooseMovieAllBean.class, new RequestCallback() {
            @Override
            public void onFail(Exception e) {
                chooseMovieLayout.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(Object object) {
                ChooseMovieAllBean chooseMovieAllBean = (ChooseMovieAllBean) object;
                bindChooseMovie(chooseMovieAllBean);
            }
        });
        loadAdvertisement();
    }

    /**
     * Fills the area, genre and year rows; a row gets an adapter only when its list has entries,
     * and the filter layout shows if any row does. Each tap logs statistics and opens
     * ChooseMovieActivity with the whole option bean, a type code (1 area, 2 genre, 3 year) and
     * the chosen id and name, then resets that row's selection to "-1".
     */
    private void bindChooseMovie(final ChooseMovieAllBean allBean) {
        final List<ChooseMovieAreaBean> areas = allBean.getArea();
        final List<ChooseMovieGenreTypeBean> genreTypes = allBean.getGenreTypes();
        final List<ChooseMovieYearBean> years = allBean.getYears();
        if (areas != null && areas.size() > 0) {
            final AreaAdapter areaAdapter = new AreaAdapter(this, areas);
            areaAdapter.setOnItemClickListener(new AreaAdapter.AreaClickListener() {
                @Override
                public void onItemClick(View v, int position) {
                    ChooseMovieAreaBean bean = areas.get(position);
                    String params = buildStatParams("filmFilter", null, "nation", String.valueOf(position), null, null);
                    StatHelper.logClick(statPageName, params, "nation", bean.getName());
                    Intent intent = new Intent();
                    intent.putExtra("choosemovieallbean", allBean);
                    intent.putExtra("choosemovie_type", 1);
                    // Areas and genres pass getSubName as the selected id, while years pass
                    // getSmallName.
                    intent.putExtra("choosemovie_selectedid", bean.getSubName());
                    intent.putExtra("choosemovie_selectedname", bean.getName());
                    openActivity(ChooseMovieActivity.class, intent);
                    areaAdapter.setSelectedId("-1");

                    //百度事件
                    StatService.onEvent(SearchActivity.this, "10105", "来自搜索页");
                }
            });
            areaRecyclerView.setAdapter(areaAdapter);
            chooseMovieLayout.setVisibility(View.VISIBLE);
        }
        if (genreTypes != null && genreTypes.size() > 0) {
            final GenreAdapter genreAdapter = new GenreAdapter(this, genreTypes);
            genreAdapter.setOnItemClickListener(new GenreAdapter.GenreClickListener() {
                @Override
                public void onItemClick(View v, int position) {
                    ChooseMovieGenreTypeBean bean = genreTypes.get(position);
                    String params = buildStatParams("filmFilter", null, "type", String.valueOf(position), null, null);
                    StatHelper.logClick(statPageName, params, "type", bean.getName());
                    Intent intent = new Intent();
                    intent.putExtra("choosemovieallbean", allBean);
                    intent.putExtra("choosemovie_type", 2);
                    intent.putExtra("choosemovie_selectedid", bean.getSubName());
                    intent.putExtra("choosemovie_selectedname", bean.getName());
                    openActivity(ChooseMovieActivity.class, intent);
                    genreAdapter.setSelectedId("-1");

                    //百度事件
                    StatService.onEvent(SearchActivity.this, "10105", "来自搜索页");
                }
            });
            genreRecyclerView.setAdapter(genreAdapter);
            chooseMovieLayout.setVisibility(View.VISIBLE);
        }
        if (years != null && years.size() > 0) {
            final YearAdapter yearAdapter = new YearAdapter(this, years);
            yearAdapter.setOnItemClickListener(new YearAdapter.YearClickListener() {
                @Override
                public void onItemClick(View v, int position) {
                    ChooseMovieYearBean bean = years.get(position);
                    String params = buildStatParams("filmFilter", null, "year", String.valueOf(position), null, null);
                    StatHelper.logClick(statPageName, params, "year", bean.getName());
                    Intent intent = new Intent();
                    intent.putExtra("choosemovieallbean", allBean);
                    intent.putExtra("choosemovie_type", 3);
                    intent.putExtra("choosemovie_selectedid", bean.getSmallName());
                    intent.putExtra("choosemovie_selectedname", bean.getName());
                    openActivity(ChooseMovieActivity.class, intent);
                    yearAdapter.setSelectedId("-1");

                    //百度事件
                    StatService.onEvent(SearchActivity.this, "10105", "来自搜索页");
                }
            });
            yearRecyclerView.setAdapter(yearAdapter);
            chooseMovieLayout.setVisibility(View.VISIBLE);
        }
        // The sort row is always hidden on this screen.
        findViewById(R.id.choose_movie_sort).setVisibility(View.GONE);
    }

    @Override
    protected void refreshData() {

    }

    @Override
    protected void releaseResources() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For request code 50, a city different from cityId re-runs the current search and then
        // stores the new city id.
        if (requestCode == 50 && !FrameApplication.getInstance().locationInfo.getCityId().equals(cityId)) {
            doSearch();
            cityId = FrameApplication.getInstance().locationInfo.getCityId();
        }
    }

    /**
     * 隐藏键盘
     */
    private void hideKeyboard() {
        // Hides the keyboard with the focused view's window token, skipping that step when nothing
        // has focus, and always clears focus from the title input.
        InputMethodManager imm = (InputMethodManager) getApplicationContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        View focus = getCurrentFocus();
        if (focus != null) {
            imm.hideSoftInputFromWindow(focus
                            .getApplicationWindowToken(),
                    0);
        }
        if (titleView != null) {
            titleView.clearFoucus();
        }
    }

    /**
     * Empty-state views of the three result pages; searchCallback shows one with a no-result
     * message when its list is empty and hides the list.
     */
    private LinearLayout movieEmptyLayout;
    private LinearLayout cinemaEmptyLayout;
    private LinearLayout personEmptyLayout;

    /**
     * Inflates the movie, person and cinema pages, each with a vertical list, its load-more footer
     * and an ad web view, and adds them to pageViews in that order. It then styles the tab strip
     * and puts a header on the suggestion list.
     */
    private void initResultViews() {
        LayoutInflater inflater = LayoutInflater.from(this);
        //影片
        View movieView = inflater.inflate(R.layout.search_list_movie, null);
        movieRecyclerView = (IRecyclerView) movieView.findViewById(R.id.searchListMovie);
        movieRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        movieLoadMoreFooter = (LoadMoreFooterView) movieRecyclerView.getLoadMoreFooterView();
        View movieAd = View.inflate(this, R.layout.ad_webview_layout, null);
        movieAdWebView = (ADWebView) movieAd.findViewById(R.id.ad2);
        movieRecyclerView.a(movieAd);
        //影人
        View personView = inflater.inflate(R.layout.search_list_persion, null);
        personRecyclerView = (IRecyclerView) personView.findViewById(R.id.searchListPersion);
        personRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        personLoadMoreFooter = (LoadMoreFooterView) personRecyclerView.getLoadMoreFooterView();
        View personAd = View.inflate(this, R.layout.ad_webview_layout, null);
        personAdWebView = (ADWebView) personAd.findViewById(R.id.ad2);
        personRecyclerView.a(personAd);
        //影院
        View cinemaView = inflater.inflate(R.layout.search_list_cinema, null);
        cinemaRecyclerView = (IRecyclerView) cinemaView.findViewById(R.id.searchListCinema);
        cinemaRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        cinemaLoadMoreFooter = (LoadMoreFooterView) cinemaRecyclerView.getLoadMoreFooterView();
        View cinemaAd = View.inflate(this, R.layout.ad_webview_layout, null);
        cinemaAdWebView = (ADWebView) cinemaAd.findViewById(R.id.ad2);
        cinemaRecyclerView.a(cinemaAd);
        movieEmptyLayout = (LinearLayout) movieView.findViewById(R.id.emptyText);
        personEmptyLayout = (LinearLayout) personView.findViewById(R.id.emptyText);
        cinemaEmptyLayout = (LinearLayout) cinemaView.findViewById(R.id.emptyText);
        pageViews.add(movieView);
        pageViews.add(personView);
        pageViews.add(cinemaView);

        tabStrip = (PagerSlidingTabStrip) findViewById(R.id.tabs);
        tabStrip.setShouldExpand(true);
        tabStrip.setTabBackground(0);
        tabStrip.setTypeface(null, 0);

        // The header shows the typed text; tapping it records the referral fields and opens the
        // product list for that text.
        View headerView = View.inflate(this, R.layout.search_suggest_header, null);
        headerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String time = String.valueOf(System.currentTimeMillis());
                StatHelper.logReferPath(time, "app_mall_searchResult", "", "app_home_search", "", "app_home_search_productSearch", "");
                statRefRegion = "app_home_search_productSearch";
                statRefExtra = "";
                statRefTime = time;

                String params = buildStatParams("search", null, "mall", null, null, null);
                StatHelper.logClick(statPageName, params, "searchKeyword", inputKeyword);
                Intent intent = new Intent();
                intent.putExtra("search_key", suggestHeaderText.getText().toString().trim());
                openActivity(ProductListActivity.class, intent);

            }
        });
        suggestHeaderText = (TextView) headerView.findViewById(R.id.search_suggest_header_tv);
        suggestListView.addHeaderView(headerView);
        // An adapter over the empty suggestion bean is set after addHeaderView, so the header
        // shows before any suggestion arrives.
        suggestAdapter = new SuggestAdapter(this, R.layout.suggest_new_adapter, suggestionBean);
        suggestListView.setAdapter(suggestAdapter);
    }

    /**
     * Cancels any pending suggestion request, resolves the keyword and posts one search over all
     * types; searchCallback handles the reply.
     */
    private void doSearch() {
        handler.removeCallbacks(suggestRunnable);
        // While true, content changes do not switch to the suggestion layout. It is reset in
        // searchCallback, or at once when there is nothing to search.
        isSearching = true;
        // An empty input falls back to the default keyword shown as hint. If both are empty, or
        // the keyword is only spaces, a toast asks for input and the searching flag is cleared
        // again.
        keyword = TextUtils.isEmpty(inputKeyword) ? FrameApplication.defaultSearchKeyword : inputKeyword;
        personKeyword = keyword;
        lastKeyword = keyword;
        if (TextUtils.isEmpty(keyword) || "".equals(keyword.trim())) {
            isSearching = false;
            Toast.makeText(this, "请输入搜索内容", Toast.LENGTH_SHORT).show();
        } else {
            LoadingDialogUtil.show(this);
            //进行查询
            String locCityID;
            if (FrameApplication.getInstance().locationInfo == null) {
                locCityID = FrameApplication.getInstance().getPrefs().getString("loc_city_id");
            } else {
                locCityID = FrameApplication.getInstance().locationInfo.getCityId();
            }
            Map<String, String> params = new ArrayMap<>(4);
            params.put("Keyword", keyword);
            // Only the movie page index is reset here; searchCallback resets all three on success.
            moviePageIndex = 1;
            params.put("pageIndex", String.valueOf(moviePageIndex));//页码
            params.put("searchType", String.valueOf(3));//搜索类型（3-全部，0-影片，1-影院，2-影人）
            // The city id is left out when missing or equal to "0".
            if (locCityID != null && !"0".equals(locCityID)) {
                params.put("locationId", locCityID);
            }
            HttpRequestUtil.post("https://api.movieapp.example/Showtime/SearchVoice.api", params, SearchResultBean.class, searchCallback);
        }
    }

    /*热字点击*/
    public void onPopularKeywordClick(View v, int position) {
        inputKeyword = ((TextView) v).getText().toString();
        String params = buildStatParams("popularSearch", String.valueOf(position), null, null, null, null);
        StatHelper.logClick(statPageName, params, "searchKeyword", inputKeyword);
        doSearch();
        titleView.setEditTextConent(inputKeyword);
    }

    /**
     * Shows one of the three panels and hides the other two; any other value changes nothing.
     * Entering the result panel also refreshes the result ads from the last loaded ad detail.
     */
    private void switchState(int state) {
        switch (state) {
            case STATE_INIT:
                initLayout.setVisibility(View.VISIBLE);
                suggestLayout.setVisibility(View.GONE);
                resultLayout.setVisibility(View.GONE);
                break;
            case STATE_SUGGEST:
                initLayout.setVisibility(View.GONE);
                suggestLayout.setVisibility(View.VISIBLE);
                resultLayout.setVisibility(View.GONE);
                break;
            case STATE_RESULT:
                initLayout.setVisibility(View.GONE);
                suggestLayout.setVisibility(View.GONE);
                resultLayout.setVisibility(View.VISIBLE);
                showAds();
                break;
        }
    }

    /**
     * Clears the suggestions now on screen, then restarts the 500 ms timer so a request goes out
     * only after typing pauses.
     */
    private void refreshSuggestions() {
        if (suggestAdapter != null && suggestionBean != null && suggestionBean.getSuggestions() != null) {
            suggestionBean.getSuggestions().clear();
            suggestAdapter.notifyDataSetChanged();
        }
        if (suggestionBean != null && suggestionBean.getSuggestions() != null && suggestionBean.getSuggestions().size() > 0) {
            for (int i = 0; i < suggestionBean.getSuggestions().size(); i++) {
                suggestionBean.getSuggestions().get(i).setToStringText(inputKeyword);
            }
            suggestAdapter.notifyDataSetChanged();
        }
        handler.removeCallbacks(suggestRunnable);
        handler.postDelayed(suggestRunnable, 500);
    }

    /**
     * Sum of both cinema lists, counting a null list as zero; compared with cinemaCount to decide
     * whether more cinema pages exist.
     */
    private int loadedCinemaCount() {
        int number = 0;
        if (locationCinemas != null) {
            number += locationCinemas.size();
        }
        if (cinemas != null) {
            number += cinemas.size();
        }
        return number;
    }

    /**
     * 计算附近影院的距离
     *
     * @return
     */
    private List<CinemaResultBean> calculateDistances(List<CinemaResultBean> oldCinemas) {
        List<CinemaResultBean> cinemas = new ArrayList<CinemaResultBean>();
        for (int i = 0; i < oldCinemas.size(); i++) {
            CinemaResultBean cinema = oldCinemas.get(i);
            // Distance is measured from userLatitude and userLongitude to the cinema's
            // getBaiduLatitude and getBaiduLongitude.
            double distance = AccountBindUtil.getDistance(userLatitude, userLongitude, oldCinemas.get(i).getBaiduLatitude(), oldCinemas.get(i).getBaiduLongitude());
            for (int j = 0; j < distanceLevels.length; j++) {
                if (j == 0) {
                    if (distance < distanceLevels[j]) {
                        cinema.setShowLeft(distanceLabels[j]);
                    }
                } else {
                    if (distance < distanceLevels[j] && distance > distanceLevels[j - 1]) {
                        cinema.setShowLeft(distanceLabels[j]);
                    }
                }
            }
            cinemas.add(cinema);
        }
        return cinemas;
    }

    @Override
    public void onBackPressed() {
        // From the result panel, back returns to the start panel instead of leaving the screen.
        if (resultLayout != null && resultLayout.getVisibility() == View.VISIBLE) {
            switchState(STATE_INIT);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * 展示热词
     *
     * @param hotKeys 热字列表
     */
    private void showHotKeys(final ArrayList<String> hotKeys) {
        if (hotKeys != null) {
            final ArrayList<String> trueKeys = new ArrayList<String>();
            if (hotKeys.size() == 1 && hotKeys.get(0) == null) {
                //无数据,显示原数据
                hotKeyView0.setVisibility(View.VISIBLE);
                hotKeyView1.setVisibility(View.VISIBLE);
                hotKeyView2.setVisibility(View.VISIBLE);
                hotKeyView3.setVisibility(View.VISIBLE);
                hotKeyView4.setVisibility(View.GONE);
                hotKeyView5.setVisibility(View.GONE);
            } else {
                for (int i = 0; i < hotKeys.size(); i++) {
                    String key = hotKeys.get(i);
                    // Keys longer than six characters or blank are dropped; the filtered list is
                    // cached only when it is not empty.
                    if (key.length() > 6 || "".equals(key.trim())) {
                        continue;
                    }
                    trueKeys.add(key);
                }
                // With nothing left after filtering, the view texts from the layout are shown as
                // in the no-data case.
                if (trueKeys.size() <= 0) {
                    hotKeyView0.setVisibility(View.VISIBLE);
                    hotKeyView1.setVisibility(View.VISIBLE);
                    hotKeyView2.setVisibility(View.VISIBLE);
                    hotKeyView3.setVisibility(View.VISIBLE);
                    hotKeyView4.setVisibility(View.GONE);
                    hotKeyView5.setVisibility(View.GONE);
                }
                if (trueKeys.size() > 0) {
                    SearchHistoryCache.saveStringList(trueKeys, hotKeysKey);
                    hotKeyView0.setText(trueKeys.get(0));
                    hotKeyView0.setVisibility(View.VISIBLE);
                }
                if (trueKeys.size() > 1) {
                    hotKeyView1.setText(trueKeys.get(1));
                    hotKeyView1.setVisibility(View.VISIBLE);
                }
                if (trueKeys.size() > 2) {
                    hotKeyView2.setText(trueKeys.get(2));
                    hotKeyView2.setVisibility(View.VISIBLE);
                    // Posted so getLineCount is read after the view has been laid out with its new
                    // text.
                    hotKeyView2.post(new Runnable() {
                        @Override
                        public void run() {
                            // If the third key wraps, it moves from view 2 to view 3 and later
                            // keys shift by one, so at most five show; for keys A to F, views 0,
                            // 1, 3, 4 and 5 show A to E. Otherwise views 3 to 5 take keys four to
                            // six. View 5 is hidden if its own text wraps.
                            if (hotKeyView2.getLineCount() > 1) {
                                hotKeyView2.setVisibility(View.GONE);
                                hotKeyView3.setText(trueKeys.get(2));
                                hotKeyView3.setVisibility(View.VISIBLE);
                                if (trueKeys.size() > 3) {
                                    hotKeyView4.setText(trueKeys.get(3));
                                    hotKeyView4.setVisibility(View.VISIBLE);
                                }
                                if (trueKeys.size() > 4) {
                                    hotKeyView5.setText(trueKeys.get(4));
                                    hotKeyView5.setVisibility(View.VISIBLE);
                                    hotKeyView5.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (hotKeyView5.getLineCount() > 1) {
                                                hotKeyView5.setVisibility(View.GONE);
                                            }
                                        }
                                    });
                                }
                            } else {
                                if (trueKeys.size() > 3) {
                                    hotKeyView3.setText(trueKeys.get(3));
                                    hotKeyView3.setVisibility(View.VISIBLE);
                                }
                                if (trueKeys.size() > 4) {
                                    hotKeyView4.setText(trueKeys.get(4));
                                    hotKeyView4.setVisibility(View.VISIBLE);
                                }
                                if (trueKeys.size() > 5) {
                                    hotKeyView5.setText(trueKeys.get(5));
                                    hotKeyView5.setVisibility(View.VISIBLE);
                                    hotKeyView5.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (hotKeyView5.getLineCount() > 1) {
                                                hotKeyView5.setVisibility(View.GONE);
                                            }
                                        }
                                    });
                                }
                            }
                        }
                    });
                }
            }
        } else {
            //无数据,显示原数据
            hotKeyView0.setVisibility(View.VISIBLE);
            hotKeyView1.setVisibility(View.VISIBLE);
            hotKeyView2.setVisibility(View.VISIBLE);
            hotKeyView3.setVisibility(View.VISIBLE);
            hotKeyView4.setVisibility(View.GONE);
            hotKeyView5.setVisibility(View.GONE);
        }
    }

    /**
     * Each result page's ad view shows and loads resultAdDetail when ADWebView.show accepts it and
     * is hidden when it does not; the movie ad also sets landing-page log fields.
     */
    private void showAds() {
        if (movieAdWebView != null) {
            if (!ADWebView.show(resultAdDetail)) {
                movieAdWebView.setVisibility(View.GONE);
                return;
            } else {
                movieAdWebView.setVisibility(View.VISIBLE);
                movieAdWebView.setLog("app_landingPage", resultAdDetail.getUrl(), "app_search", "", "app_search_a_result", "");
                movieAdWebView.setLogx("searchResult", "film", null, "ad", null, null, null);
                movieAdWebView.load(this, resultAdDetail);
            }
        }
        if (cinemaAdWebView != null) {
            if (!ADWebView.show(resultAdDetail)) {
                cinemaAdWebView.setVisibility(View.GONE);
                return;
            } else {
                cinemaAdWebView.setVisibility(View.VISIBLE);
                cinemaAdWebView.setLogx("searchResult", "theater", null, "ad", null, null, null);
                cinemaAdWebView.load(this, resultAdDetail);
            }
        }
        if (personAdWebView != null) {
            if (!ADWebView.show(resultAdDetail)) {
                personAdWebView.setVisibility(View.GONE);
            } else {
                personAdWebView.setLogx("searchResult", "people", null, "ad", null, null, null);
                personAdWebView.setVisibility(View.VISIBLE);
                personAdWebView.load(this, resultAdDetail);
            }
        }
    }

    //加载广告
    private void loadAdvertisement() {
        String currentLocationId;
        if (FrameApplication.getInstance().locationInfo == null) {
            currentLocationId = FrameApplication.getInstance().getPrefs().getString("loc_city_id");
        } else {
            currentLocationId = FrameApplication.getInstance().locationInfo.getCityId();
        }
        Map<String, String> params = new HashMap<String, String>(1);
        params.put("locationId", currentLocationId);
        HttpRequestUtil.getCached("https://api.movieapp.example/Advertisement/MobileAdvertisementInfo.api?", params, ADTotalBean.class, new RequestCallback() {
            @Override
            public void onFail(Exception e) {
            }

            @Override
            public void onSuccess(Object object) {
                ADTotalBean response = (ADTotalBean) object;
                //获取广告详情
                resultAdDetail = ToolsUtils.findAdDetail(response, "402");
                topAdDetail = ToolsUtils.findAdDetail(response, "401");
                if (topAdWebView != null) {
                    if (!ADWebView.show(topAdDetail)) {
                        topAdWebView.setVisibility(View.GONE);
                    } else {
                        topAdWebView.setVisibility(View.VISIBLE);
                        topAdWebView.load(SearchActivity.this, topAdDetail);
                        // The top ad logs under the statistics page name current when the response
                        // arrives.
                        topAdWebView.setLogx(statPageName, "ad", null, null, null, null, null);
                    }
                }

            }
        }, 1800000L, null, 2000);
    }


}
