/*
 * Shows a paged list of news related to one movie, with pull-to-refresh and load-more on an
 * IRecyclerView. The movie id and name arrive as intent extras. Every request goes through
 * requestNewsList with the shared pageIndex, and the one callback from createCallback decides from
 * pageIndex whether to replace the list (page 1) or append to it. The load-more footer carries the
 * paging state: THE_END once the list reaches the total, ERROR on failure.
 */
package com.dravenix.bussiness.information;

import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.view.View;

import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.OnLoadMoreListener;
import com.aspsine.irecyclerview.OnRefreshListener;
import com.dravenix.R;
import com.dravenix.beans.MovieNewMainBean;
import com.dravenix.bussiness.information.adapter.MovieNewsAdapter;
import com.dravenix.beans.NewsListBean;
import com.dravenix.network.ApiUrls;
import com.dravenix.network.HttpCallback;
import com.dravenix.frame.BaseActivity;
import com.dravenix.mtmovie.widgets.pullrefresh.LoadMoreFooterView;
import com.dravenix.mtmovie.widgets.pullrefresh.OnItemClickListener;
import com.dravenix.util.BrowserUtils;
import com.dravenix.util.HttpUtils;
import com.dravenix.util.LoadingUtils;
import com.dravenix.util.Navigator;
import com.dravenix.util.StringUtils;
import com.dravenix.widgets.BaseTitleView;
import com.dravenix.widgets.TitleOfNormalView;

import java.util.HashMap;
import java.util.Map;

/**
 * 相关新闻列表
 *
 */
public class MovieNewsListActivity extends BaseActivity implements OnLoadMoreListener, OnRefreshListener {
    public static final String EXTRA_MOVIE_ID = "movie_id";
    public static final String EXTRA_MOVIE_NAME = "movie_name";
    /**
     * One-based page number: refresh resets it to 1, load-more increments it before requesting,
     * and a failed later page steps it back.
     */
    private int pageIndex = 1;
    private String movieId;
    private String movieName;
    public IRecyclerView recyclerView;
    private MovieNewsAdapter adapter;
    private OnItemClickListener itemClickListener = null;
    /**
     * Holds the first page's bean; later pages are appended into its list, and the item click
     * handler reads from it.
     */
    private MovieNewMainBean newsData;
    private HttpCallback newsCallback;
    private LoadMoreFooterView loadMoreFooter;


    /**
     * Opens the list for one movie, passing statisticTag and the intent to putRefer before launch.
     */
    public static void start(BaseActivity activity, String statisticTag, String movieId, String movieName) {
        Intent intent = new Intent(activity, MovieNewsListActivity.class);
        intent.putExtra(EXTRA_MOVIE_ID, movieId);
        intent.putExtra(EXTRA_MOVIE_NAME, movieName);
        putRefer(activity, statisticTag, intent);
        activity.startActivity(intent);
    }

    @Override
    protected void readIntentExtras() {
        setImmersive(true);
        // initView uses movieName for the title, so these must be read before it runs.
        movieId = getIntent().getStringExtra(EXTRA_MOVIE_ID);
        movieName = getIntent().getStringExtra(EXTRA_MOVIE_NAME);
        pageLabel = "relatedNewsList";
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_movie_news);
        View titleView = findViewById(R.id.navigationbar);
        new TitleOfNormalView(this, titleView, BaseTitleView.StructType.TYPE_NORMAL_SHOW_BACK_TITLE, movieName, null);
        recyclerView = (IRecyclerView) findViewById(R.id.movienew_List);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        loadMoreFooter = (LoadMoreFooterView) recyclerView.getLoadMoreFooterView();
        recyclerView.setOnRefreshListener(this);
        recyclerView.setOnLoadMoreListener(this);
        createItemClickListener();
    }

    private void requestNewsList() {
        Map<String, String> params = new HashMap<>(2);
        params.put("movieId", movieId);
        params.put("pageIndex", String.valueOf(pageIndex));
        // Results arrive in newsCallback, which must already be created. The callback reads
        // pageIndex as it is when the response arrives, not as it was when the request was sent.
        HttpUtils.get(ApiUrls.MOVIE_NEWS_LIST, params, MovieNewMainBean.class, newsCallback, 3600L);
    }

    @Override
    protected void updateAdapter() {
        if (adapter != null) {
            adapter.refresh();
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onRetry() {

    }

    @Override
    protected void startLoading() {
        LoadingUtils.show(this);
        requestNewsList();
    }

    @Override
    protected void createCallback() {
        newsCallback = new HttpCallback() {
            @Override
            public void onSuccess(Object response) {
                LoadingUtils.dismiss();
                // The footer is hidden on every success and set back to THE_END below once
                // everything is loaded.
                loadMoreFooter.setStatus(LoadMoreFooterView.Status.GONE);
                MovieNewMainBean newsDataLoad = (MovieNewMainBean) response;

                if (pageIndex == 1) {
                    recyclerView.setRefreshing(false);

                    // Page 1 replaces the stored data and builds a new adapter on its list, so a
                    // refresh discards earlier pages.
                    newsData = newsDataLoad;
                    if (newsData != null && newsData.getNewsList() != null) {
                        adapter = new MovieNewsAdapter(newsData.getNewsList(), MovieNewsListActivity.this);
                        recyclerView.setIAdapter(adapter);
                        adapter.setOnItemClickListener(itemClickListener);
                        // Example: with totalCount 25 and pages of 10, 10 and 5 items, the footer
                        // stays open at 10 and 20 and reaches THE_END at 25.
                        if (newsData.getNewsList().size() >= newsData.getTotalCount()) {
                            loadMoreFooter.setStatus(LoadMoreFooterView.Status.THE_END);
                        }
                    }
                } else {
                    // A later page is dropped if its reply or the first page's data is missing,
                    // since there is no list to append to.
                    if (newsDataLoad == null || null == newsDataLoad.getNewsList()) {
                        return;
                    }
                    if (newsData == null || null == newsData.getNewsList() || null == adapter) {
                        return;
                    }
                    newsData.getNewsList().addAll(newsDataLoad.getNewsList());
                    adapter.notifyDataSetChanged();
                    // Same end check as page 1, now against the combined list size.
                    if (newsData.getNewsList().size() >= newsData.getTotalCount()) {
                        loadMoreFooter.setStatus(LoadMoreFooterView.Status.THE_END);
                    }
                }
            }

            @Override
            public void onFail(Exception error) {
                LoadingUtils.dismiss();
                // Any failure sets the footer to ERROR; a failed later page steps pageIndex back
                // so the next load-more requests it again.
                loadMoreFooter.setStatus(LoadMoreFooterView.Status.ERROR);
                if (pageIndex == 1) {
                    recyclerView.setRefreshing(false);
                } else {
                    pageIndex--;
                }
            }
        };
    }

    @Override
    public void onRefresh() {
        // Refresh always restarts from page 1, which makes the callback replace the list.
        pageIndex = 1;
        requestNewsList();
    }

    @Override
    public void onLoadMore(View loadMoreView) {
        // Nothing happens unless the footer allows loading. pageIndex is raised before the
        // request, so the callback treats the reply as a later page.
        if (loadMoreFooter.canLoadMore()) {
            loadMoreFooter.setStatus(LoadMoreFooterView.Status.LOADING);
            pageIndex++;
            requestNewsList();
        }
    }

    private void createItemClickListener() {
        itemClickListener = new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Reads the clicked item from newsData by position, then marks its id as seen
                // under seen_type_movie before opening the detail page.
                String newsId = String.valueOf(newsData.getNewsList().get(position).getId());
                int type = newsData.getNewsList().get(position).getType();
                // 记录该新闻已被查看
                StringUtils.saveSeenId(newsId, "seen_type_movie");
                Navigator.startNewsDetail(MovieNewsListActivity.this, getPageStatisticBean().toString(), String.valueOf(newsId), type);
            }
        };
    }
}
