package com.kotlin.android.app.data.entity.community.content

import com.kotlin.android.app.data.ProguardRule

/**
 * 评论列表（一页）
 */
data class CommentList(
    var totalCount: Long = 0L,
    var hasNext: Boolean = false,
    var items: List<Item>? = null
) : ProguardRule {

    /**
     * 一条评论；[releasedState] 为 false 时评论尚在审核中
     */
    data class Item(
        var commentId: Long = 0L,
        var type: Long = 0L,
        var content: String? = null,
        var userId: Long = 0L,
        var nickname: String? = null,
        var avatarUrl: String? = null,
        var praiseCount: Long = 0L,
        var replyCount: Long = 0L,
        var publishDateStamp: Long = 0L,
        var releasedState: Boolean = true
    ) : ProguardRule
}
