package com.kotlin.android.app.data.entity.monopoly

import com.kotlin.android.app.data.ProguardRule

/**
 * 记录列表
 */
data class RecordList(
    var recordList: List<Record>? = null,
    var hasMore: Boolean = false
) : ProguardRule
