package com.dravenix.beans;

import com.dravenix.base.bean.MBaseBean;

import java.util.List;

/**
 * The user's tickets and e-tickets; each list stays null until it is set.
 */
public class ETicketsAndTickets extends MBaseBean {
	private List<TicketInfoList> ticketList;
	private List<ETicketInfoList> eTicketList;

	public List<ETicketInfoList> getETicketList() {
		return eTicketList;
	}

	public List<TicketInfoList> getTicketList() {
		return ticketList;
	}

	public void setTicketList(List<TicketInfoList> ticketList) {
		this.ticketList = ticketList;
	}

}
