/*
 * Holds the mutable state of one community post row and converts a back-end CommContent into it.
 * Every factory goes through convertItem, which fills only id, type, title, images, the video flag
 * and the two counts; all other fields keep their defaults until set elsewhere. The factories then
 * set at most one extra field (binderType, source or isPublish), and all but from wrap the item in
 * a CommunityPostBinder. praiseObjType and shareType are recomputed from type on every read.
 */
package com.kotlin.android.community.post.component.item.bean

import com.kotlin.android.app.data.constant.CommConstant
import com.kotlin.android.app.data.entity.CommContent
import com.kotlin.android.community.post.component.item.adapter.CommunityPostBinder

/**
 * 社区帖子列表一行的数据：[type] 内容类型（[TYPE_PK] 为PK帖），[source] 进入影片页时带的来源页面，
 * [binderType] 个人中心列表的内容分类
 */
data class CommunityPostItem(
    var id: Long = 0L,
    var type: Long = 0L,
    var title: String = "",
    var userName: String = "",
    var userPic: String = "",
    var isAuthUser: Boolean = false,
    var isInstitutionAuthUser: Boolean = false,
    var publishDate: String = "",
    var familyId: Long = 0L,
    var familyName: String = "",
    var isLike: Boolean = false,
    var movieName: String = "",
    var moviePic: String = "",
    var movieType: String = "",
    var movieReleaseDate: String = "",
    var movieMtimeScore: String = "",
    var movieBtnState: Long = 0L,
    var mediaTime: String = "",
    var hasVideo: Boolean = false,
    var binderType: Long = 0L,
    var source: String = "",
    var isPublish: Boolean = true,
    var userId: Long = 0L,
    var movieId: Long = 0L,
    var commentCount: Long = 0L,
    var likeCount: Long = 0L,
    var imgs: List<CommContent.Image>? = null,
    var mixWord: String = "",
    var timeMillis: Long = 0L,
    var fcType: Long = 0L
) {

    /**
     * Only emptiness is checked, so a string of spaces still counts as having a media time.
     */
    fun hasMediaTime(): Boolean = mediaTime.isNotEmpty()

    fun isPkType(): Boolean = type == TYPE_PK

    /** 点赞时的对象类型 */
    val praiseObjType: Long get() = CommConstant.getPraiseUpType(type, 0L)

    /** 分享时的对象类型 */
    val shareType: Long get() = CommConstant.getShareTypeByContentType(type)

    /** PK帖的正反两方观点（投票时带上观点id），[Opinion.count] 为票数 */
    var opinions: List<Opinion>? = null

    /**
     * Opinion is a data class, but opinions sits outside the constructor, so CommunityPostItem's
     * equals, hashCode and copy ignore it.
     */
    data class Opinion(var id: Long = 0L, var count: Long = 0L)

    /**
     * The two convert overloads are told apart by their second argument: a String selects the feed
     * version, while a Boolean or no argument selects the family-list version.
     */
    companion object {
        /**
         * In convertItem, content of this type gets hasVideo set to true.
         */
        const val TYPE_VIDEO = 4L
        /**
         * isPkType compares type against this value.
         */
        const val TYPE_PK = 6L

        /**
         * 个人中心列表的一条内容，没有内容时为 null
         */
        fun from(content: CommContent?, contentType: Long): CommunityPostItem? =
            content?.let { convertItem(it).apply { binderType = contentType } }

        /**
         * 关注流的一条内容，[source] 为来源页面
         */
        fun convert(content: CommContent, source: String): CommunityPostBinder =
            CommunityPostBinder(convertItem(content).apply { this.source = source })

        /**
         * 家族帖子列表的一条内容，[isPublish] 为 false 时是未审核的帖子
         */
        fun convert(content: CommContent, isPublish: Boolean = true): CommunityPostBinder =
            CommunityPostBinder(convertItem(content).apply { this.isPublish = isPublish })

        /**
         * 家族帖子列表的一条内容
         */
        fun createPostBinder(content: CommContent): CommunityPostBinder =
            CommunityPostBinder(convertItem(content))

        /**
         * Example: contentId 0 with recId 55 gives id 55, and contentId 12 keeps 12. A null title
         * becomes empty, and missing interactive data leaves both counts at 0.
         */
        private fun convertItem(content: CommContent): CommunityPostItem = CommunityPostItem(
            // 内容id为 0 时以推荐id代替
            id = if (content.contentId != 0L) content.contentId else content.recId,
            type = content.type,
            title = content.title.orEmpty(),
            imgs = content.images,
            hasVideo = content.type == TYPE_VIDEO,
            likeCount = content.interactive?.praiseUpCount ?: 0L,
            commentCount = content.interactive?.commentCount ?: 0L
        )
    }
}
