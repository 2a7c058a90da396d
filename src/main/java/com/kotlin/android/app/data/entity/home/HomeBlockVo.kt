package com.kotlin.android.app.data.entity.home

import com.kotlin.android.app.data.ProguardRule

/**
 * 首页模块中的块。
 */
data class HomeBlockVo(
    var id: Long = 0,
    var imageUrl: String? = null,
    var title: String? = null,
    var subtitle: String? = null,
    var releaseAt: String? = null,
    var badgeText: String? = null,
    var jump: HomeJumpVo? = null
) : ProguardRule
