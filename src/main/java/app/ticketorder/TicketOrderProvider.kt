/*
 * Router-registered provider whose one action opens the ticket order list screen by its route
 * path; init does nothing.
 */
package app.ticketorder

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.kotlin.android.app.router.provider.ticket_order.ITicketOrderProvider
import com.kotlin.android.router.RouterManager

@Route(path = "/ticketOrder/provider")
class TicketOrderProvider : ITicketOrderProvider {
    override fun init(context: Context?) {

    }

    override fun openTicketOrderList(context: Context) {
        RouterManager.instance.nav("/ticketOrder/TicketOrderListActivity", context = context)
    }
}
