package com.kotlin.android.community.ui.home.bean

import com.kotlin.android.app.data.ProguardRule

/**
 * 社区首页 - 我的家族
 */
data class MyFamilyItem(
    var id: Long = 0, // 家族id
    var pic: String = "", // 家族头像
    var name: String = "",
    var updateCount: String = "" // 未读的新帖数量（已格式化）
) : ProguardRule
