/*
 * Declares the ticketing module service at /ticket/provider for opening the showtime, seat
 * selection, movie detail, cinema showtime and payment screens. DefaultImpls.init delegates to
 * IBaseProvider's shared setup. The three $default helpers replace an omitted String argument with
 * one fixed label, chosen by a bit in mask, before calling the provider; a non-null handler makes
 * them throw UnsupportedOperationException instead.
 */
package com.kotlin.android.app.router.provider.ticket;

import android.content.Context;

import com.kotlin.android.router.annotation.RouteProvider;
import com.kotlin.android.router.provider.IBaseProvider;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@RouteProvider(path = "/ticket/provider")
public interface ITicketProvider extends IBaseProvider {

    /**
     * 打开电影的影院排期页
     *
     * @param filmId 电影id
     * @param  from 来源
     */
    void startCinemaShowTimeActivity(long filmId, @NotNull String filmName, @NotNull String cinemaName, @Nullable String from);

    /**
     * 打开选座页面
     *
     * @param cinemaId 影院id
     * @param cinemaName 影院名
     * @param filmId 电影id
     * @param showtimeId 场次id
     */
    void startSeatSelection(long cinemaId, @NotNull String cinemaName, long filmId, long showtimeId);

    /**
     * 电影详情
     * @param filmId 电影id
     * @param filmName 电影名
     */
    void startMovieDetailsActivity(long filmId, @Nullable String filmName);

    /**
     * 打开选择场次
     */
    void startMovieShowtimeActivity(long cinemaId, @Nullable String cinemaName);

    /**
     * 跳转至电影付款
     */
    void openTicketPayment(long orderId, boolean isDouban);

    final class DefaultImpls {
        public static void init(@NotNull ITicketProvider provider, @Nullable Context context) {
            IBaseProvider.DefaultImpls.init(provider, context);
        }

        /**
         * Bit 8 covers from, the fourth argument, and filmName and cinemaName are never defaulted
         * here. Mask 8 with from "push" therefore passes the fixed label, while mask 0 forwards
         * "push", or null, unchanged.
         */
        public static void startCinemaShowTimeActivity$default(ITicketProvider provider, long filmId, String filmName, String cinemaName, String from, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: startCinemaShowTimeActivity");
            }
            provider.startCinemaShowTimeActivity(filmId, filmName, cinemaName, (mask & 8) != 0 ? "\u5176\u5b83" : from);
        }

        public static void startMovieDetailsActivity$default(ITicketProvider provider, long filmId, String filmName, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: startMovieDetailsActivity");
            }
            // Bit 2 covers filmName, so the same fixed label replaces it when that bit is set;
            // filmId is always forwarded.
            provider.startMovieDetailsActivity(filmId, (mask & 2) != 0 ? "\u5176\u5b83" : filmName);
        }

        public static void startMovieShowtimeActivity$default(ITicketProvider provider, long cinemaId, String cinemaName, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: startMovieShowtimeActivity");
            }
            // Bit 2 covers cinemaName in the same way, giving the fixed label whenever that bit is
            // set, whatever cinemaName holds.
            provider.startMovieShowtimeActivity(cinemaId, (mask & 2) != 0 ? "\u5176\u5b83" : cinemaName);
        }
    }
}
