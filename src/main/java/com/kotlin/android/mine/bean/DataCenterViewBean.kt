/*
 * Plain holders for data-center tags, tabs and amounts; the only logic is the isSelect alias on
 * Tags.
 */
package com.kotlin.android.mine.bean

/**
 * 数据中心：内容类型标签（[Tags]，分析页、地球页）、统计标签（[Tabs]，地球页）与创作者中心的一项数据（[DataAmount]）
 */
class DataCenterViewBean {

    data class Tags(
        var index: Long = 0L,
        var select: Boolean = false,
        var tagName: String = ""
    ) {
        /**
         * A read-only alias of select, so changing select is the only way to change it.
         */
        val isSelect: Boolean get() = select
    }

    /**
     * Unlike Tags, this isSelect is a field that is set directly.
     */
    data class Tabs(
        var tabName: String = "",
        var tabNum: Long = 0L,
        var isSelect: Boolean = false
    )

    /**
     * 创作者中心的一项数据：[amount] 数值，[desText] 名称，[fontColor] 文字颜色值，[bgColor]/[frameColor] 底色与边框的颜色资源
     */
    data class DataAmount(
        var amount: String = "",
        var desText: String = "",
        var fontColor: Int = 0,
        var bgColor: Int = 0,
        var frameColor: Int = 0
    )
}
