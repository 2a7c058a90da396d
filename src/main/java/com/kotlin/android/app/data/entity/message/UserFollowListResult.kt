package com.kotlin.android.app.data.entity.message

import com.kotlin.android.app.data.ProguardRule

/**
 * 我关注的用户列表（分页），私信时从中选人
 */
data class UserFollowListResult(
    var nextStamp: String? = null,
    var items: List<Follow>? = null,
    var hasNext: Boolean? = null
) : ProguardRule {

    /**
     * 一个关注的用户；[imId] 为其聊天账号，[logoutAccount] 为 true 时该账号已注销
     */
    data class Follow(
        var userId: Long? = null,
        var nickName: String? = null,
        var avatarUrl: String? = null,
        var userSign: String? = null,
        var authType: Long? = null,
        var authRole: String? = null,
        var imId: String? = null,
        var logoutAccount: Boolean? = null
    ) : ProguardRule
}
