package com.kotlin.android.app.api.api

import com.kotlin.android.api.ApiResponse
import com.kotlin.android.app.data.entity.common.CommonShare
import com.kotlin.android.app.data.entity.live.CameraPlayUrl
import com.kotlin.android.app.data.entity.live.CameraStandList
import com.kotlin.android.app.data.entity.live.LiveDetail
import com.kotlin.android.app.data.entity.live.LiveNewsList
import com.kotlin.android.app.data.entity.live.SignalPolling
import com.kotlin.android.app.data.entity.live.LiveAppointResult
import com.kotlin.android.app.data.entity.live.LiveInfoList
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * 接口服务（BaseRepository 中按需创建）
 * Written from the callers: where the tree names no path for a call, its path is a guess named after the call.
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

    /** 直播详情 */
    @GET("/live/detail.api")
    suspend fun getLiveDetail(
        @Query("liveId") liveId: Long,
        @Query("locationId") cityId: Long,
        @Query("sign") sign: String
    ): ApiResponse<LiveDetail>

    /** 直播分享信息 */
    @GET("/live/share_info.api")
    suspend fun getShareInfo(@Query("liveId") liveId: Long): ApiResponse<CommonShare>

    /** 轮询房间信令 */
    @GET("/live/signal_polling.api")
    suspend fun signalPolling(@Query("roomNum") roomNum: String): ApiResponse<List<SignalPolling>>

    /** 机位视频流地址 */
    @GET("/live/camera_play_url.api")
    suspend fun getCameraPlayUrl(@Query("videoId") videoId: Long): ApiResponse<CameraPlayUrl>

    /** 机位列表 */
    @GET("/live/camera_stand_list.api")
    suspend fun getCameraStandList(@Query("liveId") liveId: Long): ApiResponse<CameraStandList>

    /** 直播资讯 */
    @GET("/live/news.api")
    suspend fun getLiveNews(@Query("liveId") liveId: Long): ApiResponse<LiveNewsList>
}
