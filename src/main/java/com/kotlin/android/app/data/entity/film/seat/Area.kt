/*
 * Groups the seats of one special area with that area's code, name and price; every field may be
 * null.
 */
package com.kotlin.android.app.data.entity.film.seat

import com.kotlin.android.app.data.ProguardRule

data class Area(
    var areaCode: String? = null, // 特殊区域编码
    var areaName: String? = null, // 特殊区域名称
    var areaPrice: AreaPrice? = null, // 特殊区域价格信息
    var seatList: List<Seat>? = null // 座位列表list
) : ProguardRule
