/*
 * Registers the ticketOrder group's order-list activity and its provider in the route table
 * ARouter passes to loadInto, keyed by the paths callers navigate to.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.kotlin.android.ticket.order.component.ui.orderlist.TicketOrderListActivity;

import app.ticketorder.TicketOrderProvider;

import java.util.Map;

public class ARouter$$Group$$ticketOrder implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key keeps the camel-case "ticketOrder" prefix callers use, while the RouteMeta records
    // the lower-cased path and the group "ticketorder"; lookups go by the key.
    atlas.put("/ticketOrder/TicketOrderListActivity", RouteMeta.build(RouteType.ACTIVITY, TicketOrderListActivity.class, "/ticketorder/ticketorderlistactivity", "ticketorder", null, -1, Integer.MIN_VALUE));
    atlas.put("/ticketOrder/provider", RouteMeta.build(RouteType.PROVIDER, TicketOrderProvider.class, "/ticketorder/provider", "ticketorder", null, -1, Integer.MIN_VALUE));
  }
}
