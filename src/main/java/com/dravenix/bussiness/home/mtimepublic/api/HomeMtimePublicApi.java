/*
 * Wraps four calls of the public-account tab over BaseApi's get and post. Each call is keyed by
 * this instance and answers through the given NetworkListener. Every parameter is sent as a
 * string: numbers through String.valueOf, and the article ids as given. The reads use get and
 * following uses post.
 */
package com.dravenix.bussiness.home.mtimepublic.api;

import com.dravenix.base.network.BaseApi;
import com.dravenix.base.network.NetworkManager;
import com.dravenix.bussiness.home.bean.HomeCommonResultBean;
import com.dravenix.bussiness.home.mtimepublic.bean.HomeMtimePublicArticleCountInfoListBean;
import com.dravenix.bussiness.home.mtimepublic.bean.HomeMtimePublicFeedListBean;
import com.dravenix.bussiness.home.mtimepublic.bean.HomeMtimePublicFeedPublicListBean;

import java.util.HashMap;
import java.util.Map;

/**
 * The home page's public-account tab: the recommended accounts, the feed page before a publish time
 * cursor (-1 the newest), the counts of its articles ("|"-joined ids), following an account.
 */
public class HomeMtimePublicApi extends BaseApi {

    /** Named after their calls: the tree names no paths for these. */
    private static final String PUBLIC_LIST = "/home/publicList.api";
    private static final String FEED_LIST = "/home/publicFeed.api";
    private static final String ARTICLE_COUNT_INFO = "/home/articleCountInfo.api";
    private static final String FOLLOW = "/home/followPublic.api";

    /**
     * Takes no parameters, so params is null.
     */
    public void requestPublicList(NetworkManager.NetworkListener<HomeMtimePublicFeedPublicListBean> listener) {
        get(this, PUBLIC_LIST, null, listener);
    }

    /**
     * The cursor is sent as text, so -1 becomes "-1" for the newest page.
     */
    public void requestFeedList(long cursor, NetworkManager.NetworkListener<HomeMtimePublicFeedListBean> listener) {
        Map<String, String> params = new HashMap<>();
        params.put("cursor", String.valueOf(cursor));
        get(this, FEED_LIST, params, listener);
    }

    /**
     * articleIds is passed through unchanged, so the caller joins the ids itself, for example
     * "12|34|56" for three articles.
     */
    public void requestArticleCountInfo(String articleIds, NetworkManager.NetworkListener<HomeMtimePublicArticleCountInfoListBean> listener) {
        Map<String, String> params = new HashMap<>();
        params.put("articleIds", articleIds);
        get(this, ARTICLE_COUNT_INFO, params, listener);
    }

    /**
     * The only call sent with post; a publicId of 1001 is sent as "1001".
     */
    public void requestFollow(long publicId, NetworkManager.NetworkListener<HomeCommonResultBean> listener) {
        Map<String, String> params = new HashMap<>();
        params.put("publicId", String.valueOf(publicId));
        post(this, FOLLOW, params, listener);
    }

    @Override
    protected String host() {
        return null;
    }
}
