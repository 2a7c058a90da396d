package com.kotlin.android.app.data.entity.search

import com.kotlin.android.app.data.ProguardRule

/**
 * 搜索结果——影院
 */
data class Cinema(
    var cinemaId: Long? = null,
    var name: String? = null,
    var address: String? = null,
    var featureInfos: String? = null,
    var distance: Double? = null
) : ProguardRule
