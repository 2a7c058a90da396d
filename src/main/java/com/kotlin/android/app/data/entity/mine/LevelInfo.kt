package com.kotlin.android.app.data.entity.mine

import com.kotlin.android.app.data.ProguardRule

/**
 * 创作者等级：等级名（如 L1）与等级图标
 */
data class LevelInfo(
    var levelName: String? = null,
    var appLogoUrl: String? = null
) : ProguardRule
