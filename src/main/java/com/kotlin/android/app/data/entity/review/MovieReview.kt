package com.kotlin.android.app.data.entity.review

import com.kotlin.android.app.data.ProguardRule

/**
 * 一条影评/短评；[audit] 为 true 时尚在审核中
 */
data class MovieReview(
    var commentId: Long = 0L,
    var title: String? = null,
    var content: String? = null,
    var rating: Double? = null,
    var userId: Long = 0L,
    var nickname: String? = null,
    var avatarUrl: String? = null,
    var praiseCount: Long = 0L,
    var replyCount: Long = 0L,
    var isPraise: Boolean? = null,
    var praiseDownCount: Long = 0L,
    var isPraiseDown: Boolean? = null,
    var commentTime: Long = 0L,
    var audit: Boolean = false
) : ProguardRule {
    /** 回复数，即 [replyCount] */
    val commentCount: Long?
        get() = replyCount

    /** 用户头像，即 [avatarUrl] */
    val userImage: String?
        get() = avatarUrl
}
