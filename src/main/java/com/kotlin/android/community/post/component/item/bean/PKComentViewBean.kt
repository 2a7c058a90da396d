/*
 * Mutable state of one PK comment; the praise methods change the object in place, so every holder
 * of the same instance sees the new values.
 */
package com.kotlin.android.community.post.component.item.bean

/**
 * PK帖评论区的一条评论：赞 [isLike]/[likeCount] 与踩 [isDislike]，赞与踩互斥
 */
data class PKComentViewBean(
    var commentId: Long = 0L,
    var content: String = "",
    var likeCount: Long = 0L,
    var isLike: Boolean = false,
    var isDislike: Boolean = false
) {

    /**
     * 赞或取消赞；赞后踩状态取消
     */
    fun praiseUp() {
        likeCount += if (isLike) -1L else 1L
        isLike = !isLike
        if (isLike) isDislike = false
    }

    /**
     * 踩或取消踩；踩后赞状态取消
     */
    fun praiseDown() {
        isDislike = !isDislike
        // Example: liked with 5 likes, praiseDown gives disliked, not liked and 4 likes; when not
        // liked, it only flips isDislike.
        if (isDislike && isLike) {
            isLike = false
            likeCount -= 1L
        }
    }
}
