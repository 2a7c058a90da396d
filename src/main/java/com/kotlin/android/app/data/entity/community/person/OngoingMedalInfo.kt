package com.kotlin.android.app.data.entity.community.person

import com.kotlin.android.app.data.ProguardRule

/**
 * 创作者正在佩戴的勋章
 */
data class OngoingMedalInfo(
    var appLogoUrl: String? = null
) : ProguardRule
