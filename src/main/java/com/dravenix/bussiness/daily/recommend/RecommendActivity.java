/*
 * Loads the recommendation list through RecmdApi and gives it to DailyRecommendHolder, which sends
 * clicks back through onHolderEvent. A load runs on the first data load and on each refresh event.
 * It sets the page to loading, then to success or error. A success stores the list, shows the
 * first item, turns on calendar mode and posts a report. A poster click carries a movieId that is
 * looked up in the stored list to open that recommendation.
 */
package com.dravenix.bussiness.daily.recommend;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.kk.taurus.uiframe.v.g_2;
import com.dravenix.base.network.NetworkException;
import com.dravenix.base.network.NetworkManager;
import com.dravenix.base.utils.MToastUtils;
import com.dravenix.bussiness.daily.recommend.api.RecmdApi;
import com.dravenix.bussiness.daily.recommend.bean.DailyRecommendBean;
import com.dravenix.bussiness.daily.recommend.bean.HistoryMovieListBean;
import com.dravenix.bussiness.daily.recommend.holder.DailyRecommendHolder;
import com.dravenix.frame.BaseFrameUIActivity;
import com.dravenix.util.Navigator;

import java.util.List;

/**
 * 每日推荐：近日推荐影片的海报轮播，点海报看影片详情，日历按钮打开往期推荐
 */
@Route(path = "/daily/RecommendActivity")
public class RecommendActivity extends BaseFrameUIActivity<List<DailyRecommendBean>, DailyRecommendHolder> {
    private RecmdApi api;
    private DailyRecommendHolder view;
    private List<DailyRecommendBean> recommends;

    @Override
    public g_2 createPageView() {
        // Kept in a field because the network callback later calls setCurrentPosition and
        // enableCalendarMode on it.
        view = new DailyRecommendHolder(this);
        return view;
    }

    @Override
    protected void onLoadData() {
        super.onLoadData();
        requestRecommends();
    }

    @Override
    protected void onRefreshEvent() {
        requestRecommends();
    }

    private void requestRecommends() {
        // Created on the first request and reused by refreshes, so onDestroy cancels the same
        // instance that sent the requests.
        if (api == null) {
            api = new RecmdApi();
        }
        setPageState(PageState.Type.LOADING);
        api.getHistoryMovies(new NetworkManager.NetworkListener<HistoryMovieListBean>() {
            @Override
            public void onSuccess(HistoryMovieListBean result, String showMsg) {
                // A null result and a missing or empty list all lead to the error state, so the
                // holder never gets an empty list.
                if (result == null || result.rcmdList == null || result.rcmdList.isEmpty()) {
                    setPageState(PageState.Type.ERROR);
                    return;
                }
                setPageState(PageState.Type.SUCCESS);
                recommends = result.rcmdList;
                setData(recommends);
                // Set back to the first poster after every setData, so a refresh starts from the
                // beginning.
                view.setCurrentPosition(0);
                view.enableCalendarMode();
                // Posted only after a load that returned a non-empty list.
                api.postReport();
            }

            @Override
            public void onFailure(NetworkException<HistoryMovieListBean> e, String showMsg) {
                MToastUtils.showShortToast(showMsg);
                setPageState(PageState.Type.ERROR);
            }
        });
    }

    @Override
    public void onHolderEvent(int code, Bundle bundle) {
        super.onHolderEvent(code, bundle);
        if (code == DailyRecommendHolder.EVENT_OPEN_CALENDAR) {
            Navigator.gotoCalendar(this, getRefer());
        } else if (code == DailyRecommendHolder.EVENT_OPEN_MOVIE && bundle != null && recommends != null) {
            String movieId = bundle.getString("movieId");
            for (DailyRecommendBean bean : recommends) {
                // A null movieId matches nothing. The first bean with an equal id is opened and
                // the search stops.
                if (movieId != null && movieId.equals(bean.movieId)) {
                    Navigator.openDailyRecommend(this, bean, getRefer());
                    break;
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (api != null) {
            // The api exists only if a request was made, hence the null check.
            api.cancel();
        }
    }
}
