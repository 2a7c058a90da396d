package com.kotlin.android.app.data.entity.toplist

import com.kotlin.android.app.data.ProguardRule

/**
 * 某一年的榜单列表
 */
data class TopListInfos(
    var topListInfos: List<TopListInfo>? = null
) : ProguardRule
