package com.dravenix.bussiness.ticket.movie.details.api;

import com.dravenix.base.network.BaseApi;
import com.dravenix.base.network.NetworkManager;
import com.dravenix.bussiness.ticket.movie.bean.MovieSecretBean;
import com.dravenix.bussiness.ticket.movie.bean.RelatedMoviesBean;
import com.dravenix.network.ApiUrls;

import java.util.HashMap;
import java.util.Map;

/**
 * Requests of the movie's list pages.
 */
public class MovieListApi extends BaseApi {

    @Override
    protected String host() {
        return null;
    }

    /** The behind-the-scenes events of the movie. */
    public void getEvent(String movieId, NetworkManager.NetworkListener<MovieSecretBean> listener) {
        Map<String, String> params = new HashMap<>(1);
        params.put("movieId", movieId);
        get(this, ApiUrls.MOVIE_SECRET, params, listener);
    }

    /** The movies related to the movie, grouped by kind of relation. */
    public void getRelatedMovies(String movieId, NetworkManager.NetworkListener<RelatedMoviesBean> listener) {
        Map<String, String> params = new HashMap<>(1);
        params.put("movieId", movieId);
        get(this, ApiUrls.RELATED_MOVIE_LIST, params, listener);
    }
}
