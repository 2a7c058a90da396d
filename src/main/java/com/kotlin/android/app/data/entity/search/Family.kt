package com.kotlin.android.app.data.entity.search

import com.kotlin.android.app.data.ProguardRule

/**
 * 搜索结果——家族
 */
data class Family(
    var familyId: Long? = null,
    var name: String? = null,
    var imageUrl: String? = null,
    var summary: String? = null,
    var memberNum: Long? = null,
    /** 加入状态：-1 黑名单，1~3 已加入/申请中，4 管理员 */
    var isJoin: Long? = null
) : ProguardRule
