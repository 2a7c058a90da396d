/*
 * Carries a business code (default 0), a message, and nullable lists of seats and seat IDs.
 */
package com.kotlin.android.app.data.entity.film.seat

data class AutoSeatInfo(
    var bizCode: Long = 0,
    var msg: String? = null,
    var seatColl: ArrayList<Seat>? = null,
    var autoSeatIds: ArrayList<String>? = null
)
