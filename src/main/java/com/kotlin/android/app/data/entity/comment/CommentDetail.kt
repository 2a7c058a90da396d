package com.kotlin.android.app.data.entity.comment

import com.kotlin.android.app.data.ProguardRule
import com.kotlin.android.app.data.entity.community.content.CommentList

/**
 * 一条评论的详情
 */
data class CommentDetail(
    var commentId: Long = 0L,
    var objType: Long = 0L,
    var objId: Long = 0L,
    var body: String? = null,
    var replyCount: Long = 0L,
    var images: List<CommentList.Image>? = null,
    var createUser: CommentList.User? = null,
    var userCreateTime: CommentList.Time? = null,
    var interactive: CommentList.Interactive? = null
) : ProguardRule {

    /** 评论的第一张图，没有图时为 null */
    val firstCommentPic: CommentList.Image? get() = images?.firstOrNull()
}
