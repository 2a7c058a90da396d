/*
 * Shows a recommended box-office movie list with a pull-to-refresh wrapper and a floating section
 * header. C inflates fragment_recommend_boxoffice, builds the RecyclerView, adapter and header
 * decoration, and then attaches the two listeners passed to the constructor. W fills the list from
 * the movies of l and sets header 0 to the top list's summary. finishRefreshing ends whichever
 * refresh or load-more animation is running. setRefreshListener needs refreshLayout, so it only
 * works after C has run.
 */
package com.dravenix.bussiness.ticket.movie.boxoffice.holder;

import android.content.Context;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.kk.taurus.uiframe.v.g_2;
import com.dravenix.R;
import com.dravenix.base.utils.CollectionUtils;
import com.dravenix.base.utils.MScreenUtils;
import com.dravenix.bussiness.ticket.movie.boxoffice.bean.HomeBoxOfficeTabListDetailBean;
import com.dravenix.bussiness.ticket.movie.details.adapter.RecommendBoxofficeAdapter;
import com.dravenix.bussiness.ticket.movie.details.widget.MovieActorFloatingItemDecoration;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class BoxOfficeRecommendHolder extends g_2<HomeBoxOfficeTabListDetailBean> {
    SmartRefreshLayout refreshLayout;
    RecyclerView recyclerView;
    private RecommendBoxofficeAdapter adapter;
    /**
     * Both listeners are stored here and attached in bindListeners, after the adapter exists.
     */
    private final OnItemChildClickListener clickListener;
    private final OnItemClickListener itemListener;
    private MovieActorFloatingItemDecoration itemDecoration;

    public BoxOfficeRecommendHolder(Context context, OnItemChildClickListener listener, OnItemClickListener itemClickListener) {
        super(context);
        this.clickListener = listener;
        this.itemListener = itemClickListener;
    }

    @Override
    public void onCreate() {

    }

    @Override
    public void C() {
        super.C();
        z(R.layout.fragment_recommend_boxoffice);
        // initRecyclerView must run first: it creates the adapter, and bindListeners would throw
        // on a null adapter otherwise.
        initRecyclerView();
        bindListeners();
    }

    private void bindListeners() {
        adapter.setOnItemChildClickListener(clickListener);
        adapter.setOnItemClickListener(itemListener);
    }

    private void initRecyclerView() {
        refreshLayout = d_3.findViewById(R.id.fragment_recommend_boxoffice_smartrefreshlayout);
        recyclerView = d_3.findViewById(R.id.fragment_recommend_boxoffice_recyclerview);
        // The adapter starts with no data; W supplies the movies later.
        adapter = new RecommendBoxofficeAdapter(null);
        recyclerView.setLayoutManager(new LinearLayoutManager(a));
        recyclerView.setAdapter(adapter);
        itemDecoration = new MovieActorFloatingItemDecoration(a);
        // The header height of 30 dp and the text size of 12 sp are converted to pixels before
        // they are passed to the decoration.
        itemDecoration.setHeaderHeight(MScreenUtils.dp2px(30));
        itemDecoration.setHeaderBackgroundColor(ContextCompat.getColor(a, R.color.color_F2F3F6_alpha_92));
        itemDecoration.setTextColor(ContextCompat.getColor(a, R.color.color_8798AF));
        itemDecoration.setTextSize(MScreenUtils.sp2px(12));
        itemDecoration.setTextCentered(true);
        recyclerView.addItemDecoration(itemDecoration);
        // Only pull-to-refresh is enabled here; load-more is switched off.
        refreshLayout.setEnableLoadMore(false);
    }

    @Override
    public void W() {
        super.W();
        if (l == null) {
            return;
        }
        // W returns when l has neither a top list nor any movies.
        if (l.getTopList() == null && CollectionUtils.isEmpty(l.getMovies())) {
            return;
        }
        // With a top list but no movies, the list and the header are left unchanged.
        if (CollectionUtils.isNotEmpty(l.getMovies())) {
            adapter.getData().clear();
            if (itemDecoration != null) {
                // Header 0 shows the top-list summary, or an empty string when there is no top
                // list.
                itemDecoration.addHeader(0, l.getTopList() != null ? l.getTopList().getSummary() : "");
            }
            adapter.setList(l.getMovies());
        }
    }

    /**
     * Ends the running refresh with the given success flag. Each branch reads the current state
     * again, so a call with nothing running does nothing.
     */
    public void finishRefreshing(boolean succ) {
        if (refreshLayout != null) {
            if (refreshLayout.getState() == RefreshState.Refreshing) {
                refreshLayout.finishRefresh(succ);
            }
            if (refreshLayout.getState() == RefreshState.Loading) {
                if (succ) {
                    refreshLayout.finishLoadMore(succ);
                }
                else {
                    // This call waits 1000 ms before finishing a failed load-more.
                    refreshLayout.finishLoadMore(1000, succ, false); // 禁用"没有更多数据"的提示
                }
            }
        }
    }

    public void setRefreshListener(OnRefreshListener listener) {
        // Throws if called before C has assigned refreshLayout.
        refreshLayout.setOnRefreshListener(listener);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
