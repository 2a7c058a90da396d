package com.kotlin.android.app.data.entity.community.group

import com.kotlin.android.app.data.ProguardRule

/**
 * 家族管理员及活跃成员
 */
data class GroupAdminActiveMemberList(
    var adminList: List<GroupUser>? = null,
    var activeMemberList: List<GroupUser>? = null
) : ProguardRule
