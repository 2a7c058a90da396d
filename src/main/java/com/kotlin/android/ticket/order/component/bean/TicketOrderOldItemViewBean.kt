/*
 * Wraps one ticket order for a list row and derives its display text and colour from the raw
 * fields. isNotPay needs both isPendingPayment and a mode of 0 or 10. notPay() widens that to
 * reselect-seat orders and drives the status colour. The status text is built by letting later
 * checks overwrite earlier ones.
 */
package com.kotlin.android.ticket.order.component.bean

import com.kotlin.android.app.data.ProguardRule
import com.kotlin.android.mtime.ktx.PriceUtils
import com.kotlin.android.mtime.ktx.getColor
import com.kotlin.android.mtime.ktx.getString
import com.kotlin.android.ticket.order.component.R

/**
 * 电影票订单（列表行）：[mode] 为订单状态（0/10 待支付，30 成功，40 失败），金额单位为分
 */
data class TicketOrderOldItemViewBean(
    var orderId: Long = 0,
    var platformIcon: String = "",
    var platformName: String = "",
    var mode: Long = 0,
    var isPendingPayment: Boolean = false,
    var movieName: String = "",
    var ticketTime: String = "",
    var bonus: Long = 0, // 票数
    var money: Long = 0, // 实付 + 抵扣
    var dsWithGoods: Boolean = false, // 含卖品
    var payEndTime: Long = 0,
    var refundStatus: Long = 0,
    var reSelectSeat: Boolean = false,
    var reSelectSeatEndTime: Long = 0
) : ProguardRule {

    /**
     * 待支付
     */
    val isNotPay: Boolean
        get() = isPendingPayment && (mode == 0L || mode == 10L)

    /**
     * 显示支付（或重新选座）按钮与倒计时
     */
    fun notPay(): Boolean = isNotPay || reSelectSeat

    val orderTitle: String
        get() = movieName

    val orderTimeInfo: String
        get() = ticketTime

    /**
     * Ticket count with a 张 suffix: bonus 2 gives "2张".
     */
    val totalTicketNum: String
        get() = "${bonus}张"

    val totalPriceFormat: String
        get() = "实付金额¥${PriceUtils.formatPriceLong(money)}"

    /**
     * reSelectSeat wins, so an unpaid order that also needs a new seat shows 重新选座.
     */
    val payBtnContent: String
        get() = if (reSelectSeat) "重新选座" else "去支付"

    /**
     * 状态文字：成功，退款中/已退款覆盖成功，失败覆盖全部
     */
    val orderStatusContent: String
        get() {
            var status = if (isNotPay) getString(R.string.order_status_wait_pay) else ""
            // The overwrites run in order. Mode 30 with refundStatus 2 ends as refunded, and mode
            // 40 with refundStatus 1 ends as failed. isPendingPayment false with mode 0 and
            // refundStatus 0 leaves an empty string.
            if (mode == 30L) {
                status = getString(R.string.order_status_success)
            }
            if (refundStatus == 1L) {
                status = getString(R.string.order_status_refunding)
            } else if (refundStatus == 2L) {
                status = getString(R.string.order_status_refunded)
            }
            if (mode == 40L) {
                status = getString(R.string.order_status_fail)
            }
            return status
        }

    /**
     * Uses notPay(), so a paid order with reSelectSeat true still gets color_f97d3f.
     */
    val orderStatusColor: Int
        get() = getColor(if (notPay()) R.color.color_f97d3f else R.color.color_4e5e73)
}
