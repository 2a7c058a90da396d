package com.kotlin.android.search.newcomponent.bean

import com.kotlin.android.app.data.ProguardRule

/**
 * 一条热搜：[hotLevel] 名次变化 0 持平，1 上升，2 下降，-1 无；[type] 1 影片，2 影人，4 小组
 */
data class HotSearchBean(
    var title: String = "",
    var rating: String = "",
    var hotLevel: Int = -1,
    var id: Long = 0L,
    var type: Int = 0
) : ProguardRule
