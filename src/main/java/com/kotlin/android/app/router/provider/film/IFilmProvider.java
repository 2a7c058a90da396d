/*
 * Declares the routed service at "/film/provider" that opens seat selection for a showtime. A
 * nested helper forwards attach. It also passes null for any cinema or movie detail that is marked
 * as omitted in a bit mask.
 */
package com.kotlin.android.app.router.provider.film;

import android.content.Context;

import com.kotlin.android.router.annotation.RouteProvider;
import com.kotlin.android.router.provider.IBaseProvider;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@RouteProvider(path = "/film/provider")
public interface IFilmProvider extends IBaseProvider {

    final class FilmProviderDefaults {
        public static void attach(@NotNull IFilmProvider $this, @Nullable Context context) {
            IBaseProvider.BaseProviderDefaults.attach($this, context);
        }

        /**
         * Bits 2, 4, 8 and 16 null cinemaId, movieId, cinemaName and movieName in that order.
         * showtimeId has no bit and always passes through. For example, mask 24 keeps both ids but
         * nulls both names. A non-null obj throws UnsupportedOperationException.
         */
        public static void startSeatActivityWithDefaults(IFilmProvider $this, String showtimeId, String cinemaId, String movieId, String cinemaName, String movieName, int mask, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: startSeatActivity");
            }
            $this.startSeatActivity(showtimeId, (mask & 2) != 0 ? null : cinemaId, (mask & 4) != 0 ? null : movieId, (mask & 8) != 0 ? null : cinemaName, (mask & 16) != 0 ? null : movieName);
        }
    }

    void startSeatActivity(@NotNull String showtimeId, @Nullable String cinemaId, @Nullable String movieId, @Nullable String cinemaName, @Nullable String movieName);
}
