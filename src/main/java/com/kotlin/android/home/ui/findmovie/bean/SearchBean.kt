package com.kotlin.android.home.ui.findmovie.bean

/**
 * 找影视的筛选条件；[type] 为正在选的一项：0 类型，1 地区，2 排序，3 年代（"起:止"）
 */
data class SearchBean(
    var type: Int = 0,
    var keyword: String? = "",
    var year: String = "-1:-1",
    var genreTypes: Long = 0L,
    var area: Long = 0L,
    var sortType: Long = 0L
)
