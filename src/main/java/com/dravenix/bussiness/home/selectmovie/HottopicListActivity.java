/*
 * Shows hot topics as a paged list. onCreateContent sets up the list with refresh off and
 * load-more on, and initCallback builds the one response callback that every page request shares.
 * The scroll listener's onLoadNextPage calls loadNextPage, which requests the page at pageIndex. A
 * non-empty page is appended and moves pageIndex on, while an empty or missing page marks the end
 * of the list.
 */
package com.dravenix.bussiness.home.selectmovie;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import com.aspsine.irecyclerview.IRecyclerView;
import com.frame.activity.BaseActivity;
import com.dravenix.R;
import com.dravenix.bussiness.home.selectmovie.adapter.HottopicAdapter;
import com.dravenix.bussiness.home.selectmovie.bean.HottopicList;
import com.dravenix.network.ApiUrls;
import com.dravenix.network.ResponseCallback;
import com.dravenix.listener.ChooseMovieRecyclerViewScrollListener;
import com.dravenix.mtmovie.widgets.pullrefresh.LoadMoreFooterView;
import com.dravenix.util.HttpRequestUtil;
import com.dravenix.util.LoadingDialogUtil;
import com.dravenix.widgets.BaseTitleView;
import com.dravenix.widgets.TitleOfNormalView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 热点专题列表
 */

public class HottopicListActivity extends BaseActivity {
    private IRecyclerView recyclerView;
    private HottopicAdapter adapter;
    /**
     * The shared callback is assigned in initCallback and passed as it is by loadTopicPage, so
     * initCallback must run before any request is sent.
     */
    private ResponseCallback dataCallback;
    /**
     * Page to request next, starting at 1; it grows only when a page returns items, so a retry
     * after a failure asks for the same page.
     */
    private int pageIndex = 1;
    private LoadMoreFooterView loadMoreFooter;

    @Override
    protected void onPreInit() {

    }

    @Override
    protected void onCreateContent(Bundle savedInstanceState) {
        setContentView(R.layout.act_topic_list);
        View titleBar = findViewById(R.id.navigationbar);
        // The title bar has a back button and closes the activity on TYPE_BACK.
        new TitleOfNormalView(this, titleBar, BaseTitleView.StructType.TYPE_NORMAL_SHOW_BACK_TITLE, "热点专题", new BaseTitleView.ITitleViewLActListener() {
            @Override
            public void onEvent(BaseTitleView.ActionType actionType, String param) {
                if (actionType == BaseTitleView.ActionType.TYPE_BACK) {
                    finish();
                }
            }
        });
        recyclerView = (IRecyclerView) findViewById(R.id.topic_recyclerview);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        loadMoreFooter = (LoadMoreFooterView) recyclerView.getLoadMoreFooterView();
        recyclerView.setLoadMoreEnabled(true);
        recyclerView.setRefreshEnabled(false);
        adapter = new HottopicAdapter(this,new ArrayList<HottopicList.ListBean>());
        loadMoreFooter.setIsShowTheEnd(true);
        recyclerView.setIAdapter(adapter);
        recyclerView.setOnScrollListener(scrollListener);
    }

    private void loadTopicPage(){
        LoadingDialogUtil.showLoading(this);
        Map<String, String> param = new HashMap<>();
        param.put("pageIndex", String.valueOf(pageIndex));
        HttpRequestUtil.getWithParams(ApiUrls.HOT_TOPIC_LIST, param, HottopicList.class, dataCallback);
    }

    @Override
    protected void initCallback() {
        dataCallback = new ResponseCallback() {
            @Override
            public void onSuccess(Object o) {
                LoadingDialogUtil.dismissLoading();
                // Clearing the LOADING status lets the next scroll to the bottom request again.
                loadMoreFooter.setStatus(LoadMoreFooterView.Status.GONE);
                HottopicList hottopicList = (HottopicList) o;
                if (hottopicList != null) {
                    List<HottopicList.ListBean> list = hottopicList.getList();
                    // An empty page means there are no more topics; THE_END then stops further
                    // requests from onLoadNextPage.
                    if (list != null && list.size() > 0) {
                        adapter.addData(list);
                        pageIndex ++;
                    }else{
                        loadMoreFooter.setStatus(LoadMoreFooterView.Status.THE_END);
                        loadMoreFooter.setIsShowTheEnd(true);
                    }
                }else{
                    loadMoreFooter.setStatus(LoadMoreFooterView.Status.THE_END);
                    loadMoreFooter.setIsShowTheEnd(true);
                    // A null response ends the list, and it shows the failure page only when no
                    // page has loaded yet.
                    if(pageIndex == 1){
                        showLoadFailed();
                    }
                }
            }

            @Override
            public void onFail(Exception e) {
                loadMoreFooter.setStatus(LoadMoreFooterView.Status.THE_END);
                LoadingDialogUtil.dismissLoading();
                e.printStackTrace();
                if(pageIndex == 1){
                    showLoadFailed();
                }
            }
        };
    }

    private void showLoadFailed() {
        // The retry calls loadTopicPage with the unchanged pageIndex and skips the footer's status
        // check.
        LoadingDialogUtil.showLoadFailedPage(HottopicListActivity.this, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadTopicPage();
            }
        });
    }

    @Override
    protected void loadNextPage() {
        loadTopicPage();
    }

    @Override
    protected void onResumeHook() {

    }

    @Override
    protected void onDestroyHook() {

    }

    private ChooseMovieRecyclerViewScrollListener scrollListener = new ChooseMovieRecyclerViewScrollListener() {
        @Override
        public void onHide() {

        }

        @Override
        public void onShow() {

        }

        @Override
        public void onInterceptScrolled(RecyclerView recyclerView, int dx, int dy) {

        }

        @Override
        public void onBottom() {

        }

        @Override
        public void onLoadNextPage(View view) {
            super.onLoadNextPage(view);
            LoadMoreFooterView.Status status = loadMoreFooter.getStatus();
            // Skipping while LOADING stops duplicate requests, and skipping at THE_END stops
            // requests past the last page.
            if (status != LoadMoreFooterView.Status.LOADING && status != LoadMoreFooterView.Status.THE_END) {
                loadMoreFooter.setStatus(LoadMoreFooterView.Status.LOADING);
                loadNextPage();
            }
        }
    };

    /**
     * Opens the activity from any Context.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, HottopicListActivity.class);
        context.startActivity(intent);
    }
}
