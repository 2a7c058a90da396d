/*
 * Two GET endpoints: a page of community posts filtered by tab and sort, and the detail of a
 * single post by postId. Each returns the JSON body parsed into an ApiResponse wrapper.
 */
package com.kotlin.android.app.api.api

import com.kotlin.android.api.ApiResponse
import com.kotlin.android.app.data.entity.community.zhongcao.CommunityPostDetailVo
import com.kotlin.android.app.data.entity.community.zhongcao.CommunityPostPageVo
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * 社区（种草）接口服务（ApiMTimeCommunityHttpProvider）
 */
interface CommunityApi {

    /**
     * Paged by page number (page, pageSize) rather than by a nextStamp cursor. tab and sort are
     * passed through as free strings.
     */
    @GET("/community/get_community_posts.api")
    suspend fun getCommunityPosts(
        @Query("tab") tab: String,
        @Query("sort") sort: String,
        @Query("page") page: Long,
        @Query("pageSize") pageSize: Long
    ): ApiResponse<CommunityPostPageVo>

    /**
     * postId is required and sent as decimal text in the query.
     */
    @GET("/community/get_community_post_detail.api")
    suspend fun getPostDetail(
        @Query("postId") postId: Long
    ): ApiResponse<CommunityPostDetailVo>
}
