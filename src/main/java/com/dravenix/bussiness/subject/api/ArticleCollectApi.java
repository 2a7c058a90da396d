/*
 * Wraps the subject endpoints. Channels and banners are fetched with no parameters, and the list
 * is paged by channel, page index and page size. Collecting and cancelling send only articleId, by
 * GET, to the favorite URLs in ApiUrls. collect and cancelCollect just forward to those two calls.
 * Every request is tagged with this instance.
 */
package com.dravenix.bussiness.subject.api;

import com.dravenix.base.network.BaseApi;
import com.dravenix.base.network.NetworkManager;
import com.dravenix.beans.ArticleCommonResult;
import com.dravenix.bussiness.subject.bean.SubjectBannerList;
import com.dravenix.bussiness.subject.bean.SubjectChannelList;
import com.dravenix.bussiness.subject.bean.SubjectItemList;
import com.dravenix.network.ApiUrls;

import java.util.HashMap;
import java.util.Map;

/**
 * Subject channels, banners and lists, and collecting an article.
 */
public class ArticleCollectApi extends BaseApi {
    private static final String SUBJECT_CHANNELS = "/article/subjectChannels.api";
    private static final String SUBJECT_BANNERS = "/article/subjectBanners.api";
    private static final String SUBJECT_LIST = "/article/subjectList.api";

    @Override
    protected String host() {
        return null;
    }

    public void getChannels(NetworkManager.NetworkListener<SubjectChannelList> listener) {
        get(this, SUBJECT_CHANNELS, null, listener);
    }

    public void getBanners(NetworkManager.NetworkListener<SubjectBannerList> listener) {
        get(this, SUBJECT_BANNERS, null, listener);
    }

    /**
     * The page argument is sent as pageIndex. For example, channelId 3, page 1 and pageSize 20
     * give "3", "1" and "20".
     */
    public void getSubjectList(int channelId, int page, int pageSize,
                               NetworkManager.NetworkListener<SubjectItemList> listener) {
        Map<String, String> params = new HashMap<>(3);
        params.put("channelId", String.valueOf(channelId));
        params.put("pageIndex", String.valueOf(page));
        params.put("pageSize", String.valueOf(pageSize));
        get(this, SUBJECT_LIST, params, listener);
    }

    /**
     * ExternalPlayApi.collect posts relatedObjType and relatedId to these same URLs. This call
     * instead sends only articleId, by GET.
     */
    public void collectArticle(String articleId, NetworkManager.NetworkListener<ArticleCommonResult> listener) {
        get(this, ApiUrls.ADD_FAVORITE, articleParams(articleId), listener);
    }

    public void cancelCollectArticle(String articleId, NetworkManager.NetworkListener<ArticleCommonResult> listener) {
        get(this, ApiUrls.CANCEL_FAVORITE, articleParams(articleId), listener);
    }

    /**
     * Same request as collectArticle, under the shorter name.
     */
    public void collect(String articleId, NetworkManager.NetworkListener<ArticleCommonResult> listener) {
        collectArticle(articleId, listener);
    }

    public void cancelCollect(String articleId, NetworkManager.NetworkListener<ArticleCommonResult> listener) {
        cancelCollectArticle(articleId, listener);
    }

    /**
     * A new map is built for each call, so no two requests share a parameter map.
     */
    private static Map<String, String> articleParams(String articleId) {
        Map<String, String> params = new HashMap<>(1);
        params.put("articleId", articleId);
        return params;
    }
}
