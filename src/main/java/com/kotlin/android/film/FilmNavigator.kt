/*
 * Asks the routing layer's film provider to open the seat-selection screen for an id.
 */
package com.kotlin.android.film

import com.kotlin.android.app.router.provider.film.IFilmProvider
import app.routing.getProvider

object FilmNavigator {

    /**
     * 电影模块：进入选座页面
     */
    fun openFilm(
        dId: String,
        extra1: String? = null,
        extra2: String? = null,
        extra3: String? = null,
        extra4: String? = null
    ) {
        // A null provider makes the safe call skip the launch silently; the extras are passed
        // through unchanged.
        getProvider(IFilmProvider::class.java)
            ?.startSeatActivity(dId, extra1, extra2, extra3, extra4)
    }
}
