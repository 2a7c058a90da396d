package com.kotlin.android.app.data.entity.film.seat

import com.kotlin.android.app.data.ProguardRule

/**
 * 场次座位图（价格单位：分，时间单位：毫秒，片长单位：分钟）
 */
data class SeatInfo(
    var error: String? = null,
    var mobile: String? = null,
    var maxAutoSelectCount: Long? = null, // 最多自动选座数
    var maxOrderTicketCount: Long? = null, // 一次最多购票数
    var serviceFee: Long? = null, // 服务费
    var cinemaId: Long? = null,
    var cinemaName: String? = null,
    var hallName: String? = null,
    var hallSpecialDes: String? = null, // 影厅特殊说明
    var movieId: Long? = null,
    var movieName: String? = null,
    var realTime: Long? = null, // 放映时间
    var movieLength: Long? = null, // 片长
    var versionDesc: String? = null,
    var language: String? = null,
    var dateMessage: String? = null,
    var areaList: List<Area>? = null, // 分区及座位
    var seatColumnCount: Long = 0,
    var seatRowCount: Long = 0,
    var centerX: Long = 0,
    var centerY: Long = 0,
    var remainSeat: Long = 0,
    var orderMsg: String? = null,
    var subOrderId: Long? = null,
    var orderId: Long? = null,
    var orderExplains: List<String>? = null,
    var isSale: Boolean = false,
    var isAutoSelected: Boolean = false
) : ProguardRule
