package com.kotlin.android.app.data.entity.filmlist

import com.kotlin.android.app.data.ProguardRule

/**
 * 片单分类（isSelect 为本地选中状态）
 */
data class Category(
    var categoryId: Long? = null,
    var categoryName: String? = null,
    var isSelect: Boolean = false
) : ProguardRule
