package com.kotlin.android.mine.bean

/**
 * 数据中心：内容类型标签（[Tags]，分析页、地球页）与统计标签（[Tabs]，地球页）
 */
class DataCenterViewBean {

    data class Tags(
        var index: Long = 0L,
        var select: Boolean = false,
        var tagName: String = ""
    ) {
        val isSelect: Boolean get() = select
    }

    data class Tabs(
        var tabName: String = "",
        var tabNum: Long = 0L,
        var isSelect: Boolean = false
    )
}
