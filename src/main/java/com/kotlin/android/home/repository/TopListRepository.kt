/*
 * Each suspend function wraps one top-list API call in BaseRepository.request and returns what
 * that helper yields. The class keeps no state, so the calls may be made in any order. setWantSee
 * also passes the year along with the movie id and flag.
 */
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
     * 某类榜单（[type] 1 电影，2 电视剧，3 影人）的第 [pageIndex] 页
     */
    suspend fun loadTopList(type: Long, pageIndex: Long, pageSize: Long) = request {
        mTimeApi.getIndexTopList(type, pageIndex, pageSize)
    }

    /**
     * [year] 年的电影榜单与可选年份
     */
    suspend fun loadTopListYearly(year: Long) = request {
        mTimeApi.getMovieTopListYearly(year)
    }

    /**
     * 想看：[flag] 1 想看，2 取消想看
     */
    suspend fun setWantSee(movieId: Long, flag: Long, year: Long) = request {
        mTimeApi.getMovieWantToSee(movieId, flag, year)
    }
}
