/*
 * One page of blocked users. Unlike several lists here, hasNext is a nullable Boolean, so callers
 * must handle null as well as false.
 */
package com.kotlin.android.app.data.entity.message

import com.kotlin.android.app.data.ProguardRule

/**
 * 黑名单列表（分页）
 */
data class BlockListResult(
    var nextStamp: String? = null,
    var items: List<BlockUser>? = null,
    var hasNext: Boolean? = null
) : ProguardRule {

    /**
     * Every field, including userId, is nullable with a null default.
     */
    data class BlockUser(
        var userId: Long? = null,
        var nickName: String? = null,
        var avatarUrl: String? = null,
        var userSign: String? = null,
        var authType: Long? = null
    ) : ProguardRule
}
