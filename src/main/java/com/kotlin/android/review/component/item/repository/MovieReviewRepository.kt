/*
 * Serves a movie's review screen with two paged comment lists, short and long, plus praise-up and
 * praise-down actions on any object named by type and id.
 */
package com.kotlin.android.review.component.item.repository

import com.kotlin.android.api.ApiResult
import com.kotlin.android.app.api.base.BaseRepository
import com.kotlin.android.app.data.entity.common.CommBizCodeResult
import com.kotlin.android.app.data.entity.review.MovieReviewList

/**
 * Each method forwards its arguments unchanged to the matching API call and wraps the
 * outcome in an ApiResult through request.
 */
class MovieReviewRepository : BaseRepository() {

    /**
     * Short and long comment lists take the same paging and ordering arguments and differ only in
     * the endpoint called.
     */
    suspend fun getMovieComments(movieId: String, pageIndex: Long, pageSize: Long, orderType: Long): ApiResult<MovieReviewList> =
        request { apiMTime.getMovieComments(movieId, pageIndex, pageSize, orderType) }

    suspend fun getMovieLongComments(movieId: String, pageIndex: Long, pageSize: Long, orderType: Long): ApiResult<MovieReviewList> =
        request { apiMTime.getMovieLongComments(movieId, pageIndex, pageSize, orderType) }

    /**
     * praiseDown and praiseUp share the action, objType, objId signature and both return a
     * CommBizCodeResult.
     */
    suspend fun praiseDown(action: Long, objType: Long, objId: Long): ApiResult<CommBizCodeResult> =
        request { apiMTime.praiseDown(action, objType, objId) }

    suspend fun praiseUp(action: Long, objType: Long, objId: Long): ApiResult<CommBizCodeResult> =
        request { apiMTime.praiseUp(action, objType, objId) }
}
