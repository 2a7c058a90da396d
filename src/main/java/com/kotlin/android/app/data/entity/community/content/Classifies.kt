package com.kotlin.android.app.data.entity.community.content

import com.kotlin.android.app.data.ProguardRule

/**
 * 分类列表实体类
 */
data class Classifies(
        var key: Long = 0,
        var value: String? = ""
): ProguardRule
