/*
 * Shows a paged list of headline news in a pull-to-refresh list with a load-more footer. retryLoad
 * and onRefresh ask for the page held in pageNumber through the shared requestCallback. onLoadMore
 * raises pageNumber and wraps that callback so that an answer for a page that is no longer current
 * is dropped. The callback replaces the list when pageNumber is 1 and appends otherwise, then
 * either shows the end footer or hides the footer. requestCallback is built in initListeners and
 * every request hands it over, so it has to exist before loadData runs.
 */
package com.dravenix.mtmovie;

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
import com.dravenix.adapter.recycler.NewsHistoryAdapter;
import com.dravenix.beans.FindNewsHistioryListBean;
import com.dravenix.bussiness.information.NewsDetailActivity;
import com.dravenix.common.network.RequestCallback;
import com.dravenix.mtmovie.widgets.BaseTitleView;
import com.dravenix.mtmovie.widgets.TitleOfNormalView;
import com.dravenix.mtmovie.widgets.pullrefresh.LoadMoreFooterView;
import com.dravenix.util.HttpRequestUtil;
import com.dravenix.util.LoadingDialogUtil;

import java.util.HashMap;
import java.util.Map;

public class FindNewsHistoryActivity extends BaseActivity
        implements OnLoadMoreListener,OnRefreshListener,NewsHistoryAdapter.NewsItemClickListener{



    public  IRecyclerView recyclerView;
    private LoadMoreFooterView footerView;
    private  NewsHistoryAdapter adapter;
    private View loadingFailedLayout;
    /**
     * 1-based page index sent as pageIndex; the shared callback reads it when the answer arrives
     * to choose between replacing and appending.
     */
    private int pageNumber=1;
    /**
     * Holds the page-1 answer. Its list is handed to the adapter, later pages are added into that
     * same list, and onItemClick also indexes it.
     */
    private FindNewsHistioryListBean historyBean;
    private RequestCallback requestCallback;

    @Override
    public void initStatName() {
        statPageName = "historyTop";
    }


    @Override
    protected void initView(Bundle mBundle) {
        setContentView(R.layout.act_find_news_history);

        recyclerView= (IRecyclerView) findViewById(R.id.findnews_history_listview);
        // The footer is the list's own load-more footer; its status (LOADING, ERROR, THE_END,
        // GONE) decides in onLoadMore whether a page is asked and which one.
        footerView= (LoadMoreFooterView) recyclerView.getLoadMoreFooterView();

        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setOnRefreshListener(this);
        recyclerView.setOnLoadMoreListener(this);

        loadingFailedLayout=findViewById(R.id.loading_failed_layout);

        View titleLayout = findViewById(R.id.navigationbar);

        new TitleOfNormalView(this, titleLayout,
                BaseTitleView.StructType.TYPE_NORMAL_SHOW_BACK_TITLE,
                "每日头条", null);
    }

    @Override
    public void initListeners() {

        requestCallback=new RequestCallback() {
            @Override
            public void onSuccess(Object o) {
                hideLoading();
                loadingFailedLayout.setVisibility(View.GONE);
                FindNewsHistioryListBean newsBean= (FindNewsHistioryListBean) o;

                // 第一页：重新设置adapter；其他页：追加数据
                if(pageNumber==1)
                {
                    historyBean=newsBean;
                    // Stops the pull-to-refresh spinner whether or not page 1 carries a list.
                    recyclerView.setRefreshing(false);
                    if(historyBean!=null&&historyBean!=null&&historyBean.getTopNewsHistory()!=null)
                    {
                        // A fresh adapter is built on every page-1 answer, so a refresh drops any
                        // appended pages.
                        adapter = new NewsHistoryAdapter(FindNewsHistoryActivity.this,historyBean.getTopNewsHistory(),null,null);
                        adapter.setItemClickListener(FindNewsHistoryActivity.this);
                        recyclerView.setIAdapter(adapter);
                    }
                }else {
                    if((newsBean!=null)&&(newsBean.getTopNewsHistory()!=null)&&(historyBean!=null)&&(historyBean.getTopNewsHistory()!=null)
                            &&(adapter!=null)&&(adapter!=null))
                    {
                        // New rows start after the rows already held: with 20 shown and 15
                        // arriving, rows 20 to 34 are reported inserted.
                        int start=historyBean.getTopNewsHistory().size();
                        historyBean.getTopNewsHistory().addAll(newsBean.getTopNewsHistory());

                        adapter.notifyItemRangeInserted(start, newsBean.getTopNewsHistory().size());
                    }
                }

                // The count is compared to the page just loaded, so it is read as a page total:
                // with a count of 3, loading page 3 shows the end footer, while pages 1 and 2 hide
                // it.
                if(pageNumber>=historyBean.getCount())
                {
                    footerView.setIsShowTheEnd(true);
                    footerView.setStatus(LoadMoreFooterView.Status.THE_END);
                }else {
                    footerView.setStatus(LoadMoreFooterView.Status.GONE);
                }
            }

            @Override
            public void onFail(Exception e) {
                hideLoading();
                recyclerView.setRefreshing(false);
                if(pageNumber>1)
                {
                    // A failed load-more page is asked again by the next load-more too.
                    footerView.setStatus(LoadMoreFooterView.Status.ERROR);
                }
                // The failure layout is shown for load-more failures as well as first-page ones;
                // tapping it reloads whatever page pageNumber holds.
                loadingFailedLayout.setVisibility(View.VISIBLE);
            }
        };

        loadingFailedLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                retryLoad();
            }
        });

    }

    @Override
    public void onStartHook() {

    }

    @Override
    public void onStopHook() {

    }

    @Override
    protected void loadData() {
        retryLoad();
    }

    @Override
    public void retryLoad() {
        // Asks for whatever page pageNumber holds, so after a failed page 3 this asks for page 3
        // again and its answer is appended.
        LoadingDialogUtil.show(this);
        loadingFailedLayout.setVisibility(View.GONE);

        Map<String,String> params=new HashMap<>(1);
        params.put("pageIndex",String.valueOf(pageNumber));
        HttpRequestUtil.getWithParams("/PageSubArea/GetRecommendationList.api?", params, FindNewsHistioryListBean.class, requestCallback,3*60*1000);
    }

    private void hideLoading()
    {
        LoadingDialogUtil.dismiss();
    }

    @Override
    public void onLoadMore(View loadMoreView) {

        if(footerView.canLoadMore())
        {
            // Raised before the request so the shared callback sees a page above 1 and appends.
            // After a failed load-more (footer ERROR) pageNumber still holds that page.
            if(footerView.getStatus()!=LoadMoreFooterView.Status.ERROR) pageNumber++;
            footerView.setStatus(LoadMoreFooterView.Status.LOADING);
            // Captured so the wrapper callback can tell whether a refresh reset pageNumber while
            // this page was in flight.
            final int requestedPage=pageNumber;

            Map<String,String> params=new HashMap<>(1);
            params.put("pageIndex",String.valueOf(pageNumber));
            // A refresh started meanwhile resets pageNumber, and then this page's answer is dropped.
            HttpRequestUtil.getWithParams("/PageSubArea/GetRecommendationList.api?", params, FindNewsHistioryListBean.class, new RequestCallback() {
                @Override
                public void onSuccess(Object o) {
                    if(pageNumber==requestedPage) requestCallback.onSuccess(o);
                }

                @Override
                public void onFail(Exception e) {
                    if(pageNumber==requestedPage) requestCallback.onFail(e);
                }
            },3*60*1000);
        }
    }

    @Override
    public void onItemClick(int position) {
        Intent intent = new Intent();

        // Position indexes historyBean's list, the same list the adapter shows, so it matches the
        // clicked row.
        int type= historyBean.getTopNewsHistory().get(position).getType();
        intent.putExtra("news_id", String.valueOf(historyBean.getTopNewsHistory().get(position).getId()));
        intent.putExtra("news_type", type);
        launchActivity(NewsDetailActivity.class, intent);
    }

    @Override
    public void onRefresh() {

        // No loading dialog here; the pull-to-refresh spinner shows instead and the shared
        // callback stops it. Resetting to 1 makes that callback rebuild the adapter and makes any
        // pending load-more answer be dropped.
        pageNumber=1;

        Map<String,String> params=new HashMap<>(1);
        params.put("pageIndex",String.valueOf(pageNumber));
        HttpRequestUtil.getWithParams("/PageSubArea/GetRecommendationList.api?", params, FindNewsHistioryListBean.class, requestCallback,3*60*1000);
    }
}
