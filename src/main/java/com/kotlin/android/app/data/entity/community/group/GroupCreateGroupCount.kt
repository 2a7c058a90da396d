package com.kotlin.android.app.data.entity.community.group

import com.kotlin.android.app.data.ProguardRule

/**
 * 还可以创建的家族数量
 */
data class GroupCreateGroupCount(
    var count: Long? = null
) : ProguardRule
