package com.kotlin.android.app.api.api

import com.kotlin.android.api.ApiResponse
import com.kotlin.android.app.data.entity.user.UserYouzanAuthBean
import com.kotlin.android.app.data.entity.user.UserYouzanResultBean
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * 有赞商城账号接口（BaseRepository.apiUser）
 */
interface YouzanApi {

    @POST("/youzan/bind_mobile.api")
    suspend fun bindMobile(): ApiResponse<UserYouzanResultBean>

    @GET("/youzan/query_auth_state.api")
    suspend fun queryAuthState(): ApiResponse<UserYouzanAuthBean>

    @POST("/youzan/set_auth_state.api")
    suspend fun setAuthState(): ApiResponse<UserYouzanResultBean>
}
