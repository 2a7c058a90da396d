package com.kotlin.android.search.newcomponent.ui.result.bean

import com.kotlin.android.app.data.ProguardRule

/**
 * 搜索结果——家族：[isJoin] 0 未加入，1 已加入，2 申请中，3 不可加入；[showIsJoin] 是否显示加入按钮
 */
data class FamilyItem(
    var familyId: Long = 0L,
    var name: String = "",
    var imageUrl: String = "",
    var summary: String = "",
    var memberNum: Long = 0L,
    var isJoin: Long = 0L,
    var showIsJoin: Boolean = false
) : ProguardRule
