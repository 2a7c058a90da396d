/*
 * Builds the GET requests of the recommend page and hands each to BaseApi.get with this object, a
 * path and a listener typed to the bean the answer is read into. The hot showing, refresh and
 * more-feeds calls carry the city as locationId. Only the more-feeds call adds nextKey, and it
 * alone goes to the history path.
 */
package com.dravenix.bussiness.home.recommend.api;

import com.dravenix.base.network.BaseApi;
import com.dravenix.base.network.NetworkManager;
import com.dravenix.bussiness.home.recommend.bean.HomeRecommendBannerAndFeaturedListBean;
import com.dravenix.bussiness.home.recommend.bean.HomeRecommendFeedListBean;
import com.dravenix.bussiness.home.recommend.bean.HomeRecommendHotShowingBean;

import java.util.HashMap;
import java.util.Map;

/** The second recommend page's requests: banner and featured, the hot showing of a city, its feed and older feeds. */
public class HomeRecommendRepository extends BaseApi {

    /** Named after their calls: the tree names no paths for the feed pages. */
    private static final String BANNER_AND_FEATURED = "/home/bannerAndFeatured.api";
    private static final String HOT_SHOWING = "/PageSubArea/HotPlayMovies.api";
    /**
     * RecommendFeedPresenter sends its feed request to this same path with the same locationId
     * key.
     */
    private static final String FEED = "/home/recommendFeed.api";
    private static final String FEED_HISTORY = "/home/recommendFeedHistory.api";

    public void requestBannerAndFeatured(NetworkManager.NetworkListener<HomeRecommendBannerAndFeaturedListBean> listener) {
        get(this, BANNER_AND_FEATURED, null, listener);
    }

    public void requestHotShowing(String cityId, NetworkManager.NetworkListener<HomeRecommendHotShowingBean> listener) {
        get(this, HOT_SHOWING, city(cityId), listener);
    }

    public void requestRefreshFeeds(String cityId, NetworkManager.NetworkListener<HomeRecommendFeedListBean> listener) {
        get(this, FEED, city(cityId), listener);
    }

    public void requestMoreFeeds(String cityId, String nextKey, NetworkManager.NetworkListener<HomeRecommendFeedListBean> listener) {
        // city returns a new map on each call, so the nextKey put next stays out of every other
        // request.
        Map<String, String> params = city(cityId);
        params.put("nextKey", nextKey);
        get(this, FEED_HISTORY, params, listener);
    }

    /**
     * A new mutable HashMap each time, e.g. cityId "290" gives {locationId=290}; the caller may
     * add keys to it.
     */
    private static Map<String, String> city(String cityId) {
        Map<String, String> params = new HashMap<>();
        params.put("locationId", cityId);
        return params;
    }

    @Override
    protected String host() {
        // Null in place of a host name; every path above is relative, starting with a slash.
        return null;
    }
}
