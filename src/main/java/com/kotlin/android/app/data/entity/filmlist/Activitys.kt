package com.kotlin.android.app.data.entity.filmlist

import com.kotlin.android.app.data.ProguardRule

/**
 * 片单征集活动
 */
data class Activitys(
    var activityId: Long? = null,
    var title: String? = null,
    var synopsis: String? = null,
    var deliveryManuscriptsPersonTime: Long = 0L,
    var isHistory: Boolean = false,
    var coverUrl: String? = null,
    var startTime: Long? = null,
    var endTime: Long? = null
) : ProguardRule
