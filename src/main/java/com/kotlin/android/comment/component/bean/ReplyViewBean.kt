package com.kotlin.android.comment.component.bean

/**
 * 评论下的一条回复
 */
data class ReplyViewBean(
    var userId: Long = 0L,
    var itemId: Long = 0L,
    var userName: String = "",
    var content: String = "",
    var publishDate: String = "",
    var userCreateTime: Long = 0L
)
