package com.kotlin.android.app.data.entity.mine

import com.kotlin.android.app.data.ProguardRule

/**
 * 创作者任务一项：名称、说明、图标、进度（factor）、积分与状态
 */
data class NoviceTaskInfo(
    var taskName: String? = null,
    var details: String? = null,
    var appLogoUrl: String? = null,
    var factor: String? = null,
    var points: Long? = null,
    var status: Long? = null,
    var type: Long? = null,
    var endTime: EndTime? = null
) : ProguardRule {

    /**
     * 任务结束时间（毫秒）
     */
    data class EndTime(var stamp: Long? = null) : ProguardRule
}
