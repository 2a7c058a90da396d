/*
 * One reply under a comment, with values derived for its row: a blank count at zero, the author's
 * verification, and whether the reply belongs to the current user or carries a picture.
 */
package com.kotlin.android.comment.component.bean

import account.isCurrentUser

/**
 * 评论下的一条回复；[authType] 1 个人认证，2 机构认证
 */
data class ReplyViewBean(
    var userId: Long = 0L,
    var itemId: Long = 0L,
    var userName: String = "",
    var content: String = "",
    var publishDate: String = "",
    var userCreateTime: Long = 0L,
    var userPic: String = "",
    var praiseCount: Long = 0L,
    var isLike: Boolean = false,
    var picUrl: String = "",
    var authType: Long = 0L
) {
    val replyContent: String get() = content

    /**
     * A count of 0 shows nothing instead of 0.
     */
    val praiseCountStr: String get() = if (praiseCount > 0L) praiseCount.toString() else ""

    val isAuthUser: Boolean get() = authType == 1L

    val isInstitutionAuthUser: Boolean get() = authType == 2L

    val isMyReply: Boolean get() = userId.isCurrentUser()

    /** 带图片的回复显示"查看图片" */
    val isShowScanImg: Boolean get() = picUrl.isNotEmpty()
}
