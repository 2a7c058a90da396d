package com.kotlin.android.app.data.entity.message

import com.kotlin.android.app.data.ProguardRule

/**
 * 消息中心：赞了我的（分页）
 */
data class PraiseListResult(
    var nextStamp: String? = null,
    var items: List<PraiseMessage>? = null,
    var hasNext: Boolean? = null
) : ProguardRule {

    /**
     * 一条点赞消息：对我的内容（[objTitle]）点赞的人（[users]，最近的在前）与总人数 [praiseCount]，
     * [desc] 为"赞了你的影评"一类的说明，[unread] 为是否未读
     */
    data class PraiseMessage(
        var messageId: String? = null,
        var praiseCount: Long? = null,
        var users: List<PraiseUser>? = null,
        var desc: String? = null,
        var createTime: String? = null,
        var objTitle: String? = null,
        var unread: Boolean? = null
    ) : ProguardRule

    /**
     * 点赞的人
     */
    data class PraiseUser(
        var userId: Long? = null,
        var nickName: String? = null,
        var avatarUrl: String? = null,
        var authType: Long? = null,
        var authRole: String? = null
    ) : ProguardRule
}
