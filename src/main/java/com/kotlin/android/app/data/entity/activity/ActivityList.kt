package com.kotlin.android.app.data.entity.activity

import com.kotlin.android.app.data.ProguardRule

/**
 * 活动列表: one page of activities; [nextStamp] asks for the next page.
 */
data class ActivityList(
    var activities: List<Activity>? = null,
    var nextStamp: String? = null,
    var hasNext: Boolean? = false
) : ProguardRule {

    data class Activity(
        var id: Long = 0L,
        var name: String? = null,
        var placardUrl: String? = null,
        var url: String? = null
    ) : ProguardRule
}
