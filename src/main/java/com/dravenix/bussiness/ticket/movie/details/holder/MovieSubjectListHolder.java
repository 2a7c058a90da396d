/*
 * Shows a paged list of movie subjects in a RecyclerView inside a SmartRefreshLayout, with a back
 * button and a fixed title. o() binds the views, creates a MovieSubjectAdapter with the caller's
 * subject listener, and wires the back click. F() then adds l's list to the adapter, clearing the
 * old rows first when pageIndex is 1. The owner drives paging: it installs the refresh and
 * load-more listeners, sets pageIndex before each fill, and calls finishRefreshOrLoad and
 * setLoadMoreEnabled once a request ends.
 */
package com.dravenix.bussiness.ticket.movie.details.holder;

import android.content.Context;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.kk.taurus.uiframe.v.g;
import com.dravenix.R;
import com.dravenix.base.utils.CollectionUtils;
import com.dravenix.bussiness.ticket.movie.details.adapter.MovieSubjectAdapter;
import com.dravenix.bussiness.ticket.movie.details.bean.MovieSubjectListBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.c.b_2;
import com.scwang.smartrefresh.layout.c.d;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import java.util.Collection;

public class MovieSubjectListHolder extends g<MovieSubjectListBean> {
    @BindView(R.id.layout_movie_sub_page_back_iv)
    ImageView mBackIv;
    @BindView(R.id.layout_movie_sub_page_title_tv)
    TextView mTitleTv;
    @BindView(R.id.activity_movie_subject_list_smartrefreshlayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.activity_movie_subject_list_recyclerview)
    RecyclerView mRecyclerView;

    private Unbinder unbinder;
    private MovieSubjectAdapter adapter;
    /**
     * Starts at 1. F() clears the adapter only while this is 1, so a first page replaces the rows
     * and later pages append.
     */
    private int pageIndex = 1;
    /**
     * Passed to the adapter when initViews creates it.
     */
    private MovieSubjectAdapter.OnSubjectClickListener subjectClickListener;

    public MovieSubjectListHolder(Context context, MovieSubjectAdapter.OnSubjectClickListener subjectClickListener) {
        super(context);
        this.subjectClickListener = subjectClickListener;
    }

    private void bindListeners() {
        // The holder itself handles this click in onClick.
        mBackIv.setOnClickListener(this);
    }

    private void initViews() {
        unbinder = ButterKnife.bind(this, d_3);

        String subjectTitle = D().getString(R.string.movie_details_subject_list_title);
        mTitleTv.setText(subjectTitle);

        // Starts with no data; rows arrive only through F().
        adapter = new MovieSubjectAdapter(null, subjectClickListener);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(a));
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void onCreate() {

    }

    @Override
    public void F() {
        super.F();

        // An empty or missing page returns early, so the rows already shown stay as they are.
        if (l == null || CollectionUtils.isEmpty(l.getList())) {
            return;
        }

        // Example: after setPageIndex(1), the old rows are cleared before the new ones are added;
        // after setPageIndex(2), the new rows follow the existing ones.
        if (pageIndex == 1) {
            adapter.getData().clear();
        }

        adapter.addData((Collection) l.getList());
    }

    /**
     * Starts a refresh that reaches the listener set in setRefreshListeners. Does nothing while
     * mRefreshLayout is unbound.
     */
    public void autoRefresh() {
        if (mRefreshLayout != null) {
            mRefreshLayout.autoRefresh();
        }
    }

    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    /**
     * Before o() binds the views, the listeners are dropped, not stored.
     */
    public void setRefreshListeners(d refreshListener,
                                    b_2 loadMoreListener) {
        if (mRefreshLayout != null) {
            mRefreshLayout.setOnRefreshListener(refreshListener);
            mRefreshLayout.setOnLoadMoreListener(loadMoreListener);
        }
    }

    public void finishRefreshOrLoad(boolean isSuccess) {
        if (mRefreshLayout != null) {
            // Refresh and load-more are checked separately, and only the state the layout is in
            // gets finished.
            if (mRefreshLayout.getState() == RefreshState.Refreshing) {
                mRefreshLayout.finishRefresh(isSuccess);
            }

            if (mRefreshLayout.getState() == RefreshState.Loading) {
                if (isSuccess) {
                    mRefreshLayout.finishLoadMore(isSuccess);
                } else {
                    // On failure, load-more ends after a 1000 ms delay with noMoreData false, so
                    // the footer still allows another attempt.
                    mRefreshLayout.finishLoadMore(1000, isSuccess, false);
                }
            }
        }
    }

    /**
     * Passing true enables load-more. Passing false does not disable it; it marks the footer as
     * having no more data.
     */
    public void setLoadMoreEnabled(boolean enabled) {
        if (mRefreshLayout != null) {
            if (enabled) {
                mRefreshLayout.setEnableLoadMore(enabled);
            } else {
                mRefreshLayout.finishLoadMoreWithNoMoreData();
            }
        }
    }

    @Override
    public void o() {
        super.o();
        k(R.layout.activity_movie_subject_list);
        initViews();
        bindListeners();
    }

    @Override
    public void onClick(View v) {
        // Only mBackIv registers this holder as its click listener, in bindListeners.
        if (v.getId() == R.id.layout_movie_sub_page_back_iv) {
            // report the back click to the owner
            b(1001, null);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The unbinder is null if initViews never ran. Unbinding nulls all four view fields.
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

    /**
     * Must be called after o(), because adapter is created in initViews and is null before that.
     */
    public void setAdapterListeners(OnItemClickListener listener,
                                    OnItemChildClickListener childListener) {
        adapter.setOnItemClickListener(listener);
        adapter.setOnItemChildClickListener(childListener);
    }
}
