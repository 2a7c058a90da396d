/*
 * Shows past recommendations as a paged list in which each page is requested by a year-month
 * cursor. requestHistoryData sends the request, and its callbacks fill the holder's adapter, move
 * the cursor back and set the footer and page states. The firstLoad and hasMore flags, shared by
 * the callbacks and onLoadMore, decide between full-page LOADING/ERROR/empty states and
 * footer-only states. onLoadData starts the first request, onLoadMore fetches later pages,
 * onRefreshEvent retries, and onDestroy cancels the API.
 */
package com.dravenix.bussiness.daily.recommend;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.aspsine.irecyclerview.d;
import com.kk.taurus.uiframe.v.g_2;
import com.dravenix.R;
import com.dravenix.base.network.NetworkException;
import com.dravenix.base.network.NetworkManager;
import com.dravenix.base.utils.MNetworkUtils;
import com.dravenix.base.utils.MToastUtils;
import com.dravenix.bussiness.daily.recommend.bean.HistoryMovieListBean;
import com.dravenix.bussiness.daily.recommend.bean.HistoryRecommendBean;
import com.dravenix.bussiness.daily.recommend.holder.HistoryRecommendHolder;
import com.dravenix.bussiness.daily.recommend.util.YearMonthUtils;
import com.dravenix.frame.BaseFrameUIActivity;
import com.dravenix.mtmovie.widgets.pullrefresh.LoadMoreFooterView;

import java.util.ArrayList;
import java.util.List;

/**
 * 往期推荐页面
 */
public class HistoryRecommendActivity extends BaseFrameUIActivity<Void, HistoryRecommendHolder> implements d {
    /**
     * Created lazily on the first request and reused, so onDestroy can cancel it.
     */
    private com.dravenix.bussiness.daily.recommend.api.RecmdApi historyApi;
    private HistoryRecommendHolder view;
    //加载更多判断
    private boolean hasMore = false;
    //第一次加载
    private boolean firstLoad = true;
    //下一次请求使用的年月
    private String cursor;
    private final List<HistoryMovieListBean> movies = new ArrayList<>();

    /**
     * FLAG_ACTIVITY_NEW_TASK is required by Android when starting an activity from a non-Activity
     * context.
     */
    public static void start(Context context, String ym) {
        Intent intent = new Intent(context, HistoryRecommendActivity.class);
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        ensureNewTask(context, ym, intent);
        context.startActivity(intent);
    }

    /**
     * 刷新history数据
     */
    private void requestHistoryData() {
        // The cursor starts null, so the first request carries no year-month.
        if (historyApi == null) {
            historyApi = new com.dravenix.bussiness.daily.recommend.api.RecmdApi();
        }
        if (MNetworkUtils.isNetConnected(this)) {
            historyApi.getHistoryRecommend(cursor, new NetworkManager.NetworkListener<HistoryRecommendBean>() {
                @Override
                public void onSuccess(HistoryRecommendBean historyRecommendBean, String showMsg) {
                    setPageState(PageState.Type.SUCCESS);
                    // A non-empty page updates hasMore and the cursor, and appends the items.
                    if (historyRecommendBean != null && historyRecommendBean.historyMovie != null && historyRecommendBean.historyMovie.size() > 0) {
                        hasMore = historyRecommendBean.hasMore();
                        // The next cursor comes from the month of this page's last entry, passed
                        // through getPreviousYearMonth, so the following request continues from
                        // there.
                        cursor = YearMonthUtils.getPreviousYearMonth(historyRecommendBean.historyMovie.get(historyRecommendBean.historyMovie.size() - 1).month);
                        addMovieItems(historyRecommendBean.historyMovie);
                        view.emptyView.setVisibility(View.GONE);
                    } else if (firstLoad) {
                        view.emptyView.setVisibility(View.VISIBLE);
                    } else {
                        hasMore = false;
                    }
                    // Only later pages were started with setLoadMoreLoading(true), so only they
                    // need it reset.
                    if (!firstLoad) {
                        //加载更多完成
                        view.recyclerView.setLoadMoreLoading(false);
                    }
                    if (!hasMore) { //若没有更多数据，footer变成THE END状态
                        view.rootView.invalidate();
                        view.setFooterStatus(LoadMoreFooterView.Status.THE_END);
                    }
                    // Only a successful response clears firstLoad, so after a failed first request
                    // ERROR is shown again and a refresh still takes the full-page path.
                    firstLoad = false;
                }

                @Override
                public void onFailure(NetworkException<HistoryRecommendBean> e, String showMsg) {
                    MToastUtils.showShortToast(showMsg);
                    hideFooter();
                    if (firstLoad) {
                        setPageState(PageState.Type.ERROR);
                    } else {
                        view.recyclerView.setLoadMoreLoading(false);
                    }
                }
            });
        } else {
            // Offline, the full page turns to ERROR only when nothing has been shown yet, so a
            // list already loaded stays visible.
            if (firstLoad || view.adapter.getRecommendList().size() == 0) {
                setPageState(PageState.Type.ERROR);
            }
            hideFooter();
            MToastUtils.showShortToast(getResources().getString(R.string.str_no_connection));
        }
    }

    private void hideFooter() {
        view.setFooterStatus(LoadMoreFooterView.Status.GONE);
    }

    private void addMovieItems(List<HistoryMovieListBean> movieItems) {
        view.adapter.addHistoryMovies(movieItems);
    }

    private void init() {
        setPageState(PageState.Type.LOADING);
        requestHistoryData();
    }

    @Override
    protected void onRefreshEvent() {
        setPageState(PageState.Type.LOADING);
        requestHistoryData();
    }

    @Override
    public g_2 createPageView() {
        // Every other method reads this field, so it must be set before they run.
        view = new HistoryRecommendHolder(this, "");
        return view;
    }

    @Override
    protected void onCreateContent(Bundle savedInstanceState) {
        super.onCreateContent(savedInstanceState);
        view.setLoadMoreListener(this);
    }

    @Override
    protected void onLoadData() {
        super.onLoadData();
        init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (historyApi != null) {
            historyApi.cancel();
        }
    }

    @Override
    public void onLoadMore(View loadMoreView) {
        // hasMore starts false and is set only by a successful response, so load-more requests do
        // nothing until one page has loaded.
        if (hasMore) {
            if (firstLoad) {
                setPageState(PageState.Type.LOADING);
            } else {
                view.recyclerView.setLoadMoreLoading(true);
            }
            view.setFooterStatus(LoadMoreFooterView.Status.LOADING);
            requestHistoryData();
        }
    }
}
