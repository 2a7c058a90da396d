/*
 * Wraps three GET requests for photo data, keyed by a person, cinema or movie id. Each method
 * builds a one-entry parameter map and hands it to BaseApi.get with an ApiUrls endpoint and the
 * caller's listener, which receives the result.
 */
package com.dravenix.bussiness.ticket.stills;

import com.dravenix.base.network.BaseApi;
import com.dravenix.base.network.NetworkManager;
import com.dravenix.beans.PhotoAll;
import com.dravenix.bussiness.ticket.bean.CinemaPhotoList;

import java.util.HashMap;
import java.util.Map;

import com.dravenix.network.ApiUrls;

class MovieStillsApi extends BaseApi {


    @Override
    protected String host() {
        return null;
    }

    void getPersonPhotos(String personId
            , NetworkManager.NetworkListener<PhotoAll> listener) {
        Map<String, String> params = new HashMap<>(1);
        params.put("personId", personId);
        get(this, ApiUrls.PERSON_PHOTOS
                , params, listener);
    }

    /**
     * Unlike the other two calls, this one delivers its result as a CinemaPhotoList rather than a
     * PhotoAll.
     */
    void getCinemaPhotos(String cinemaId
            , NetworkManager.NetworkListener<CinemaPhotoList> listener) {
        Map<String, String> params = new HashMap<>(1);
        params.put("cinemaId", cinemaId);
        get(this, ApiUrls.CINEMA_PHOTOS
                , params, listener);
    }

    void getMoviePhotos(String movieId, NetworkManager.NetworkListener<PhotoAll> listener) {
        Map<String, String> params = new HashMap<>(1);
        params.put("movieId", movieId);
        get(this, ApiUrls.MOVIE_PHOTOS
                , params, listener);
    }
}
