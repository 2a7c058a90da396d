/*
 * Sends the old home page head's GET requests through BaseApi.get, each with this object, a path
 * and a listener typed to the bean its answer is read into. Only the hot show and coming call
 * carries parameters, the city as locationId; the others send null.
 */
package com.dravenix.bussiness.home.request;

import com.dravenix.base.network.BaseApi;
import com.dravenix.base.network.NetworkManager;
import com.dravenix.bussiness.home.bean.HomeHeadBannerAndFeaturedListBean;
import com.dravenix.bussiness.home.bean.HomeHeadHotShowAndMovieComingBean;
import com.dravenix.bussiness.home.bean.HomeNavListBean;
import com.dravenix.bussiness.home.bean.HomeTopicListBean;
import com.dravenix.network.ApiUrls;

import java.util.HashMap;
import java.util.Map;

/** The old home page's head: its tabs, banner and featured, hot show and coming of a city, topics. */
public class HomeDataRequest extends BaseApi {

    /** Named after their calls: the tree names no paths for these. */
    private static final String NAV_LIST = "/home/nav.api";
    /**
     * Same path as HomeRecommendRepository's banner request, but here the answer is read into
     * HomeHeadBannerAndFeaturedListBean.
     */
    private static final String BANNER_AND_FEATURED = "/home/bannerAndFeatured.api";
    private static final String HOT_SHOW_AND_COMING = "/home/hotShowAndComing.api";

    public void requestNavList(NetworkManager.NetworkListener<HomeNavListBean> listener) {
        get(this, NAV_LIST, null, listener);
    }

    public void requestBannerAndFeatured(NetworkManager.NetworkListener<HomeHeadBannerAndFeaturedListBean> listener) {
        get(this, BANNER_AND_FEATURED, null, listener);
    }

    public void requestHotShowAndComing(String cityId, NetworkManager.NetworkListener<HomeHeadHotShowAndMovieComingBean> listener) {
        // A fresh map per call, holding just the city.
        Map<String, String> params = new HashMap<>();
        params.put("locationId", cityId);
        get(this, HOT_SHOW_AND_COMING, params, listener);
    }

    /**
     * Shares ApiUrls.HOT_TOPIC_LIST with RecommendFeedPresenter.loadTopics, both reading into
     * HomeTopicListBean.
     */
    public void requestTopicList(NetworkManager.NetworkListener<HomeTopicListBean> listener) {
        get(this, ApiUrls.HOT_TOPIC_LIST, null, listener);
    }

    @Override
    protected String host() {
        return null;
    }
}
