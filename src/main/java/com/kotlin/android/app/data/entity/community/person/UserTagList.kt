package com.kotlin.android.app.data.entity.community.person

import com.kotlin.android.app.data.ProguardRule

/**
 * 可选的用户标签列表
 */
data class UserTagList(
    var tagList: List<UserTag>? = null
) : ProguardRule
