package com.dravenix.bussiness.ticket.api;

import android.text.TextUtils;

import com.dravenix.base.network.BaseApi;
import com.dravenix.base.network.NetworkManager;
import com.dravenix.bussiness.ticket.cinema.bean.CinemaShowtimesBean;
import com.dravenix.bussiness.ticket.movie.bean.MovieShowtimesBean;

import java.util.HashMap;
import java.util.Map;

/** Showtimes of a movie in a city, and of a cinema. */
public class ShowtimeApi extends BaseApi {
    private static final String LOCATION_MOVIE_SHOWTIMES = "/Showtime/LocationMovieShowtimes.api";
    private static final String CINEMA_SHOWTIMES = "/Showtime/ShowtimeMovieAndDateListByCinema.api";

    @Override
    protected String host() {
        return null;
    }

    @Override
    public void cancel() {
        NetworkManager.getInstance().cancel(this);
    }

    /** The movie's days in the city, and the cinemas showing it on date (yyyyMMdd; empty: its first day). */
    public void getMovieShowtimes(String locationId, long movieId, String date, NetworkManager.NetworkListener<MovieShowtimesBean> listener) {
        Map<String, String> params = new HashMap<>();
        params.put("locationId", locationId);
        params.put("movieId", String.valueOf(movieId));
        if (!TextUtils.isEmpty(date)) {
            params.put("date", date);
        }
        get(this, LOCATION_MOVIE_SHOWTIMES, params, listener);
    }

    /** The movies the cinema shows with their showtimes by day. */
    public void getCinemaShowtimes(String cinemaId, NetworkManager.NetworkListener<CinemaShowtimesBean> listener) {
        Map<String, String> params = new HashMap<>();
        params.put("cinemaId", cinemaId);
        get(this, CINEMA_SHOWTIMES, params, listener);
    }
}
