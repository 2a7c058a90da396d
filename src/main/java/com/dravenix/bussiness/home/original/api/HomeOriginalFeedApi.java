package com.dravenix.bussiness.home.original.api;

import com.dravenix.base.network.BaseApi;
import com.dravenix.base.network.NetworkManager;
import com.dravenix.bussiness.home.original.bean.HomeOriginalFeedListBean;

import java.util.HashMap;
import java.util.Map;

/** The home page's original-content feed: the page before publish time cursor (-1 the newest) for a city. */
public class HomeOriginalFeedApi extends BaseApi {

    /** Named after its call: the tree names no path for it. */
    private static final String FEED_LIST = "/home/originalFeed.api";

    public void getFeedList(long cursor, String cityName, NetworkManager.NetworkListener<HomeOriginalFeedListBean> listener) {
        Map<String, String> params = new HashMap<>();
        params.put("cursor", String.valueOf(cursor));
        params.put("cityName", cityName);
        get(this, FEED_LIST, params, listener);
    }

    @Override
    protected String host() {
        return null;
    }
}
