/*
 * Wraps a list of ticket-by-location entries held in SubOrder, which stays null until setSubOrder
 * is called.
 */
package com.dravenix.beans;

import java.util.List;

public class TicketByLocationList {
	private List<TicketsByLocationBean> SubOrder;

	public List<TicketsByLocationBean> getSubOrder() {
		return SubOrder;
	}

	public void setSubOrder(List<TicketsByLocationBean> subOrder) {
		SubOrder = subOrder;
	}

	
}
