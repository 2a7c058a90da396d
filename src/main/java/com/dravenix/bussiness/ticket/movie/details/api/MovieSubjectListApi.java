/*
 * Fetches one page of the subjects that name a movie. The three parameters are sent as strings to
 * a fixed path, and the typed answer comes back through the listener.
 */
package com.dravenix.bussiness.ticket.movie.details.api;

import com.dravenix.base.network.BaseApi;
import com.dravenix.base.network.NetworkManager;
import com.dravenix.bussiness.ticket.movie.details.bean.MovieSubjectListBean;

import java.util.HashMap;
import java.util.Map;

/**
 * The subjects (article collections) that name a movie, a page at a time.
 */
public class MovieSubjectListApi extends BaseApi {
    /**
     * This is a path only, with no scheme or host.
     */
    private static final String MOVIE_SUBJECT_LIST = "/article/movieSubjectList.api";

    @Override
    protected String host() {
        return null;
    }

    public void getMovieSubjectList(String movieId, int pageIndex, int pageSize,
                                    NetworkManager.NetworkListener<MovieSubjectListBean> listener) {
        // A capacity of 3 fits the three keys put below. pageIndex 2 and pageSize 10 are sent as
        // "2" and "10".
        Map<String, String> params = new HashMap<>(3);
        params.put("movieId", movieId);
        params.put("pageIndex", String.valueOf(pageIndex));
        params.put("pageSize", String.valueOf(pageSize));
        get(this, MOVIE_SUBJECT_LIST, params, listener);
    }
}
