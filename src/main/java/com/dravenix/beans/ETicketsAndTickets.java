package com.dravenix.beans;

import com.dravenix.base.bean.MBaseBean;

import java.util.List;

/**
 * Holds only a ticket list, which stays null until it is set.
 */
public class ETicketsAndTickets extends MBaseBean {
	private List<TicketInfoList> ticketList;

	public List<TicketInfoList> getTicketList() {
		return ticketList;
	}

	public void setTicketList(List<TicketInfoList> ticketList) {
		this.ticketList = ticketList;
	}

}
