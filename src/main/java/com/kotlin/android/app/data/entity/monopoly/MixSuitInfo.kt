package com.kotlin.android.app.data.entity.monopoly

import com.kotlin.android.app.data.ProguardRule

/**
 * 套装分类
 */
data class MixSuitInfo(
    var categoryId: Long = 0L,
    var name: String? = null,
    var commonCountDesc: String? = null,
    var limitCountDesc: String? = null,
    var fakeCountDesc: String? = null
) : ProguardRule
