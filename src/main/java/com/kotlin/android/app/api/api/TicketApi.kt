package com.kotlin.android.app.api.api

import com.kotlin.android.api.ApiResponse
import com.kotlin.android.app.data.entity.order.BlendOrders
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * 接口服务（BaseRepository 中按需创建）
 */
interface TicketApi {

    /* ==================================== 订单 ====================================== */

    /** 近三个月的电影票订单 */
    @GET("/Order/BlendOrders.api")
    suspend fun getTicketOrdersInThreeMonths(): ApiResponse<BlendOrders>

    /** 三个月以前的电影票订单（分页） */
    @GET("/Order/HistoryBlendOrders.api")
    suspend fun getTicketOrdersOutThreeMonths(
        @Query("orderType") orderType: String,
        @Query("pageIndex") pageIndex: Long,
        @Query("platformId") platformId: Long
    ): ApiResponse<BlendOrders>
}
