/*
 * Shows a paged list of public accounts to follow, with pull-to-refresh and load-more.
 * loadFollowList shows a loading dialog, requests one page and forwards the reply to the shared
 * responseCallback built in addListener. That callback replaces the list on page 1 and appends on
 * later pages. A refresh resets to page 1 and advances refreshGeneration, so replies to earlier
 * requests are dropped, and onRestart runs the same refresh.
 */
package com.dravenix.bussiness.mine.activity;

import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.view.View;

import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.OnLoadMoreListener;
import com.aspsine.irecyclerview.OnRefreshListener;
import com.dravenix.R;
import com.dravenix.bussiness.mine.adapter.MyFollowPublicAdapter;
import com.dravenix.bussiness.mine.bean.MyFollowPublicBean;
import com.dravenix.bussiness.mine.bean.MyFollowPublicListBean;
import com.dravenix.network.ApiUrls;
import com.dravenix.network.HttpCallback;
import com.dravenix.frame.BaseActivity;
import com.dravenix.mtmovie.widgets.pullrefresh.LoadMoreFooterView;
import com.dravenix.util.HttpRequestUtils;
import com.dravenix.util.LoadingDialogUtils;
import com.dravenix.widgets.BaseTitleView;
import com.dravenix.widgets.TitleOfNormalView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 新关注列表
 */
public class AddFollowActivity extends BaseActivity implements OnLoadMoreListener,OnRefreshListener {
    private IRecyclerView recyclerView;
    private LoadMoreFooterView footerView;
    private MyFollowPublicAdapter adapter;
    /**
     * Replaced by the server's list on page 1 and appended to afterwards, so the adapter holds the
     * same list instance that later pages change.
     */
    private List<MyFollowPublicBean> followList = new ArrayList<>();
    /**
     * 1-based page to request; requestData and the failure retry reuse the current value.
     */
    private int pageIndex = 1;
    private HttpCallback responseCallback;
    /**
     * Advanced on each refresh so that replies to requests sent before it are ignored.
     */
    private int refreshGeneration = 0;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_add_follow);
        initTitleBar();
        recyclerView = (IRecyclerView) findViewById(R.id.public_irecyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        footerView = (LoadMoreFooterView) recyclerView.getLoadMoreFooterView();
    }

    @Override
    protected void addListener() {
        recyclerView.setOnRefreshListener(this);
        recyclerView.setOnLoadMoreListener(this);
        // Shared by all requests; the wrapper in loadFollowList calls it, so it must be assigned
        // before any reply arrives.
        responseCallback = new HttpCallback() {
            @Override
            public void onSuccess(Object data) {
                LoadingDialogUtils.dismiss();
                // The footer is hidden on each success, then set to THE_END when the reply reports
                // no more pages.
                footerView.setStatus(LoadMoreFooterView.Status.GONE);
                recyclerView.setRefreshing(false);
                MyFollowPublicListBean result = (MyFollowPublicListBean) data;
                // A null or empty page changes nothing, so the list already shown stays as it is.
                if (result != null && result.getPublicList() != null && result.getPublicList().size() != 0) {
                    // Page 1 gets a new adapter because followList is swapped for a new list
                    // object; later pages only notify the existing adapter.
                    if (pageIndex == 1) {
                        followList = result.getPublicList();
                        adapter = new MyFollowPublicAdapter(AddFollowActivity.this, followList);
                        recyclerView.setIAdapter(adapter);
                    } else {
                        followList.addAll(result.getPublicList());
                        adapter.notifyDataSetChanged();
                    }
                    if (!result.isHasMore()) {
                        footerView.setStatus(LoadMoreFooterView.Status.THE_END);
                    }
                }
            }

            @Override
            public void onFail(Exception e) {
                LoadingDialogUtils.dismiss();
                recyclerView.setRefreshing(false);
                // The retry calls requestData, which reloads pageIndex as it stands.
                LoadingDialogUtils.showLoadFailed(AddFollowActivity.this, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        requestData();
                    }
                });
            }
        };
    }

    @Override
    protected void initVariables() {

    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void requestData() {
        loadFollowList(pageIndex);
    }

    @Override
    protected void releaseResources() {

    }

    private void initTitleBar() {
        View titleBar = findViewById(R.id.navigationbar);
        new TitleOfNormalView(this, titleBar, BaseTitleView.StructType.TYPE_NORMAL_SHOW_BACK_TITLE, getResources().getString(R.string.add_follow), null);
    }

    private void loadFollowList(int index) {
        LoadingDialogUtils.showLoading(this);
        Map<String, String> map = new HashMap<>(1);
        map.put("pageIndex", String.valueOf(index));
        // Captured per request: a page-2 request sent at generation 0, then a refresh raising it
        // to 1, means the late page-2 reply is dropped and cannot append to the refreshed list.
        final int generation = refreshGeneration;
        HttpRequestUtils.get(ApiUrls.FOLLOW_PUBLIC_LIST, map, MyFollowPublicListBean.class, new HttpCallback() {
            @Override
            public void onSuccess(Object data) {
                if (generation == refreshGeneration) {
                    responseCallback.onSuccess(data);
                }
            }

            @Override
            public void onFail(Exception e) {
                if (generation == refreshGeneration) {
                    responseCallback.onFail(e);
                }
            }
        });
    }

    @Override
    public void onLoadMore(View loadMoreView) {
        // pageIndex is advanced before the request, so page 2 follows page 1.
        if (footerView.canLoadMore()) {
            footerView.setStatus(LoadMoreFooterView.Status.LOADING);
            pageIndex++;
            loadFollowList(pageIndex);
        }
    }

    @Override
    public void onRefresh() {
        // The generation is raised before the request is sent, so the new request's own reply
        // still matches.
        refreshGeneration++;
        pageIndex = 1;
        loadFollowList(pageIndex);
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // Reloads from page 1 each time the activity is restarted after being stopped.
        onRefresh();
    }
}
