/*
 * Declares Retrofit suspend GET calls for the banners and paged topics of the super IP and super
 * live pages. Both pages use the same banner type and the same topic page type.
 */
package com.kotlin.android.app.api.api

import com.kotlin.android.api.ApiResponse
import com.kotlin.android.app.data.entity.home.HomeSuperIpBannerVo
import com.kotlin.android.app.data.entity.home.HomeSuperIpTopicPageVo
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * 接口服务（BaseRepository 中按需创建）：超级IP 与超级直播 页的 banner 与分类话题
 */
interface SuperIpApi {

    @GET("/home/super_ip_banners.api")
    suspend fun getSuperIpBanners(): ApiResponse<List<HomeSuperIpBannerVo>>

    @GET("/home/super_live_banners.api")
    suspend fun getSuperLiveBanners(): ApiResponse<List<HomeSuperIpBannerVo>>

    /**
     * type, pageIndex and pageSize are sent as query parameters.
     */
    @GET("/home/super_ip_topics.api")
    suspend fun getSuperIpTopics(@Query("type") type: String, @Query("pageIndex") pageIndex: Long, @Query("pageSize") pageSize: Long): ApiResponse<HomeSuperIpTopicPageVo>

    /**
     * Takes the same query parameters as getSuperIpTopics but uses a separate path.
     */
    @GET("/home/super_live_topics.api")
    suspend fun getSuperLiveTopics(@Query("type") type: String, @Query("pageIndex") pageIndex: Long, @Query("pageSize") pageSize: Long): ApiResponse<HomeSuperIpTopicPageVo>
}
