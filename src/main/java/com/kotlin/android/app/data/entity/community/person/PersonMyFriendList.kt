/*
 * Page of followed users or fans. items is a non-null type defaulting to an empty list, so callers
 * can iterate it without a null check.
 */
package com.kotlin.android.app.data.entity.community.person

import com.kotlin.android.app.data.ProguardRule

/**
 * 用户的关注/粉丝列表（分页）
 */
data class PersonMyFriendList(
    // 总数
    var count: Long = 0,
    // 是否有下一页
    var hasNext: Boolean = false,
    // 下一页时间标签
    var nextStamp: String? = null,
    var items: List<Friend> = emptyList()
) : ProguardRule {

    /**
     * One user row. userId and authType default to 0 when the field is missing.
     */
    data class Friend(
        var userId: Long = 0,
        var nikeName: String? = null,
        var avatarUrl: String? = null,
        var sign: String? = null,
        // 是否已关注
        var followed: Boolean = false,
        // 认证类型：1 个人认证，2 机构认证
        var authType: Long = 0
    ) : ProguardRule
}
