/*
 * Shows a topic list screen with a title, a total count, a sort selector and a pull-to-refresh
 * list of topics. o() inflates the layout, and initViews binds the views and sets up the adapter,
 * the refresh header and the sort popup. F() then fills the list from l, replacing rows on page
 * one and appending on later pages. Paging is driven from outside through setPageIndex, the
 * refresh listeners, finishRefreshing and setLoadMoreEnabled. Back clicks and sort changes call b
 * with codes 1001 and 1002.
 */
package com.dravenix.bussiness.community.topic.holder;

import android.content.Context;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.kk.taurus.uiframe.v.g;
import com.dravenix.R;
import com.dravenix.base.utils.CollectionUtils;
import com.dravenix.bussiness.common.widget.MtimeRefreshHeader;
import com.dravenix.bussiness.community.common.adapter.TopicListAdapter;
import com.dravenix.bussiness.community.topic.bean.MovieTopicListBean;
import com.dravenix.bussiness.community.topic.detail.popup.CommentOrderPopup;
import com.dravenix.bussiness.community.topic.widget.OnOpinionClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import java.util.Collection;

/**
 * @description 话题列表的Holder
 */
public class TopicListHolder extends g<MovieTopicListBean> implements
        CommentOrderPopup.OrderChangeListener {

    /**
     * These match the order types passed to onOrderChanged. The sort value put in the bundle
     * differs: latest sends 1 and popular sends 0.
     */
    private static final int SORT_LATEST = 1;//按时间排序
    private static final int SORT_POPULAR = 2;//按照热度排序

    private Unbinder unbinder;
    @BindView(R.id.act_topic_list_back_iv)
    ImageView mBackIv;
    @BindView(R.id.act_topic_list_title_tv)
    TextView mTitleTv;
    @BindView(R.id.topic_list_order_tv)
    TextView mSortTv;
    @BindView(R.id.topic_list_count_tv)
    TextView mTotalCountTv;
    @BindView(R.id.topic_list_blank_tv)
    TextView mBlankTv;
    @BindView(R.id.act_topic_list_smartrefreshlayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.act_topic_list_recyclerview)
    RecyclerView mRecyclerView;

    private MtimeRefreshHeader refreshHeader;
    private TopicListAdapter adapter;
    private CommentOrderPopup sortPopup;
    /**
     * Set only through setPageIndex; F() treats 1 as the first page.
     */
    private int pageIndex = 1;//第一页
    private int blankWidth = 0;
    /**
     * initViews sets the popular label by hand and gives this value to the popup, so changing the
     * default means changing that label too.
     */
    private int sortType = SORT_POPULAR;//默认热门排序

    public TopicListHolder(Context context) {
        super(context);
    }

    @Override
    public void onCreate() {

    }

    @Override
    public void o() {
        super.o();
        k(R.layout.act_movie_topic_list);
        initViews();
    }

    /**
     * 进行viewbinding和相关view的初始化工作
     */
    private void initViews() {
        // Binds the seven @BindView fields under d_3, and everything after this line uses them.
        unbinder = ButterKnife.bind(this, d_3);

        adapter = new TopicListAdapter(null);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(a));
        mRecyclerView.setAdapter(adapter);
        refreshHeader = new MtimeRefreshHeader(a);
        refreshHeader.setSupportRefreshTip(true);
        mRefreshLayout.setRefreshHeader(refreshHeader);
        mRefreshLayout.setFooterHeight(60);
        //默认排序显示文本设置
        mSortTv.setText(R.string.topic_comment_popular);
        //排序选择
        sortPopup = new CommentOrderPopup(a);
        sortPopup.setSelectedOrder(sortType);
        // With this holder as the listener, a pick in the popup arrives at onOrderChanged.
        sortPopup.setOrderChangeListener(this);
        measureBlankWidth();
        bindClickListeners();
    }

    /**
     * 测量计算头部布局中为空白的item的宽度
     */
    private void measureBlankWidth() {
        int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        // UNSPECIFIED specs give the text view's natural width before any layout, and the adapter
        // receives it in pixels.
        mBlankTv.measure(w, h);
        blankWidth = mBlankTv.getMeasuredWidth();
        adapter.setBlankWidth(blankWidth);
    }

    private void bindClickListeners() {
        mBackIv.setOnClickListener(this);
        mSortTv.setOnClickListener(this);
    }

    @Override
    public void F() {
        super.F();
        if (l == null) return;
        // A null or empty list on a later page returns before clearing, so the old rows and old
        // total count stay.
        if (CollectionUtils.isEmpty(l.getList()) && pageIndex != 1) return;

        // On page 1 the rows are dropped and the total count text is rebuilt from l, even when the
        // new list is empty.
        if (pageIndex == 1) {//第一页时将原来的清掉
            adapter.getData().clear();
            mTotalCountTv.setText(D().getString(R.string.topic_list_total_count, l.getCountCount()));
        }

        // An empty list reaches this point only on page 1. No addData follows, so the explicit
        // notify is what removes the cleared rows; for example, page 1 with 0 items shows an empty
        // list and the new count.
        if (CollectionUtils.isEmpty(l.getList())) {
            adapter.notifyDataSetChanged();
            return;
        }
        adapter.addData((Collection) l.getList());
    }

    /**
     * 下拉刷新
     */
    public void refresh() {
        if (mRefreshLayout != null) {
            mRefreshLayout.autoRefresh();
        }
    }

    /**
     * 获取RefreshLayout
     */
    public SmartRefreshLayout getRefreshLayout() {
        return mRefreshLayout;
    }

    /**
     * 设置标题，根据类型显示
     *
     * @param type  为1时直接显示标题内容
     * @param title 标题内容
     */
    public void setTitle(int type, String title) {
        // Type 1 shows title as given, and any other type formats it into topic_list_title.
        mTitleTv.setText(type == 1 ? title : D().getString(R.string.topic_list_title, title));
    }

    @Override
    public void onOrderChanged(int orderType) {
        // Picking the current order does nothing, so no reload is requested.
        if (sortType == orderType) {
            return;
        }
        sortType = orderType;
        // Maps the order to the bundle's sort value: SORT_LATEST (1) sends 1 and SORT_POPULAR (2)
        // sends 0. Any other value updates sortType but leaves the label unchanged and sends an
        // empty bundle.
        Bundle bundle = new Bundle();
        if (sortType == SORT_LATEST) {
            mSortTv.setText(R.string.topic_comment_latest);
            bundle.putInt("sort", 1);
        } else if (sortType == SORT_POPULAR) {
            mSortTv.setText(R.string.topic_comment_popular);
            bundle.putInt("sort", 0);
        }
        b(1002, bundle);
        // Jumps back to the first row after the new order is requested.
        mRecyclerView.scrollToPosition(0);
    }


    /**
     * 下拉刷新、上拉加载完成
     *
     * @param isSuccess 是否加载成功
     */
    public void finishRefreshing(boolean isSuccess) {
        if (mRefreshLayout != null) {
            // Each state is checked in turn, so one call closes whichever of refresh or load-more
            // is active. A failed load-more closes after 1000 ms with noMoreData false, so loading
            // can be tried again.
            if (mRefreshLayout.getState() == RefreshState.Refreshing) {
                mRefreshLayout.finishRefresh(isSuccess);
            }
            if (mRefreshLayout.getState() == RefreshState.Loading) {
                if (isSuccess) {
                    mRefreshLayout.finishLoadMore(isSuccess);
                } else {
                    mRefreshLayout.finishLoadMore(1000, isSuccess, false);
                }
            }
        }
    }

    /**
     * 是否加载更多
     */
    public void setLoadMoreEnabled(boolean isSuccess) {
        if (mRefreshLayout != null) {
            // The parameter acts only as the enable flag for pull-up loading.
            mRefreshLayout.setEnableLoadMore(isSuccess);
        }
    }


    @Override
    public void onClick(View v) {
        // Clicks on any id other than back and sort are ignored.
        switch (v.getId()) {
            case R.id.act_topic_list_back_iv:
                b(1001, null);
                break;
            case R.id.topic_list_order_tv:
                sortPopup.show(mSortTv);
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unbinding nulls all seven bound views, so methods without a null check must not run
        // after this.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public void onPause() {
        super.onPause();

    }


    @Override
    public void onStop() {
        super.onStop();
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void showTip(String content) {
        // refreshHeader is created in initViews, so this must not be called before o() has run.
        refreshHeader.showTip(content);
    }


    public void setItemListener(TopicListAdapter.AdapterItemListener listener, OnOpinionClickListener onOpinionClickListener) {
        adapter.setItemListeners(listener, onOpinionClickListener);
    }

    public void setRefreshListeners(OnRefreshListener refreshListener, OnLoadMoreListener loadMoreListener) {
        // There is no null check here, unlike refresh, so this must run after initViews and before
        // onDestroy.
        mRefreshLayout.setOnRefreshListener(refreshListener);
        mRefreshLayout.setOnLoadMoreListener(loadMoreListener);
    }
}
