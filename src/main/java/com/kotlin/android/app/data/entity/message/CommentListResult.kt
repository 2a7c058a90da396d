package com.kotlin.android.app.data.entity.message

import com.kotlin.android.app.data.ProguardRule

/**
 * 消息中心：评论/回复我的（分页）
 */
data class CommentListResult(
    var nextStamp: String? = null,
    var items: List<CommentMessage>? = null,
    var hasNext: Boolean? = null
) : ProguardRule {

    /**
     * 一条评论/回复：谁（[userId]）在什么时候（[createTime]）对我的内容（[objTitle]，类型 [objType]）
     * 写了什么（[content]，配图 [image]）；[desc] 为"评论了你的文章"一类的说明，[commentId] 为评论详情的 id
     */
    data class CommentMessage(
        var messageId: String? = null,
        var userId: Long? = null,
        var nickName: String? = null,
        var avatarUrl: String? = null,
        var authType: Long? = null,
        var authRole: String? = null,
        var content: String? = null,
        var image: String? = null,
        var desc: String? = null,
        var createTime: String? = null,
        var commentId: Long? = null,
        var objType: Long? = null,
        var objTitle: String? = null
    ) : ProguardRule
}
