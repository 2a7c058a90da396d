package com.kotlin.android.app.data.entity.monopoly

import com.kotlin.android.app.data.ProguardRule

/**
 * 功能：假皮风云榜 榜单
 */
data class FakeRankResult(
        var id: Long? = null,        // id
        var name: String? = null,
        var cover: String? = null,          // 封面
        var count: Long = 0,
        var order: Long = 0,       // 排名
        var wcount: Long = 0,
        var pcount: Long = 0,
        var ccount: Long = 0,
        ): ProguardRule
