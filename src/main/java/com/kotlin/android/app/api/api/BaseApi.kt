package com.kotlin.android.app.api.api

import com.kotlin.android.api.ApiResponse
import com.kotlin.android.app.data.entity.common.RegionPublish
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * 基础接口服务（BaseRepository.api）
 */
interface BaseApi {

    @GET("/common/get_region_publish.api")
    suspend fun getRegionPublish(@Query("codes") codes: String): ApiResponse<RegionPublish>
}
