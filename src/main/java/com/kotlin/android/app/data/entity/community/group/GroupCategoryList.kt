package com.kotlin.android.app.data.entity.community.group

import com.kotlin.android.app.data.ProguardRule

/**
 * 家族分类列表
 */
data class GroupCategoryList(
    var list: List<GroupCategory>? = null
) : ProguardRule
