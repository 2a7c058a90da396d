/*
 * One comment as shown in a list row. The from factory flattens an API comment item, and prefers
 * the nested author and interaction fields over the item's own fields. The read-only properties
 * turn the stored numbers into display text and flags for the row layout, and CommentBinder reads
 * them for its clicks and its like toggle.
 */
package com.kotlin.android.comment.component.bean

import account.isCurrentUser
import com.kotlin.android.app.data.entity.community.content.CommentList
import com.kotlin.android.mtime.ktx.formatTime

/**
 * 评论列表中的一条评论
 * [userPraised] 1 已赞，2 已踩；[authType] 1 个人认证，2 机构认证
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
) {
    /** 回复列表为空时显示的三角标记 */
    var isShowTriangle: Boolean = false

    /**
     * Only 1 counts as liked, so 2 (disliked) and null both read as not liked.
     */
    val isLike: Boolean get() = userPraised == 1L

    /**
     * A zero or negative count gives an empty string, so the row shows no number instead of 0.
     */
    val likeCountStr: String get() = if (likeCount > 0L) likeCount.toString() else ""

    val replyCountStr: String get() = if (replyCount > 0L) replyCount.toString() else ""

    val isAuthUser: Boolean get() = authType == 1L

    val isInstitutionAuthUser: Boolean get() = authType == 2L

    val isMyComment: Boolean get() = userId.isCurrentUser()

    /** 别人的评论可以举报 */
    val isShowReportView: Boolean get() = !isMyComment

    val commentContent: String get() = content

    /**
     * CommentBinder passes type and publishDateStamp to the report dialog.
     */
    val type: Long get() = objType

    val publishDateStamp: Long get() = userCreateTime

    /**
     * Each field falls back from createUser or interactive to the item's own field. For example, a
     * null createUser takes userId, nickname and avatarUrl from the item. A missing userCreateTime
     * makes publishDate come from formatTime(null) and takes the stamp from publishDateStamp.
     * replies stays the empty default.
     */
    companion object {
        /**
         * 评论接口的一条评论：只取第一张图，回复不带入
         */
        fun from(item: CommentList.Item): CommentViewBean = CommentViewBean(
            item.commentId,
            item.createUser?.userId ?: item.userId,
            item.createUser?.nikeName ?: item.nickname.orEmpty(),
            item.createUser?.avatarUrl ?: item.avatarUrl.orEmpty(),
            formatTime(item.userCreateTime?.stamp),
            item.bodyWords ?: item.content.orEmpty(),
            item.interactive?.praiseUpCount ?: item.praiseCount,
            item.interactive?.userPraised,
            item.interactive?.praiseDownCount ?: 0L,
            item.images?.firstOrNull()?.imageUrl.orEmpty(),
            replyCount = item.replyCount,
            objType = item.objType,
            objId = item.objId,
            authType = item.createUser?.authType ?: 0L,
            userCreateTime = item.userCreateTime?.stamp ?: item.publishDateStamp
        )
    }
}
