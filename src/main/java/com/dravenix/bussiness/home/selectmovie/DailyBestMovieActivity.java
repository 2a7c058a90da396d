/*
 * Shows a paged, pull-to-refresh list of daily featured items fetched from the server, and opens a
 * movie, person or web page when one is tapped. The first load, pull-to-refresh, load-more and the
 * retry view all end in loadBestMovies, which sends the shared pageIndex field as a request
 * parameter. Every response goes to the one callback built in addListener. That callback branches
 * on pageIndex: page 1 replaces the list and its adapter, and any later page appends to the
 * existing list. The footer view's status records whether more pages can be requested.
 */
package com.dravenix.bussiness.home.selectmovie;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.view.View;

import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.OnLoadMoreListener;
import com.aspsine.irecyclerview.OnRefreshListener;
import com.frame.activity.BaseActivity;
import com.dravenix.R;
import com.dravenix.bussiness.home.selectmovie.adapter.DailyBestMovieAdapter;
import com.dravenix.bussiness.home.selectmovie.bean.DialyBestMovieBean;
import com.dravenix.network.ApiUrls;
import com.dravenix.network.ResponseCallback;
import com.dravenix.mtmovie.widgets.pullrefresh.LoadMoreFooterView;
import com.dravenix.util.LoadingDialogUtil;
import com.dravenix.util.HttpRequestUtil;
import com.dravenix.util.WebPageLauncher;
import com.dravenix.widgets.BaseTitleView;
import com.dravenix.widgets.TitleOfNormalView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DailyBestMovieActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener, DailyBestMovieAdapter.OnItemClickListener {

    private IRecyclerView recyclerView;
    private DailyBestMovieAdapter adapter;
    /**
     * One-based page number sent with each request. Refresh resets it to 1, load-more raises it
     * before sending, and a failed load-more lowers it again, so after a response it names the
     * last page that was applied.
     */
    private int pageIndex = 1;
    /**
     * Backs the adapter and is indexed by onItemClick. A page-1 response replaces it, while later
     * pages are added to its end.
     */
    private List<DialyBestMovieBean.ListBean> movies = new ArrayList<>();
    private LoadMoreFooterView loadMoreFooter;
    private ResponseCallback callback;
    /**
     * Made visible only when a page-1 request fails; tapping it retries the load.
     */
    private View loadingFailedView;

    @Override
    protected void initVariables() {
        pageLabel = "dailyBest";
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.act_dialy_best_movie);
        initViews();
    }

    private void initViews() {
        View titleView = findViewById(R.id.navigationbar);
        new TitleOfNormalView(this, titleView, BaseTitleView.StructType.TYPE_NORMAL_SHOW_BACK_TITLE, "每日佳片", null);

        loadingFailedView = findViewById(R.id.loading_failed_layout);

        recyclerView = (IRecyclerView) findViewById(R.id.findnews_history_listview);
        // The footer is taken from the IRecyclerView itself, so setting its status changes the
        // list's load-more state that onLoadMore checks.
        loadMoreFooter = (LoadMoreFooterView) recyclerView.getLoadMoreFooterView();
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);

        recyclerView.setOnRefreshListener(this);
        recyclerView.setOnLoadMoreListener(this);
    }

    @Override
    protected void addListener() {
        loadingFailedView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retrying goes through requestData so the loading dialog shows and this view
                // hides again. pageIndex is left as it is, which is 1 after a page-1 failure.
                requestData();
            }
        });

        // One callback serves refresh, load more and retry. loadBestMovies passes this field, so it must
        // be assigned before any request is sent.
        callback = new ResponseCallback() {
            @Override
            public void onSuccess(Object object) {
                LoadingDialogUtil.dismissLoadingDialog();
                loadingFailedView.setVisibility(View.GONE);
                DialyBestMovieBean dialyBestMovieBean = (DialyBestMovieBean) object;
                if (dialyBestMovieBean != null) {
                    // Page 1 covers the first load, refresh and retry. A new adapter is built
                    // around the returned list so earlier items are dropped rather than mixed in.
                    if (pageIndex == 1) {
                        if (dialyBestMovieBean != null && dialyBestMovieBean.getList() != null && dialyBestMovieBean.getList().size() > 0) {
                            movies = dialyBestMovieBean.getList();
                            recyclerView.setRefreshing(false);
                            adapter = new DailyBestMovieAdapter(DailyBestMovieActivity.this, movies, null, null);
                            adapter.setOnItemClickListener(DailyBestMovieActivity.this);
                            recyclerView.setIAdapter(adapter);

                            loadMoreFooter.setStatus(LoadMoreFooterView.Status.GONE);
                        } else {
                            // An empty first page still gets a fresh, empty adapter, which clears
                            // any old rows, and the footer is set to THE_END so no further pages
                            // are requested.
                            movies = new ArrayList<>();
                            recyclerView.setRefreshing(false);
                            adapter = new DailyBestMovieAdapter(DailyBestMovieActivity.this, movies, null, null);
                            adapter.setOnItemClickListener(DailyBestMovieActivity.this);
                            recyclerView.setIAdapter(adapter);
                            loadMoreFooter.setIsShowTheEnd(true);
                            loadMoreFooter.setStatus(LoadMoreFooterView.Status.THE_END);
                        }
                    } else {
                        if (dialyBestMovieBean != null) {
                            // The size is read before addAll so it gives the insertion start. For
                            // example, with 20 items shown and 10 returned, the adapter is told
                            // that 10 rows were inserted at position 20.
                            int curSize = movies.size();
                            List<DialyBestMovieBean.ListBean> temp = dialyBestMovieBean.getList();
                            if (temp != null && temp.size() > 0) {
                                movies.addAll(temp);
                                adapter.notifyItemRangeInserted(curSize, temp.size());
                                loadMoreFooter.setStatus(LoadMoreFooterView.Status.GONE);
                            } else {
                                // An empty later page means the list is complete, so the footer
                                // switches to THE_END.
                                loadMoreFooter.setIsShowTheEnd(true);
                                loadMoreFooter.setStatus(LoadMoreFooterView.Status.THE_END);
                            }
                        } else {
                            loadMoreFooter.setIsShowTheEnd(true);
                            loadMoreFooter.setStatus(LoadMoreFooterView.Status.THE_END);
                        }

                    }

                }
            }

            @Override
            public void onFail(Exception exception) {
                LoadingDialogUtil.dismissLoadingDialog();
                // A failed first page offers the retry view. A failed later page only hides the
                // footer instead of marking the end, so scrolling can request that page again.
                if (pageIndex == 1) {
                    recyclerView.setRefreshing(false);
                    loadingFailedView.setVisibility(View.VISIBLE);
                } else {
                    //加载更多需要回滚页码
                    pageIndex--;
                    loadMoreFooter.setStatus(LoadMoreFooterView.Status.GONE);
                }
            }
        };
    }

    @Override
    protected void requestData() {
        LoadingDialogUtil.showLoadingDialog(this);
        loadingFailedView.setVisibility(View.GONE);
        loadBestMovies();
    }

    @Override
    protected void resumeData() {

    }

    @Override
    protected void releaseData() {

    }

    @Override
    public void onRefresh() {
        // Resetting to 1 makes the callback replace the list rather than append to it.
        pageIndex = 1;
        loadBestMovies();
    }

    @Override
    public void onLoadMore(View loadMoreView) {
        // pageIndex advances only when the footer allows loading, and the footer is set to LOADING
        // before the request goes out.
        if (loadMoreFooter.canLoadMore()) {
            loadMoreFooter.setStatus(LoadMoreFooterView.Status.LOADING);
            ++pageIndex;
            loadBestMovies();
        }
    }

    private void loadBestMovies() {
        Map<String, String> params = new HashMap<>();
        params.put("pageIndex", String.valueOf(pageIndex));

        HttpRequestUtil.sendRequest(ApiUrls.DAILY_BEST_MOVIES, params, DialyBestMovieBean.class, callback, 180000L);
    }

    @Override
    public void onItemClick(int position) {
        // Chooses the target screen from the item's type code; the id is sent as a string. Any
        // code other than 1, 2 or 3 does nothing.
        switch (movies.get(position).getGmType()) {
            case 1:
                //电影
                WebPageLauncher.startMovieDetail(this, getPageSource().toString(), 0, String.valueOf(movies.get(position).getGmId()), null);
                break;
            case 2:
                //影人
                WebPageLauncher.startPersonDetail(this, getPageSource().toString(), String.valueOf(movies.get(position).getGmId()), -1);
                break;
            case 3:
                //外链
                WebPageLauncher.startWebPage(this, getPageSource().toString(), movies.get(position).getUrl(), true, false, null, null, 0);
                break;
        }
    }

    /**
     * Static entry point that opens this screen from any Context.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, DailyBestMovieActivity.class));
    }
}
