package com.kotlin.android.app.data.entity.search

import com.kotlin.android.app.data.ProguardRule

/**
 * 搜索结果——日志
 */
data class Log(
    var logId: Long? = null,
    var logTitle: String? = null,
    var commentCount: Long? = null,
    var likeUp: Long? = null,
    var isLikeUp: Boolean? = null
) : ProguardRule
