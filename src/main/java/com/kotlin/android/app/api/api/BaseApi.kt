/*
 * Declares Retrofit suspend endpoints for shared data: region publish slots, derivative banners
 * and recommendations, search, a user's goods lists and the message centre (comments, praise,
 * blocks, fans, follows). Each method suspends until its response arrives and returns the JSON
 * body parsed into the ApiResponse type shown. Every path starts with a slash, so Retrofit
 * resolves it against the host root of the base URL rather than below any path segment. Null query
 * values are left out of the URL, and Long or Boolean values are sent as their text form.
 */
package com.kotlin.android.app.api.api

import com.kotlin.android.api.ApiResponse
import com.kotlin.android.app.data.entity.community.home.RcmdSelectionList
import com.kotlin.android.app.data.entity.derivative.BannerBarrages
import com.kotlin.android.app.data.entity.derivative.GoodsRecommends
import com.kotlin.android.app.data.entity.common.RegionPublish
import com.kotlin.android.app.data.entity.common.CommBizCodeResult
import com.kotlin.android.app.data.entity.community.person.UserHomeFundingList
import com.kotlin.android.app.data.entity.search.HotSearch
import com.kotlin.android.app.data.entity.search.SearchGoods
import com.kotlin.android.app.data.entity.search.SearchSuggest
import com.kotlin.android.app.data.entity.search.UnionSearch
import com.kotlin.android.app.data.entity.message.BlockListResult
import com.kotlin.android.app.data.entity.message.BlockResult
import com.kotlin.android.app.data.entity.message.BlockStatusResult
import com.kotlin.android.app.data.entity.message.CommentListResult
import com.kotlin.android.app.data.entity.message.DelCommentResult
import com.kotlin.android.app.data.entity.message.PraiseListResult
import com.kotlin.android.app.data.entity.message.PraiseUserResult
import com.kotlin.android.app.data.entity.message.UnreadCountResult
import com.kotlin.android.app.data.entity.message.UserFansListResult
import com.kotlin.android.app.data.entity.message.UserFollowListResult
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * 基础接口服务（BaseRepository.api）
 * Written from the callers: where the tree names no path for a call, its path is a guess named after the call.
 */
interface BaseApi {

    /**
     * SearchApi declares the identical path, parameter and result type. Keep the two in step if
     * either changes.
     */
    @GET("/common/get_region_publish.api")
    suspend fun getRegionPublish(@Query("codes") codes: String): ApiResponse<RegionPublish>

    /* ==================================== 衍生品 ====================================== */

    /** 首页 banner 弹幕 */
    @GET("/derivative/get_banner_barrages.api")
    suspend fun getBannerBarrages(): ApiResponse<BannerBarrages>

    /** 推荐商品（[type] 11 热门众筹，12 新品） */
    @GET("/derivative/get_goods_recommends.api")
    suspend fun getGoodsRecommends(
        @Query("pageSize") pageSize: Long = 10L,
        @Query("type") type: Long
    ): ApiResponse<GoodsRecommends>

    /** 推荐精选内容流 */
    @GET("/community/get_rcmd_selection_list.api")
    suspend fun getRcmdSelectionList(
        @Query("nextStamp") nextStamp: String?,
        @Query("pageSize") pageSize: Long
    ): ApiResponse<RcmdSelectionList>

    /* ==================================== 搜索 ====================================== */

    /** 热门搜索 */
    @GET("/search/hot_search.api")
    suspend fun hotSearch(): ApiResponse<HotSearch>

    /** 联想词 */
    @GET("/search/suggest.api")
    suspend fun searchSuggest(
        @Query("keyword") keyword: String,
        @Query("locationId") locationId: Long,
        @Query("longitude") longitude: Double,
        @Query("latitude") latitude: Double
    ): ApiResponse<SearchSuggest>

    /** 联合搜索：[type] 搜索类型，3 为全部 */
    @GET("/search/union_search.api")
    suspend fun unionSearch(
        @Query("keyword") key: String,
        @Query("pageIndex") pageIndex: Long = 1L,
        @Query("itemCount") itemCount: Long = 20L,
        @Query("searchType") type: Long,
        @Query("locationId") locationId: Long? = null,
        @Query("longitude") longitude: Double? = null,
        @Query("latitude") latitude: Double? = null,
        @Query("sortType") sortType: Long? = null
    ): ApiResponse<UnionSearch>

    /** 按家族（小组）联合搜索 */
    @GET("/search/union_search_group.api")
    suspend fun unionSearchByGroupId(
        @Query("keyword") key: String,
        @Query("pageIndex") pageIndex: Long,
        @Query("itemCount") itemCount: Long,
        @Query("searchType") type: Long,
        @Query("locationId") locationId: Long?,
        @Query("longitude") longitude: Double?,
        @Query("latitude") latitude: Double?,
        @Query("sortType") sortType: Long?,
        @Query("groupId") groupId: Long
    ): ApiResponse<UnionSearch>

    /** 搜索商品 */
    @GET("/search/search_goods.api")
    suspend fun searchGoods(
        @Query("keyword") keyword: String,
        @Query("pageIndex") page: Long,
        @Query("pageSize") pageSize: Long
    ): ApiResponse<SearchGoods>

    /** 热门搜索点击统计 */
    @GET("/search/popular_click.api")
    suspend fun searchPopularClick(
        @Query("pType") pType: Long,
        @Query("sType") sType: Long,
        @Query("keyword") keyword: String
    ): ApiResponse<CommBizCodeResult>

    /** 用户预约（众筹）的商品 */
    @GET("/search/user_funding_goods.api")
    suspend fun getFundingGoodsList(
        @Query("userId") userId: Long,
        @Query("self") self: Boolean,
        @Query("nextStamp") nextStamp: String?,
        @Query("pageSize") pageSize: Long?
    ): ApiResponse<UserHomeFundingList>

    /** 用户创作的商品 */
    @GET("/search/user_works_goods.api")
    suspend fun getWorksGoodsList(
        @Query("userId") userId: Long,
        @Query("self") self: Boolean,
        @Query("nextStamp") nextStamp: String?,
        @Query("pageSize") pageSize: Long?
    ): ApiResponse<UserHomeFundingList>

    /* ==================================== 消息中心 ====================================== */

    @GET("/message/unread_count.api")
    suspend fun getUnreadCount(): ApiResponse<UnreadCountResult>

    /**
     * Comments received in the message centre, paged by the nextStamp cursor. Both parameters are
     * nullable, and a null one is dropped from the query string.
     */
    @GET("/message/comment_list.api")
    suspend fun getCommentList(
        @Query("nextStamp") nextStamp: String?,
        @Query("pageSize") pageSize: Long?
    ): ApiResponse<CommentListResult>

    /**
     * A form POST: messageId travels urlencoded in the request body, not in the URL, and the
     * String id is sent as given.
     */
    @POST("/message/del_comment.api")
    @FormUrlEncoded
    suspend fun delComment(@Field("messageId") messageId: String): ApiResponse<DelCommentResult>

    /**
     * Praise notifications, using the same nullable nextStamp/pageSize paging as getCommentList.
     */
    @GET("/message/praise_list.api")
    suspend fun getPraiseList(
        @Query("nextStamp") nextStamp: String?,
        @Query("pageSize") pageSize: Long?
    ): ApiResponse<PraiseListResult>

    /**
     * Users behind one praised message, selected by the required messageId. Paging works as in the
     * other message lists.
     */
    @GET("/message/praise_user_list.api")
    suspend fun getPraiseUserList(
        @Query("messageId") messageId: String,
        @Query("nextStamp") nextStamp: String?,
        @Query("pageSize") pageSize: Long?
    ): ApiResponse<PraiseUserResult>

    /**
     * No user id is sent, so whose block list comes back depends only on the session carried with
     * the request.
     */
    @GET("/user/block_list.api")
    suspend fun getBlockList(
        @Query("nextStamp") nextStamp: String?,
        @Query("pageSize") pageSize: Long?
    ): ApiResponse<BlockListResult>

    /**
     * Both fields go in a form body, with the Int action sent as decimal text. One path serves
     * every action value, so action alone tells the server what to do.
     */
    @POST("/user/block_user.api")
    @FormUrlEncoded
    suspend fun blockUser(
        @Field("targetUserId") targetUserId: Long,
        @Field("action") action: Int
    ): ApiResponse<BlockResult>

    /**
     * The GET counterpart of blockUser: it reads the block state for targetUserId and sends no
     * action.
     */
    @GET("/user/block_status.api")
    suspend fun getBlockStatus(@Query("targetUserId") targetUserId: Long): ApiResponse<BlockStatusResult>

    /**
     * Fans of the session's account. Unlike SearchApi.getFanList, it sends no userId and takes
     * nextStamp before pageSize.
     */
    @GET("/user/fans_list.api")
    suspend fun getUserFans(
        @Query("nextStamp") nextStamp: String?,
        @Query("pageSize") pageSize: Long?
    ): ApiResponse<UserFansListResult>

    /** 电影提醒列表（路径按调用命名，猜测） */
    @GET("/message/movie_remind_list.api")
    suspend fun getMovieRemindList(
        @Query("nextStamp") nextStamp: String?,
        @Query("pageSize") pageSize: Long?
    ): ApiResponse<com.kotlin.android.app.data.entity.message.MovieRemindListResult>

    /**
     * Takes an explicit userId, unlike getUserFans. It uses a different path and result type from
     * SearchApi.getFollowList.
     */
    @GET("/user/follow_list.api")
    suspend fun getUserFollowList(
        @Query("userId") userId: Long,
        @Query("nextStamp") nextStamp: String?,
        @Query("pageSize") pageSize: Long?
    ): ApiResponse<UserFollowListResult>
}
