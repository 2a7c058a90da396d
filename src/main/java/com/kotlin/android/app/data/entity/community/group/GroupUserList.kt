package com.kotlin.android.app.data.entity.community.group

import com.kotlin.android.app.data.ProguardRule

/**
 * 家族成员列表（分页）
 */
data class GroupUserList(
    var list: List<GroupUser>? = null,
    var hasMore: Boolean? = null
) : ProguardRule
