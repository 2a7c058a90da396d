package com.kotlin.android.comment.component.bean

/**
 * 评论列表中的一条评论
 * [userPraised] 1 已赞，2 已踩
 */
data class CommentViewBean(
    var commentId: Long = 0L,
    var userId: Long = 0L,
    var userName: String = "",
    var userPic: String = "",
    var publishDate: String = "",
    var content: String = "",
    var likeCount: Long = 0L,
    var userPraised: Long? = null,
    var dislikeCount: Long = 0L,
    var commentPic: String = "",
    var replies: MutableList<ReplyViewBean> = ArrayList(),
    var replyCount: Long = 0L,
    var objType: Long = 0L,
    var objId: Long = 0L,
    var authType: Long = 0L,
    var userCreateTime: Long = 0L
)
