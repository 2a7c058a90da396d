/*
 * Sends the article requests as GETs, each tagged with the tag the caller passes. One asks for an
 * article's counts; the other two add the article to the favorites or remove it. The add and
 * delete calls share articleParams, which sends the id under articleId, while the count call sends
 * it under articleIds.
 */
package com.dravenix.bussiness.video.api;

import com.dravenix.base.network.BaseApi;
import com.dravenix.base.network.NetworkManager;
import com.dravenix.beans.ArticleCommonResult;
import com.dravenix.beans.ArticleInfoBean;
import com.dravenix.network.ApiUrls;

import java.util.HashMap;
import java.util.Map;

/**
 * An article's counts and the reader's marks, and collecting it; each request is tagged with the
 * caller's name.
 */
public class ArticleRequester extends BaseApi {

    /** The counts path of the public-account feed's articles. */
    private static final String ARTICLE_COUNT_INFO = "/home/articleCountInfo.api";

    @Override
    protected String host() {
        return null;
    }

    public void getArticleCountInfo(String tag, String articleId, NetworkManager.NetworkListener<ArticleInfoBean> listener) {
        Map<String, String> params = new HashMap<>(1);
        // The plural key articleIds takes the single id here, unlike the favorite calls below.
        params.put("articleIds", articleId);
        get(tag, ARTICLE_COUNT_INFO, params, listener);
    }

    public void addCollection(String tag, String articleId, NetworkManager.NetworkListener<ArticleCommonResult> listener) {
        get(tag, ApiUrls.ADD_FAVORITE, articleParams(articleId), listener);
    }

    public void deleteCollection(String tag, String articleId, NetworkManager.NetworkListener<ArticleCommonResult> listener) {
        get(tag, ApiUrls.CANCEL_FAVORITE, articleParams(articleId), listener);
    }

    /**
     * Cancels only requests tagged with these three fixed names; requests sent under other tags
     * keep running.
     */
    public void cancelRequests() {
        cancel("getArticleCountInfo");
        cancel("addCollection");
        cancel("deleteCollection");
    }

    /**
     * Builds a new map for each call, so the add and delete requests share no parameter state.
     */
    private static Map<String, String> articleParams(String articleId) {
        Map<String, String> params = new HashMap<>(1);
        params.put("articleId", articleId);
        return params;
    }
}
