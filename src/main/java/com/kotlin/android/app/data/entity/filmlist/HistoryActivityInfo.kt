package com.kotlin.android.app.data.entity.filmlist

import com.kotlin.android.app.data.ProguardRule

/**
 * 往期征集活动（分页）
 */
data class HistoryActivityInfo(
    var activitys: List<Activitys>? = null,
    var hasNext: Boolean? = null,
    var nextStamp: String? = null
) : ProguardRule
