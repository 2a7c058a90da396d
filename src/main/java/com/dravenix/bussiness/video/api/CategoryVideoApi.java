/*
 * Asks for one page of a movie's videos of one type with a GET on the video list url, tagging the
 * request with this object instead of a caller-given tag.
 */
package com.dravenix.bussiness.video.api;

import com.dravenix.base.network.BaseApi;
import com.dravenix.base.network.NetworkManager;
import com.dravenix.bussiness.video.bean.CategoryVideosBean;
import com.dravenix.network.ApiUrls;

import java.util.HashMap;
import java.util.Map;

/**
 * The videos of one category (type) of a movie, a page at a time.
 */
public class CategoryVideoApi extends BaseApi {

    @Override
    protected String host() {
        return null;
    }

    /**
     * index goes out as pageIndex and length as pageSize; every value is sent as a decimal string.
     */
    public void getCategoryVideos(String itemId, int index, int type, int length,
                                  NetworkManager.NetworkListener<CategoryVideosBean> listener) {
        Map<String, String> params = new HashMap<>();
        params.put("movieId", itemId);
        params.put("type", String.valueOf(type));
        params.put("pageIndex", String.valueOf(index));
        params.put("pageSize", String.valueOf(length));
        get(this, ApiUrls.VIDEO_LIST, params, listener);
    }
}
