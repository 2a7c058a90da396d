/*
 * Supplies home-page data by handing each API call to the request helper inherited from
 * BaseRepository. The methods share no state and can be called in any order.
 */
package com.kotlin.android.home.repository

import com.kotlin.android.app.api.base.BaseRepository
import com.kotlin.android.mtime.ktx.LocationPrefs

class RecommendRepository : BaseRepository(){

    /**
     * 获取预告片列表
     */
    suspend fun loadTrailers(nextStamp: String?, pageSize: Long) = request {
        mTimeApi.getTrailers(nextStamp, pageSize)
    }

    /**
     * 获取播放链接
     */
    suspend fun getPlayUrlList(videoId: Long, source: Long, scheme: String) = request {
        mTimeApi.getPlayUrlList(videoId, source, scheme)
    }

    /**
     * 获取首页banner位
     */
    suspend fun loadBanner() = request {
        mTimeApi.getRegionPublish("NX_M20_Advert_HeadImg")
    }

    /*
     * 获取信息流顶部icon
     */
    suspend fun loadFunctionBalls() = request {
        mTimeApi.getFunctionBalls()
    }

    /*
     * 获取推荐信息流
     */
    suspend fun loadRcmdData(nextStamp: String?, pageSize: Long) = request {
        // nextStamp is passed through unchanged, including null, so the paging position is kept by
        // the caller.
        mTimeApi.getRcmdContent(nextStamp, pageSize)
    }

    /*
     * 获取正在热映及即将上映列表
     */
    suspend fun loadShowingComingMovies() = request {
        // The city id is read from LocationPrefs on every call, so a city change takes effect on
        // the next load.
        mTimeApi.getShowingComingMovies(LocationPrefs.getCityId())
    }

}
