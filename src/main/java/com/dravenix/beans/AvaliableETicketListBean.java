/*
 * Holds a list of AvaliableETicketBean entries, reached through geteTicketList and seteTicketList;
 * the list is null until set.
 */
package com.dravenix.beans;

import java.util.List;

public class AvaliableETicketListBean {

    private List<AvaliableETicketBean> eTicketList;

    public List<AvaliableETicketBean> geteTicketList() {
        return eTicketList;
    }

    public void seteTicketList(List<AvaliableETicketBean> eTicketList) {
        this.eTicketList = eTicketList;
    }
}
