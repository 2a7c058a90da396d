/*
 * Wraps the network calls for the movie discovery screen. Each suspend method makes one call on
 * apiMTime inside the base class's request block and returns its outcome as an ApiResult. The two
 * private SearchApi extensions at the bottom let the film-list and banner calls read as filmList
 * and banner. The methods share no state and can be called in any order.
 */
package com.kotlin.android.home.repository

import com.kotlin.android.api.ApiResult
import com.kotlin.android.app.api.api.SearchApi
import com.kotlin.android.app.api.base.BaseRepository
import com.kotlin.android.app.data.entity.common.RegionPublish
import com.kotlin.android.app.data.entity.filmlist.FilmListEntity
import com.kotlin.android.app.data.entity.search.ConditionResult
import com.kotlin.android.app.data.entity.search.MovieSearchResult

/**
 * @desc FindMovieRepository <br></br>
 * @description 发现影片 Repository <br></br>
 */
class FindMovieRepository : BaseRepository() {

    /**
     * 加载影片列表筛选条件
     */
    suspend fun loadFilterCondition(): ApiResult<ConditionResult> = request {
        apiMTime.filterCondition()
    }

    /**
     * 加载发现影片 banner
     */
    suspend fun loadBanner(): ApiResult<RegionPublish> = request {
        // The region code is fixed, so this always loads that single slot.
        apiMTime.banner(
            regionCode = "APP_M20_Mtime_Lookfor"
        )
    }

    /**
     * 加载 影片列表分页数据
     */
    suspend fun loadFilmFilterResult(
        keyword: String? = "",
        page: String = "",
        pageSize: Long = 0L,
        year: String = "-1:-1",
        genreTypes: Long = 0L,
        area: Long = 0L,
        sortType: Long = 0L
    ): ApiResult<MovieSearchResult> = request {
        // Only keyword is passed by position. The defaults go through unchanged: year "-1:-1", and
        // zero for pageSize, genreTypes, area and sortType.
        apiMTime.filmFilterResult(keyword, page = page, pageSize = pageSize, year = year, genreTypes = genreTypes, area = area, sort = sortType)
    }

    /**
     * 加载近期想看影片列表
     */
    suspend fun loadFilmList(
        nextStamp: String? = null,
        pageSize: Long = 5L
    ): ApiResult<FilmListEntity> = request {
        // categoryId is always passed as null here. nextStamp and pageSize pass through, with
        // pageSize defaulting to 5.
        apiMTime.filmList(null, nextStamp, pageSize)
    }

}

/**
 * 运营位 [SearchApi.getBanner] 与片单 [SearchApi.getFilmList] 在本页的写法
 */
private suspend fun SearchApi.banner(regionCode: String) = getBanner(regionCode)
/**
 * Thin renames that forward every argument unchanged to the SearchApi methods.
 */
private suspend fun SearchApi.filmList(categoryId: Long?, nextStamp: String?, pageSize: Long) = getFilmList(categoryId, nextStamp, pageSize)
