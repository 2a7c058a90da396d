/*
 * Declares the router contract through which other modules open the ticket order list from a given
 * Context.
 */
package com.kotlin.android.app.router.provider.ticket_order

import android.content.Context

import com.kotlin.android.router.annotation.RouteProvider
import com.kotlin.android.router.provider.IBaseProvider

@RouteProvider(
    path = "/ticketOrder/provider"
)
interface ITicketOrderProvider : IBaseProvider {

    fun openTicketOrderList(context: Context)
}
