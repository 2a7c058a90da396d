/*
 * Wraps two cinema API calls, fetching seat info and posting an automatic seat request, as suspend
 * functions that return each result as an ApiResult through the inherited request helper.
 */
package com.kotlin.android.film.repository

import com.kotlin.android.api.ApiResult
import com.kotlin.android.app.api.base.BaseRepository
import com.kotlin.android.app.data.entity.film.seat.AutoSeatInfo
import com.kotlin.android.app.data.entity.film.seat.SeatInfo

class SeatRepository : BaseRepository() {

    suspend fun getSeatInfo(dId: String, mobile: String? = null): ApiResult<SeatInfo> = request {
        apiCinema.getSeatInfo(dId, mobile)
    }

    suspend fun postAutoSeat(showtimeId: Long, count: Long): ApiResult<AutoSeatInfo> = request {
        apiCinema.postAutoSeat(showtimeId, count)
    }


}
