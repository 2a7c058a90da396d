package com.kotlin.android.app.data.entity.filmlist

import com.kotlin.android.app.data.ProguardRule

/**
 * 进行中的征集活动与入围达人
 */
data class CurrActivityInfo(
    var activitys: List<Activitys>? = null,
    var talentStatistics: List<TalentStatistics>? = null,
    var nextStamp: String? = null
) : ProguardRule
