package com.kotlin.android.app.api.api

import com.kotlin.android.api.ApiResponse
import com.kotlin.android.app.data.entity.live.LiveAppointResult
import com.kotlin.android.app.data.entity.live.LiveInfoList
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * 接口服务（BaseRepository 中按需创建）
 */
interface MTimeLiveApi {

    /* ==================================== 直播 ====================================== */

    /** 直播列表：直播中、预告、往期 */
    @GET("/movie/live/list.api")
    suspend fun liveList(): ApiResponse<LiveInfoList>

    /** 往期回顾（分页） */
    @GET("/movie/live/wonder_vod_list.api")
    suspend fun liveWonderVodList(
        @Query("pageIndex") pageNo: Long,
        @Query("pageSize") pageSize: Long
    ): ApiResponse<LiveInfoList>

    /** 直播预约 */
    @POST("/live/subscribe.api")
    @FormUrlEncoded
    suspend fun liveAppoint(@Field("liveId") liveId: Long): ApiResponse<LiveAppointResult>
}
