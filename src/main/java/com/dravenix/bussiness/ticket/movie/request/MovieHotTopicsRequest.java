/*
 * Sends a GET for one movie's hot topics with the movie id as its only parameter and cancels it
 * through the shared NetworkManager.
 */
package com.dravenix.bussiness.ticket.movie.request;

import com.dravenix.base.network.BaseApi;
import com.dravenix.base.network.NetworkManager;
import com.dravenix.bussiness.ticket.movie.details.bean.MovieDetailsHotTopicsBean;
import com.dravenix.network.ApiUrls;

import java.util.HashMap;
import java.util.Map;

/** Loads the hot topics of one movie. */
public class MovieHotTopicsRequest extends BaseApi {

    /**
     * This object is the request's tag, so cancel drops only the requests sent through it.
     */
    public void requestHotTopics(String movieId, NetworkManager.NetworkListener<MovieDetailsHotTopicsBean> listener) {
        Map<String, String> params = new HashMap<>(1);
        params.put("movieId", movieId);
        get(this, ApiUrls.HOT_TOPIC_LIST, params, listener);
    }

    @Override
    protected String host() {
        return null;
    }

    @Override
    public void cancel() {
        // Cancels by this object as key, matching the tag given in requestHotTopics.
        NetworkManager.getInstance().cancel(this);
    }
}
