/*
 * Fetches live-room data (share info, play URLs, appointments, signal polling, camera stands,
 * director units, detail and news) over mTimeLiveApi or mTimeApi. Each suspend method passes its
 * network call to the inherited request helper as the call lambda. Some also pass a first lambda
 * that receives the response result as it and builds the returned value, often bundling a
 * caller-supplied flag or object with it. The methods share no state and need no call order.
 */
package com.kotlin.android.live.component.repository

import com.kotlin.android.api.ApiResult
import com.kotlin.android.app.api.base.BaseRepository
import com.kotlin.android.app.data.entity.common.ShareResultExtend
import com.kotlin.android.app.data.entity.live.CameraPlayUrl
import com.kotlin.android.app.data.entity.live.DirectorUnits
import com.kotlin.android.app.data.entity.live.LiveAppointResult
import com.kotlin.android.app.data.entity.live.LiveNewsList
import com.kotlin.android.app.data.entity.live.SignalPolling
import com.kotlin.android.live.component.viewbean.LiveDetailExtraBean
import com.kotlin.android.mtime.ktx.LocationPrefs
import com.kotlin.android.mtime.ktx.getSignature
import live.video.LiveVideoExtra

class LiveDetailRepository : BaseRepository() {
    /**
     * Generic so the caller's extend object comes back next to the share result; T has no bounds,
     * so any value, including null, is carried through unchanged.
     */
    suspend fun <T> getShareInfo(
        liveId: Long,
        extend: T
    ): ApiResult<ShareResultExtend<T>> = request(
        {
            ShareResultExtend(
                result = it,
                extend = extend
            )
        },
        call = {
            mTimeLiveApi.getShareInfo(liveId)
        }
    )

    /**
     * 获取视频播放地址列表
     */
    suspend fun getVideoPlayUrlList(
        videoId: Long,
        source: Long,
        scheme: String,
        isReview: Boolean
    ): ApiResult<LiveVideoExtra> =
        request(
            { LiveVideoExtra(it, isReview) },
            call = {
                mTimeApi.getPlayUrlList(videoId, source, scheme)
            }
        )

    /**
     * The mapping lambda returns it as is, so the ApiResult holds the response exactly as the API
     * gave it.
     */
    suspend fun liveAppoint(
        liveId: Long
    ): ApiResult<LiveAppointResult> =
        request(
            {
                it
            },
            call = {
                mTimeLiveApi.liveAppoint(liveId)
            }
        )

    /**
     * No mapping lambda is passed, so the result shape depends on request's default handling.
     */
    suspend fun signalPolling(
        roomNum: String
    ): ApiResult<List<SignalPolling>> =
        request(
            call = {
                mTimeLiveApi.signalPolling(roomNum)
            }
        )

    suspend fun getCameraPlayUrl(
        videoId: Long
    ): ApiResult<CameraPlayUrl> =
        request(
            {
                it
            },
            call = {
                mTimeLiveApi.getCameraPlayUrl(videoId)
            }
        )

    /**
     * Returns the same LiveVideoExtra wrapper as getVideoPlayUrlList, with isUpate stored in the
     * place where that method stores isReview.
     */
    suspend fun getCameraStandList(
        liveId: Long,
        isUpate: Boolean
    ): ApiResult<LiveVideoExtra> =
        request(
            {
                LiveVideoExtra(it, isUpate)
            },
            call = {
                mTimeLiveApi.getCameraStandList(liveId)
            }
        )

    suspend fun getDirectorUnits(
        liveId: Long
    ): ApiResult<DirectorUnits> =
        request(
            call = {
                mTimeApi.getDirectorUnits(liveId)
            }
        )

    //获取直播详情
    suspend fun getLiveDetail(liveId: Long, isFromLogin: Boolean): ApiResult<LiveDetailExtraBean> =
        request(
            {
                LiveDetailExtraBean(it, isFromLogin)
            },
            call = {
                val sign = getSignature()
                val cityId = LocationPrefs.getCityIdLong()
                mTimeLiveApi.getLiveDetail(liveId, cityId, sign)
            }
        )

    //获取直播资讯数据
    suspend fun getLiveNews(liveId: Long): ApiResult<LiveNewsList> =
        request(
            call = {
                mTimeLiveApi.getLiveNews(liveId)
            }
        )
}
