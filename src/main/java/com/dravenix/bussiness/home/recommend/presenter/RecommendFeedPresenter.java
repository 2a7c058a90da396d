package com.dravenix.bussiness.home.recommend.presenter;

import com.dravenix.base.network.BaseApi;
import com.dravenix.base.network.NetworkManager;
import com.dravenix.bussiness.home.bean.HomeTopicListBean;
import com.dravenix.bussiness.home.recommend.bean.HomeRecommendFeedListBean;
import com.dravenix.bussiness.home.recommend.bean.HomeRecommendGroupAndPostListBean;
import com.dravenix.network.ApiUrls;

import java.util.HashMap;
import java.util.Map;

/** The home recommend page's requests: its feed (pinned and recommended items) of a city, hot topics, group posts. */
public class RecommendFeedPresenter extends BaseApi {

    /** Named after their calls: the tree names no paths for these. */
    private static final String FEED = "/home/recommendFeed.api";
    private static final String GROUP_AND_POST = "/home/groupAndPost.api";

    public void loadFeed(String cityId, NetworkManager.NetworkListener<HomeRecommendFeedListBean> listener) {
        Map<String, String> params = new HashMap<>();
        params.put("locationId", cityId);
        get(this, FEED, params, listener);
    }

    public void loadTopics(NetworkManager.NetworkListener<HomeTopicListBean> listener) {
        get(this, ApiUrls.HOT_TOPIC_LIST, null, listener);
    }

    public void loadGroupAndPost(NetworkManager.NetworkListener<HomeRecommendGroupAndPostListBean> listener) {
        get(this, GROUP_AND_POST, null, listener);
    }

    @Override
    protected String host() {
        return null;
    }
}
