package com.kotlin.android.app.data.entity.community.medal

import com.kotlin.android.app.data.ProguardRule

/**
 * 勋章详情（勋章中心点开一枚勋章时的应答）：名称、图标、说明、限量数与获得时间
 */
data class MedalDetail(
    var medalId: Long = 0L,
    var medalName: String? = null,
    var appLogoUrl: String? = null,
    var explain: String? = null,
    var limitAmount: Long = 0L,
    var awardedTime: String? = null
) : ProguardRule
