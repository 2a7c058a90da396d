/*
 * Shows a filterable three-column movie grid. The area, genre and year choices come from a
 * serialized bean in the launching intent. Each choice change, and each scroll to the end, calls
 * loadMovies. That is the single path that builds the query from the adapters' current selections
 * and fetches one page. pageIndex holds the next page to request, and requestSeq lets only the
 * newest reply touch the list. The load-more footer status gates paging: LOADING blocks repeat
 * requests, and THE_END stops them until a filter or sort click brings a reply that resets it.
 */
package com.dravenix.mtmovie;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.TextView;

import com.aspsine.irecyclerview.IRecyclerView;
import com.baidu.mobstat.StatService;
import com.frame.activity.BaseActivity;
import com.dravenix.R;
import com.dravenix.adapter.AreaAdapter;
import com.dravenix.adapter.GenreAdapter;
import com.dravenix.adapter.MovieListAdapter2;
import com.dravenix.adapter.SortAdapter;
import com.dravenix.adapter.YearAdapter;
import com.dravenix.beans.ChooseMovieAllBean;
import com.dravenix.beans.ChooseMovieAreaBean;
import com.dravenix.beans.ChooseMovieGenreTypeBean;
import com.dravenix.beans.ChooseMovieResultAllBean;
import com.dravenix.beans.ChooseMovieResultBean;
import com.dravenix.beans.ChooseMovieYearBean;
import com.dravenix.common.network.RequestCallback;
import com.dravenix.listener.ChooseMovieRecyclerViewScrollListener;
import com.dravenix.mtmovie.widgets.BaseTitleView;
import com.dravenix.mtmovie.widgets.TitleOfNormalView;
import com.dravenix.mtmovie.widgets.pullrefresh.LoadMoreFooterView;
import com.dravenix.mtmovie.widgets.recycler.HeaderAndFooterRecyclerViewAdapter;
import com.dravenix.mtmovie.widgets.recycler.HeaderSpanSizeLookup;
import com.dravenix.util.HttpRequestUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 筛选页面
 */
public class ChooseMovieActivity extends BaseActivity implements com.aspsine.irecyclerview.d,
        com.aspsine.irecyclerview.f {

    private IRecyclerView movieRecyclerView;

    private MovieListAdapter2 movieAdapter = null;

    /**
     * The bar that slides out of view on scroll; whether it is visible at the end of the filter
     * setup also decides whether the sort row gets an adapter.
     */
    private View filterLayout;
    private View titleView;
    private RecyclerView areaRecyclerView;
    private RecyclerView genreRecyclerView;
    private RecyclerView yearRecyclerView;
    private RecyclerView sortRecyclerView;
    private TextView totalCountView;

    private AreaAdapter areaAdapter;
    private GenreAdapter genreAdapter;
    private YearAdapter yearAdapter;
    private SortAdapter sortAdapter;

    /**
     * Which filter the launching intent preselects: 1 area, 2 genre, 3 year; any other value,
     * including the default 0, preselects nothing.
     */
    private int selectedType = 0;
    /**
     * Id of the preselected item, applied only when it is non-empty and selectedType matches that
     * row.
     */
    private String selectedId = "";

    /**
     * One-based index of the next page to request; every filter or sort click sets it to 1, and
     * each non-empty successful page raises it by one.
     */
    private int pageIndex = 1;

    /**
     * Stamp counter for requests; after two quick clicks the first reply carries an old stamp and
     * is ignored, so only the second query's result reaches the list.
     */
    private int requestSeq = 0;

    /**
     * Used only for the delayed hide of the filter bar, which lets showFilterBar cancel everything
     * queued on it.
     */
    private final Handler hideHandler = new Handler();

    private LoadMoreFooterView loadMoreFooter;

    @Override
    protected void initStatistics() {
        StatService.onEvent(this, "10106", "1");
        setPageName("filmFilter");
    }

    @Override
    protected void initView(Bundle contentView) {
        setContentView(R.layout.activity_choose_movie);
        new TitleOfNormalView(this, findViewById(R.id.navigationbar),
                BaseTitleView.StructType.TYPE_NORMAL_SHOW_BACK_TITLE, getResources().getString(R.string.st_choosemovie_tip), null);

        movieRecyclerView = (IRecyclerView) findViewById(R.id.choose_movie_recyclerview);
        // Three movies per row.
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        manager.setSpanSizeLookup(new HeaderSpanSizeLookup(((HeaderAndFooterRecyclerViewAdapter)
                movieRecyclerView.getAdapter()), manager.getSpanCount()));
        movieRecyclerView.setLayoutManager(manager);
        movieAdapter = new MovieListAdapter2(ChooseMovieActivity.this);
        movieRecyclerView.setIAdapter(movieAdapter);
        // Both listener roles point at this activity, whose onRefresh and onLoadMore bodies start
        // no request.
        movieRecyclerView.setOnRefreshListener(this);
        movieRecyclerView.setOnLoadMoreListener(this);

        //需要将整个筛选layout添加到recyclerview中
        View headerView1 = View.inflate(this, R.layout.widget_choose_movie, null);
        headerView1.findViewById(R.id.choose_movie_layout).setVisibility(View.VISIBLE);
        movieRecyclerView.a(headerView1);
        movieRecyclerView.setOnScrollListener(scrollListener);

        // Kept so the request callbacks and the scroll listener can read and set the paging
        // status.
        loadMoreFooter = (LoadMoreFooterView) movieRecyclerView.getLoadMoreFooterView();

        //filter
        filterLayout = findViewById(R.id.choose_movie_layout);
        titleView = findViewById(R.id.choose_movie_title);
        titleView.setVisibility(View.GONE);
        areaRecyclerView = (RecyclerView) findViewById(R.id.choose_movie_area);
        genreRecyclerView = (RecyclerView) findViewById(R.id.choose_movie_types);
        yearRecyclerView = (RecyclerView) findViewById(R.id.choose_movie_year);
        sortRecyclerView = (RecyclerView) findViewById(R.id.choose_movie_sort);
        // Each filter row scrolls horizontally with its own layout manager, because a layout
        // manager can be attached to only one RecyclerView.
        LinearLayoutManager areaLayoutmanager = new LinearLayoutManager(this);
        areaLayoutmanager.setOrientation(OrientationHelper.HORIZONTAL);
        areaRecyclerView.setLayoutManager(areaLayoutmanager);
        LinearLayoutManager genreLayoutManager = new LinearLayoutManager(this);
        genreLayoutManager.setOrientation(OrientationHelper.HORIZONTAL);
        genreRecyclerView.setLayoutManager(genreLayoutManager);
        LinearLayoutManager yearLayoutManager = new LinearLayoutManager(this);
        yearLayoutManager.setOrientation(OrientationHelper.HORIZONTAL);
        yearRecyclerView.setLayoutManager(yearLayoutManager);
        LinearLayoutManager sortLayoutManager = new LinearLayoutManager(this);
        sortLayoutManager.setOrientation(OrientationHelper.HORIZONTAL);
        sortRecyclerView.setLayoutManager(sortLayoutManager);

        totalCountView = (TextView) findViewById(R.id.choose_movie_totalcount);

        // Without the serialized bean nothing else runs: no filter adapter is created and no
        // movies are loaded.
        if (getIntent() != null) {
            if (getIntent().getSerializableExtra("choosemovieallbean") != null) {
                ChooseMovieAllBean ChooseMovieAllBean = (ChooseMovieAllBean) getIntent().getSerializableExtra
                        ("choosemovieallbean");
                // Preselection example: type 2 with a non-empty id selects that id in the genre
                // row only; the other rows are left as their adapters create them.
                selectedType = getIntent().getIntExtra("choosemovie_type", 0);
                selectedId = getIntent().getStringExtra("choosemovie_selectedid");
                String selectedName = getIntent().getStringExtra("choosemovie_selectedname");
                if(!TextUtils.isEmpty(selectedName)){
                    // A second event is sent only when a selected name was passed.
                    StatService.onEvent(this, "10107", selectedName);
                }

                List<ChooseMovieAreaBean> areaBeans = ChooseMovieAllBean.getArea();
                List<ChooseMovieGenreTypeBean> genreTypeBeans = ChooseMovieAllBean.getGenreTypes();
                List<ChooseMovieYearBean> yearBeans = ChooseMovieAllBean.getYears();

                //filter
                if (areaBeans != null && areaBeans.size() > 0) {
                    areaAdapter = new AreaAdapter(ChooseMovieActivity.this, areaBeans);
                    if (selectedType == 1 && !TextUtils.isEmpty(selectedId)) {
                        areaAdapter.setSelectedId(selectedId);
                    }
                    areaAdapter.setOnItemClickListener(new AreaAdapter.AreaClickListener() {
                        @Override
                        public void onItemClick(View view, int position) {
                            // A new choice restarts from page one, so the reply clears the grid
                            // instead of appending to the old results.
                            pageIndex = 1;
                            loadMovies();
                        }
                    });
                    areaRecyclerView.setAdapter(areaAdapter);
                    filterLayout.setVisibility(View.VISIBLE);
                }

                if (genreTypeBeans != null && genreTypeBeans.size() > 0) {
                    genreAdapter = new GenreAdapter(ChooseMovieActivity.this, genreTypeBeans);
                    if (selectedType == 2 && !TextUtils.isEmpty(selectedId)) {
                        genreAdapter.setSelectedId(selectedId);
                    }
                    genreAdapter.setOnItemClickListener(new GenreAdapter.GenreClickListener() {
                        @Override
                        public void onItemClick(View view, int position) {
                            pageIndex = 1;
                            loadMovies();
                        }
                    });
                    genreRecyclerView.setAdapter(genreAdapter);
                    filterLayout.setVisibility(View.VISIBLE);
                }

                if (yearBeans != null && yearBeans.size() > 0) {
                    yearAdapter = new YearAdapter(ChooseMovieActivity.this, yearBeans);
                    if (selectedType == 3 && !TextUtils.isEmpty(selectedId)) {
                        yearAdapter.setSelectedId(selectedId);
                    }
                    yearAdapter.setOnItemClickListener(new YearAdapter.YearClickListener() {
                        @Override
                        public void onItemClick(View view, int position) {
                            pageIndex = 1;
                            loadMovies();
                        }
                    });
                    yearRecyclerView.setAdapter(yearAdapter);
                    filterLayout.setVisibility(View.VISIBLE);
                }

                // The sort row gets an adapter only when the filter bar is visible here; without
                // one, loadMovies falls back to sort type 0 and method 1.
                if (filterLayout.getVisibility() == View.VISIBLE) {
                    sortAdapter = new SortAdapter(ChooseMovieActivity.this);
                    sortAdapter.setOnItemClickListener(new SortAdapter.SortClickListener() {
                        @Override
                        public void onItemClick(View view, int position) {
                            pageIndex = 1;
                            loadMovies();
                        }
                    });
                    sortRecyclerView.setAdapter(sortAdapter);
                }

                // First load, page 1, with any preselected filter applied.
                loadMovies();
            }
        }
    }

    /**
     * Slides the bar up by its own height on an accelerating curve, then after 200 ms sets it to
     * GONE so it no longer takes space; the delay gives the slide time to play before the view
     * disappears.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB_MR1)
    private void hideFilterBar() {
        ViewPropertyAnimator animator = filterLayout.animate();
        animator.translationY(-filterLayout.getHeight()).setInterpolator(new AccelerateInterpolator(1));

        //延时200毫秒后隐藏
        hideHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                filterLayout.setVisibility(View.GONE);
            }
        }, 200);
    }

    /**
     * Pending delayed hides are cancelled first; otherwise a hide followed quickly by a show would
     * make the bar vanish after it had slid back. The bar is then made visible and eased back to
     * its resting position.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB_MR1)
    private void showFilterBar() {
        hideHandler.removeCallbacksAndMessages(null);
        filterLayout.setVisibility(View.VISIBLE);
        ViewPropertyAnimator animator = filterLayout.animate();
        animator.translationY(0).setInterpolator(new DecelerateInterpolator(1));
    }



    /**
     * initData and initListener are empty; all setup, including the listeners and the first load,
     * happens in initView.
     */
    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    /**
     * onHide and onShow move the filter bar and onLoadNextPage requests the next page, while
     * onInterceptScrolled and onBottom do nothing here.
     */
    private ChooseMovieRecyclerViewScrollListener scrollListener = new ChooseMovieRecyclerViewScrollListener() {

        @Override
        public void onInterceptScrolled(RecyclerView recyclerView, int dx, int dy) {

        }

        @Override
        public void onHide() {
            hideFilterBar();
        }

        @Override
        public void onShow() {
            showFilterBar();
        }

        @Override
        public void onBottom() {
        }

        @Override
        public void onLoadNextPage(View view) {
            super.onLoadNextPage(view);
            // A page already in flight or a reached end stops the call, so repeated scroll events
            // cannot send duplicate requests for the same pageIndex.
            LoadMoreFooterView.Status status = loadMoreFooter.getStatus();
            if (status == LoadMoreFooterView.Status.LOADING || status == LoadMoreFooterView.Status.THE_END) {
                return;
            }
            // Set before the request; every applied reply then replaces this status, which reopens
            // paging unless the reply sets THE_END.
            loadMoreFooter.setStatus(LoadMoreFooterView.Status.LOADING);
            //load data
            loadMovies();
        }
    };

    /**
     * Adapters that were never created contribute fixed defaults: -1 for area, genre and year, 0
     * for sort type and 1 for sort method.
     */
    private void loadMovies() {
        //所有加载都走这里。
        String areaId = "-1";
        String genreId = "-1";
        String yearId = "-1";
        String sortType = "0";
        String sortMethod = "1";
        if (areaAdapter != null) {
            areaId = areaAdapter.getSelectedId();
        }
        if (genreAdapter != null) {
            genreId = genreAdapter.getSelectedId();
        }
        if (yearAdapter != null) {
            yearId = yearAdapter.getSelectedId();
        }
        if (sortAdapter != null) {
            sortType = String.valueOf(sortAdapter.getSortType());
            sortMethod = String.valueOf(sortAdapter.getSortMethod());
        }

        Map<String, String> parmMap = new HashMap<>(6);
        parmMap.put("areas", areaId);
        parmMap.put("genreTypes", genreId);
        parmMap.put("years", yearId);
        parmMap.put("sortType", sortType);
        parmMap.put("sortMethod", sortMethod);
        parmMap.put("pageIndex", String.valueOf(pageIndex));
        String url = "https://api-m.movies.example/Movie/SearchMovie.api?";

        // Callbacks read pageIndex when they run, not when the request was sent. Only the reply to
        // the latest request is applied; replies to older requests are dropped.
        final int seq = ++requestSeq;
        HttpRequestUtil.request(url, parmMap, ChooseMovieResultAllBean.class, new RequestCallback() {

            @Override
            public void onFail(Exception t) {
                if (seq != requestSeq) {
                    return;
                }
                // A failed first page empties the grid so the previous query's movies are not
                // shown under the new filters; THE_END then blocks scroll paging until another
                // filter or sort click.
                if (pageIndex == 1) {
                    movieAdapter.clear();
                }
                loadMoreFooter.setStatus(LoadMoreFooterView.Status.THE_END);
            }

            @Override
            public void onSuccess(Object model) {
                if (seq != requestSeq) {
                    return;
                }
                // Reset first so a new query can page again even if the previous one had ended;
                // the checks below may set THE_END again.
                loadMoreFooter.setStatus(LoadMoreFooterView.Status.GONE);
                ChooseMovieResultAllBean resultAllBean = (ChooseMovieResultAllBean) model;
                List<ChooseMovieResultBean> movieListByOptionsModels = resultAllBean.getMovieModelList();

                totalCountView.setVisibility(View.VISIBLE);
                // Shows the server's total; a total count of 25 gives 共25部电影.
                totalCountView.setText("共" + resultAllBean.getTotalCount() + "部电影");

                if (pageIndex == 1) {
                    movieAdapter.clear();
                }
                // Items are appended only when the reported total is positive, even if the
                // returned list is non-empty.
                if (resultAllBean.getTotalCount() > 0) {
                    movieAdapter.addAll(movieListByOptionsModels);
                }

                if (movieListByOptionsModels != null && movieListByOptionsModels.size() != 0) {
                    // Two separate end checks. With a total of 25 and 25 items now in the adapter,
                    // paging ends. With a page count of 3 and pageIndex 3, paging also ends, even
                    // if fewer items have arrived.
                    if (resultAllBean.getTotalCount() != 0 && movieAdapter.getItemCount() >= resultAllBean
                            .getTotalCount()) {
                        loadMoreFooter.setStatus(LoadMoreFooterView.Status.THE_END);
                    }
                    if (pageIndex >= resultAllBean.getPageNum()) {
                        loadMoreFooter.setStatus(LoadMoreFooterView.Status.THE_END);
                    }
                    // Raised only after a non-empty page, so the next scroll load asks for the
                    // following page; an empty page leaves pageIndex unchanged and ends paging.
                    pageIndex++;
                } else {
                    loadMoreFooter.setStatus(LoadMoreFooterView.Status.THE_END);
                }
            }
        });
    }

    /**
     * loadData and refreshData are empty; loading starts from initView and the listeners instead.
     */
    @Override
    protected void loadData() {
    }

    @Override
    protected void refreshData() {
    }

    /**
     * Paging runs through scrollListener.onLoadNextPage, which calls loadMovies, rather than
     * through this method.
     */
    @Override
    public void onLoadMore(View loadMoreView) {
    }

    /** The frame base's protected onRefresh would hide the listener's; the pull hands on to a(). */
    @Override
    public void onRefresh() {
        a();
    }

    @Override
    public void a() {
    }


}
