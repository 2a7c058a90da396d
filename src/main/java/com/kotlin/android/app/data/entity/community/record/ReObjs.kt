package com.kotlin.android.app.data.entity.community.record

import com.kotlin.android.app.data.ProguardRule

/**
 * 关联对象：[roType] 1 影片、2 影人
 */
data class ReObjs(
    var roId: Long = 0L,
    var roType: Long = 0L
) : ProguardRule
