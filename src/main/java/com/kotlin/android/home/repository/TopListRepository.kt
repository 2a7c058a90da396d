package com.kotlin.android.home.repository

import com.kotlin.android.app.api.base.BaseRepository

/**
 * 榜单：榜单详情与榜单中影片的想看
 */
class TopListRepository : BaseRepository() {

    /**
     * 榜单详情
     */
    suspend fun getTopListDetail(id: Long) = request {
        mTimeApi.getTopListDetail(id)
    }

    /**
     * 想看：[flag] 1 想看，2 取消想看
     */
    suspend fun setWantSee(movieId: Long, flag: Long, year: Long) = request {
        mTimeApi.getMovieWantToSee(movieId, flag, year)
    }
}
