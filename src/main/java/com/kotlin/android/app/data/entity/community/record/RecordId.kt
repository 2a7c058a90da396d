package com.kotlin.android.app.data.entity.community.record

import com.kotlin.android.app.data.ProguardRule

/**
 * 发布前取得的记录ID
 */
data class RecordId(
    var recId: Long = 0L
) : ProguardRule
