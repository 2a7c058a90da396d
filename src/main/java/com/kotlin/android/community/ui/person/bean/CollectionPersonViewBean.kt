package com.kotlin.android.community.ui.person.bean

import com.kotlin.android.app.data.ProguardRule

/**
 * 收藏的影人信息
 */
data class CollectionPersonViewBean(
    var personId: Long = 0,
    var name: String = "", // 影人名称
    var nameEn: String = "",
    var imageUrl: String = "",
    var profession: String = "", // 职业
    var movies: String = "" // 代表作
) : ProguardRule
