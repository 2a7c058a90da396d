package com.kotlin.android.app.data.entity.community.group

import com.kotlin.android.app.data.ProguardRule

/**
 * 家族分类
 */
data class GroupCategory(
    var primaryCategoryId: Long = 0,
    var primaryCategoryName: String? = null,
    var logo: String? = null, // 分类图标
    var isSelect: Boolean = false // 是否选中（本地）
) : ProguardRule
