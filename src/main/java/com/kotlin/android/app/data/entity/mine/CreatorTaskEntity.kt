package com.kotlin.android.app.data.entity.mine

import com.kotlin.android.app.data.ProguardRule

/**
 * 创作者任务：新手、日常与活动任务
 */
data class CreatorTaskEntity(
    var noviceTaskInfos: List<NoviceTaskInfo>? = null,
    var dailyTaskInfos: List<NoviceTaskInfo>? = null,
    var activityTaskInfos: List<NoviceTaskInfo>? = null
) : ProguardRule
