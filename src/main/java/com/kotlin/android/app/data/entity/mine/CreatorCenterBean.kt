/*
 * Creator-centre home data: the creator level and running totals, both null when the response
 * omits them.
 */
package com.kotlin.android.app.data.entity.mine

import com.kotlin.android.app.data.ProguardRule

/**
 * 创作者中心首页：[levelInfo] 创作者等级，[statistics] 内容的累计数据（字段名为猜测）
 */
data class CreatorCenterBean(
    var levelInfo: LevelInfo? = null,
    var statistics: Statistics? = null
) : ProguardRule {

    /**
     * Counts of views, likes, comments and collects, each defaulting to 0.
     */
    data class Statistics(
        var viewCount: Long = 0L,
        var praiseUpCount: Long = 0L,
        var commentCount: Long = 0L,
        var collectCount: Long = 0L
    ) : ProguardRule
}
