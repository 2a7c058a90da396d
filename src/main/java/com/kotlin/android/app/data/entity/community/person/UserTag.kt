package com.kotlin.android.app.data.entity.community.person

import com.kotlin.android.app.data.ProguardRule

/**
 * 用户标签
 */
data class UserTag(
    // 标签id
    var tagId: Long? = null,
    // 标签名字
    var tagName: String? = null
) : ProguardRule
