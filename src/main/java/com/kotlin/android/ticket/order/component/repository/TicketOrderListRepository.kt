/*
 * Loads the user's ticket orders from the ticket API and turns them into list rows for a
 * multi-type adapter. Orders from the last three months come in one request. They are filtered and
 * reordered before each is wrapped in a TicketOrderOldBinder. Older orders are paged, and the page
 * counter is shared state: a fresh load resets it to 1, and each successful response advances it
 * so the next load-more asks for the following page.
 */
package com.kotlin.android.ticket.order.component.repository

import com.kotlin.android.api.ApiResult
import com.kotlin.android.app.api.base.BaseRepository
import com.kotlin.android.app.data.entity.order.BlendOrders
import com.kotlin.android.ktx.ext.time.TimeExt
import com.kotlin.android.mtime.ktx.getCurrentTime
import com.kotlin.android.ticket.order.component.bean.ListViewBean
import com.kotlin.android.ticket.order.component.bean.TicketOrderOldItemViewBean
import com.kotlin.android.ticket.order.component.binder.TicketOrderOldBinder
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder

/**
 *
 * 订单列表数据：近三个月的订单和超出三个月的订单
 *
 */
class TicketOrderListRepository : BaseRepository() {

    // 页码参数，仅用于加载超出三个月的订单
    private val defaultPage = 1L
    /**
     * Advanced only inside the success mapper, so a failed request leaves it unchanged and the
     * same page is requested again.
     */
    private var page: Long = defaultPage

    // 将接口返回值构建为 ListView 所需类型
    private fun buildOrderBinders(blendOrders: List<BlendOrders.Order>?, isInThreeMonths: Boolean): List<MultiTypeBinder<*>> {
        // A null order list gives an empty row list rather than an error.
        if (blendOrders == null) {
            return ArrayList()
        }

        // Only recent orders pass through filterOrders; older orders are shown in the order the
        // server returns them.
        val orders = if (isInThreeMonths) filterOrders(blendOrders) else blendOrders
        return orders.map {
            // The displayed money adds deductedAmount back onto salesAmount, and payStatus 0 marks
            // the row as pending payment.
            TicketOrderOldBinder(
                TicketOrderOldItemViewBean(
                    orderId = it.orderId,
                    platformIcon = it.dsPlatformLogo.orEmpty(),
                    platformName = it.dsPlatformName.orEmpty(),
                    mode = it.orderStatus,
                    isPendingPayment = it.payStatus == 0L,
                    movieName = it.ticketName.orEmpty(),
                    ticketTime = formatShowTime(it.showTime),
                    bonus = it.ticketCount,
                    money = it.salesAmount + it.deductedAmount,
                    dsWithGoods = it.dsWithGoods == 1L,
                    payEndTime = it.payEndTime,
                    refundStatus = it.refundStatus,
                    reSelectSeat = it.reSelectSeat,
                    reSelectSeatEndTime = it.reSelectSeatEndTime
                )
            )
        }.toList()
    }

    /**
     * Joins three TimeExt formats of the same timestamp into "yyyy-MM-dd (week) HH:mm", with the
     * week text taken from TimeExt.formatWeek.
     */
    private fun formatShowTime(showtime: Long): String {
        val week = TimeExt.formatWeek(showtime)
        val date = TimeExt.formatTime(showtime, "yyyy-MM-dd")
        val time = TimeExt.formatTime(showtime, "HH:mm")
        return "$date ($week) $time"
    }

    //筛选订单：仍在有效期内的排在前面，其余需展示的订单排在后面
    private fun filterOrders(orders: List<BlendOrders.Order>?): MutableList<BlendOrders.Order> {
        if (orders ==null) return ArrayList<BlendOrders.Order>()
        val mOrderList = arrayListOf<BlendOrders.Order>()
        val mUnPaidOrderList = arrayListOf<BlendOrders.Order>()
        // Read once, so every order is compared against the same instant.
        val nowTime = getCurrentTime()
        for (order in orders) {
            // Status 30 is always kept in the front group, whatever its deadlines.
            if (order.orderStatus == 30L) {
                mOrderList.add(order)
                continue
            }

            // Status 10 stays in front while now is before payEndTime. After the deadline it moves
            // to the back group only if deductedAmount > 0. For example, with the deadline passed
            // and deductedAmount 0, the order is dropped.
            if (order.orderStatus == 10L) {
                //未过支付截止时间
                if (nowTime<order.payEndTime) {
                    mOrderList.add(order)
                }else{//已过支付截止时间
                    //有抵扣金额的仍然展示
                    if (order.deductedAmount > 0) {
                        mUnPaidOrderList.add(order)
                    }
                }
                continue
            }

            // Status 0 is kept only before payEndTime and is dropped afterwards, with no
            // back-group fallback.
            if (order.orderStatus == 0L) {
                //未过支付截止时间
                if (nowTime<order.payEndTime) {
                    mOrderList.add(order)
                }
                continue
            }

            // Status 40 always goes to the back group.
            if (order.orderStatus == 40L) {
                mUnPaidOrderList.add(order)
                continue
            }

            //其它：可换座且未过换座截止时间
            if (order.reSelectSeat && nowTime < order.reSelectSeatEndTime) {
                mOrderList.add(order)
            }
        }

        //其余订单排在后面
        mOrderList.addAll(mUnPaidOrderList)

        // Each group keeps the input order, so the result is the front group followed by the back
        // group.
        return mOrderList
    }

    // 转换为UI
    private fun createListViewBean(blendOrders: BlendOrders, isInThreeMonths: Boolean): ListViewBean =
        ListViewBean(
            hasNext = blendOrders.more,
            totalCount = blendOrders.totalCount,
            list = buildOrderBinders(blendOrders.orders, isInThreeMonths).toMutableList()
        )

    /**
     * 获取[近三个月]订单列表数据
     *
     */
    suspend fun fetchOrdersInThreeMonths(): ApiResult<ListViewBean> = request({ blendOrder ->
        createListViewBean(blendOrder, true)
    }) {
        // The mapper passes true, so this list goes through filterOrders.
        apiTicket.getTicketOrdersInThreeMonths()
    }

    /**
     *
     * 获取[超出三个月]订单列表数据
     */
    suspend fun fetchOrdersOutsideThreeMonths(
        isLoadMore: Boolean,
        platformId: Long,
        orderType: String
    ): ApiResult<ListViewBean> {

        // A first load requests page 1, and success moves page to 2. A load-more then requests
        // page 2, while a non-load-more call starts over at 1.
        if (!isLoadMore) {
            page = defaultPage
        }

        return request({ blendOrders ->
            page++
            createListViewBean(blendOrders, false)
        }) {
            apiTicket.getTicketOrdersOutThreeMonths(orderType, page, platformId)
        }
    }
}
