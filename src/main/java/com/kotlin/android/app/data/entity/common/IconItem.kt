package com.kotlin.android.app.data.entity.common

import com.kotlin.android.app.data.ProguardRule

/**
 * 图标入口（功能球等）：名称、图标和跳转链接（应用内链接或网页）
 */
data class IconItem(
    val name: String? = null,
    val icon: String? = null,
    val h5Url: String? = null
) : ProguardRule
