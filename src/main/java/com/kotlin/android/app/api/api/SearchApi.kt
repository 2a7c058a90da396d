/*
 * Declares the main set of Retrofit suspend endpoints: community actions, login, home feeds, movie
 * filters, the card game, collectibles, comments, profile editing, family management, film lists,
 * addresses, and the creator, member and personal home lists. Each method maps to one HTTP call
 * whose JSON body is parsed into the ApiResponse type shown. Form methods send their fields
 * urlencoded in the body, @Body methods send a caller-built RequestBody unchanged, and GET methods
 * put their arguments in the query. Null query or field values are left out of the request, and
 * Long or Boolean arguments go as their text form. Paging is either by page number
 * (pageIndex/pageSize) or by an opaque nextStamp cursor.
 */
package com.kotlin.android.app.api.api

import com.kotlin.android.app.data.entity.community.content.CommentList
import com.kotlin.android.app.data.entity.review.MovieReviewList
import com.kotlin.android.app.data.entity.movie.MovieRatingDetail
import com.kotlin.android.api.ApiResponse
import com.kotlin.android.app.data.entity.CommHasNextList
import com.kotlin.android.app.data.entity.search.ConditionResult
import com.kotlin.android.app.data.entity.search.HotReview
import com.kotlin.android.app.data.entity.search.MovieSearchResult
import com.kotlin.android.app.data.entity.home.HomeVo
import com.kotlin.android.app.data.entity.community.home.RcmdSelectionList
import com.kotlin.android.app.data.entity.derivative.DerivativeRecommendList
import com.kotlin.android.app.data.entity.filmlist.CurrActivityInfo
import com.kotlin.android.app.data.entity.filmlist.FilmListBasicInfoEntity
import com.kotlin.android.app.data.entity.filmlist.FilmListCreateResult
import com.kotlin.android.app.data.entity.filmlist.FilmListEditInfo
import com.kotlin.android.app.data.entity.filmlist.FilmListEntity
import com.kotlin.android.app.data.entity.filmlist.FilmListModifyMovieInfo
import com.kotlin.android.app.data.entity.filmlist.FilmListPageMoviesEntity
import com.kotlin.android.app.data.entity.filmlist.FilmListSearchEntity
import com.kotlin.android.app.data.entity.filmlist.FilmListShareEntity
import com.kotlin.android.app.data.entity.filmlist.HistoryActivityInfo
import com.kotlin.android.app.data.entity.filmlist.MyCollectionFilmList
import com.kotlin.android.app.data.entity.filmlist.MyCreateFilmListResult
import com.kotlin.android.app.data.entity.monopoly.CommonBizMsgBean
import com.kotlin.android.app.data.entity.common.CommBizCodeResult
import com.kotlin.android.app.data.entity.common.CommonResult
import com.kotlin.android.app.data.entity.common.CommonShare
import com.kotlin.android.app.data.entity.common.WantToSeeResult
import com.kotlin.android.app.data.entity.user.Login
import com.kotlin.android.app.data.entity.chatroom.Token
import com.kotlin.android.app.data.entity.common.RegionPublish
import com.kotlin.android.app.data.entity.home.FunctionBalls
import com.kotlin.android.app.data.entity.home.HomeRcmdContentList
import com.kotlin.android.app.data.entity.home.OriginalRcmdContentList
import com.kotlin.android.app.data.entity.home.HomeShowingComingMovies
import com.kotlin.android.app.data.entity.home.HomeTabNavList
import com.kotlin.android.app.data.entity.home.RcmdTrailerList
import com.kotlin.android.app.data.entity.common.CommSubTypeList
import com.kotlin.android.app.data.entity.home.zhongcao.ZhongCaoRcmdData
import com.kotlin.android.app.data.entity.home.tashuo.TaShuoRcmdList
import com.kotlin.android.app.data.entity.video.VideoPlayList
import com.kotlin.android.app.data.entity.video.VideoDetail
import com.kotlin.android.app.data.entity.community.praisestate.PraiseState
import com.kotlin.android.app.data.entity.common.CollectionResult
import com.kotlin.android.app.data.entity.comment.SaveCommentResult
import com.kotlin.android.app.data.entity.comment.CommentDetail
import com.kotlin.android.app.data.entity.comment.ReplyList
import com.kotlin.android.app.data.entity.comment.SaveReplyResult
import com.kotlin.android.app.data.entity.derivative.DerivativeTopGroupsResult
import com.kotlin.android.app.data.entity.derivative.ThemeWeekHotPostResult
import com.kotlin.android.app.data.entity.image.MovieImage
import com.kotlin.android.app.data.entity.monopoly.FakeCardList
import com.kotlin.android.app.data.entity.monopoly.FakeCardResult
import com.kotlin.android.app.data.entity.monopoly.FakeRankListResult
import com.kotlin.android.app.data.entity.monopoly.AuctionList
import com.kotlin.android.app.data.entity.monopoly.BidList
import com.kotlin.android.app.data.entity.monopoly.BooleanResult
import com.kotlin.android.app.data.entity.monopoly.BoxList
import com.kotlin.android.app.data.entity.monopoly.BuyList
import com.kotlin.android.app.data.entity.monopoly.CommResult
import com.kotlin.android.app.data.entity.monopoly.CurrentIssueSuitList
import com.kotlin.android.app.data.entity.monopoly.DigBox
import com.kotlin.android.app.data.entity.monopoly.Discard
import com.kotlin.android.app.data.entity.monopoly.DrawBox
import com.kotlin.android.app.data.entity.monopoly.LimitSuitUsers
import com.kotlin.android.app.data.entity.monopoly.FakeRankResult
import com.kotlin.android.app.data.entity.monopoly.FakeSuitUsers
import com.kotlin.android.app.data.entity.monopoly.FriendNormalCards
import com.kotlin.android.app.data.entity.monopoly.FriendPocket
import com.kotlin.android.app.data.entity.monopoly.FriendWish
import com.kotlin.android.app.data.entity.monopoly.Friends
import com.kotlin.android.app.data.entity.monopoly.MixSuit
import com.kotlin.android.app.data.entity.monopoly.MoveCard
import com.kotlin.android.app.data.entity.monopoly.MyCardsBySuit
import com.kotlin.android.app.data.entity.monopoly.MyPocket
import com.kotlin.android.app.data.entity.monopoly.MyPocketCards
import com.kotlin.android.app.data.entity.monopoly.MyPropCards
import com.kotlin.android.app.data.entity.monopoly.MyWish
import com.kotlin.android.app.data.entity.monopoly.OpenBox
import com.kotlin.android.app.data.entity.monopoly.PickCard
import com.kotlin.android.app.data.entity.monopoly.PickCardFromMe
import com.kotlin.android.app.data.entity.monopoly.PropList
import com.kotlin.android.app.data.entity.monopoly.QuerySuitList
import com.kotlin.android.app.data.entity.monopoly.RecordList
import com.kotlin.android.app.data.entity.monopoly.Robot
import com.kotlin.android.app.data.entity.monopoly.SearchSuitList
import com.kotlin.android.app.data.entity.monopoly.SignatureList
import com.kotlin.android.app.data.entity.monopoly.SuitCards
import com.kotlin.android.app.data.entity.monopoly.SuitDetail
import com.kotlin.android.app.data.entity.monopoly.SuitList
import com.kotlin.android.app.data.entity.monopoly.SuitShow
import com.kotlin.android.app.data.entity.monopoly.UpgradeSuit
import com.kotlin.android.app.data.entity.monopoly.UseToolResult
import com.kotlin.android.app.data.entity.monopoly.UserDetail
import com.kotlin.android.app.data.entity.monopoly.WishWall
import com.kotlin.android.app.data.entity.toplist.GameTopList
import com.kotlin.android.app.data.entity.toplist.IndexAppGameTopList
import com.kotlin.android.app.data.entity.toplist.IndexTopListQuery
import com.kotlin.android.app.data.entity.toplist.MovieTopListYearly
import com.kotlin.android.app.data.entity.toplist.TopListInfo
import com.kotlin.android.app.data.entity.bonus.BonusScene
import com.kotlin.android.app.data.entity.bonus.PopupBonusScene
import com.kotlin.android.app.data.entity.nft.MyNftListResult
import com.kotlin.android.app.data.entity.nft.NftBizCodeResult
import com.kotlin.android.app.data.entity.nft.NftDetailResult
import com.kotlin.android.app.data.entity.nft.NftGivenRuleResult
import com.kotlin.android.app.data.entity.nft.QueryBlockChainResult
import com.kotlin.android.app.data.entity.nft.RealNameAuthInfoResult
import com.kotlin.android.app.data.entity.user.User
import com.kotlin.android.app.data.entity.mine.AccountStatisticsInfo
import com.kotlin.android.app.data.entity.mine.CheckAuthPermission
import com.kotlin.android.mine.bean.AuthenReviewBean
import com.kotlin.android.app.data.entity.activity.ActivityList
import com.kotlin.android.app.data.entity.community.group.Group
import com.kotlin.android.app.data.entity.community.group.GroupAdminActiveMemberList
import com.kotlin.android.app.data.entity.community.group.GroupCategoryList
import com.kotlin.android.app.data.entity.community.home.HotGroupList
import com.kotlin.android.app.data.entity.community.group.CategoryGroupList
import com.kotlin.android.app.data.entity.family.FindFamily
import com.kotlin.android.app.data.entity.community.group.GroupCreateGroupCount
import com.kotlin.android.app.data.entity.community.group.GroupSectionList
import com.kotlin.android.app.data.entity.community.post.PostReleasedList
import com.kotlin.android.app.data.entity.community.group.GroupUserList
import okhttp3.RequestBody
import com.kotlin.android.app.data.entity.mine.address.OperationResult
import com.kotlin.android.app.data.entity.mine.address.RegionInfoList
import com.kotlin.android.app.data.entity.mine.address.UserAddressPage
import com.kotlin.android.app.data.entity.mine.CreatorTaskEntity
import com.kotlin.android.app.data.entity.mine.RewardEntity
import com.kotlin.android.app.data.entity.community.medal.MedalData
import com.kotlin.android.app.data.entity.community.medal.MedalDetail
import okhttp3.MultipartBody
import retrofit2.http.Multipart
import retrofit2.http.Part
import retrofit2.http.Url
import com.kotlin.android.app.data.entity.image.PhotoInfo
import com.kotlin.android.app.data.entity.mine.AvatarEdit
import com.kotlin.android.app.data.entity.mine.CommonPush
import com.kotlin.android.app.data.entity.mine.BindList
import com.kotlin.android.app.data.entity.mine.SuccessErrorResultBean
import com.kotlin.android.app.data.entity.mine.UpdateMemberInfoBean
import com.kotlin.android.app.data.entity.mine.UserCenterBgEdit
import com.kotlin.android.app.data.entity.community.group.MyGroupList
import com.kotlin.android.app.data.entity.community.publish.Footmarks
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap
import com.kotlin.android.app.data.entity.community.content.CommunityContent
import com.kotlin.android.app.data.entity.community.content.RecommendContentList
import com.kotlin.android.app.data.entity.person.PersonFilmographyList
import com.kotlin.android.app.data.entity.community.person.UserHome
import com.kotlin.android.app.data.entity.community.person.UserHomeFundingList
import com.kotlin.android.app.data.entity.community.person.WantSeeInfo
import com.kotlin.android.app.data.entity.community.person.PersonMyFriendList
import com.kotlin.android.app.data.entity.member.ExchangeResult
import com.kotlin.android.app.data.entity.member.MemberExchangeList
import com.kotlin.android.app.data.entity.member.MemberHome
import com.kotlin.android.app.data.entity.community.person.ContentList
import com.kotlin.android.app.data.entity.community.person.CollectionContentList
import com.kotlin.android.app.data.entity.mine.CollectionCinema
import com.kotlin.android.app.data.entity.mine.CollectionMovie
import com.kotlin.android.app.data.entity.mine.CollectionPerson

/**
 * 主接口服务（BaseRepository.apiMTime / mTimeApi）
 * Written from the callers: where the tree names no path for a call, its path is a guess named after the call.
 */
interface SearchApi {

    /* ==================================== 社群 ====================================== */

    @POST("/community/join_family.api")
    @FormUrlEncoded
    suspend fun joinFamily(@Field("id") id: Long): ApiResponse<CommonResult>

    /**
     * Same form field id as joinFamily; only the path differs. The Long id is sent as decimal
     * text, and the result is the same CommonResult.
     */
    @POST("/community/out_family.api")
    @FormUrlEncoded
    suspend fun outFamily(@Field("id") id: Long): ApiResponse<CommonResult>

    /**
     * Sends action, objType and objId as form fields. objType and objId together name the target,
     * and praiseDown posts the same three fields to its own path.
     */
    @POST("/community/praise_up.api")
    @FormUrlEncoded
    suspend fun praiseUp(
        @Field("action") action: Long,
        @Field("objType") objType: Long,
        @Field("objId") objId: Long
    ): ApiResponse<CommBizCodeResult>

    /**
     * Mirror of praiseUp with identical fields. Only the path distinguishes the two, so swapping
     * methods changes the meaning while the request stays valid.
     */
    @POST("/community/praise_down.api")
    @FormUrlEncoded
    suspend fun praiseDown(
        @Field("action") action: Long,
        @Field("objType") objType: Long,
        @Field("objId") objId: Long
    ): ApiResponse<CommBizCodeResult>

    /**
     * The body is passed through untouched, so the caller sets its content type and layout.
     * Retrofit applies no form encoding here.
     */
    @POST("/community/community_vote.api")
    suspend fun communityVote(@Body body: RequestBody): ApiResponse<CommBizCodeResult>

    /**
     * A single path for every action value, so the action number alone decides what happens to the
     * follow relation with userId.
     */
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

    /* ==================================== 榜单 ====================================== */

    @GET("/toplist/get_top_list_detail.api")
    suspend fun getTopListDetail(@Query("id") id: Long): ApiResponse<TopListInfo>

    /**
     * Page-numbered list for one type. All three Longs are required, so every call sends type,
     * pageIndex and pageSize.
     */
    @GET("/toplist/get_index_top_list.api")
    suspend fun getIndexTopList(
        @Query("type") type: Long,
        @Query("pageIndex") pageIndex: Long,
        @Query("pageSize") pageSize: Long
    ): ApiResponse<IndexTopListQuery>

    /**
     * year is a required Long sent as decimal text in the query.
     */
    @GET("/toplist/get_movie_top_list_yearly.api")
    suspend fun getMovieTopListYearly(@Query("year") year: Long): ApiResponse<MovieTopListYearly>

    /* ==================================== 分享 ====================================== */

    @GET("/share/get_share_info.api")
    suspend fun getShareInfo(
        @Query("type") type: Long,
        @Query("relateId") relateId: Long?,
        @Query("secondRelateId") secondRelateId: Long?
    ): ApiResponse<CommonShare>

    /* ==================================== 登录 ====================================== */

    @POST("/user/j_verify_login.api")
    @FormUrlEncoded
    suspend fun jVerifyLogin(@Field("loginToken") loginToken: String): ApiResponse<Login>

    /**
     * 手机号 + 短信验证码登录
     */
    @POST("/user/login.api")
    @FormUrlEncoded
    suspend fun mobileLogin(@Field("mobile") mobile: String, @Field("vcode") vcode: String): ApiResponse<Login>

    /**
     * 账号 + 密码登录
     */
    @POST("/user/login.api")
    @FormUrlEncoded
    suspend fun accountLogin(@Field("name") name: String, @Field("password") password: String): ApiResponse<Login>

    /**
     * 发送短信验证码（新手机号登录即注册）
     */
    @POST("/user/getRegisterCode.api")
    @FormUrlEncoded
    suspend fun getRegisterCode(@Field("mobile") mobile: String): ApiResponse<CommBizCodeResult>

    /**
     * Only uuid is posted. The result is a CommBizCodeResult, not a Login as with the other login
     * calls above.
     */
    @POST("/user/qrcode_login.api")
    @FormUrlEncoded
    suspend fun qrcodeLogin(@Field("uuid") uuid: String): ApiResponse<CommBizCodeResult>

    /**
     * locationId defaults to null and is then omitted, so getUserDetail(type) sends only the type
     * query.
     */
    @GET("/user/get_user_detail.api")
    suspend fun getUserDetail(
        @Query("type") type: Long,
        @Query("locationId") locationId: Long? = null
    ): ApiResponse<User>

    /* ==================================== 首页 ====================================== */

    /**
     * 首页导航（当前城市的首页标签）
     */
    @GET("/home/nav.api")
    suspend fun getNav(@Query("type") type: String, @Query("locationId") cityId: String): ApiResponse<HomeTabNavList>

    /** 首页（时光推荐）头图与新片推荐 */
    @GET("/home/get_home_data.api")
    suspend fun getHomeData(): ApiResponse<HomeVo>

    /**
     * 账户各项统计数据（我的页）
     */
    @GET("/Account/StatisticsInfo.api")
    suspend fun getMineStatisticInfo(@Query("locationId") locationId: Long? = null): ApiResponse<AccountStatisticsInfo>

    /**
     * 我的活动列表，[nextStamp] 为下一页游标
     */
    @GET("/my/activity/list.api")
    suspend fun getUserActivityList(
        @Query("nextStamp") nextStamp: String? = null,
        @Query("pageSize") pageSize: Long? = null
    ): ApiResponse<ActivityList>

    /**
     * 首页推荐信息流（分页：nextStamp）
     */
    @GET("/home/rcmd_content.api")
    suspend fun getRcmdContent(@Query("nextStamp") nextStamp: String?, @Query("pageSize") pageSize: Long): ApiResponse<HomeRcmdContentList>

    /**
     * 首页功能球
     */
    @GET("/home/function_balls.api")
    suspend fun getFunctionBalls(): ApiResponse<FunctionBalls>

    /**
     * 首页正在热映及即将上映
     */
    @GET("/home/showing_coming_movies.api")
    suspend fun getShowingComingMovies(@Query("locationId") cityId: String): ApiResponse<HomeShowingComingMovies>

    /**
     * 首页预告片（分页：nextStamp）
     */
    @GET("/home/trailers.api")
    suspend fun getTrailers(@Query("nextStamp") nextStamp: String?, @Query("pageSize") pageSize: Long): ApiResponse<RcmdTrailerList>

    /**
     * 首页种草的二级频道
     */
    @GET("/home/zhongcao/sub_types.api")
    suspend fun getZhongCaoSubTypes(): ApiResponse<CommSubTypeList>

    /**
     * 首页种草一个二级频道的信息流（分页：nextStamp）
     */
    @GET("/home/zhongcao/rcmd_content.api")
    suspend fun getZhongCaoRcmdContent(
        @Query("subTypeId") subTypeId: Long,
        @Query("nextStamp") nextStamp: String?,
        @Query("pageSize") pageSize: Long
    ): ApiResponse<ZhongCaoRcmdData>

    /**
     * 原创频道的信息流：[rcmdTagsFilter] 频道标签，[movieId] 只取一部影片的原创（分页：nextStamp）
     */
    @GET("/home/original/rcmd_content.api")
    suspend fun getOriginalRcmdContent(
        @Query("rcmdTagsFilter") rcmdTagsFilter: String?,
        @Query("movieId") movieId: String?,
        @Query("nextStamp") nextStamp: String?,
        @Query("pageSize") pageSize: Long
    ): ApiResponse<OriginalRcmdContentList>

    /**
     * 首页TA说：推荐关注的用户与信息流（分页：nextStamp）
     */
    @GET("/home/tashuo/rcmd_content.api")
    suspend fun getTaShuoRcmdList(@Query("nextStamp") nextStamp: String?, @Query("pageSize") pageSize: Long): ApiResponse<TaShuoRcmdList>

    /**
     * 视频播放地址
     */
    @GET("/video/play_url.api")
    suspend fun getPlayUrlList(@Query("videoId") videoId: Long, @Query("source") source: Long, @Query("scheme") scheme: String): ApiResponse<VideoPlayList>

    /* ==================================== 运营位 ====================================== */

    @GET("/common/get_region_publish.api")
    suspend fun getRegionPublish(@Query("codes") codes: String): ApiResponse<RegionPublish>

    /**
     * Same codes parameter and RegionPublish result as getRegionPublish, but a different path. The
     * matching types do not make the two interchangeable.
     */
    @GET("/common/get_banner.api")
    suspend fun getBanner(@Query("codes") codes: String): ApiResponse<RegionPublish>

    /* ==================================== 找影视 ====================================== */

    /** 找影视的筛选条件：类型、地区、排序、年代 */
    @GET("/search/movie_filter_condition.api")
    suspend fun filterCondition(): ApiResponse<ConditionResult>

    /** 找影视：按条件筛选影片（分页：[page] 从 1 起） */
    @GET("/search/movie_filter.api")
    suspend fun filmFilterResult(
        @Query("keyword") keyword: String?,
        @Query("pageIndex") page: String,
        @Query("pageSize") pageSize: Long,
        @Query("year") year: String,
        @Query("genreTypes") genreTypes: Long,
        @Query("area") area: Long,
        @Query("sortType") sort: Long
    ): ApiResponse<MovieSearchResult>

    /* ==================================== 电影图片 ====================================== */

    @GET("/movie/get_movie_photo.api")
    suspend fun getMoviePhoto(@Query("movieId") movieId: Long): ApiResponse<MovieImage>

    /**
     * Reads rating details by movieId. Submitting a rating goes through getMovieRating further
     * down, which is a form POST.
     */
    @GET("/movie/get_movie_rating_detail.api")
    suspend fun getMovieRatingDetail(@Query("movieId") movieId: Long): ApiResponse<MovieRatingDetail>

    /* ==================================== 聊天室 ====================================== */

    @GET("/chatroom/get_token.api")
    suspend fun getToken(): ApiResponse<Token>

    /* ==================================== 衍生品 ====================================== */

    @GET("/derivative/get_theme_week_hot_post.api")
    suspend fun getThemeWeekHotPost(): ApiResponse<ThemeWeekHotPostResult>

    /**
     * Takes no parameters. It returns DerivativeTopGroupsResult, the same type as
     * getPostRecommendGroup, from a different path.
     */
    @GET("/derivative/get_derivative_top_groups.api")
    suspend fun getDerivativeTopGroups(): ApiResponse<DerivativeTopGroupsResult>

    /**
     * Parsed into the same DerivativeTopGroupsResult as getDerivativeTopGroups, so both results
     * have one shape.
     */
    @GET("/derivative/get_post_recommend_group.api")
    suspend fun getPostRecommendGroup(): ApiResponse<DerivativeTopGroupsResult>

    /**
     * Cursor-paged by nextStamp, returning the same RcmdSelectionList type as
     * BaseApi.getRcmdSelectionList. pageSize is required here.
     */
    @GET("/derivative/get_post_recommend_chosen.api")
    suspend fun getPostRecommendChosen(
        @Query("nextStamp") nextStamp: String?,
        @Query("pageSize") pageSize: Long
    ): ApiResponse<RcmdSelectionList>

    /**
     * A single unpaged GET with no parameters.
     */
    @GET("/derivative/get_derivative_recommend_list.api")
    suspend fun getDerivativeRecommendList(): ApiResponse<DerivativeRecommendList>

    /* ==================================== 卡片大富翁 ====================================== */

    @GET("/card/get_fake_mall_data.api")
    suspend fun getFakeMallData(
        @Query("nextStamp") nextStamp: String?,
        @Query("pageSize") pageSize: Long?,
        @Query("suitName") suitName: String?,
        @Query("sortType") sortType: Long?,
        @Query("enterUser") enterUser: Long?
    ): ApiResponse<FakeCardList>

    /**
     * Takes no parameters. The per-type ranking comes from getFakeRankDetail, which returns a bare
     * list.
     */
    @GET("/card/get_fake_rank_list.api")
    suspend fun getFakeRankList(): ApiResponse<FakeRankListResult>

    /**
     * Returns FakeCardResult, a different type from the FakeCardList that getFakeMallData pages
     * through.
     */
    @GET("/card/get_fake_recommend.api")
    suspend fun getFakeRecommend(): ApiResponse<FakeCardResult>

    /* ==================================== 数字藏品 ====================================== */

    @POST("/nft/get_my_nft_list.api")
    suspend fun getMyNftList(@Body body: RequestBody): ApiResponse<MyNftListResult>

    /**
     * blockchainAddress goes into the URL query as text, encoded by Retrofit.
     */
    @GET("/nft/query_blockchain.api")
    suspend fun queryBlockchain(@Query("blockchainAddress") blockchainAddress: String): ApiResponse<QueryBlockChainResult>

    /**
     * The caller builds the body. nftGiven, nftGivenRevoke, realNameAuth, submitFeedback and
     * bindCollection all post a raw RequestBody and get back NftBizCodeResult.
     */
    @POST("/nft/nft_given.api")
    suspend fun nftGiven(@Body body: RequestBody): ApiResponse<NftBizCodeResult>

    /**
     * The revoke counterpart of nftGiven, with the same body style and result type.
     */
    @POST("/nft/nft_given_revoke.api")
    suspend fun nftGivenRevoke(@Body body: RequestBody): ApiResponse<NftBizCodeResult>

    /**
     * The identity data travels in the caller-built body, not in the URL. realNameAuthInfo reads
     * the state back.
     */
    @POST("/nft/real_name_auth.api")
    suspend fun realNameAuth(@Body body: RequestBody): ApiResponse<NftBizCodeResult>

    /**
     * Takes no parameters, so the result depends only on the session sent with the request.
     */
    @GET("/nft/real_name_auth_info.api")
    suspend fun realNameAuthInfo(): ApiResponse<RealNameAuthInfoResult>

    /**
     * Feedback is sent as a caller-built body, with the same NftBizCodeResult shape as the other
     * collectible posts.
     */
    @POST("/nft/submit_feedback.api")
    suspend fun submitFeedback(@Body body: RequestBody): ApiResponse<NftBizCodeResult>

    /**
     * Here id is a String, unlike most ids in this interface, so callers pass it without numeric
     * conversion.
     */
    @GET("/nft/get_nft_detail.api")
    suspend fun getNftDetail(@Query("id") id: String): ApiResponse<NftDetailResult>

    /**
     * A raw-body POST that returns NftBizCodeResult, like nftGiven.
     */
    @POST("/nft/bind_collection.api")
    suspend fun bindCollection(@Body body: RequestBody): ApiResponse<NftBizCodeResult>

    /**
     * A GET with no parameters, returning NftGivenRuleResult.
     */
    @GET("/nft/given_rule.api")
    suspend fun givenRule(): ApiResponse<NftGivenRuleResult>

    /* ==================================== 卡片大富翁（游戏） ====================================== */

    @GET("/card/my_wish.api")
    suspend fun myWish(): ApiResponse<MyWish>

    /**
     * type is a String form field here, unlike the Long type fields elsewhere, and its value is
     * sent exactly as given.
     */
    @POST("/card/delete_record.api")
    @FormUrlEncoded
    suspend fun deleteRecord(@Field("type") type: String): ApiResponse<CommResult>

    /**
     * The single-card form of batchPickCardFromMe. userCardId is a String here, whereas
     * pickCardFromFriend takes a Long.
     */
    @POST("/card/pick_card_from_me.api")
    @FormUrlEncoded
    suspend fun pickCardFromMe(@Field("userCardId") userCardId: String): ApiResponse<PickCardFromMe>

    /**
     * All ids travel in one String field, userCardIds, so the caller does any joining of several
     * ids before the call.
     */
    @POST("/card/batch_pick_card_from_me.api")
    @FormUrlEncoded
    suspend fun batchPickCardFromMe(@Field("userCardIds") userCardIds: String): ApiResponse<PickCardFromMe>

    /**
     * A form POST carrying cardBoxId. It returns OpenBox, the same type that openBox returns.
     */
    @POST("/card/buy_card_box.api")
    @FormUrlEncoded
    suspend fun buyCardBox(@Field("cardBoxId") cardBoxId: Long): ApiResponse<OpenBox>

    /**
     * position and openWithGold both go as form fields. The Boolean is sent as the text true or
     * false.
     */
    @POST("/card/open_box.api")
    @FormUrlEncoded
    suspend fun openBox(@Field("position") position: Long, @Field("openWithGold") openWithGold: Boolean): ApiResponse<OpenBox>

    /**
     * suitId is nullable and omitted when null. For example, passing null sends only suitType,
     * pageIndex and pageSize.
     */
    @GET("/card/all_suit_list.api")
    suspend fun allSuitList(@Query("suitType") suitType: Long, @Query("pageIndex") pageIndex: Long, @Query("pageSize") pageSize: Long, @Query("suitId") suitId: Long?): ApiResponse<SuitList>

    /**
     * A form POST carrying only friendId. It returns the generic CommResult.
     */
    @POST("/card/delete_friend.api")
    @FormUrlEncoded
    suspend fun deleteFriend(@Field("friendId") friendId: Long): ApiResponse<CommResult>

    /**
     * Five form fields are always sent. message is a non-null String, so callers supply some text
     * value even when the user typed nothing.
     */
    @POST("/card/start_trade.api")
    @FormUrlEncoded
    suspend fun startTrade(@Field("friendId") friendId: Long, @Field("myCardId") myCardId: Long, @Field("friendCardId") friendCardId: Long, @Field("gold") gold: Long, @Field("message") message: String): ApiResponse<CommResult>

    /**
     * Acts on an existing trade record named by recordDetailId, sending raiseGolds and a message
     * with it.
     */
    @POST("/card/add_trade_price.api")
    @FormUrlEncoded
    suspend fun addTradePrice(@Field("recordDetailId") recordDetailId: Long, @Field("raiseGolds") raiseGolds: Long, @Field("message") message: String): ApiResponse<CommResult>

    /**
     * Only recordDetailId is sent. refuseTrade takes the same id plus a message.
     */
    @POST("/card/agree_trade.api")
    @FormUrlEncoded
    suspend fun agreeTrade(@Field("recordDetailId") recordDetailId: Long): ApiResponse<CommResult>

    /**
     * Takes no parameters, so whose prop cards come back depends on the session.
     */
    @GET("/card/my_prop_cards.api")
    suspend fun myPropCards(): ApiResponse<MyPropCards>

    /**
     * Like buyPropCard, with an added num form field carrying the quantity as decimal text.
     */
    @POST("/card/buy_batch_prop_card.api")
    @FormUrlEncoded
    suspend fun buyBatchPropCard(@Field("propCardId") propCardId: Long, @Field("num") num: Long): ApiResponse<CommResult>

    /**
     * Uses the same recordDetailId key as the trade calls. refuseAddFriend is the paired rejection
     * and also sends a message.
     */
    @POST("/card/agree_add_friend.api")
    @FormUrlEncoded
    suspend fun agreeAddFriend(@Field("recordDetailId") recordDetailId: Long): ApiResponse<CommResult>

    /**
     * suitType is nullable and dropped when null, while userId and suitId are always sent.
     */
    @GET("/card/search_suit_list.api")
    suspend fun searchSuitList(@Query("userId") userId: Long, @Query("suitId") suitId: Long, @Query("suitType") suitType: Long?): ApiResponse<SearchSuitList>

    @POST("/card/pick_card_from_wish.api")
    suspend fun pickCardFromWish(): ApiResponse<CommResult>

    /**
     * Single purchase by propCardId. buyBatchPropCard adds a num field.
     */
    @POST("/card/buy_prop_card.api")
    @FormUrlEncoded
    suspend fun buyPropCard(@Field("propCardId") propCardId: Long): ApiResponse<CommResult>

    /**
     * Takes no parameters.
     */
    @GET("/card/current_issue_suit_list.api")
    suspend fun currentIssueSuitList(): ApiResponse<CurrentIssueSuitList>

    /**
     * isRobot is sent as true or false alongside friendId. userCardId is a Long here, while
     * pickCardFromMe takes a String.
     */
    @POST("/card/pick_card_from_friend.api")
    @FormUrlEncoded
    suspend fun pickCardFromFriend(@Field("userCardId") userCardId: Long, @Field("friendId") friendId: Long, @Field("isRobot") isRobot: Boolean): ApiResponse<PickCard>

    /**
     * The batch form of pickCardFromFriend. The ids travel together in the one String field
     * userCardIds, with the same friendId and isRobot fields.
     */
    @POST("/card/batch_pick_card_from_friend.api")
    @FormUrlEncoded
    suspend fun batchPickCardFromFriend(@Field("userCardIds") userCardIds: String, @Field("friendId") friendId: Long, @Field("isRobot") isRobot: Boolean): ApiResponse<PickCard>

    /**
     * Same recordDetailId key as agreeTrade, plus a non-null message.
     */
    @POST("/card/refuse_trade.api")
    @FormUrlEncoded
    suspend fun refuseTrade(@Field("recordDetailId") recordDetailId: Long, @Field("message") message: String): ApiResponse<CommResult>

    /**
     * A POST with no parameters, hence no form encoding.
     */
    @POST("/card/dig_box.api")
    suspend fun digBox(): ApiResponse<DigBox>

    /**
     * Keyed by auctionId, the same id that bid sends.
     */
    @POST("/card/bid_success_pick_card.api")
    @FormUrlEncoded
    suspend fun bidSuccessPickCard(@Field("auctionId") auctionId: Long): ApiResponse<CommResult>

    /**
     * Keyed by cardId, not by the auctionId that bid and bidSuccessPickCard use.
     */
    @POST("/card/cancel_auction.api")
    @FormUrlEncoded
    suspend fun cancelAuction(@Field("cardId") cardId: Long): ApiResponse<CommResult>

    /**
     * Both suitName and getCount are required query values.
     */
    @GET("/card/query_suit_by_card.api")
    suspend fun querySuitByCard(@Query("suitName") suitName: String, @Query("getCount") getCount: Long): ApiResponse<QuerySuitList>

    /**
     * suitType is nullable. With null it is dropped, and only suitId is sent.
     */
    @GET("/card/suit_cards.api")
    suspend fun suitCards(@Query("suitId") suitId: Long, @Query("suitType") suitType: Long?): ApiResponse<SuitCards>

    /**
     * A form POST carrying cardId. It returns the generic CommResult.
     */
    @POST("/card/retrieve_card.api")
    @FormUrlEncoded
    suspend fun retrieveCard(@Field("cardId") cardId: Long): ApiResponse<CommResult>

    /**
     * Same three fields as batchPickCardFromFriend (the ids string, friendId and isRobot), but it
     * returns Discard.
     */
    @POST("/card/discard.api")
    @FormUrlEncoded
    suspend fun discard(@Field("userCardIds") userCardIds: String, @Field("friendId") friendId: Long, @Field("isRobot") isRobot: Boolean): ApiResponse<Discard>

    /**
     * A form POST carrying only suitId.
     */
    @POST("/card/buy_fake_suit.api")
    @FormUrlEncoded
    suspend fun buyFakeSuit(@Field("suitId") suitId: Long): ApiResponse<CommResult>

    /**
     * suitClass is a String, while suitId and suitUserId are Longs; all three are required.
     * getFakeSuitDetail returns the same SuitDetail type.
     */
    @GET("/card/suit_detail.api")
    suspend fun suitDetail(@Query("suitId") suitId: Long, @Query("suitClass") suitClass: String, @Query("suitUserId") suitUserId: Long): ApiResponse<SuitDetail>

    /**
     * A GET keyed by suitId. limitSuitUsers takes the same key and returns its own type.
     */
    @GET("/card/fake_suit_users.api")
    suspend fun fakeSuitUsers(@Query("suitId") suitId: Long): ApiResponse<FakeSuitUsers>

    /**
     * Keyed by robotId. friendPocket is keyed by friendId and returns FriendPocket instead of
     * Robot.
     */
    @GET("/card/robot_pocket.api")
    suspend fun robotPocket(@Query("robotId") robotId: Long): ApiResponse<Robot>

    /**
     * All four queries are required: userId and categoryId filter the list, and pageIndex and
     * pageSize page it.
     */
    @GET("/card/suit_list.api")
    suspend fun suitList(@Query("userId") userId: Long, @Query("categoryId") categoryId: Long, @Query("pageIndex") pageIndex: Long, @Query("pageSize") pageSize: Long): ApiResponse<SuitList>

    /**
     * Both auctionId and bidPrice go as Long form fields, sent as decimal text.
     */
    @POST("/card/bid.api")
    @FormUrlEncoded
    suspend fun bid(@Field("auctionId") auctionId: Long, @Field("bidPrice") bidPrice: Long): ApiResponse<CommResult>

    /**
     * Returns FriendNormalCards, the same type as friendNormalCards, so both results are parsed
     * alike.
     */
    @GET("/card/friend_limit_cards.api")
    suspend fun friendLimitCards(@Query("friendId") friendId: Long): ApiResponse<FriendNormalCards>

    /**
     * Same key and result type as friendLimitCards; only the path differs.
     */
    @GET("/card/friend_normal_cards.api")
    suspend fun friendNormalCards(@Query("friendId") friendId: Long): ApiResponse<FriendNormalCards>

    /**
     * Posts cardUserSuitId and suitId together, and both are required.
     */
    @POST("/card/suit_show.api")
    @FormUrlEncoded
    suspend fun suitShow(@Field("cardUserSuitId") cardUserSuitId: Long, @Field("suitId") suitId: Long): ApiResponse<SuitShow>

    /**
     * A GET keyed by friendId.
     */
    @GET("/card/friend_pocket.api")
    suspend fun friendPocket(@Query("friendId") friendId: Long): ApiResponse<FriendPocket>

    /**
     * A GET keyed by friendId. myWish is the parameterless counterpart.
     */
    @GET("/card/friend_wish.api")
    suspend fun friendWish(@Query("friendId") friendId: Long): ApiResponse<FriendWish>

    /**
     * signature goes in the form body, so long or non-ASCII text is urlencoded there rather than
     * placed in the URL.
     */
    @POST("/card/update_signature.api")
    @FormUrlEncoded
    suspend fun updateSignature(@Field("signature") signature: String): ApiResponse<CommResult>

    /**
     * friendName is a non-null query value, so it is always sent. Paging is by pageIndex and
     * pageSize.
     */
    @GET("/card/friends.api")
    suspend fun friends(@Query("orderType") orderType: Long, @Query("friendName") friendName: String, @Query("pageIndex") pageIndex: Long, @Query("pageSize") pageSize: Long): ApiResponse<Friends>

    /**
     * suitClass is a String, as in suitDetail. It returns UpgradeSuit rather than CommResult.
     */
    @POST("/card/upgrade_suit.api")
    @FormUrlEncoded
    suspend fun upgradeSuit(@Field("suitId") suitId: Long, @Field("suitClass") suitClass: String): ApiResponse<UpgradeSuit>

    /**
     * targetToolId, targetCardId and useDemonCard are nullable and omitted when null. For example,
     * passing only cardToolId and targetUserId posts just those two fields.
     */
    @POST("/card/use_prop_card.api")
    @FormUrlEncoded
    suspend fun usePropCard(@Field("cardToolId") cardToolId: Long, @Field("targetUserId") targetUserId: Long, @Field("targetToolId") targetToolId: Long?, @Field("targetCardId") targetCardId: Long?, @Field("useDemonCard") useDemonCard: Boolean?): ApiResponse<UseToolResult>

    /**
     * type and queryId are optional filters, dropped when null. pageIndex and pageSize are always
     * sent.
     */
    @GET("/card/get_bid_list.api")
    suspend fun getBidList(@Query("pageIndex") pageIndex: Long, @Query("pageSize") pageSize: Long, @Query("type") type: Long?, @Query("queryId") queryId: Long?): ApiResponse<BidList>

    /**
     * Sent as a form POST carrying userId, even though its result is a detail object.
     */
    @POST("/card/user_detail.api")
    @FormUrlEncoded
    suspend fun userDetail(@Field("userId") userId: Long): ApiResponse<UserDetail>

    /**
     * A form POST keyed by friendId.
     */
    @POST("/card/wish_come_true.api")
    @FormUrlEncoded
    suspend fun wishComeTrue(@Field("friendId") friendId: Long): ApiResponse<CommResult>

    /**
     * Paged by pageIndex and pageSize, but these go as form fields in a POST rather than as query
     * parameters.
     */
    @POST("/card/wish_wall.api")
    @FormUrlEncoded
    suspend fun wishWall(@Field("pageIndex") pageIndex: Long, @Field("pageSize") pageSize: Long): ApiResponse<WishWall>

    /**
     * The data is a bare List<FakeRankResult> rather than a wrapper object, selected by type.
     */
    @GET("/card/get_fake_rank_detail.api")
    suspend fun getFakeRankDetail(@Query("type") type: Long): ApiResponse<List<FakeRankResult>>

    /**
     * Keyed by fakeSuitId and suitUserId. The result shares the SuitDetail type with suitDetail.
     */
    @GET("/card/get_fake_suit_detail.api")
    suspend fun getFakeSuitDetail(@Query("fakeSuitId") fakeSuitId: Long, @Query("suitUserId") suitUserId: Long): ApiResponse<SuitDetail>

    /**
     * Takes no parameters.
     */
    @GET("/card/get_index_game_top_list.api")
    suspend fun getIndexGameTopList(): ApiResponse<IndexAppGameTopList>

    /**
     * rankType is the only query value and is always sent.
     */
    @GET("/card/get_richman_top_user_list.api")
    suspend fun getRichmanTopUserList(@Query("rankType") rankType: Long): ApiResponse<GameTopList>

    /**
     * The result is a BooleanResult wrapper, not a raw Boolean.
     */
    @GET("/card/has_demon_card.api")
    suspend fun hasDemonCard(): ApiResponse<BooleanResult>

    /**
     * A GET keyed by suitId, the same key as fakeSuitUsers.
     */
    @GET("/card/limit_suit_users.api")
    suspend fun limitSuitUsers(@Query("suitId") suitId: Long): ApiResponse<LimitSuitUsers>

    /**
     * Five required query values: orderType, queryType and cardId, plus pageIndex/pageSize paging.
     */
    @GET("/card/load_auction_buy_list.api")
    suspend fun loadAuctionBuyList(@Query("orderType") orderType: Long, @Query("queryType") queryType: Long, @Query("cardId") cardId: Long, @Query("pageIndex") pageIndex: Long, @Query("pageSize") pageSize: Long): ApiResponse<BuyList>

    /**
     * A plain page-numbered list with both values required.
     */
    @GET("/card/load_auction_list.api")
    suspend fun loadAuctionList(@Query("pageIndex") pageIndex: Long, @Query("pageSize") pageSize: Long): ApiResponse<AuctionList>

    /**
     * Takes no parameters.
     */
    @GET("/card/load_box_list.api")
    suspend fun loadBoxList(): ApiResponse<BoxList>

    /**
     * type and timeType go along with pageIndex and pageSize, and all four are required.
     */
    @GET("/card/load_game_info_list.api")
    suspend fun loadGameInfoList(@Query("type") type: Long, @Query("pageIndex") pageIndex: Long, @Query("pageSize") pageSize: Long, @Query("timeType") timeType: Long): ApiResponse<RecordList>

    /**
     * Takes no parameters.
     */
    @GET("/card/load_prop_card_list.api")
    suspend fun loadPropCardList(): ApiResponse<PropList>

    /**
     * userCardIds is one String field, as in the batch pick calls. It returns MixSuit.
     */
    @POST("/card/mix_suit.api")
    @FormUrlEncoded
    suspend fun mixSuit(@Field("userCardIds") userCardIds: String): ApiResponse<MixSuit>

    /**
     * Mirror of moveCardToStrongBox: same field and MoveCard result, different path.
     */
    @POST("/card/move_card_to_pocket.api")
    @FormUrlEncoded
    suspend fun moveCardToPocket(@Field("userCardIds") userCardIds: String): ApiResponse<MoveCard>

    /**
     * id and type are nullable and dropped when null, while timeLimited, startPrice, fixPrice and
     * num are always sent. For example, id=null and type=null posts only those four fields.
     */
    @POST("/card/add_auction.api")
    @FormUrlEncoded
    suspend fun addAuction(@Field("id") id: Long?, @Field("type") type: Long?, @Field("timeLimited") timeLimited: Long, @Field("startPrice") startPrice: Long, @Field("fixPrice") fixPrice: Long, @Field("num") num: Long): ApiResponse<CommResult>

    /**
     * Paired with agreeAddFriend by recordDetailId, and it adds a non-null message.
     */
    @POST("/card/refuse_add_friend.api")
    @FormUrlEncoded
    suspend fun refuseAddFriend(@Field("recordDetailId") recordDetailId: Long, @Field("message") message: String): ApiResponse<CommResult>

    /**
     * Same userCardIds field and MoveCard result as moveCardToPocket.
     */
    @POST("/card/move_card_to_strong_box.api")
    @FormUrlEncoded
    suspend fun moveCardToStrongBox(@Field("userCardIds") userCardIds: String): ApiResponse<MoveCard>

    /**
     * A GET keyed by suitId, returning MyCardsBySuit.
     */
    @GET("/card/my_card_by_suit.api")
    suspend fun myCardBySuit(@Query("suitId") suitId: Long): ApiResponse<MyCardsBySuit>

    /**
     * Posts friendId plus a non-null message.
     */
    @POST("/card/add_friend.api")
    @FormUrlEncoded
    suspend fun addFriend(@Field("friendId") friendId: Long, @Field("message") message: String): ApiResponse<CommResult>

    /**
     * Takes no parameters. myPocketCards returns a different type, MyPocketCards.
     */
    @GET("/card/my_pocket.api")
    suspend fun myPocket(): ApiResponse<MyPocket>

    /**
     * One path serves both adding and changing a wish, keyed by cardId with the content text.
     */
    @POST("/card/add_or_change_wish.api")
    @FormUrlEncoded
    suspend fun addOrChangeWish(@Field("cardId") cardId: Long, @Field("content") content: String): ApiResponse<CommResult>

    /**
     * Takes no parameters.
     */
    @GET("/card/my_pocket_cards.api")
    suspend fun myPocketCards(): ApiResponse<MyPocketCards>

    /**
     * getCount is a required Long query, as in querySuitByCard.
     */
    @GET("/card/signature_list.api")
    suspend fun signatureList(@Query("getCount") getCount: Long): ApiResponse<SignatureList>

    /**
     * cardIds is a String field, sent alongside the Long position.
     */
    @POST("/card/draw_box.api")
    @FormUrlEncoded
    suspend fun drawBox(@Field("position") position: Long, @Field("cardIds") cardIds: String): ApiResponse<DrawBox>

    /**
     * A form POST keyed by position. unlockStrongBox sends the same field to another path.
     */
    @POST("/card/active_strong_box_position.api")
    @FormUrlEncoded
    suspend fun activeStrongBoxPosition(@Field("position") position: Long): ApiResponse<CommResult>

    /**
     * Same position field as activeStrongBoxPosition, and it returns CommResult.
     */
    @POST("/card/unlock_strong_box.api")
    @FormUrlEncoded
    suspend fun unlockStrongBox(@Field("position") position: Long): ApiResponse<CommResult>

    /* ==================================== 奖金场景 ====================================== */

    @POST("/bonus/draw_lottery.api")
    @FormUrlEncoded
    suspend fun drawLottery(@Field("code") code: Long): ApiResponse<BonusScene>

    /** 用户操作 [action] 是否触发奖金弹窗 */
    @POST("/bonus/popup.api")
    @FormUrlEncoded
    suspend fun checkPopupBonus(@Field("action") action: Long): ApiResponse<PopupBonusScene>

    /* ==================================== 影人 ====================================== */

    /** 影人作品：[orderType] 排序方式（2 年代降序，3 年代升序，4 热度） */
    @GET("/person/filmography.api")
    suspend fun getPersonFilmography(
        @Query("personId") personId: Long,
        @Query("pageIndex") pageIndex: Long,
        @Query("pageSize") pageSize: Long?,
        @Query("orderType") orderType: Long
    ): ApiResponse<PersonFilmographyList>

    /* ==================================== 评论 ====================================== */

    @POST("/community/delete_comment.api")
    @FormUrlEncoded
    suspend fun deleteComment(
        @Field("objType") objType: Long,
        @Field("commentId") commentId: Long
    ): ApiResponse<CommBizCodeResult>

    /**
     * The first page and later pages use separate paths but the same raw body style and
     * CommentList result, so the caller picks the method by page.
     */
    @POST("/community/comment_list.api")
    suspend fun loadCommentListFirstPage(@Body body: RequestBody): ApiResponse<CommentList>

    /**
     * The next-page counterpart of loadCommentListFirstPage. The caller-built body carries
     * whatever paging values are needed.
     */
    @POST("/community/comment_list_more.api")
    suspend fun loadCommentListNextPage(@Body body: RequestBody): ApiResponse<CommentList>

    /* ==================================== 影评 ====================================== */

    @GET("/movie/short_comments.api")
    suspend fun getMovieComments(
        @Query("movieId") movieId: String,
        @Query("pageIndex") pageIndex: Long,
        @Query("pageSize") pageSize: Long,
        @Query("orderType") orderType: Long
    ): ApiResponse<MovieReviewList>

    /**
     * Same four query parameters as getMovieComments. movieId is a String here, unlike
     * getMoviePhoto's Long.
     */
    @GET("/movie/long_comments.api")
    suspend fun getMovieLongComments(
        @Query("movieId") movieId: String,
        @Query("pageIndex") pageIndex: Long,
        @Query("pageSize") pageSize: Long,
        @Query("orderType") orderType: Long
    ): ApiResponse<MovieReviewList>

    /**
     * 首页影评流（分页）
     */
    @GET("/review/home_review_list.api")
    suspend fun getCommContent(
        @Query("pageIndex") pageIndex: Long,
        @Query("pageSize") pageSize: Long
    ): ApiResponse<CommHasNextList<HotReview>>

    /* ==================================== 图片 ====================================== */

    /** 上传图片到 [url]，[imageType] 图片分类 */
    @POST
    @Multipart
    suspend fun uploadImage(
        @Url url: String,
        @Part file: MultipartBody.Part,
        @Query("imageType") imageType: Long
    ): ApiResponse<PhotoInfo>

    /** 修改头像，[fileName] 为上传图片的 fileID */
    @POST("/user/update_avatar.api")
    @FormUrlEncoded
    suspend fun updateAvatar(@Field("fileName") fileName: String): ApiResponse<AvatarEdit>

    /** 修改个人中心背景 */
    @POST("/user/update_background.api")
    suspend fun updateUserCenterBg(@Body body: RequestBody): ApiResponse<UserCenterBgEdit>

    /** 修改资料（[type] 1 生日，3 签名；未传的字段不提交） */
    @POST("/user/update_member_info.api")
    @FormUrlEncoded
    suspend fun updateMemberInfo(
        @Field("birth") birth: String?,
        @Field("locationId") locationId: String?,
        @Field("userSign") userSign: String?,
        @Field("type") type: String
    ): ApiResponse<UpdateMemberInfoBean>

    /** 修改性别：1 男，2 女，3 保密 */
    @POST("/user/update_sex.api")
    @FormUrlEncoded
    suspend fun updateSex(@Field("sex") sex: String): ApiResponse<SuccessErrorResultBean>

    /** 修改昵称 */
    @POST("/user/post_nick_name.api")
    @FormUrlEncoded
    suspend fun postNickName(@Field("nickname") nickname: String): ApiResponse<SuccessErrorResultBean>

    /** 影评人认证前检查是否有申请资格 */
    @GET("/user/auth/check_permission.api")
    suspend fun checkAuthPermission(): ApiResponse<CheckAuthPermission>

    /** 可用于影评人认证的我的长影评 */
    @GET("/user/auth/reviews.api")
    suspend fun getMyAuthenticatedReview(@Query("pageIndex") pageIndex: Long, @Query("pageSize") pageSize: Long): ApiResponse<List<AuthenReviewBean>>

    /** 片方认证可选的角色 */
    @GET("/user/auth/roles.api")
    suspend fun getAuthRoleList(): ApiResponse<List<String>>

    /** 下载文件（[url] 可为相对 api 地址） */
    @GET
    suspend fun downloadFile(@Url url: String): okhttp3.ResponseBody

    /** 提交认证（[authType] 2 影评人，3 片方，4 影视机构；图片为上传后的 fileID） */
    @POST("/user/auth/submit.api")
    @FormUrlEncoded
    suspend fun submitAuth(
        @Field("authType") authType: Long, @Field("realName") realName: String, @Field("mobile") mobile: String,
        @Field("email") email: String, @Field("idCard") idCard: String, @Field("ids") ids: String,
        @Field("tags") tags: String, @Field("roles") roles: String, @Field("idCardImage") idCardImage: String,
        @Field("workImage") workImage: String, @Field("image3") image3: String, @Field("image4") image4: String
    ): ApiResponse<CheckAuthPermission>

    /** 三方账号绑定列表 */
    @GET("/user/bind_list.api")
    suspend fun getBindList(): ApiResponse<BindList>

    /** 解绑三方账号 */
    @POST("/user/unbind.api")
    @FormUrlEncoded
    suspend fun userUnbind(@Field("platformId") platformId: Int): ApiResponse<SuccessErrorResultBean>

    /** 当前通用推送设置 */
    @GET("/user/get_common_push.api")
    suspend fun getCommonPush(): ApiResponse<CommonPush>

    /** 更改通用推送设置 */
    @POST("/user/set_common_push.api")
    @FormUrlEncoded
    suspend fun setCommonPush(
        @Field("locationId") locationId: Long,
        @Field("isIMPush") isIMPush: Boolean,
        @Field("isMessage") isMessage: Boolean
    ): ApiResponse<SuccessErrorResultBean>

    /* ==================================== 发布 ====================================== */

    /** 我的家族（管理的和加入的） */
    @GET("/community/my_group_list.api")
    suspend fun getGroupList(
        @Query("pageIndex") pageIndex: Long,
        @Query("pageSize") pageSize: Long
    ): ApiResponse<MyGroupList>

    /** 某用户的家族（管理的和加入的），分页 */
    @GET("/community/get_family_list.api")
    suspend fun getFamilyList(
        @Query("userId") userId: Long,
        @Query("pageIndex") pageIndex: Long,
        @Query("pageSize") pageSize: Long
    ): ApiResponse<MyGroupList>

    /** 发布足迹可选的家族 */
    @GET("/community/group_footmarks.api")
    suspend fun getGroupFootmarks(): ApiResponse<Footmarks>

    /* ==================================== 详情页 ====================================== */

    /** 视频详情 */
    @GET("/video/detail.api")
    suspend fun getVideoDetail(
        @Query("videoId") videoId: Long,
        @Query("locationId") locationId: Long
    ): ApiResponse<VideoDetail>

    /** 视频发布可选的分类（路径按调用命名，猜测） */
    @GET("/video/get_video_classify.api")
    suspend fun getVideoClassify(): ApiResponse<com.kotlin.android.app.data.entity.video.VideoClassifyList>

    /** 内容能否发布（路径按调用命名，猜测） */
    @GET("/community/check_released.api")
    suspend fun checkReleased(
        @Query("type") type: Long,
        @Query("contentId") contentId: Long
    ): ApiResponse<com.kotlin.android.app.data.entity.community.content.CheckReleasedResult>

    /** 影片名（路径按调用命名，猜测） */
    @GET("/movie/get_movie_name.api")
    suspend fun getMovieName(@Query("movieId") movieId: Long): ApiResponse<String>

    /** 影片地址（路径按调用命名，猜测） */
    @GET("/movie/get_movie_url.api")
    suspend fun getMovieUrl(@Query("movieId") movieId: Long): ApiResponse<String>

    /** 当前用户对内容的赞/踩状态 */
    @GET("/community/praise_state.api")
    suspend fun getPraiseState(
        @Query("objType") objType: Long,
        @Query("objId") objId: Long
    ): ApiResponse<PraiseState>

    /** 收藏（[action] 1 收藏，2 取消） */
    @POST("/community/collection.api")
    @FormUrlEncoded
    suspend fun collection(
        @Field("action") action: Long,
        @Field("objType") objType: Long,
        @Field("objId") objId: Long
    ): ApiResponse<CollectionResult>

    /** 发布记录（日志、帖子、影评），记录整体作为请求体 */
    @POST("/record/submit.api")
    suspend fun postRecord(@Body body: RequestBody): ApiResponse<CommBizCodeResult>

    /** 发布前取记录ID */
    @POST("/record/id.api")
    @FormUrlEncoded
    suspend fun getRecordId(@Field("type") type: Long): ApiResponse<com.kotlin.android.app.data.entity.community.record.RecordId>

    /** 影片最新影评 */
    @GET("/movie/latestReview.api")
    suspend fun getMovieLatestComment(@Query("movieId") movieId: String): ApiResponse<com.kotlin.android.app.data.entity.movie.LatestComment>

    /** 影片评分（总分与分项评分） */
    @POST("/movie/rating.api")
    @FormUrlEncoded
    suspend fun getMovieRating(
        @Field("movieId") movieId: Long,
        @Field("rating") rating: Double,
        @Field("subItemRating") subItemRating: String
    ): ApiResponse<com.kotlin.android.app.data.entity.common.StatusResult>

    /** 我的优惠券，[type] 1 未使用 2 已使用 3 已过期，[pageIndex] 从 1 起 */
    @GET("/Voucher/MyVouchers.api")
    suspend fun getCouponList(
        @Query("type") type: Long,
        @Query("pageIndex") pageIndex: Long,
        @Query("pageSize") pageSize: Long
    ): ApiResponse<com.kotlin.android.app.data.entity.mine.CouponList>

    /** 绑定优惠券 */
    @POST("/Eticket/BindVoucher.api")
    @FormUrlEncoded
    suspend fun addCoupon(@Field("voucherCode") voucherCode: String): ApiResponse<com.kotlin.android.app.data.entity.mine.AddCoupoBean>

    /** 我的礼品卡 */
    @GET("/Account/ECommerce/CardVaildList.api")
    suspend fun getGiftCardList(): ApiResponse<com.kotlin.android.app.data.entity.mine.GiftCardList>

    /** 绑定礼品卡 */
    @POST("/card/add.api")
    @FormUrlEncoded
    suspend fun addGiftCard(
        @Field("cardNum") cardNum: String,
        @Field("password") password: String
    ): ApiResponse<com.kotlin.android.app.data.entity.mine.AddGiftCardBean>

    /**
     * contentId is nullable. When it is null the field is left out, and only type is posted.
     */
    @POST("/community/delete_content.api")
    @FormUrlEncoded
    suspend fun deleteContent(
        @Field("type") type: Long,
        @Field("contentId") contentId: Long?
    ): ApiResponse<CommBizCodeResult>

    /**
     * The caller-built body is passed through unchanged. It returns SaveCommentResult.
     */
    @POST("/community/save_comment.api")
    suspend fun saveComment(@Body body: RequestBody): ApiResponse<SaveCommentResult>

    /** 删除相册（body: id；路径按调用命名） */
    @POST("/community/delete_album.api")
    suspend fun postDeleteAlbum(@Body body: RequestBody): ApiResponse<com.kotlin.android.app.data.entity.community.album.AlbumUpdate>

    /** 修改相册名称（body: id、name；路径按调用命名） */
    @POST("/community/update_album.api")
    suspend fun postUpdateAlbum(@Body body: RequestBody): ApiResponse<com.kotlin.android.app.data.entity.community.album.AlbumUpdate>

    /** 相册详情（body: albumId、shieldStatus、status；路径按调用命名） */
    @POST("/community/get_album_detail.api")
    suspend fun getAlbumDetail(@Body body: RequestBody): ApiResponse<com.kotlin.android.app.data.entity.community.album.AlbumInfo>

    /** 相册图片列表，分页（body: albumId、userId、status、page；路径按调用命名） */
    @POST("/community/get_album_images.api")
    suspend fun getAlbumImages(@Body body: RequestBody): ApiResponse<com.kotlin.android.app.data.entity.community.album.ImageListInAlbum>

    /** 图片存入相册（body: albumId、saveImages；路径按调用命名） */
    @POST("/community/save_album_images.api")
    suspend fun postSaveAlbumImages(@Body body: RequestBody): ApiResponse<com.kotlin.android.app.data.entity.community.album.ImageListInAlbum>

    /** 评论详情 */
    @GET("/community/comment_detail.api")
    suspend fun getCommentDetail(
        @Query("objType") objType: Long,
        @Query("commentId") commentId: Long
    ): ApiResponse<CommentDetail>

    /** 评论下已发布的回复（一页） */
    @POST("/community/reply_list.api")
    suspend fun getReleasedReplyList(@Body body: RequestBody): ApiResponse<ReplyList>

    /** 当前用户在评论下还在审核中的回复 */
    @POST("/community/unreleased_reply_list.api")
    suspend fun getUnreleasedReplyList(@Body body: RequestBody): ApiResponse<ReplyList>

    /** 回复评论 */
    @POST("/community/save_reply.api")
    suspend fun saveReply(@Body body: RequestBody): ApiResponse<SaveReplyResult>

    /**
     * A raw-body POST returning CommBizCodeResult.
     */
    @POST("/community/content_trace.api")
    suspend fun submitContentTrace(@Body body: RequestBody): ApiResponse<CommBizCodeResult>

    /** 帖子置顶 */
    @POST("/community/post_top.api")
    @FormUrlEncoded
    suspend fun postTop(@Field("postId") postId: Long): ApiResponse<CommBizCodeResult>

    /** 帖子取消置顶 */
    @POST("/community/post_cancel_top.api")
    @FormUrlEncoded
    suspend fun postCancelTop(@Field("postId") postId: Long): ApiResponse<CommBizCodeResult>

    /** 帖子加精 */
    @POST("/community/post_essence.api")
    @FormUrlEncoded
    suspend fun postEssence(@Field("postId") postId: Long): ApiResponse<CommBizCodeResult>

    /** 帖子取消加精 */
    @POST("/community/post_cancel_essence.api")
    @FormUrlEncoded
    suspend fun postCancelEssence(@Field("postId") postId: Long): ApiResponse<CommBizCodeResult>

    /* ==================================== 家族管理 ====================================== */

    /** 家族成员列表 */
    @GET("/community/group_member_list.api")
    suspend fun getCommunityGroupMemberList(
        @Query("groupId") groupId: Long,
        @Query("pageIndex") pageIndex: Long,
        @Query("pageSize") pageSize: Long
    ): ApiResponse<GroupUserList>

    /** 按昵称搜索家族成员 */
    @GET("/community/group_member_list_by_nickname.api")
    suspend fun getCommunityGroupMemberListByNickName(
        @Query("groupId") groupId: Long,
        @Query("nickName") nickName: String,
        @Query("type") type: Long
    ): ApiResponse<GroupUserList>

    /** 还可以创建的家族数量 */
    @GET("/community/create_group_count.api")
    suspend fun getCreateGroupCount(): ApiResponse<GroupCreateGroupCount>

    /** 家族详情 */
    @GET("/community/group_detail.api")
    suspend fun getGroupDetail(@Query("groupId") groupId: Long): ApiResponse<Group>

    /** 家族管理员列表 */
    @GET("/community/group_admin_list.api")
    suspend fun getCommunityGroupAdminList(@Query("groupId") groupId: Long): ApiResponse<GroupUserList>

    /** 家族分区列表 */
    @GET("/community/group_section_list.api")
    suspend fun getSectionList(@Query("groupId") groupId: Long): ApiResponse<GroupSectionList>

    /** 添加分区 */
    @POST("/community/group_section_add.api")
    suspend fun addGroupSection(@Body body: RequestBody): ApiResponse<CommonResult>

    /** 家族未审核帖子（仅自己可见） */
    @POST("/community/group_post_unreleased.api")
    suspend fun getPostUnreleased(@Body body: RequestBody): ApiResponse<PostReleasedList>

    /** 家族已发布帖子，按页码分页 */
    @POST("/community/group_post_released.api")
    suspend fun getPostReleased(@Body body: RequestBody): ApiResponse<PostReleasedList>

    /** 家族已发布帖子，按 nextStamp 分页 */
    @POST("/community/group_post_released_v2.api")
    suspend fun getPostReleasedV2(@Body body: RequestBody): ApiResponse<PostReleasedList>

    /** 删除分区 */
    @POST("/community/group_section_delete.api")
    suspend fun delSectionList(@Body body: RequestBody): ApiResponse<CommonResult>

    /** 编辑分区名称 */
    @POST("/community/group_section_edit.api")
    suspend fun editorSectionList(@Body body: RequestBody): ApiResponse<CommonResult>

    /** 家族管理员及活跃成员 */
    @GET("/community/group_admin_active_member_list.api")
    suspend fun getCommunityGroupAdminAndActiveMemberList(@Query("groupId") groupId: Long): ApiResponse<GroupAdminActiveMemberList>

    /** 申请加入家族的用户 */
    @GET("/community/group_applicant_list.api")
    suspend fun getCommunityGroupApplicantList(
        @Query("groupId") groupId: Long,
        @Query("pageIndex") pageIndex: Long,
        @Query("pageSize") pageSize: Long
    ): ApiResponse<GroupUserList>

    /** 家族分类 */
    @GET("/community/group_category.api")
    suspend fun getCommunityGroupCategory(): ApiResponse<GroupCategoryList>

    /** 发现家族（分类与推荐家族） */
    @GET("/community/find_family.api")
    suspend fun findFamily(): ApiResponse<FindFamily>

    /** 热门家族，分页 */
    @GET("/community/get_hot_group_list.api")
    suspend fun getHotGroupList(
        @Query("pageIndex") pageIndex: Long,
        @Query("pageSize") pageSize: Long
    ): ApiResponse<HotGroupList>

    /** 某一家族分类下的家族，分页（第一页另带推荐家族） */
    @GET("/community/category_group_list.api")
    suspend fun getGroupListByClass(
        @Query("primaryCategoryId") categoryId: Long,
        @Query("pageIndex") pageIndex: Long,
        @Query("pageSize") pageSize: Long
    ): ApiResponse<CategoryGroupList>

    /** 已移出家族的用户 */
    @GET("/community/group_remove_member_list.api")
    suspend fun getCommunityGroupRemoveMemberList(
        @Query("groupId") groupId: Long,
        @Query("pageIndex") pageIndex: Long,
        @Query("pageSize") pageSize: Long
    ): ApiResponse<GroupUserList>

    /** 创建家族 */
    @POST("/community/create_group.api")
    @FormUrlEncoded
    suspend fun postCommunityCreateGroup(
        @Field("groupImg") groupImg: String,
        @Field("groupName") groupName: String,
        @Field("groupDes") groupDes: String,
        @Field("primaryCategoryId") primaryCategoryId: Long,
        @Field("joinPermission") joinPermission: Long
    ): ApiResponse<CommonResult>

    /** 编辑家族 */
    @POST("/community/edit_group.api")
    @FormUrlEncoded
    suspend fun postCommunityEditGroup(
        @Field("groupId") groupId: Long,
        @Field("groupImg") groupImg: String,
        @Field("groupName") groupName: String,
        @Field("groupDes") groupDes: String,
        @Field("joinPermission") joinPermission: Long
    ): ApiResponse<CommonResult>

    /** 通过加入申请 */
    @POST("/community/group_add_member.api")
    @FormUrlEncoded
    suspend fun postCommunityGroupAddMember(@Field("groupId") groupId: Long, @Field("userIds") userIds: String): ApiResponse<CommonResult>

    /** 拒绝加入申请 */
    @POST("/community/group_refuse_member.api")
    @FormUrlEncoded
    suspend fun postCommunityGroupRefuseMember(@Field("groupId") groupId: Long, @Field("userIds") userIds: String): ApiResponse<CommonResult>

    /** 移出家族 */
    @POST("/community/group_remove_member.api")
    @FormUrlEncoded
    suspend fun postCommunityGroupRemoveMember(@Field("groupId") groupId: Long, @Field("userIds") userIds: String): ApiResponse<CommonResult>

    /** 恢复已移出的成员 */
    @POST("/community/group_restore_member.api")
    @FormUrlEncoded
    suspend fun postCommunityGroupRestoreMember(@Field("groupId") groupId: Long, @Field("userIds") userIds: String): ApiResponse<CommonResult>

    /** 设为管理员 */
    @POST("/community/group_set_admin.api")
    @FormUrlEncoded
    suspend fun postCommunityGroupSetAdmin(@Field("groupId") groupId: Long, @Field("userIds") userIds: String): ApiResponse<CommonResult>

    /** 取消管理员 */
    @POST("/community/group_unset_admin.api")
    @FormUrlEncoded
    suspend fun postCommunityGroupUnsetAdmin(@Field("groupId") groupId: Long, @Field("userIds") userIds: String): ApiResponse<CommonResult>

    /** 设置发表权限 */
    @POST("/community/group_set_authority.api")
    suspend fun postSetPublishAuthority(@Body body: RequestBody): ApiResponse<CommonResult>
    /* ==================================== 片单 ====================================== */

    @GET("/filmlist/get_film_list.api")
    suspend fun getFilmList(
        @Query("categoryId") categoryId: Long?,
        @Query("nextStamp") nextStamp: String?,
        @Query("pageSize") pageSize: Long
    ): ApiResponse<FilmListEntity>

    /**
     * Cursor-paged. A null nextStamp is omitted from the query, while pageSize is always sent.
     */
    @GET("/filmlist/get_my_collection_film_list.api")
    suspend fun getMyCollectionFilmList(
        @Query("nextStamp") nextStamp: String?,
        @Query("pageSize") pageSize: Long
    ): ApiResponse<MyCollectionFilmList>

    /**
     * activityId is optional and omitted when null, so one call serves lists with or without it.
     */
    @GET("/filmlist/get_my_create_film_list.api")
    suspend fun getMyCreateFilmList(
        @Query("nextStamp") nextStamp: String?,
        @Query("pageSize") pageSize: Long,
        @Query("activityId") activityId: Long?
    ): ApiResponse<MyCreateFilmListResult>

    /**
     * Both ids are required form fields, sent as decimal text.
     */
    @POST("/filmlist/contribute_film_list.api")
    @FormUrlEncoded
    suspend fun contributeFilmList(
        @Field("activityId") activityId: Long,
        @Field("filmListId") filmListId: Long
    ): ApiResponse<CommResult>

    /**
     * A GET keyed by filmListId.
     */
    @GET("/filmlist/get_modify_movies.api")
    suspend fun getModifyMovies(@Query("filmListId") filmListId: Long): ApiResponse<FilmListModifyMovieInfo>

    /**
     * A GET keyed by filmListId, returning FilmListEditInfo.
     */
    @GET("/filmlist/get_film_list_info.api")
    suspend fun getFilmListInfo(@Query("filmListId") filmListId: Long): ApiResponse<FilmListEditInfo>

    /**
     * All six fields are non-null, so every one is always posted. movieIds is a single String that
     * the caller joins.
     */
    @POST("/filmlist/create_film_list.api")
    @FormUrlEncoded
    suspend fun createFilmList(
        @Field("title") title: String,
        @Field("synopsis") synopsis: String,
        @Field("coverUrl") coverUrl: String,
        @Field("coverFieldId") coverFieldId: String,
        @Field("privacyStatus") privacyStatus: Long,
        @Field("movieIds") movieIds: String
    ): ApiResponse<FilmListCreateResult>

    /**
     * Same fields as createFilmList with filmListId first. It returns CommResult rather than
     * FilmListCreateResult.
     */
    @POST("/filmlist/edit_film_list.api")
    @FormUrlEncoded
    suspend fun editFilmList(
        @Field("filmListId") filmListId: Long,
        @Field("title") title: String,
        @Field("synopsis") synopsis: String,
        @Field("coverUrl") coverUrl: String,
        @Field("coverFieldId") coverFieldId: String,
        @Field("privacyStatus") privacyStatus: Long,
        @Field("movieIds") movieIds: String
    ): ApiResponse<CommResult>

    /**
     * Returns FilmListCreateResult, the same type as createFilmList.
     */
    @POST("/filmlist/delete_film_list.api")
    @FormUrlEncoded
    suspend fun deleteFilmList(@Field("filmListId") filmListId: Long): ApiResponse<FilmListCreateResult>

    /**
     * A GET keyed by filmListId.
     */
    @GET("/filmlist/get_film_list_share_info.api")
    suspend fun getFilmListShareInfo(@Query("filmListId") filmListId: Long): ApiResponse<FilmListShareEntity>

    /**
     * source is required and sent with filmListId. getFilmListPageMovies takes the same source
     * query.
     */
    @GET("/filmlist/get_basic_info.api")
    suspend fun getFilmListBasicInfo(
        @Query("filmListId") filmListId: Long,
        @Query("source") source: Long
    ): ApiResponse<FilmListBasicInfoEntity>

    /**
     * Cursor-paged by nextStamp. type, pageSize and source are required and always sent.
     */
    @GET("/filmlist/get_page_movies.api")
    suspend fun getFilmListPageMovies(
        @Query("filmListId") filmListId: Long,
        @Query("type") type: Long,
        @Query("nextStamp") nextStamp: String?,
        @Query("pageSize") pageSize: Long,
        @Query("source") source: Long
    ): ApiResponse<FilmListPageMoviesEntity>

    /**
     * Cursor-paged, with the same parameters as getHistoryActivityList.
     */
    @GET("/filmlist/get_curr_activities.api")
    suspend fun getCurrActivities(
        @Query("nextStamp") nextStamp: String?,
        @Query("pageSize") pageSize: Long
    ): ApiResponse<CurrActivityInfo>

    /**
     * Same paging as getCurrActivities, but it returns HistoryActivityInfo.
     */
    @GET("/filmlist/get_history_activity_list.api")
    suspend fun getHistoryActivityList(
        @Query("nextStamp") nextStamp: String?,
        @Query("pageSize") pageSize: Long
    ): ApiResponse<HistoryActivityInfo>

    /**
     * Page-numbered, unlike the cursor-paged film list calls. filter is optional and dropped when
     * null.
     */
    @GET("/filmlist/search_film_list.api")
    suspend fun searchFilmList(
        @Query("keyword") keyword: String,
        @Query("pageIndex") pageIndex: Long,
        @Query("pageSize") pageSize: Long,
        @Query("filter") filter: String?
    ): ApiResponse<FilmListSearchEntity>

    /**
     * Returns CommonBizMsgBean, unlike the other film-list writes.
     */
    @POST("/filmlist/add_movie_to_film_list.api")
    @FormUrlEncoded
    suspend fun addMovieToFilmList(
        @Field("movieId") movieId: Long,
        @Field("filmListId") filmListId: Long
    ): ApiResponse<CommonBizMsgBean>

    /** 社区内容详情（文章、帖子、影评等），参数见 DetailBaseRepository.buildArticleDetailParams */
    @GET("/community/content.api")
    suspend fun getCommunityContent(@QueryMap params: Map<String, String>): ApiResponse<CommunityContent>

    /** 内容详情页的相关推荐 */
    @GET("/community/recommend_content_list.api")
    suspend fun getRecommendContentList(
        @Query("contentId") contentId: Long,
        @Query("recId") recId: Long,
        @Query("pageIndex") pageIndex: Long,
        @Query("pageSize") pageSize: Long
    ): ApiResponse<RecommendContentList>

    /** 热词点击上报 */
    @POST("/search/poplar_click.api")
    @FormUrlEncoded
    suspend fun poplarClick(
        @Field("type") type: Long,
        @Field("id") id: Long,
        @Field("keyword") keyword: String
    ): ApiResponse<CommBizCodeResult>
    /**
     * A form POST keyed by addressId.
     */
    @POST("/user/address/set_default.api")
    @FormUrlEncoded
    suspend fun setDefaultAddress(@Field("addressId") addressId: Long): ApiResponse<OperationResult>

    /**
     * Cursor-paged address list.
     */
    @GET("/user/address/page.api")
    suspend fun getUserAddressPages(
        @Query("nextStamp") nextStamp: String?,
        @Query("pageSize") pageSize: Long
    ): ApiResponse<UserAddressPage>

    /**
     * Takes no parameters and returns RegionInfoList.
     */
    @GET("/user/address/location_tree_of_china.api")
    suspend fun getLocationTreeOfChina(): ApiResponse<RegionInfoList>

    /**
     * A form POST by addressId, with the same OperationResult as setDefaultAddress.
     */
    @POST("/user/address/remove.api")
    @FormUrlEncoded
    suspend fun removeUserAddress(@Field("addressId") addressId: Long): ApiResponse<OperationResult>

    /**
     * One raw-body call serves both saving and updating, and the body content determines which.
     */
    @POST("/user/address/save_or_update.api")
    suspend fun saveOrUpdateAddress(@Body body: RequestBody): ApiResponse<OperationResult>

    /**
     * Takes no parameters.
     */
    @GET("/creator/task.api")
    suspend fun getCreatorTask(): ApiResponse<CreatorTaskEntity>

    /**
     * Takes no parameters.
     */
    @GET("/creator/reward.api")
    suspend fun getCreatorReward(): ApiResponse<RewardEntity>

    /** 创作者中心首页（路径按调用命名） */
    @GET("/creator/home.api")
    suspend fun getCreator(): ApiResponse<com.kotlin.android.app.data.entity.mine.CreatorCenterBean>

    /** 创作者帮助（路径按调用命名） */
    @GET("/creator/help_level.api")
    suspend fun getCreatorHelpLevel(): ApiResponse<com.kotlin.android.app.data.entity.mine.HelpInfoList>

    /** 用户是否是小组粉丝（路径按调用命名） */
    @GET("/community/check_user_in_group.api")
    suspend fun checkUserInGroup(@Query("groupId") groupId: Long): ApiResponse<CommonResult>

    /** 数据中心 - 地球统计（路径按调用命名） */
    @GET("/creator/statistics.api")
    suspend fun getCreatorStatistics(@Query("statisticsType") statisticsType: Long, @Query("timeType") timeType: Long): ApiResponse<com.kotlin.android.app.data.entity.mine.DataCenterBean.EarthBean>

    /** 数据中心 - 内容统计详情（路径按调用命名） */
    @GET("/creator/statistics_detail.api")
    suspend fun getCreatorStatisticsDetail(@Query("type") type: Long, @Query("contentId") contentId: Long, @Query("timeType") timeType: Long): ApiResponse<com.kotlin.android.app.data.entity.mine.DataCenterDetailBean>

    /** 数据中心 - 单篇内容分析（路径按调用命名） */
    @POST("/creator/query_stat_content.api")
    suspend fun getQueryStatContent(@Body body: RequestBody): ApiResponse<com.kotlin.android.app.data.entity.mine.DataCenterBean.SingleAnalysisBean>

    /**
     * Takes no parameters.
     */
    @GET("/member/center/home.api")
    suspend fun getMemberCenterHome(): ApiResponse<MemberHome>

    /**
     * mTimeBCount is sent as a Long form field alongside exchangeId.
     */
    @POST("/member/exchange.api")
    @FormUrlEncoded
    suspend fun exchangeGoods(@Field("exchangeId") exchangeId: Long, @Field("mTimeBCount") mTimeBCount: Long): ApiResponse<ExchangeResult>

    /**
     * Takes no parameters.
     */
    @GET("/member/exchange/list.api")
    suspend fun getExchangeList(): ApiResponse<MemberExchangeList>

    /**
     * Takes no parameters. A single medal comes from getMedalDetail.
     */
    @GET("/medal/center.api")
    suspend fun getMedalData(): ApiResponse<MedalData>

    /**
     * A GET keyed by medalId.
     */
    @GET("/medal/detail.api")
    suspend fun getMedalDetail(@Query("medalId") medalId: Long): ApiResponse<MedalDetail>

    /* ==================================== 个人主页 ====================================== */

    /** 个人主页信息 */
    @GET("/community/get_user_home_info.api")
    suspend fun getUserHomeInfo(@Query("userId") userId: Long): ApiResponse<UserHome>

    /** 用户想看的影片，分页（nextStamp 为空时从头开始） */
    @GET("/community/get_want_see_list.api")
    suspend fun getWantSeeList(
        @Query("userId") userId: Long,
        @Query("nextStamp") nextStamp: String?,
        @Query("pageSize") pageSize: Long
    ): ApiResponse<WantSeeInfo>

    /** 用户看过的影片，分页 */
    @GET("/community/get_has_seen_list.api")
    suspend fun getHasSeenList(
        @Query("userId") userId: Long,
        @Query("nextStamp") nextStamp: String?,
        @Query("pageSize") pageSize: Long
    ): ApiResponse<WantSeeInfo>

    /** 用户的粉丝，分页 */
    @GET("/community/get_fan_list.api")
    suspend fun getFanList(
        @Query("userId") personId: Long,
        @Query("pageSize") pageSize: Long,
        @Query("nextStamp") nextStamp: String?
    ): ApiResponse<PersonMyFriendList>

    /** 用户关注的人，分页 */
    @GET("/community/get_follow_list.api")
    suspend fun getFollowList(
        @Query("userId") personId: Long,
        @Query("pageSize") pageSize: Long,
        @Query("nextStamp") nextStamp: String?
    ): ApiResponse<PersonMyFriendList>

    /** 当前用户想看影片的时间轴，分页 */
    @GET("/community/get_want_see_time_line.api")
    suspend fun getWantSeeTimeLine(
        @Query("nextStamp") nextStamp: String?,
        @Query("pageSize") pageSize: Long
    ): ApiResponse<WantSeeInfo>

    /** 用户的个人作品商品，分页 */
    @GET("/community/get_works_goods.api")
    suspend fun getWorksGoods(
        @Query("userId") userId: Long,
        @Query("nextStamp") nextStamp: String?,
        @Query("pageSize") pageSize: Long?
    ): ApiResponse<UserHomeFundingList>

    /** 用户的众筹商品，分页 */
    @GET("/community/get_funding_goods.api")
    suspend fun getFundingGoods(
        @Query("userId") userId: Long,
        @Query("nextStamp") nextStamp: String?,
        @Query("pageSize") pageSize: Long?
    ): ApiResponse<UserHomeFundingList>
    /** 用户的内容列表（userId、type、pageSize，有游标时带 nextStamp） */
    @POST("/community/get_content_list.api")
    suspend fun getContentList(@Body body: RequestBody): ApiResponse<ContentList>

    /** 我的内容：文章用户信息（路径按调用命名） */
    @GET("/community/query_article_user.api")
    suspend fun getQueryArticleUser(): ApiResponse<com.kotlin.android.app.data.entity.community.content.ArticleUser>

    /** 我的内容：某类型的内容个数（路径按调用命名） */
    @GET("/community/get_type_count.api")
    suspend fun getTypeCount(@Query("type") type: Long): ApiResponse<com.kotlin.android.app.data.entity.community.content.ContentTypeCount>

    /** 我的内容：提交审核（路径按调用命名） */
    @POST("/community/review_content.api")
    @FormUrlEncoded
    suspend fun reviewContent(
        @Field("type") type: Long,
        @Field("contentId") contentId: Long
    ): ApiResponse<CommBizCodeResult>

    /** 用户已发表的内容（userId、type、pageIndex、pageSize） */
    @POST("/community/get_released_content_list.api")
    suspend fun getReleasedContentList(@Body body: RequestBody): ApiResponse<ContentList>

    /** 用户未发表（审核中）的内容（userId、type、pageIndex、pageSize） */
    @POST("/community/get_unreleased_content_list.api")
    suspend fun getUnreleasedContentList(@Body body: RequestBody): ApiResponse<ContentList>

    /** 收藏的某类内容，分页 */
    @GET("/community/get_collection_content.api")
    suspend fun getCollectionContent(
        @Query("type") type: Long,
        @Query("nextStamp") nextStamp: String?,
        @Query("pageSize") pageSize: Long
    ): ApiResponse<CollectionContentList>

    /** 收藏的影院，分页 */
    @GET("/community/get_collection_cinema.api")
    suspend fun getCollectionCinema(
        @Query("nextStamp") nextStamp: String?,
        @Query("pageSize") pageSize: Long
    ): ApiResponse<CollectionCinema>

    /** 收藏的影人，分页 */
    @GET("/community/get_collection_person.api")
    suspend fun getCollectionPerson(
        @Query("nextStamp") nextStamp: String?,
        @Query("pageSize") pageSize: Long
    ): ApiResponse<CollectionPerson>

    /** 收藏的影片，分页 */
    @GET("/community/get_collection_movie.api")
    suspend fun getCollectionMovie(
        @Query("nextStamp") nextStamp: String?,
        @Query("pageSize") pageSize: Long
    ): ApiResponse<CollectionMovie>

    /** 用户创建的片单，分页 */
    @GET("/filmlist/get_created_film_list.api")
    suspend fun getCreatedFilmList(
        @Query("userId") userId: Long,
        @Query("nextStamp") nextStamp: String?,
        @Query("pageSize") pageSize: Long
    ): ApiResponse<MyCreateFilmListResult>

    /** 直播导播台图层 */
    @GET("/live/director_units.api")
    suspend fun getDirectorUnits(@Query("liveId") liveId: Long): ApiResponse<com.kotlin.android.app.data.entity.live.DirectorUnits>

    /** 用户的相册列表，分页（路径按调用命名） */
    @GET("/community/get_album_list.api")
    suspend fun getAlbumList(
        @Query("nextStamp") nextStamp: String?,
        @Query("userId") personId: Long,
        @Query("pageSize") pageSize: Long
    ): ApiResponse<com.kotlin.android.app.data.entity.CommHasNextList<com.kotlin.android.app.data.entity.community.album.AlbumInfo>>

    /** 新建相册（body: name；路径按调用命名） */
    @POST("/community/create_album.api")
    suspend fun postCreateAlbum(@Body body: RequestBody): ApiResponse<com.kotlin.android.app.data.entity.community.album.AlbumCreate>

    /** 社区关注流，按 pageStamp 游标分页（路径按调用命名） */
    @GET("/community/get_community_follow_list.api")
    suspend fun getCommunityFollowList(
        @Query("pageStamp") pageStamp: Long,
        @Query("pageIndex") pageIndex: Long,
        @Query("pageSize") pageSize: Long,
        @Query("locationId") locationId: String
    ): ApiResponse<com.kotlin.android.app.data.entity.community.home.CommunityFollowList>
}
