package com.kotlin.android.app.data.entity.order

import com.kotlin.android.app.data.ProguardRule

/**
 * 电影票订单列表（金额单位：分，时间单位：毫秒）
 */
data class BlendOrders(
    var totalCount: Long = 0,
    var more: Boolean = false,
    var orders: List<Order>? = null
) : ProguardRule {

    /**
     * [orderStatus]：0/10 待支付，30 成功，40 失败；[payStatus] 0 未支付；[refundStatus] 1 退款中，2 已退款
     */
    data class Order(
        var orderId: Long = 0,
        var orderStatus: Long = 0,
        var payStatus: Long = 0,
        var refundStatus: Long = 0,
        var ticketName: String? = null,
        var showTime: Long = 0,
        var ticketCount: Long = 0,
        var salesAmount: Long = 0,
        var deductedAmount: Long = 0,
        var payEndTime: Long = 0,
        var dsPlatformLogo: String? = null,
        var dsPlatformName: String? = null,
        var dsWithGoods: Long = 0,
        var reSelectSeat: Boolean = false,
        var reSelectSeatEndTime: Long = 0
    ) : ProguardRule
}
