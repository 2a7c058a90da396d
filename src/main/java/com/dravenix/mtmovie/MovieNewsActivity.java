/*
 * Shows a paged list of news for one movie, whose id and title come from the launching intent.
 * Every request goes through loadNews, which sends the movie id and the shared pageIndex, and
 * passes the reply on to newsCallback only if pageIndex still equals the page it asked for.
 * Pull-to-refresh sets pageIndex to 1 so the reply rebuilds the adapter. Load-more raises
 * pageIndex so the reply is appended, and a failed load-more lowers it again. Tapping an item
 * marks it as seen and opens its detail screen.
 */
package com.dravenix.mtmovie;

import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.view.View;

import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.OnLoadMoreListener;
import com.aspsine.irecyclerview.OnRefreshListener;
import com.frame.activity.BaseActivity;
import com.frame.activity.FrameApplication;
import com.dravenix.R;
import com.dravenix.adapter.NewsListAdapter;
import com.dravenix.beans.MovieNewMainBean;
import com.dravenix.common.network.RequestCallback;
import com.dravenix.mtmovie.widgets.BaseTitleView;
import com.dravenix.mtmovie.widgets.TitleOfNormalView;
import com.dravenix.mtmovie.widgets.pullrefresh.LoadMoreFooterView;
import com.dravenix.mtmovie.widgets.pullrefresh.OnItemClickListener;
import com.dravenix.util.AccountBindUtil;
import com.dravenix.util.HttpRequestUtil;
import com.dravenix.util.LoadingDialogUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 新闻列表
 */
public class MovieNewsActivity extends BaseActivity implements OnLoadMoreListener,OnRefreshListener {

    private String movieId;
    private String movieName;

    private MovieNewMainBean newsBean;
    private NewsListAdapter newsAdapter;

    public IRecyclerView recyclerView;
    private LoadMoreFooterView footerView;

    /**
     * Page being requested or last shown, starting at 1. onLoadMore raises it before sending,
     * onRefresh resets it to 1, and a failed later page lowers it back.
     */
    private int pageIndex = 1;

    /**
     * Stays null until initCallbacks has run; the wrapper in loadNews calls it directly.
     */
    private RequestCallback newsCallback;

    private OnItemClickListener itemClickListener = null;

    @Override
    protected void initIntentData() {
        setLoadDataEnabled(true);
        Intent i = getIntent();
        movieId = i.getStringExtra("movie_id");
        movieName = i.getStringExtra("movie_name");
        pageLabel = "relatedNewsList";
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_movie_news);
        View navigationbar = findViewById(R.id.navigationbar);
        
        new TitleOfNormalView(this, navigationbar,
                BaseTitleView.StructType.TYPE_NORMAL_SHOW_BACK_TITLE, movieName, null);

        recyclerView = (IRecyclerView) findViewById(R.id.movienew_List);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        footerView = (LoadMoreFooterView) recyclerView.getLoadMoreFooterView();
        recyclerView.setOnRefreshListener(this);
        recyclerView.setOnLoadMoreListener(this);
        
        initItemClickListener();
    }

    /**
     * 请求当前页的新闻列表
     */
    private void loadNews() {
        Map<String, String> params = new HashMap<String, String>(2);
        params.put("movieId", movieId);
        params.put("pageIndex", String.valueOf(pageIndex));
        // Captured so each reply can be matched to the page it asked for. If page 2 is pending and
        // the user refreshes, pageIndex becomes 1, the page-2 reply compares 2 with 1, and it is
        // dropped.
        final int requestedPage = pageIndex;
        HttpRequestUtil.get("https://api.movie.example/Movie/News.api?", params, MovieNewMainBean.class, 
                new RequestCallback() {
                    @Override
                    public void onSuccess(Object object) {
                        if (requestedPage == pageIndex) {
                            newsCallback.onSuccess(object);
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        if (requestedPage == pageIndex) {
                            newsCallback.onFail(e);
                        }
                    }
                }, 3600L);
    }

    @Override
    protected void onLoadStart() {
        // Empties the shown list and redraws it. This is skipped before the first reply, while no
        // adapter exists yet.
        if (newsAdapter != null) {
            newsAdapter.clear();
            newsAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onLoadEnd() {
    }

    @Override
    protected void loadData() {
        LoadingDialogUtil.show(this);
        //开始请求
        loadNews();
    }

    @Override
    protected void initCallbacks() {
        newsCallback = new RequestCallback() {
            
            @Override
            public void onSuccess(Object object) {
                
                //关闭加载动画
                LoadingDialogUtil.dismiss();
                
                // Hidden on every success, then set to THE_END below once the list has reached the
                // server's total.
                footerView.setStatus(LoadMoreFooterView.Status.GONE);
                
                MovieNewMainBean data = (MovieNewMainBean)object;
                // loadNews drops responses whose requested page no longer matches pageIndex, so
                // the branch follows the page that was requested.
                if(pageIndex == 1) {
                    recyclerView.setRefreshing(false);
                    // A first-page reply replaces the held data and builds a new adapter over its
                    // list. If the bean or its list is null, no new adapter is set.
                    newsBean = data;
                    if (newsBean != null && newsBean.getNewsList() != null) {
                        newsAdapter = new NewsListAdapter(newsBean.getNewsList(), MovieNewsActivity.this);
                        recyclerView.setIAdapter(newsAdapter);
                        newsAdapter.setOnItemClickListener(itemClickListener);
                        // Example: with totalCount 25 and 10 items loaded, load-more stays open.
                        // After further pages of 10 and 5 the size is 25, and the footer shows
                        // THE_END.
                        if (newsBean.getNewsList().size() >= newsBean.getTotalCount()) {
                            footerView.setStatus(LoadMoreFooterView.Status.THE_END);
                        }
                    }
                } else {
                    // A later page is appended only when both it and the held list exist and an
                    // adapter is set. Otherwise the reply is ignored while pageIndex stays
                    // advanced.
                    if(data!=null && data.getNewsList()!=null) {
                        if(newsBean != null && newsBean.getNewsList() != null) {
                            if (newsAdapter != null) {
                                newsBean.getNewsList().addAll(data.getNewsList());
                                newsAdapter.notifyDataSetChanged();
                                if (newsBean.getNewsList().size() >= newsBean.getTotalCount()) {
                                    footerView.setStatus(LoadMoreFooterView.Status.THE_END);
                                }
                            }
                        }
                    }
                }
            }
            
            @Override
            public void onFail(Exception e) {
                
                //关闭加载动画
                LoadingDialogUtil.dismiss();
                
                //加载更多显示错误状态
                footerView.setStatus(LoadMoreFooterView.Status.ERROR);
                
                if(pageIndex == 1) {
                    recyclerView.setRefreshing(false);
                } else {
                    // Steps back so the next load-more asks for the same page again: a failed page
                    // 3 leaves pageIndex at 2, and onLoadMore raises it to 3 once more.
                    pageIndex --;
                }
            }
        };
    }

    @Override
    public void onRefresh() {
        // Returns to page 1 so the reply takes the replace branch in newsCallback. Any reply still
        // in flight for a later page is then dropped by loadNews.
        pageIndex = 1;
        loadNews();
    }

    @Override
    public void onLoadMore(View loadMoreView) {
        //如果允许加载更多
        if(footerView.canLoadMore()) {
            
            //显示加载更多loading
            footerView.setStatus(LoadMoreFooterView.Status.LOADING);
            // Raised before loadNews so the request carries the next page number.
            pageIndex ++;
            loadNews();
        }
    }

    private void initItemClickListener() {
        itemClickListener = new OnItemClickListener() {
            
            @Override
            public void onItemClick(View view, int position) {
                // position indexes the held newsBean list, which grows as pages are appended.
                String newsId = String.valueOf(newsBean.getNewsList().get(position).getId());
                int newsType = newsBean.getNewsList().get(position).getType();
                //记录已读信息
                AccountBindUtil.recordSeenType(newsId,"seen_type_movie");
                Intent intent = new Intent();
                intent.putExtra("news_id", String.valueOf(newsId));
                intent.putExtra("news_type", newsType);
                launchActivity(FindNewsDetailActivity.class, intent);
            }
        };
    }

}
