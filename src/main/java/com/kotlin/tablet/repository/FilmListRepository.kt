/*
 * Gathers the network calls behind film lists, each a suspend function that wraps one API call in
 * BaseRepository's request and returns its result. Most calls go through mTimeApi; the movie
 * search uses api and, through a converter, turns search hits into rows checked against FilmCart's
 * shared movies map. The two collectFilmList overloads differ in whether the object type is fixed
 * and whether the result carries a row position.
 */
package com.kotlin.tablet.repository

import com.kotlin.android.app.data.entity.search.UnionSearch
import com.kotlin.tablet.adapter.FilmItem
import com.kotlin.tablet.ui.add.FilmCart
import com.kotlin.android.api.ApiResult
import com.kotlin.android.api.base.BaseUIModel
import com.kotlin.android.app.api.base.BaseRepository
import com.kotlin.android.app.data.entity.common.CollectionResult
import com.kotlin.android.app.data.entity.filmlist.FilmListCollectExtend

/**
 * 片单：广场、我的创建/收藏、详情、创建/编辑/删除、征集活动与投稿
 */
class FilmListRepository : BaseRepository() {

    companion object {
        /**
         * 收藏接口中片单的对象类型
         */
        const val OBJ_TYPE_FILM_LIST = 10L

        /**
         * 联合搜索中只搜影片的类型
         */
        const val SEARCH_TYPE_MOVIE = 1L
    }

    /**
     * 片单广场，[category] 为空时不按分类筛选
     */
    suspend fun loadFilmList(category: Long?, pageStamp: String?, pageSize: Long) = request {
        mTimeApi.getFilmList(category, pageStamp, pageSize)
    }

    suspend fun getMyCollectionFilmList(pageStamp: String?, pageNum: Long) = request {
        mTimeApi.getMyCollectionFilmList(pageStamp, pageNum)
    }

    /**
     * 我创建的片单；带 [activityId] 时为可投稿到该活动的片单
     */
    suspend fun getMyCreateFilmList(
        pageStamp: String?,
        pageNum: Long = BaseUIModel.DEFAULT_PAGE_SIZE,
        activityId: Long? = null
    ) = request {
        // pageNum defaults to BaseUIModel.DEFAULT_PAGE_SIZE and activityId to null, so a call with
        // only pageStamp requests a default-sized page with no activity.
        mTimeApi.getMyCreateFilmList(pageStamp, pageNum, activityId)
    }

    /**
     * 收藏（[action] 1）/取消收藏（2）片单
     */
    suspend fun collectFilmList(action: Long, filmListId: Long): ApiResult<CollectionResult> = request {
        // objType is fixed to OBJ_TYPE_FILM_LIST, so this overload only targets film lists.
        mTimeApi.collection(action, OBJ_TYPE_FILM_LIST, filmListId)
    }

    /**
     * 收藏/取消收藏，结果带上列表中的位置 [position]
     */
    suspend fun collectFilmList(
        action: Long,
        objType: Long,
        filmListId: Long,
        position: Int
    ): ApiResult<FilmListCollectExtend<Any>> = request(converter = { result: CollectionResult ->
        FilmListCollectExtend<Any>(result, position)
    }) {
        // The converter wraps each CollectionResult with the given position: a tap on row 3
        // returns its result paired with 3, so the result tells which row it belongs to.
        mTimeApi.collection(action, objType, filmListId)
    }

    suspend fun contributeFilmList(activityId: Long, filmListId: Long) = request {
        mTimeApi.contributeFilmList(activityId, filmListId)
    }

    suspend fun getModifyMovies(filmListId: Long) = request {
        mTimeApi.getModifyMovies(filmListId)
    }

    suspend fun getFilmListInfo(filmListId: Long) = request {
        mTimeApi.getFilmListInfo(filmListId)
    }

    suspend fun createFilmList(
        title: String,
        synopsis: String,
        coverUrl: String,
        coverFieldId: String,
        privacyStatus: Long,
        movieIds: List<Long>
    ) = request {
        // movieIds are sent as one comma-joined string in the order given, e.g. [12, 34] becomes
        // "12,34".
        mTimeApi.createFilmList(title, synopsis, coverUrl, coverFieldId, privacyStatus, movieIds.joinToString(","))
    }

    suspend fun editFilmList(
        filmListId: Long,
        title: String,
        synopsis: String,
        coverUrl: String,
        coverFieldId: String,
        privacyStatus: Long,
        movieIds: List<Long>
    ) = request {
        // Same id encoding as createFilmList, with filmListId naming the list to edit.
        mTimeApi.editFilmList(filmListId, title, synopsis, coverUrl, coverFieldId, privacyStatus, movieIds.joinToString(","))
    }

    suspend fun deleteFilmList(filmListId: Long) = request {
        mTimeApi.deleteFilmList(filmListId)
    }

    suspend fun loadShareInfo(filmListId: Long) = request {
        mTimeApi.getFilmListShareInfo(filmListId)
    }

    /**
     * 通用分享信息
     */
    suspend fun getShareInfo(type: Long, relateId: Long) = request {
        // The third argument is always passed as null.
        mTimeApi.getShareInfo(type, relateId, null)
    }

    suspend fun loadBasicInfo(filmListId: Long, source: Long) = request {
        mTimeApi.getFilmListBasicInfo(filmListId, source)
    }

    suspend fun loadPageMovies(filmListId: Long, type: Long, pageStamp: String?, pageSize: Long, source: Long) = request {
        mTimeApi.getFilmListPageMovies(filmListId, type, pageStamp, pageSize, source)
    }

    suspend fun getCurrActivities(pageStamp: String?, pageSize: Long) = request {
        mTimeApi.getCurrActivities(pageStamp, pageSize)
    }

    suspend fun getHistoryActivityList(pageStamp: String?, pageSize: Long) = request {
        mTimeApi.getHistoryActivityList(pageStamp, pageSize)
    }

    /**
     * 搜索片单，[filter] 形如 "1:分类id"，为空时不筛选
     */
    suspend fun searchFilmList(keyword: String, pageIndex: Long, pageSize: Long, filter: String?) = request {
        mTimeApi.searchFilmList(keyword, pageIndex, pageSize, filter)
    }

    /**
     * 按关键词搜影片（第 [pageIndex] 页），每部一行可加入片单的项；已在待选清单中的标为已添加
     */
    suspend fun searchMovies(keyword: String, pageIndex: Long) = request<UnionSearch, List<FilmItem>>(converter = { search ->
        search.movies.orEmpty().map { FilmItem(it.apply { isAdd = FilmCart.instance.movies.containsKey(movieId) }) }
    }) {
        // The converter treats missing movies as an empty list. For each movie it sets isAdd in
        // place to whether FilmCart.instance.movies already has its movieId, then wraps the movie
        // in a FilmItem, so a movie already in the cart arrives with isAdd true. The flag is
        // computed once when results arrive, so later cart changes do not update rows already
        // built.
        api.unionSearch(keyword, pageIndex, type = SEARCH_TYPE_MOVIE)
    }

    suspend fun addMovieToFilmList(movieId: Long, filmListId: Long) = request {
        mTimeApi.addMovieToFilmList(movieId, filmListId)
    }
}
