/*
 * Fetches one page of the user's quiz prizes by page index and lets the caller cancel the requests
 * it started.
 */
package com.dravenix.liveanswer.request;

import com.dravenix.base.network.NetworkManager;
import com.dravenix.liveanswer.bean.MyPrizeBean;

import java.util.HashMap;
import java.util.Map;

/**
 * 我的奖品（答题赢得的观影券、实物券）按页请求
 */
public class MyPrizeRequest {

    static final String MY_PRIZE_URL = "/liveanswer/my_prize.api";

    public void request(int pageIndex, NetworkManager.NetworkListener<MyPrizeBean> listener) {
        Map<String, String> params = new HashMap<>();
        // The page index is sent as a decimal string, e.g. 2 becomes "2", with no range check
        // here.
        params.put("pageIndex", String.valueOf(pageIndex));
        // This object is passed as the request tag, and cancel() passes the same object back to
        // the manager.
        NetworkManager.getInstance().get(this, null, MY_PRIZE_URL, params, listener);
    }

    public void cancel() {
        NetworkManager.getInstance().cancel(this);
    }
}
