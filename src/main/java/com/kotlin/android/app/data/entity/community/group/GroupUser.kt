package com.kotlin.android.app.data.entity.community.group

import com.kotlin.android.app.data.ProguardRule

/**
 * 家族成员
 */
data class GroupUser(
    var userId: Long? = null,
    var userName: String? = null,
    var userImg: String? = null,
    var userType: Long? = null, // 成员身份
    var checked: Boolean = false // 列表中是否选中（本地）
) : ProguardRule
