package com.kotlin.android.app.data.entity.comment

import com.kotlin.android.app.data.ProguardRule
import com.kotlin.android.app.data.entity.community.content.CommentList

/**
 * 一条评论下的回复（一页）
 */
data class ReplyList(
    var hasNext: Boolean = false,
    var items: List<Item>? = null
) : ProguardRule {

    /**
     * 一条回复；回复别的回复时 [reReplyId] 为那条回复的 id，[reUser] 为那条回复的作者
     */
    data class Item(
        var replyId: Long = 0L,
        var reReplyId: Long? = null,
        var body: String? = null,
        var images: List<CommentList.Image>? = null,
        var createUser: CommentList.User? = null,
        var reUser: CommentList.User? = null,
        var userCreateTime: CommentList.Time? = null,
        var interactive: CommentList.Interactive? = null
    ) : ProguardRule {

        /** 回复的第一张图，没有图时为 null */
        val firstPic: CommentList.Image? get() = images?.firstOrNull()
    }
}
