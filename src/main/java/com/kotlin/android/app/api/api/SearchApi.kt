package com.kotlin.android.app.api.api

import com.kotlin.android.api.ApiResponse
import com.kotlin.android.app.data.entity.common.CommBizCodeResult
import com.kotlin.android.app.data.entity.common.CommonResult
import com.kotlin.android.app.data.entity.common.CommonShare
import com.kotlin.android.app.data.entity.common.WantToSeeResult
import com.kotlin.android.app.data.entity.user.Login
import com.kotlin.android.app.data.entity.chatroom.Token
import com.kotlin.android.app.data.entity.common.RegionPublish
import com.kotlin.android.app.data.entity.derivative.DerivativeTopGroupsResult
import com.kotlin.android.app.data.entity.derivative.ThemeWeekHotPostResult
import com.kotlin.android.app.data.entity.image.MovieImage
import com.kotlin.android.app.data.entity.monopoly.FakeCardList
import com.kotlin.android.app.data.entity.monopoly.FakeCardResult
import com.kotlin.android.app.data.entity.monopoly.FakeRankListResult
import com.kotlin.android.app.data.entity.nft.MyNftListResult
import com.kotlin.android.app.data.entity.nft.NftBizCodeResult
import com.kotlin.android.app.data.entity.nft.NftDetailResult
import com.kotlin.android.app.data.entity.nft.NftGivenRuleResult
import com.kotlin.android.app.data.entity.nft.QueryBlockChainResult
import com.kotlin.android.app.data.entity.nft.RealNameAuthInfoResult
import com.kotlin.android.app.data.entity.user.User
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * 主接口服务（BaseRepository.apiMTime / mTimeApi）
 */
interface SearchApi {

    /* ==================================== 社群 ====================================== */

    @POST("/community/join_family.api")
    @FormUrlEncoded
    suspend fun joinFamily(@Field("id") id: Long): ApiResponse<CommonResult>

    @POST("/community/out_family.api")
    @FormUrlEncoded
    suspend fun outFamily(@Field("id") id: Long): ApiResponse<CommonResult>

    @POST("/community/praise_up.api")
    @FormUrlEncoded
    suspend fun praiseUp(
        @Field("action") action: Long,
        @Field("objType") objType: Long,
        @Field("objId") objId: Long
    ): ApiResponse<CommBizCodeResult>

    @POST("/community/praise_down.api")
    @FormUrlEncoded
    suspend fun praiseDown(
        @Field("action") action: Long,
        @Field("objType") objType: Long,
        @Field("objId") objId: Long
    ): ApiResponse<CommBizCodeResult>

    @POST("/community/community_vote.api")
    suspend fun communityVote(@Body body: RequestBody): ApiResponse<CommBizCodeResult>

    @POST("/community/follow_user.api")
    @FormUrlEncoded
    suspend fun followUser(
        @Field("action") action: Long,
        @Field("userId") userId: Long
    ): ApiResponse<CommBizCodeResult>

    /* ==================================== 电影 ====================================== */

    @GET("/movie/get_movie_want_to_see.api")
    suspend fun getMovieWantToSee(
        @Query("movieId") movieId: Long,
        @Query("flag") flag: Long,
        @Query("year") year: Long
    ): ApiResponse<WantToSeeResult>

    /* ==================================== 分享 ====================================== */

    @GET("/share/get_share_info.api")
    suspend fun getShareInfo(
        @Query("type") type: Long,
        @Query("relateId") relateId: Long,
        @Query("secondRelateId") secondRelateId: Long?
    ): ApiResponse<CommonShare>

    /* ==================================== 登录 ====================================== */

    @POST("/user/j_verify_login.api")
    @FormUrlEncoded
    suspend fun jVerifyLogin(@Field("loginToken") loginToken: String): ApiResponse<Login>

    @POST("/user/qrcode_login.api")
    @FormUrlEncoded
    suspend fun qrcodeLogin(@Field("uuid") uuid: String): ApiResponse<CommBizCodeResult>

    @GET("/user/get_user_detail.api")
    suspend fun getUserDetail(
        @Query("type") type: Long,
        @Query("locationId") locationId: Long? = null
    ): ApiResponse<User>

    /* ==================================== 运营位 ====================================== */

    @GET("/common/get_region_publish.api")
    suspend fun getRegionPublish(@Query("codes") codes: String): ApiResponse<RegionPublish>

    @GET("/common/get_banner.api")
    suspend fun getBanner(@Query("codes") codes: String): ApiResponse<RegionPublish>

    /* ==================================== 电影图片 ====================================== */

    @GET("/movie/get_movie_photo.api")
    suspend fun getMoviePhoto(@Query("movieId") movieId: Long): ApiResponse<MovieImage>

    /* ==================================== 聊天室 ====================================== */

    @GET("/chatroom/get_token.api")
    suspend fun getToken(): ApiResponse<Token>

    /* ==================================== 衍生品 ====================================== */

    @GET("/derivative/get_theme_week_hot_post.api")
    suspend fun getThemeWeekHotPost(): ApiResponse<ThemeWeekHotPostResult>

    @GET("/derivative/get_derivative_top_groups.api")
    suspend fun getDerivativeTopGroups(): ApiResponse<DerivativeTopGroupsResult>

    @GET("/derivative/get_post_recommend_group.api")
    suspend fun getPostRecommendGroup(): ApiResponse<DerivativeTopGroupsResult>

    /* ==================================== 卡片大富翁 ====================================== */

    @GET("/card/get_fake_mall_data.api")
    suspend fun getFakeMallData(
        @Query("nextStamp") nextStamp: String?,
        @Query("pageSize") pageSize: Long?,
        @Query("suitName") suitName: String?,
        @Query("sortType") sortType: Long?,
        @Query("enterUser") enterUser: Long?
    ): ApiResponse<FakeCardList>

    @GET("/card/get_fake_rank_list.api")
    suspend fun getFakeRankList(): ApiResponse<FakeRankListResult>

    @GET("/card/get_fake_recommend.api")
    suspend fun getFakeRecommend(): ApiResponse<FakeCardResult>

    /* ==================================== 数字藏品 ====================================== */

    @POST("/nft/get_my_nft_list.api")
    suspend fun getMyNftList(@Body body: RequestBody): ApiResponse<MyNftListResult>

    @GET("/nft/query_blockchain.api")
    suspend fun queryBlockchain(@Query("blockchainAddress") blockchainAddress: String): ApiResponse<QueryBlockChainResult>

    @POST("/nft/nft_given.api")
    suspend fun nftGiven(@Body body: RequestBody): ApiResponse<NftBizCodeResult>

    @POST("/nft/nft_given_revoke.api")
    suspend fun nftGivenRevoke(@Body body: RequestBody): ApiResponse<NftBizCodeResult>

    @POST("/nft/real_name_auth.api")
    suspend fun realNameAuth(@Body body: RequestBody): ApiResponse<NftBizCodeResult>

    @GET("/nft/real_name_auth_info.api")
    suspend fun realNameAuthInfo(): ApiResponse<RealNameAuthInfoResult>

    @POST("/nft/submit_feedback.api")
    suspend fun submitFeedback(@Body body: RequestBody): ApiResponse<NftBizCodeResult>

    @GET("/nft/get_nft_detail.api")
    suspend fun getNftDetail(@Query("id") id: String): ApiResponse<NftDetailResult>

    @POST("/nft/bind_collection.api")
    suspend fun bindCollection(@Body body: RequestBody): ApiResponse<NftBizCodeResult>

    @GET("/nft/given_rule.api")
    suspend fun givenRule(): ApiResponse<NftGivenRuleResult>
}
