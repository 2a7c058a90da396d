/*
 * Wraps the daily recommendation endpoints as calls to BaseApi's get and post. Each call is tied
 * to this instance and reports through the caller's NetworkListener. Only postReport supplies its
 * own listener, and that listener only logs the outcome.
 */
package com.dravenix.bussiness.daily.recommend.api;

import android.text.TextUtils;

import com.dravenix.base.network.BaseApi;
import com.dravenix.base.network.NetworkException;
import com.dravenix.base.network.NetworkManager;
import com.dravenix.base.utils.MLogWriter;
import com.dravenix.bussiness.daily.recommend.bean.DailyRecommendBean;
import com.dravenix.bussiness.daily.recommend.bean.HistoryMovieListBean;
import com.dravenix.bussiness.daily.recommend.bean.HistoryRecommendBean;

import java.util.HashMap;
import java.util.Map;

import com.dravenix.network.ApiUrls;

public class RecmdApi extends BaseApi {
    @Override
    protected String host() {
        return null;
    }

    public void getDailyRecommend(NetworkManager.NetworkListener<DailyRecommendBean> listener) {
        get(this, ApiUrls.DAILY_RECOMMEND_URL, null, listener);
    }

    @Override
    public void cancel() {
        super.cancel();
    }

    /**
     * 往期电影列表
     */
    public void getHistoryMovies(NetworkManager.NetworkListener<HistoryMovieListBean> listener) {
        get(this, ApiUrls.HISTORY_MOVIES_URL, null, listener);
    }

    /**
     * 历史页接口
     *
     * @param month    月份，为空时不传
     */
    public void getHistoryRecommend(String month, NetworkManager.NetworkListener<HistoryRecommendBean> listener) {
        // Passes null params when month is null or empty, and a one-entry map holding the month
        // otherwise.
        Map<String, String> params = null;
        if (!TextUtils.isEmpty(month)) {
            params = new HashMap<>();
            params.put("month", month);
        }
        get(this, ApiUrls.HISTORY_RECOMMEND_URL, params, listener);
    }

    /**
     * 每日推荐上报
     */
    public void postReport() {
        // Posts with no parameters and returns nothing to the caller. On success it logs the
        // response under the RecmdApi tag; on failure it logs the exception message.
        post(this, ApiUrls.RECOMMEND_REPORT_URL, null, new NetworkManager.NetworkListener<String>() {
            @Override
            public void onSuccess(String result, String showMsg) {
                MLogWriter.i("RecmdApi", result);
            }

            @Override
            public void onFailure(NetworkException<String> e, String errorMsg) {
                MLogWriter.e("RecmdApi", e.getMessage());
            }
        });
    }
}
