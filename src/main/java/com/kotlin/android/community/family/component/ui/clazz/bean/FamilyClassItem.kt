package com.kotlin.android.community.family.component.ui.clazz.bean

/**
 * 家族分类（精彩兴趣类）：分类id、图标、名称，列表中是否选中
 */
data class FamilyClassItem(
    val id: Long,
    val pic: String,
    val name: String,
    var isSelected: Boolean = false
)
