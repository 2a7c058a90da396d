/*
 * Requests the quiz rank list for a given type through the shared network manager and lets the
 * caller cancel what this presenter started.
 */
package com.dravenix.liveanswer.presenter;

import com.dravenix.base.network.NetworkManager;
import com.dravenix.liveanswer.bean.RankListBean;

import java.util.HashMap;
import java.util.Map;

/**
 * 答题排行榜的请求：type 1 上期榜，2 总榜
 */
public class RankListPresenter {

    static final String RANK_LIST_URL = "/liveanswer/rank_list.api";

    public void loadRankList(String type, NetworkManager.NetworkListener<RankListBean> listener) {
        Map<String, String> params = new HashMap<>();
        params.put("type", type);
        // This presenter is the request tag, so cancel() hands the same object back to the manager
        // to drop the requests made through this instance.
        NetworkManager.getInstance().get(this, null, RANK_LIST_URL, params, listener);
    }

    public void cancel() {
        NetworkManager.getInstance().cancel(this);
    }
}
