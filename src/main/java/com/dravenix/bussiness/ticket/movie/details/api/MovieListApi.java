package com.dravenix.bussiness.ticket.movie.details.api;

import com.dravenix.base.network.BaseApi;
import com.dravenix.base.network.NetworkManager;
import com.dravenix.bussiness.ticket.movie.bean.MediaReviewBean;
import com.dravenix.bussiness.ticket.movie.bean.MovieSecretBean;
import com.dravenix.bussiness.ticket.movie.bean.MovieStarsTotalBean;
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

    /** The reviews of the movie by media outlets, one entry an outlet (the endpoint reads "MovieId"). */
    public void getMediaReviews(String movieId, NetworkManager.NetworkListener<MediaReviewBean> listener) {
        Map<String, String> params = new HashMap<>(1);
        params.put("MovieId", movieId);
        get(this, ApiUrls.MEDIA_REVIEWS, params, listener);
    }

    /** The movie's credits, grouped by kind of work. */
    public void getActors(String movieId, NetworkManager.NetworkListener<MovieStarsTotalBean> listener) {
        Map<String, String> params = new HashMap<>(1);
        params.put("movieId", movieId);
        get(this, ApiUrls.MOVIE_STARS, params, listener);
    }
}
