package com.kotlin.android.ticket.order.component.bean

import com.kotlin.android.app.data.ProguardRule

/**
 * 电影票订单（带海报、评分的列表行），金额单位为分，时间单位为毫秒
 */
data class TicketOrderItemViewBean(
    var orderId: Long = 0,
    var movieId: Long = 0,
    var movieName: String = "",
    var moviePic: String = "",
    var cinemaId: Long = 0,
    var cinemaName: String = "",
    var showTime: String = "",
    var seatContent: String = "",
    var orderStatusContent: String = "",
    var totalPriceFormat: String = "",
    var rating: String = "",
    var isNoPay: Boolean = false,
    var orderEndTime: Long = 0,
    var isShowGotoRatingBtn: Boolean = false
) : ProguardRule {

    /**
     * 评分文字：前 3 个字符为前缀，其后是 [rating]
     */
    fun getRatingFormat(): String = "我评分$rating"
}
