/*
 * Exposes ticket-screen navigation as a provider that other modules can look up through the
 * router. Each method packs its arguments into a Bundle under fixed string keys and hands that
 * Bundle to RouterManager with a ticket route path. Seat selection is the exception: it forwards
 * to the film module's provider instead.
 */
package com.dravenix.provider;

import android.content.Context;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.kotlin.android.app.router.provider.film.IFilmProvider;
import com.kotlin.android.app.router.provider.ticket.ITicketProvider;
import com.kotlin.android.router.RouterManager;
import com.dravenix.frame.App;

import org.jetbrains.annotations.NotNull;

/**
 * ARouter registers this class under this path, so callers can fetch it as an ITicketProvider
 * without a compile-time dependency on it.
 */
@Route(path = "/ticket/provider")
public class TicketRouterProvider implements ITicketProvider {
    /**
     * Nothing to set up, so the other methods need no prior call.
     */
    @Override
    public void init(Context context) {

    }

    /**
     * 影片排期
     *
     * @param movieId 影片id
     */
    @Override
    public void startMovieShowtimeActivity(long movieId, String source) {
        Bundle bundle = new Bundle();
        // The movie id is stored as a long here, but the cinema screen stores "movie_id" as a
        // String, so each destination must read the key with the matching type.
        bundle.putLong("movie_id", movieId);
        bundle.putString("key_source", source);
        RouterManager.Companion.getInstance().navigation("/ticket/MovieShowtimeActivity", bundle, null, -1, 0, false, null);
    }

    /**
     * 影院排期
     *
     * @param movieId      影片id
     * @param cinemaId     影院id
     * @param showtimeDate 当前选择的日期
     */
    @Override
    public void startCinemaShowTimeActivity(long cinemaId, @NotNull String movieId, @NotNull String showtimeDate, String source) {
        Bundle bundle = new Bundle();
        // The cinema id is passed as text, e.g. 1024 becomes "1024".
        bundle.putString("cinema_id", String.valueOf(cinemaId));
        bundle.putString("movie_id", movieId);
        bundle.putString("key_movie_showtime_date", showtimeDate);
        bundle.putString("key_source", source);
        RouterManager.Companion.getInstance().navigation("/ticket/NewCinemaShowtimeActivity", bundle, null, -1, 0, false, null);
    }

    /**
     * 选座
     *
     * @param seatingDid      场次id
     * @param showtimeDate    排期所在日期
     * @param movieId         影片id
     * @param cinemaId        影院id
     */
    @Override
    public void startSeatSelectActivity(long seatingDid, @NotNull String showtimeDate, long movieId, long cinemaId) {
        // The seat screen is the film module's (/film/SeatActivity, under its own extra keys).
        RouterManager.Companion.getInstance().getProvider(IFilmProvider.class).startSeatActivity(
                String.valueOf(seatingDid), null, String.valueOf(movieId), String.valueOf(cinemaId), showtimeDate);
    }

    @Override
    public void setTicketRemind(long seatingDid, boolean needReSelect) {
        Bundle bundle = new Bundle();
        // These key names come from the App instance rather than literals, so the receiving screen
        // must use the same constants.
        bundle.putBoolean(App.getInstance().KEY_SEATING_SELECT_AGAIN, needReSelect);
        // The seating id goes in under the last-order key as text, e.g. 5001 becomes "5001".
        bundle.putString(App.getInstance().KEY_SEATING_LAST_ORDER_ID, String.valueOf(seatingDid));
        RouterManager.Companion.getInstance().navigation("/ticket/SeatSelectActivity", bundle, null, -1, 0, false, null);
    }

    @Override
    public void startMovieDetailsActivity(long movieId, String source) {
        // Uses the same "movie_id" and "key_source" keys, with the same types, as the movie
        // showtime screen.
        Bundle bundle = new Bundle();
        bundle.putLong("movie_id", movieId);
        bundle.putString("key_source", source);
        RouterManager.Companion.getInstance().navigation("/ticket/MovieDetailsActivity", bundle, null, -1, 0, false, null);
    }
}
