/*
 * Holds the data of one community content card and picks which card binder shows it. Each
 * companion factory copies the fields its source has into a CommunityCardItem, leaves the rest at
 * their defaults, and hands the item to binderOf. binderOf chooses the binder from the type,
 * picture and title. The type codes 1 to 6 decide both the binder and the video and audio checks.
 */
package com.kotlin.android.community.card.component.item.bean

import com.kotlin.android.app.data.entity.CommContent
import com.kotlin.android.app.data.entity.home.RcmdContent
import com.kotlin.android.community.card.component.item.adapter.CommunityCardLongReviewNoPicBinder
import com.kotlin.android.community.card.component.item.adapter.CommunityCardPkPostBinder
import com.kotlin.android.community.card.component.item.adapter.CommunityCardPostOrPicLongReviewOrDailyBinder
import com.kotlin.android.community.card.component.item.adapter.CommunityCardShortReviewBinder
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder

/**
 * 社区内容卡片的数据：[type] 内容类型（[TYPE_JOURNAL] 日志、[TYPE_POST] 帖子、[TYPE_REVIEW] 影评、
 * [TYPE_VIDEO] 视频、[TYPE_AUDIO] 音频、[TYPE_PK] PK帖），[source] 进入影片页时带的来源页面
 */
data class CommunityCardItem(
    var id: Long = 0L,
    var type: Long = 0L,
    var title: String = "",
    var content: String = "",
    var pic: String = "",
    var imgWidth: Int = 0,
    var imgHeight: Int = 0,
    var mediaTime: String = "",
    var userId: Long = 0L,
    var userName: String = "",
    var userProfile: String = "",
    var isAuthUser: Boolean = false,
    var isInstitutionAuthUser: Boolean = false,
    var isLike: Boolean = false,
    var likeCount: Long = 0L,
    var praiseObjType: Long = 0L,
    var movieId: String? = null,
    var movieName: String = "",
    var familyId: String? = null,
    var familyName: String = "",
    var topTag: String = "",
    var isPublish: Boolean = true,
    var source: String = "",
    var applinkData: String? = null
) {

    fun isVideoType(): Boolean = type == TYPE_VIDEO

    fun isVideoOrAudio(): Boolean = type == TYPE_VIDEO || type == TYPE_AUDIO

    /**
     * 点赞数：0 时不显示，过万以“万”为单位保留一位小数
     */
    fun formatLikeCount(): String = when {
        // Counts at or below zero, negatives included, give an empty string. From 10000 up the
        // decimal is cut, not rounded: 12345 gives 1 and 2345 / 1000 = 2, so "1.2万", and 19999
        // gives "1.9万".
        likeCount <= 0L -> ""
        likeCount < 10000L -> likeCount.toString()
        else -> "${likeCount / 10000L}.${likeCount % 10000L / 1000L}万"
    }

    /**
     * Only createCard fills the user, like, movie and family fields. The three CommContent
     * factories set id, type, title, first image and praiseObjType, plus isPublish, topTag or
     * source where their parameters give one, so their cards keep the defaults for everything
     * else.
     */
    companion object {
        /**
         * Content type codes compared against type: binderOf reads TYPE_PK and TYPE_REVIEW, and
         * the video checks read TYPE_VIDEO and TYPE_AUDIO.
         */
        const val TYPE_JOURNAL = 1L
        const val TYPE_POST = 2L
        const val TYPE_REVIEW = 3L
        const val TYPE_VIDEO = 4L
        const val TYPE_AUDIO = 5L
        const val TYPE_PK = 6L

        /**
         * The card of one feed content: a PK post, a review without picture (short when it has no
         * title), or the picture card of posts, journals, reviews and media.
         */
        fun createCard(data: RcmdContent, pageName: String): MultiTypeBinder<*> {
            // orEmpty turns null text into an empty string, so the isEmpty checks in binderOf
            // treat a missing picture or title the same as an empty one. authType 1 sets
            // isAuthUser and 2 sets isInstitutionAuthUser, and any other value leaves both false.
            // praiseObjType is copied from the content type, and isPublish keeps its default of
            // true.
            val item = CommunityCardItem(
                id = data.id,
                type = data.type,
                title = data.title.orEmpty(),
                content = data.content.orEmpty(),
                pic = data.pic.orEmpty(),
                imgWidth = data.imgWidth.toInt(),
                imgHeight = data.imgHeight.toInt(),
                mediaTime = data.mediaTime.orEmpty(),
                userId = data.userId,
                userName = data.userName.orEmpty(),
                userProfile = data.userProfile.orEmpty(),
                isAuthUser = data.authType == 1L,
                isInstitutionAuthUser = data.authType == 2L,
                isLike = data.isLike,
                likeCount = data.likeCount,
                praiseObjType = data.type,
                movieId = data.movieId,
                movieName = data.movieName.orEmpty(),
                familyId = data.familyId,
                familyName = data.familyName.orEmpty(),
                topTag = data.topTag.orEmpty(),
                source = pageName,
                applinkData = data.applinkData
            )
            return binderOf(item)
        }

        /**
         * 家族帖子列表的一条内容的卡片（首图为卡片图）
         */
        fun createCardBinder(data: CommContent): MultiTypeBinder<*> = binderOf(
            CommunityCardItem(
                // 内容id为 0 时以推荐id代替
                id = if (data.contentId != 0L) data.contentId else data.recId,
                type = data.type,
                title = data.title.orEmpty(),
                pic = data.getImg(0).orEmpty(),
                praiseObjType = data.type
            )
        )

        /**
         * 个人中心内容列表的一条卡片（[isReleased] 为 false 时是未发表的）
         */
        fun fromContent(bean: CommContent, isReleased: Boolean): MultiTypeBinder<*> = binderOf(
            CommunityCardItem(
                id = if (bean.contentId != 0L) bean.contentId else bean.recId,
                type = bean.type,
                title = bean.title.orEmpty(),
                pic = bean.getImg(0).orEmpty(),
                praiseObjType = bean.type,
                isPublish = isReleased
            )
        )

        /**
         * 精选列表的一条推荐：卡片标题为内容标题（为空时用推荐语 [title]），置顶推荐（[isHot]）以推荐语为角标，
         * [typeName] 为进入影片页时带的来源页面
         */
        fun createCardItem(title: String?, isHot: Boolean, content: CommContent, typeName: String): MultiTypeBinder<*> =
            binderOf(
                CommunityCardItem(
                    id = if (content.contentId != 0L) content.contentId else content.recId,
                    type = content.type,
                    title = content.title?.takeIf { it.isNotEmpty() } ?: title.orEmpty(),
                    pic = content.getImg(0).orEmpty(),
                    praiseObjType = content.type,
                    topTag = if (isHot) title.orEmpty() else "",
                    source = typeName
                )
            )

        /**
         * The when takes the first branch that matches, so the order of the branches decides the
         * result. A PK post goes to the PK card whatever its picture. A review with neither
         * picture nor title goes to the short review card. A review with a title but no picture,
         * such as type 3, pic "", title "Good", goes to the long review card without picture.
         * Every other case, reviews with a picture included, goes to the picture card. Putting the
         * long-review branch above the short-review one would send untitled reviews to the long
         * card.
         */
        private fun binderOf(item: CommunityCardItem): MultiTypeBinder<*> {
            return when {
                item.type == TYPE_PK -> CommunityCardPkPostBinder(item)
                item.type == TYPE_REVIEW && item.pic.isEmpty() && item.title.isEmpty() ->
                    CommunityCardShortReviewBinder(item)
                item.type == TYPE_REVIEW && item.pic.isEmpty() -> CommunityCardLongReviewNoPicBinder(item)
                else -> CommunityCardPostOrPicLongReviewOrDailyBinder(item)
            }
        }
    }
}
