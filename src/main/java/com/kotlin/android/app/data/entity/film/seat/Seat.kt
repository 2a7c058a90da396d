package com.kotlin.android.app.data.entity.film.seat

import com.kotlin.android.app.data.ProguardRule

/**
 * 座位：[x] 为列，[y] 为排；[status] 为 true 时可售；[type] 0 普通座，2/3 情侣座左/右
 */
data class Seat(
    var id: String? = null, // 座位id
    var x: Long = 0, // 列
    var y: Long = 0, // 排
    var name: String? = null, // 座位名称
    var type: Long = 0, // 座位类型
    var seatNumber: String? = null, // 座号
    var status: Boolean = false, // 是否可售
    var rowName: String? = null // 排名称
) : ProguardRule
