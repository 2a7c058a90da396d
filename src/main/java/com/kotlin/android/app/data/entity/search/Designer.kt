package com.kotlin.android.app.data.entity.search

import com.kotlin.android.app.data.ProguardRule

/**
 * 搜索结果——设计师
 */
data class Designer(
    var userId: Long? = null,
    var nickName: String? = null,
    var headImage: String? = null,
    var sign: String? = null
) : ProguardRule
