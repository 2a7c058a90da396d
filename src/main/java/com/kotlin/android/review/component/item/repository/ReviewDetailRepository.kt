package com.kotlin.android.review.component.item.repository

import android.text.TextUtils
import com.kotlin.android.api.ApiResult
import com.kotlin.android.app.data.entity.community.content.CommunityContent
import com.kotlin.android.app.data.entity.image.MovieImage
import com.kotlin.android.app.data.entity.user.User
import com.kotlin.android.comment.component.bean.UgcCommonBarBean
import com.kotlin.android.comment.component.repository.DetailBaseRepository
import com.kotlin.android.mtime.ktx.LocationPrefs
import com.kotlin.android.mtime.ktx.formatTime
import com.kotlin.android.mtime.ktx.getString as getResString
import com.kotlin.android.review.component.R
import com.kotlin.android.review.component.item.bean.ReviewDetailViewBean
import com.kotlin.android.ugc.detail.component.bean.MovieViewBean
import com.kotlin.android.ugc.detail.component.bean.UgcWebViewBean

/**
 * Declares no fields, so every call reads preferences or the API again.
 */
class ReviewDetailRepository : DetailBaseRepository() {

    /**
     * 格式化版权
     */
    private fun buildCopyRight(tags: List<Long?>?, nickName: String): String {
        // Null or empty tags give an empty string, the same result as tags that contain none of 1,
        // 3 or 4.
        if (tags.isNullOrEmpty()) {
            return ""
        }
        //标签1、3、4需显示版权说明
        if (tags.contains(1) || tags.contains(3) || tags.contains(4)) {
            return getResString(R.string.ugc_detail_component_copyright_format).format(
                nickName
            )
        }
        return ""
    }

    /**
     * 格式化剧透
     */
    private fun buildSpoiler(tags: List<Long?>?): String {
        if (tags.isNullOrEmpty()) {
            return ""
        }
        //2:剧透
        if (tags.contains(2)) {
            return "此影评包含剧透"
        }
        return ""
    }

    /**
     * 获取我的信息
     */
    suspend fun getMineUserDetail(): ApiResult<User> = request {
        mTimeApi.getUserDetail(0L)
    }

    /**
     * 获取影片图片
     * @param movieId 影片id
     */
    suspend fun loadMovePhoto(movieId: Long): ApiResult<MovieImage> = request {
        mTimeApi.getMoviePhoto(movieId)
    }

    /**
     * 加载影评
     * @param contentId content id
     * @param type 类型
     * @param recId 推荐id
     * @param isShare 是否为分享
     */
    suspend fun loadReviewDetail(
        contentId: Long,
        type: Long,
        recId: Long,
        isShare: Boolean
    ): ApiResult<ReviewDetailViewBean> {
        // The city id is read once, before the request, and is sent along with the content, type
        // and recommendation ids.
        val locationId = LocationPrefs.getCityIdLong()
        // The transform maps the CommunityContent returned by the call below into a new bean, with
        // every field taken from that single response.
        return request(
            transform = { content: CommunityContent ->
                ReviewDetailViewBean().apply {
                    //标题
                    if (!TextUtils.isEmpty(content.title)) {
                        // The title is set only when it is non-empty, so a null or empty title
                        // leaves the bean's default value.
                        title = content.title ?: ""
                    }

                    //剧透
                    spoiler = buildSpoiler(content.tags)

                    //版权
                    copyRight = buildCopyRight(content.tags, content.createUser?.nikeName ?: "")

                    //内容
                    ugcWebViewBean = UgcWebViewBean(content.body ?: "")

                    //影片信息：content
                    content.fcMovie?.let {
                        // Date and area are joined with no separator and followed by 上映. For
                        // example, "2021-05-01" with a null area gives "2021-05-01上映", while both
                        // empty give "".
                        val desc = if (TextUtils.isEmpty(it.releaseDate ?: "")
                            && TextUtils.isEmpty(it.releaseArea ?: "")
                        ) {
                            ""
                        } else {
                            (it.releaseDate ?: "") + (it.releaseArea ?: "") + "上映"
                        }

                        // The movie card is built only when fcMovie is present; otherwise
                        // movieViewBean keeps its default. The last two positional arguments are
                        // fixed values.
                        movieViewBean = MovieViewBean(
                            movieId = it.id,
                            movieName = it.name ?: "",
                            movieNameEn = it.nameEn ?: "",
                            imgUrl = it.imgUrl ?: "",
                            rating = it.rating ?: "",
                            minutes = it.minutes ?: "",
                            genreTypes = it.genreTypes ?: "",
                            releaseDate = desc,
                            btnShow = it.btnShow ?: 0L,
                            false,
                            1
                        )
                    }

                    /**
                     * common bar
                     */
                    // 是否展示下发首图
                    val isShowImage = content.images.isNullOrEmpty().not()
                    // 评论权限是否为1
                    val isEdit = (content.commentPmsn ?: 0) == 1L

                    //CreateUser
                    val createUser = UgcCommonBarBean.CreateUser(
                        authType = content.createUser?.authType ?: 0L,
                        avatarUrl = content.createUser?.avatarUrl ?: "",
                        followed = content.createUser?.followed ?: false,
                        nikeName = content.createUser?.nikeName ?: "",
                        userId = content.createUser?.userId ?: 0L,
                        userCreateTime = if (isShare) {
                            // Shared views show the server's ready display text. Other views
                            // format the stamp locally, and a missing stamp is formatted as 0L.
                            // lastModifyStamp below uses the same raw stamp.
                            content.userCreateTime?.show ?: ""
                        } else {
                            formatTime(content.userCreateTime?.stamp ?: 0L)
                        },
                        fcRating = content.fcRating ?: "",
                        subItemRatings = content.fcSubItemRatings.orEmpty(),
                        lastModifyStamp = content.userCreateTime?.stamp ?: 0L,
                        creatorContentStatus = content.creatorAuthority?.creatorContentStatus ?: -1L
                    )

                    //点赞，收藏，评论
                    val commentSupport = UgcCommonBarBean.CommentSupport(
                        commentCount = content.interactive?.commentCount ?: 0L,
                        praiseDownCount = content.interactive?.praiseDownCount ?: 0L,
                        praiseUpCount = content.interactive?.praiseUpCount ?: 0L,
                        praisedUser = content.interactive?.userCollected ?: false,
                        userPraised = content.interactive?.userPraised ?: 0L,
                    )

                    //是否为观点 2为观点
                    val isFc = (content.fcType ?: 0) == 2L

                    //评论权限
                    val commentPermission = content.commentPmsn

                    //是否有编辑权限
                    val btnEdit = content.creatorAuthority?.btnEdit

                    //bar
                    commonBar = UgcCommonBarBean(
                        isShowImage = isShowImage,
                        createUser = createUser,
                        isEdit = isEdit,
                        commentSupport = commentSupport,
                        isFc = isFc,
                        userPermission = commentPermission,
                        btnEdit = btnEdit
                    )
                }
            }
        ) {
            // The inherited buildArticleDetailParams takes its arguments in the order city id,
            // type, content id, recommendation id.
            mTimeApi.getCommunityContent(
                buildArticleDetailParams(
                    locationId,
                    type,
                    contentId,
                    recId
                )
            )
        }
    }

}
