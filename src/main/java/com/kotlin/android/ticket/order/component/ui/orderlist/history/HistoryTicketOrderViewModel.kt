/*
 * Supplies the tab list for the history order screen: addOrderTabs appends two entries to the
 * given creator, each a string title paired with the fragment class the pager builds for it.
 */
package com.kotlin.android.ticket.order.component.ui.orderlist.history

import com.kotlin.android.core.BaseViewModel
import com.kotlin.android.ticket.order.component.R
import com.kotlin.android.widget.tablayout.FragPagerItems

class HistoryTicketOrderViewModel : BaseViewModel(){

    fun addOrderTabs(creator: FragPagerItems): FragPagerItems {
        with(creator) {
            add(i = R.string.ticket_mtime_order, clazz = HistoryTicketMtimeOrderFragment::class.java)
            add(i = R.string.ticket_cinema_order, clazz = HistoryTicketCinemaOrderFragment::class.java)
        }
        return creator
    }

}
