/*
 * Shows past recommendations in a three-column vertical grid that loads more items as the user
 * nears the end. Floating group headers are drawn by an item decoration, and the adapter is handed
 * that same decoration. The source string given at construction becomes the adapter's month and is
 * sent along again when a recommendation is opened through WebNavigator. Paging is driven from
 * outside: callers register a load-more listener and report the footer status, and both calls only
 * take effect after C() has created the views.
 */
package com.dravenix.bussiness.daily.recommend.holder;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.OnLoadMoreListener;
import com.kk.taurus.uiframe.v.g_2;
import com.dravenix.R;
import com.dravenix.base.utils.MScreenUtils;
import com.dravenix.bussiness.daily.recommend.adapter.HistoryRcdAdapter;
import com.dravenix.bussiness.daily.recommend.bean.DailyRecommendBean;
import com.dravenix.bussiness.daily.widget.RcmdHistoryFloatingItemDecoration;
import com.dravenix.mtmovie.widgets.pullrefresh.LoadMoreFooterView;
import com.dravenix.util.WebNavigator;

public class HistoryRecommendHolder extends g_2<Void> implements HistoryRcdAdapter.OnRecommendClickListener {

    public HistoryRcdAdapter adapter;
    private LoadMoreFooterView loadMoreFooter;
    private final String source;
    public IRecyclerView recyclerView;
    public View rootView;
    public LinearLayout emptyView;
    /**
     * The same instance is passed to the adapter's constructor in C().
     */
    private RcmdHistoryFloatingItemDecoration floatingDecoration;

    public HistoryRecommendHolder(Context context, String source) {
        super(context);
        this.source = source;
    }

    @Override
    public void onCreate() {

    }

    @Override
    public void C() {
        super.C();
        z(R.layout.act_history_recommend_layout);
        recyclerView = d_3.findViewById(R.id.history_recommend_recycler_view);
        emptyView = d_3.findViewById(R.id.history_recommend_empty_View);
        rootView = d_3.findViewById(R.id.history_recommend_root);
        floatingDecoration = new RcmdHistoryFloatingItemDecoration(a);
        floatingDecoration.setHeaderHeight(MScreenUtils.dp2px(30));
        floatingDecoration.setTitleColor(ContextCompat.getColor(a, R.color.color_8798af));
        floatingDecoration.setTitleTextSize(MScreenUtils.sp2px(14));
        floatingDecoration.setBackgroundColor(ContextCompat.getColor(a, R.color.white));
        recyclerView.addItemDecoration(floatingDecoration);
        loadMoreFooter = (LoadMoreFooterView) recyclerView.getLoadMoreFooterView();
        // Load-more fires early, once 8 items remain before the end, and the footer can show an
        // end-of-list state.
        recyclerView.setLoadMorePreloadCount(8);
        loadMoreFooter.setIsShowTheEnd(true);
        recyclerView.setLayoutManager(new GridLayoutManager(a, 3, RecyclerView.VERTICAL, false));
        adapter = new HistoryRcdAdapter(a, floatingDecoration);
        recyclerView.setIAdapter(adapter);
        // Pull-to-refresh is off, so bottom paging is the only way to get more data.
        recyclerView.setRefreshEnabled(false);
        recyclerView.setLoadMoreEnabled(true);
        adapter.setOnRecommendClickListener(this);
        adapter.setMonth(source);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public void setLoadMoreListener(OnLoadMoreListener listener) {
        // Before C() runs the list is null, so the listener is dropped, not queued.
        if (recyclerView != null) {
            recyclerView.setOnLoadMoreListener(listener);
        }
    }

    public void setFooterStatus(LoadMoreFooterView.Status status) {
        // Status updates sent before C() are also dropped.
        if (loadMoreFooter != null) {
            loadMoreFooter.setStatus(status);
        }
    }

    @Override
    public void onRecommendClick(DailyRecommendBean recommendBean) {
        // The clicked item is opened together with the same source the adapter received as its
        // month.
        WebNavigator.openDailyRecommend(a, recommendBean, source);
    }
}
