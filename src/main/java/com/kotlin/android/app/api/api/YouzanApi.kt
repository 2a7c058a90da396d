/*
 * Declares Retrofit suspend calls for the Youzan mall account and for user tags. They bind the
 * mobile number, read and set the authorization state, and list and save tags, and each returns
 * its result wrapped in ApiResponse.
 */
package com.kotlin.android.app.api.api

import com.kotlin.android.api.ApiResponse
import com.kotlin.android.app.data.entity.common.CommonSuccessResult
import com.kotlin.android.app.data.entity.community.person.UserTagList
import com.kotlin.android.app.data.entity.user.UserYouzanAuthBean
import com.kotlin.android.app.data.entity.user.UserYouzanResultBean
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * 用户接口：有赞商城账号、用户标签（BaseRepository.apiUser）
 */
interface YouzanApi {

    /**
     * A POST with no body or query parameters.
     */
    @POST("/youzan/bind_mobile.api")
    suspend fun bindMobile(): ApiResponse<UserYouzanResultBean>

    @GET("/youzan/query_auth_state.api")
    suspend fun queryAuthState(): ApiResponse<UserYouzanAuthBean>

    /**
     * Like bindMobile, this is a POST with no parameters that returns the same result type.
     */
    @POST("/youzan/set_auth_state.api")
    suspend fun setAuthState(): ApiResponse<UserYouzanResultBean>

    /** 可选的用户标签 */
    @GET("/user/get_tag_list.api")
    suspend fun getTagList(): ApiResponse<UserTagList>

    /** 保存用户标签，body 为 {"tagIds": "..."} */
    @POST("/user/edit_tag.api")
    suspend fun editTag(@Body body: RequestBody): ApiResponse<CommonSuccessResult>
}
