/*
 * Shows a paged list of followed public accounts with pull-to-refresh and load-more. onRefresh
 * resets page to 1 and onLoadMore advances it; both go through requestFollowList, which numbers
 * each request and passes only the newest reply on to listCallback. listCallback replaces the list
 * on page 1 and appends on later pages, marking every item as followed. onRestart refreshes, so
 * coming back from the add screen shows the current list. page, followList and adapter are shared
 * state that this path reads and writes.
 */
package com.dravenix.bussiness.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.view.View;

import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.d;
import com.aspsine.irecyclerview.f;
import com.dravenix.R;
import com.dravenix.bussiness.mine.adapter.MyFollowAdapter;
import com.dravenix.bussiness.mine.bean.MyFollowPublicBean;
import com.dravenix.bussiness.mine.bean.MyFollowPublicListBean;
import com.dravenix.network.ApiUrls;
import com.dravenix.network.HttpCallback;
import com.dravenix.frame.BaseActivity;
import com.dravenix.frame.BaseFrameUIActivity;
import com.dravenix.mtmovie.widgets.pullrefresh.LoadMoreFooterView;
import com.dravenix.util.LoadingDialogUtils;
import com.dravenix.util.HttpRequestUtils;
import com.dravenix.widgets.BaseTitleView;
import com.dravenix.widgets.TitleOfNormalView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 我的关注页
 */
public class MyFollowActivity extends BaseActivity implements f, d {

    private MyFollowAdapter adapter;
    /**
     * Replaced by the reply list on page 1 and appended to on later pages; the adapter holds this
     * same list, so notifyDataSetChanged sees the appended items.
     */
    private List<MyFollowPublicBean> followList = new ArrayList<>();
    private IRecyclerView recyclerView;
    private LoadMoreFooterView loadMoreFooter;
    /**
     * Last page requested; onReload asks for it again, so a retry after a failure repeats the same
     * page.
     */
    private int page = 1;  // 请求页码
    private View emptyView;
    private HttpCallback listCallback;
    /**
     * Raised by every request; a reply is used only if its number still equals this value.
     */
    private int requestSeq;  // 最近一次请求的序号

    @Override
    protected void initData() {
    }

    @Override
    protected void requestData() {
        // The first page, once the views and the list callback are set up.
        onRefresh();
    }

    @Override
    protected void onSetupExtra() {
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_my_follow);

        initTitleBar();
        recyclerView = (IRecyclerView) findViewById(R.id.public_irecyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Its status decides whether onLoadMore goes ahead and what the list bottom shows.
        loadMoreFooter = (LoadMoreFooterView) recyclerView.getLoadMoreFooterView();
        emptyView = findViewById(R.id.ll_my_follow_public_empty);
    }

    @Override
    protected void initCallbacks() {

        // The activity itself handles these events through onRefresh and onLoadMore.
        recyclerView.setOnRefreshListener(this);
        recyclerView.setOnLoadMoreListener(this);
        listCallback = new HttpCallback() {
            @Override
            public void onSuccess(Object data) {
                LoadingDialogUtils.dismissLoading();
                // Each successful reply resets the footer and stops the refresh spinner before the
                // data is checked.
                loadMoreFooter.setStatus(LoadMoreFooterView.Status.GONE);
                recyclerView.setRefreshing(false);
                MyFollowPublicListBean bean = (MyFollowPublicListBean) data;
                // An empty reply on page 1 clears the list and shows the empty view; on a later
                // page nothing changes and page keeps its advanced value, e.g. it stays 3 after an
                // empty page 3.
                if (bean == null || bean.getPublicList() == null || bean.getPublicList().size() == 0) {
                    if (MyFollowActivity.this.page == 1) {
                        followList.clear();
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                        emptyView.setVisibility(View.VISIBLE);
                    }
                    return;
                }
                // Page 1 builds a new adapter over the reply list, so earlier pages are discarded.
                if (MyFollowActivity.this.page == 1) {
                    markFollowed(bean.getPublicList());
                    followList = bean.getPublicList();
                    adapter = new MyFollowAdapter(MyFollowActivity.this, followList);
                    recyclerView.setIAdapter(adapter);
                } else {
                    markFollowed(bean.getPublicList());
                    followList.addAll(bean.getPublicList());
                    adapter.notifyDataSetChanged();
                }

                // With no more pages the footer is set to THE_END after the items are shown.
                if (bean.isHasMore() == false) {
                    loadMoreFooter.setStatus(LoadMoreFooterView.Status.THE_END);
                }
            }

            @Override
            public void onFail(Exception e) {
                LoadingDialogUtils.dismissLoading();
                MyFollowActivity.this.recyclerView.setRefreshing(false);
                // The retry button goes through onReload, which repeats the current page.
                LoadingDialogUtils.showLoadFail(MyFollowActivity.this, new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        onReload();
                    }
                });

            }

        };

    }

    @Override
    protected void trackPage() {
        setPageLabel("myFollow");
    }

    @Override
    protected void onReload() {
        hideEmptyView();
        requestFollowList(page);
    }

    private void initTitleBar() {
        View navigationBarView = findViewById(R.id.navigationbar);
        TitleOfNormalView titleOfNormalView = new TitleOfNormalView(this, navigationBarView, BaseTitleView.StructType.TYPE_NORMAL_SHOW_BACK_TITLE_FEEDBACKLIST, getResources().getString(R.string.my_follow), new BaseTitleView.ITitleViewLActListener() {
            @Override
            public void onEvent(BaseTitleView.ActionType type, String object) {
                if (BaseTitleView.ActionType.TYPE_FEEDBACKLIST == type) {
                    Intent intent = new Intent();
                    openActivity(AddFollowActivity.class, intent);
                }
            }
        });
        titleOfNormalView.setRightButtonText(getResources().getString(R.string.str_add));
    }

    private void requestFollowList(int page) {
        LoadingDialogUtils.showLoading(this);
        // For example, a refresh takes seq 1 and a quick load-more takes seq 2; if the seq 1 reply
        // arrives later, 1 differs from 2 and the reply is dropped.
        final int seq = ++requestSeq;
        Map<String, String> params = new HashMap<String, String>(1);
        params.put("pageIndex", String.valueOf(page));
        HttpRequestUtils.get(ApiUrls.MY_FOLLOW_PUBLIC_LIST, params, MyFollowPublicListBean.class, new HttpCallback() {
            @Override
            public void onSuccess(Object data) {
                if (seq == requestSeq) {
                    listCallback.onSuccess(data);
                }
            }

            @Override
            public void onFail(Exception e) {
                if (seq == requestSeq) {
                    listCallback.onFail(e);
                }
            }
        });
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // Reloads from page 1 whenever the screen comes back into view, such as after the add
        // screen closes.
        onRefresh();

    }

    private void hideEmptyView() {
        emptyView.setVisibility(View.GONE);
    }

    public static void start(Context activity, String title) {
        Intent intent = new Intent(activity, MyFollowActivity.class);
        BaseFrameUIActivity.prepareIntent(activity, title, intent);
        activity.startActivity(intent);
    }

    @Override
    public void onRefresh() {
        hideEmptyView();
        page = 1;
        requestFollowList(page);
    }

    @Override
    public void onLoadMore(View view) {
        if (!loadMoreFooter.canLoadMore())
            return;

        //loadMoreFooter.canLoadMore() 已经帮助我们判断当前状态是否能够加载更多了

        loadMoreFooter.setStatus(LoadMoreFooterView.Status.LOADING);
        // page is advanced before the request, so the reply handler sees a page other than 1 and
        // appends.
        page++;
        requestFollowList(page);
    }

    private void markFollowed(List<MyFollowPublicBean> list) {
        // Every item comes from the followed list, so each one is flagged followed before the
        // adapter shows it.
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setFollowed(true);
        }
    }
}
