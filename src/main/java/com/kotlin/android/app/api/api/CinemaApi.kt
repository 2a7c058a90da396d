package com.kotlin.android.app.api.api

import com.kotlin.android.api.ApiResponse
import com.kotlin.android.app.data.entity.film.seat.AutoSeatInfo
import com.kotlin.android.app.data.entity.film.seat.SeatInfo
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * 接口服务（BaseRepository 中按需创建）
 */
interface CinemaApi {

    /* ==================================== 选座 ====================================== */

    /** 场次座位图：[dId] 场次id */
    @GET("/showtime/seat_info.api")
    suspend fun getSeatInfo(
        @Query("dId") dId: String,
        @Query("mobile") mobile: String?
    ): ApiResponse<SeatInfo>

    /** 自动选座：[count] 观影人数 */
    @POST("/showtime/auto_seat.api")
    @FormUrlEncoded
    suspend fun postAutoSeat(
        @Field("showtimeId") showtimeId: Long,
        @Field("count") count: Long
    ): ApiResponse<AutoSeatInfo>
}
