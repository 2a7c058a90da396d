package com.kotlin.android.app.data.entity.monopoly

import com.kotlin.android.app.data.ProguardRule

/**
 *  数据模型：
 */

data class FakeSuitInfo(
        var designCount: Long = 0       // 设计数
): ProguardRule
