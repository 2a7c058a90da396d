/*
 * Shows one box-office ranking as a refreshable list: a RecyclerView of l's movies, with a
 * BoxOfficeItemDecoration drawing a header that carries the top list's summary. o() binds the
 * views, builds the adapter and decoration, turns load-more off, and attaches the item listeners
 * given to the constructor. Each F() call with a non-empty movie list replaces every row and the
 * header text. Pull-to-refresh goes to the listener set by setRefreshListener, and
 * finishRefreshOrLoad ends it.
 */
package com.dravenix.bussiness.ticket.movie.details.holder;

import android.content.Context;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.kk.taurus.uiframe.v.g;
import com.dravenix.R;
import com.dravenix.base.utils.CollectionUtils;
import com.dravenix.base.utils.MScreenUtils;
import com.dravenix.bussiness.ticket.movie.boxoffice.bean.HomeBoxOfficeTabListDetailBean;
import com.dravenix.bussiness.ticket.movie.details.adapter.RecommendBoxofficeAdapter;
import com.dravenix.bussiness.ticket.movie.details.widget.BoxOfficeItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.c.d;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import java.util.Collection;

public class RecommendBoxOfficeHolder extends g<HomeBoxOfficeTabListDetailBean> {
    @BindView(R.id.fragment_recommend_boxoffice_recyclerview)
    RecyclerView mRecyclerView;
    @BindView(R.id.fragment_recommend_boxoffice_smartrefreshlayout)
    SmartRefreshLayout mRefreshLayout;

    private Unbinder unbinder;
    private RecommendBoxofficeAdapter adapter;
    /**
     * Kept so F() can change the header text after setup.
     */
    private BoxOfficeItemDecoration itemDecoration;
    /**
     * Both listeners are held until o() creates the adapter they are attached to.
     */
    private OnItemClickListener itemClickListener;
    private OnItemChildClickListener itemChildClickListener;

    public RecommendBoxOfficeHolder(Context context,
                                    OnItemClickListener itemListener,
                                    OnItemChildClickListener itemChildListener) {
        super(context);

        itemClickListener = itemListener;
        itemChildClickListener = itemChildListener;
    }

    /**
     * Requires adapter, which initViews creates; o() calls initViews first for that reason.
     */
    private void bindAdapterListeners() {
        adapter.setOnItemClickListener(itemClickListener);
        adapter.setOnItemChildClickListener(itemChildClickListener);
    }

    private void initViews() {
        unbinder = ButterKnife.bind(this, d_3);

        // Starts empty; rows come only from F().
        adapter = new RecommendBoxofficeAdapter(null);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(a));
        mRecyclerView.setAdapter(adapter);
        itemDecoration = new BoxOfficeItemDecoration(a);
        itemDecoration.setHeaderHeight(MScreenUtils.dp2px(30));
        itemDecoration.setHeaderBackgroundColor(ContextCompat.getColor(a, R.color.color_F2F3F6_alpha_92));
        itemDecoration.setTextColor(ContextCompat.getColor(a, R.color.color_8798AF));
        itemDecoration.setTextSize(MScreenUtils.sp2px(12));
        itemDecoration.setHeaderEnabled(true);
        mRecyclerView.addItemDecoration(itemDecoration);

        // This list only uses pull-to-refresh, so load-more is switched off from the start.
        mRefreshLayout.setEnableLoadMore(false);
    }

    @Override
    public void onCreate() {

    }

    @Override
    public void F() {
        super.F();

        if (l == null) {
            return;
        }
        // Returns when there is neither a top list nor any movies.
        if (l.getTopList() == null && CollectionUtils.isEmpty(l.getMovies())) {
            return;
        }

        // Only a non-empty movie list changes anything: a top list with no movies leaves both the
        // rows and the header untouched.
        if (CollectionUtils.isNotEmpty(l.getMovies())) {
            // Rows are replaced, not appended, since each fill carries the whole ranking.
            adapter.getData().clear();

            if (itemDecoration != null) {
                // Header slot 0 gets the summary, or "" when the top list is null.
                itemDecoration.setHeaderText(0, l.getTopList() != null ? l.getTopList().getSummary() : "");
            }

            adapter.addData((Collection) l.getMovies());
        }
    }

    /**
     * There is no null check here, so this needs bound views: mRefreshLayout is null before o()
     * and after onDestroy.
     */
    public void setRefreshListener(d refreshListener) {
        mRefreshLayout.setOnRefreshListener(refreshListener);
    }

    /**
     * Ends whichever of refresh or load-more is running. A failed load-more ends after 1000 ms
     * with noMoreData false.
     */
    public void finishRefreshOrLoad(boolean isSuccess) {
        if (mRefreshLayout != null) {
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

    @Override
    public void o() {
        super.o();
        k(R.layout.fragment_recommend_boxoffice);

        // initViews must run first because bindAdapterListeners uses the adapter it creates.
        initViews();
        bindAdapterListeners();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The unbinder is null if initViews never ran. Unbinding nulls both view fields.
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
}
