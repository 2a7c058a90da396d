/*
 * List item for an article, plus factory functions that turn server content into the binder that
 * draws it. Both factories copy the needed fields into an ArticleItem, count its non-null picture
 * URLs, and pick a layout by that count: none, one or two, or three or more. getPic lets the
 * binders read a picture by position without bounds checks, giving null when it is absent.
 */
package com.kotlin.android.article.component.item.bean

import com.kotlin.android.app.data.entity.CommContent
import com.kotlin.android.app.data.entity.community.content.CommunityContent
import com.kotlin.android.article.component.item.adapter.ArticleBigPicItemBinder
import com.kotlin.android.article.component.item.adapter.ArticleNoPicItemBinder
import com.kotlin.android.article.component.item.adapter.ArticleSmallPicItemBinder
import com.kotlin.android.article.component.item.adapter.ArticleThreeSmallPicItemBinder
import com.kotlin.android.mtime.ktx.formatTime
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder

/**
 * 文章列表的一条：标题、配图、作者、评论数、发布时间；[type] 为内容类型，用于打开详情
 */
data class ArticleItem(
    var id: Long = 0L,
    var type: Long = 0L,
    var title: String? = null,
    var pics: List<String>? = null,
    var authorId: Long = 0L,
    var author: String? = null,
    var authorImg: String? = null,
    var commentCount: String? = null,
    var publishTime: String? = null,
    // 视频、音频文章在图片上显示标识
    var isVideo: Boolean = false,
    var isAudio: Boolean = false,
    var isDraft: Boolean = false,
    var isReleased: Boolean = true
) {
    /**
     * 第 [index] 张配图，没有时为 null
     */
    fun getPic(index: Int): String? = pics?.getOrNull(index)

    /**
     * Both factories return the binder rather than the item, so the list adapter receives the
     * chosen layout directly.
     */
    companion object {
        /**
         * 一条内容的列表项：没有配图用无图样式，一张配图用小图（推荐列表）或大图，三张及以上用三小图。
         * [isCollect] 为收藏列表里的文章，样式相同
         */
        fun create(content: CommunityContent, isCollect: Boolean, isRecommend: Boolean): MultiTypeBinder<*> {
            // Missing author, interaction or time fields fall back to 0, "0" or null instead of
            // failing; mapNotNull drops images without a URL before they are counted.
            val item = ArticleItem(
                id = content.contentId,
                type = content.type,
                title = content.title,
                pics = content.images?.mapNotNull { it.imageUrl },
                authorId = content.createUser?.userId ?: 0L,
                author = content.createUser?.nikeName,
                authorImg = content.createUser?.avatarUrl,
                commentCount = (content.interactive?.commentCount ?: 0L).toString(),
                publishTime = content.userCreateTime?.stamp?.formatTime()
            )
            // A null image list counts as 0 pictures, just like an empty one.
            val count = item.pics?.size ?: 0
            // The order matters: three or more wins first, so isRecommend only decides between
            // small and big for one or two pictures.
            return when {
                count >= 3 -> ArticleThreeSmallPicItemBinder(item)
                count == 0 -> ArticleNoPicItemBinder(item)
                // Example: two pictures with isRecommend true give the small-picture binder, with
                // false the big one; with five pictures isRecommend is ignored.
                isRecommend -> ArticleSmallPicItemBinder(item)
                else -> ArticleBigPicItemBinder(item)
            }
        }

        /**
         * 个人中心文章列表的一条（[isReleased] 为 false 时是未发表的，[isDraft] 为草稿），样式同 [create]
         */
        fun fromContent(content: CommContent, isDraft: Boolean, isReleased: Boolean): MultiTypeBinder<*> {
            // When contentId is 0, recId is used as the id instead; author and comment fields stay
            // at their defaults.
            val item = ArticleItem(
                id = if (content.contentId != 0L) content.contentId else content.recId,
                type = content.type,
                title = content.title,
                pics = content.images?.mapNotNull { it.imageUrl },
                isDraft = isDraft,
                isReleased = isReleased
            )
            // Counted the same way as in create, after null URLs are dropped.
            val count = item.pics?.size ?: 0
            return when {
                count >= 3 -> ArticleThreeSmallPicItemBinder(item)
                // No recommend branch here, so one or two pictures always give the big-picture
                // binder.
                count == 0 -> ArticleNoPicItemBinder(item)
                else -> ArticleBigPicItemBinder(item)
            }
        }
    }
}
