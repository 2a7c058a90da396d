package com.kotlin.android.app.data.entity.message

import com.kotlin.android.app.data.ProguardRule

/**
 * 一条点赞消息的全部点赞人（分页）
 */
data class PraiseUserResult(
    var nextStamp: String? = null,
    var items: List<PraiseUser>? = null,
    var hasNext: Boolean? = null
) : ProguardRule {

    /**
     * 点赞人，[followed] 为我是否已关注 TA，[userSign] 为签名
     */
    data class PraiseUser(
        var userId: Long? = null,
        var nickName: String? = null,
        var avatarUrl: String? = null,
        var authType: Long? = null,
        var authRole: String? = null,
        var userSign: String? = null,
        var followed: Boolean? = null
    ) : ProguardRule
}
