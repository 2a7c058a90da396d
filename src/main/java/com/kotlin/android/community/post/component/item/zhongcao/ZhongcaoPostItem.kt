package com.kotlin.android.community.post.component.item.zhongcao

/**
 * One card of the 种草 feed. The feed screens read some fields under a second name: [postId] is
 * [id], [nickname] is [name], [type] is [page], [isLiked] is [isCollected], [placeholderColor] is
 * [tagColor].
 */
data class ZhongcaoPostItem(
    val id: Long,
    val page: Long,
    val contentId: Long,
    val userId: Long,
    val collectionId: Long,
    var isCollected: Boolean,
    val title: String,
    val coverUrl: String,
    val name: String,
    val avatarUrl: String,
    var likeCount: Long,
    val isVideo: Boolean,
    val tagColor: Int,
) {
    val postId: Long
        get() = id

    val nickname: String
        get() = name

    val type: Long
        get() = page

    var isLiked: Boolean
        get() = isCollected
        set(value) {
            isCollected = value
        }

    val placeholderColor: Int
        get() = tagColor
}
