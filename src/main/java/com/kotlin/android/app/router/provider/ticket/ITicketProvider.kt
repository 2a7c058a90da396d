/*
 * Declares the ticket module's router contract, which other modules use to open seat selection,
 * movie details and showtime screens, and to set a movie's ticket reminder.
 */
package com.kotlin.android.app.router.provider.ticket

import com.kotlin.android.router.annotation.RouteProvider
import com.kotlin.android.router.provider.IBaseProvider

@RouteProvider(
    path = "/ticket/provider"
)
interface ITicketProvider : IBaseProvider {

    fun startSeatSelectActivity(
        id: Long,
        titleName: String,
        cinemaId: Long,
        showtimeId: Long
    )

    /**
     * When the caller gives no title, it defaults to a fixed string. The cinemaName and movieName
     * parameters below work the same way.
     */
    fun startMovieDetailsActivity(movieId: Long, title: String? = "其它")

    fun setTicketRemind(movieId: Long, remind: Boolean)

    fun startCinemaShowTimeActivity(
        movieId: Long,
        movieName: String,
        cityName: String,
        cinemaName: String? ="其它"
    )

    fun startMovieShowtimeActivity(movieId: Long, movieName: String? ="其它")
}
