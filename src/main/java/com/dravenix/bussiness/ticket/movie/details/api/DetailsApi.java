/*
 * Wraps the movie details endpoints as GET requests. Each method builds a string parameter map,
 * mostly starting from movieParams, and passes it to BaseApi.get together with an ApiUrls
 * endpoint, the caller's typed listener and this instance as the tag. Results come back only
 * through each listener.
 */
package com.dravenix.bussiness.ticket.movie.details.api;

import com.dravenix.base.network.BaseApi;
import com.dravenix.base.network.NetworkManager;
import com.dravenix.bussiness.common.bean.MovieLatestReviewBean;
import com.dravenix.bussiness.ticket.movie.details.bean.MovieDetailsBean;
import com.dravenix.bussiness.ticket.movie.details.bean.MovieDetailsExtendBean;
import com.dravenix.bussiness.ticket.movie.details.bean.MovieDetailsHotReviewsBean;
import com.dravenix.bussiness.video.bean.CategoryVideosBean;
import com.dravenix.network.ApiUrls;

import java.util.HashMap;
import java.util.Map;

/**
 * Requests of the movie details screen. All of them are tagged with this instance, so cancel
 * drops every one still running.
 */
public class DetailsApi extends BaseApi {

    @Override
    protected String host() {
        return null;
    }

    @Override
    public void cancel() {
        // Cancels through the shared NetworkManager using this instance as the key, which is the
        // same tag every get call here passes.
        NetworkManager.getInstance().cancel(this);
    }

    /**
     * The detail and extended detail requests both send only movieId; the two answers are separate
     * beans fetched by separate calls.
     */
    public void getMovieDetails(long movieId, NetworkManager.NetworkListener<MovieDetailsBean> listener) {
        get(this, ApiUrls.MOVIE_DETAIL, movieParams(movieId), listener);
    }

    public void getExtendDetails(long movieId, NetworkManager.NetworkListener<MovieDetailsExtendBean> listener) {
        get(this, ApiUrls.MOVIE_EXTEND_DETAIL, movieParams(movieId), listener);
    }

    /**
     * The paging values go out as given: pageNum 1 and pageSize 20 send movieId, pageNum=1 and
     * pageSize=20. No range check is made here.
     */
    public void getHotReviews(long movieId, int pageNum, int pageSize, NetworkManager.NetworkListener<MovieDetailsHotReviewsBean> listener) {
        Map<String, String> params = movieParams(movieId);
        params.put("pageNum", String.valueOf(pageNum));
        params.put("pageSize", String.valueOf(pageSize));
        get(this, ApiUrls.MOVIE_HOT_COMMENTS, params, listener);
    }

    /**
     * The id arrives as a string and is put into the map unchanged, without going through
     * movieParams.
     */
    public void getLatestReview(String movieId, NetworkManager.NetworkListener<MovieLatestReviewBean> listener) {
        Map<String, String> params = new HashMap<>();
        params.put("movieId", movieId);
        get(this, ApiUrls.MOVIE_LATEST_REVIEW, params, listener);
    }

    /**
     * The int movieId widens to long for movieParams, and type and pageIndex are added beside it.
     */
    public void getCategoryVideos(int movieId, int type, int pageIndex, NetworkManager.NetworkListener<CategoryVideosBean> listener) {
        Map<String, String> params = movieParams(movieId);
        params.put("type", String.valueOf(type));
        params.put("pageIndex", String.valueOf(pageIndex));
        get(this, ApiUrls.VIDEO_LIST, params, listener);
    }

    /**
     * Returns a new mutable map on each call, so a caller can add its own keys without affecting
     * other requests.
     */
    private static Map<String, String> movieParams(long movieId) {
        Map<String, String> params = new HashMap<>();
        params.put("movieId", String.valueOf(movieId));
        return params;
    }
}
