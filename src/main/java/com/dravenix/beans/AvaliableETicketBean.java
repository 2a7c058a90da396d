package com.dravenix.beans;

/** A bean of the old movie screens, with the members their callers read. */
public class AvaliableETicketBean implements BeanTypeInterface {
    /** Kind 4 in APIStack's notice queue: the premiere dialog. */
    @Override
    public int getBeanType() {
        return 4;
    }

    private int orderId;
    private String eTicketName;

    public int getOrderId() {
        return orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public String geteTicketName() {
        return eTicketName;
    }

    public void seteTicketName(String eTicketName) {
        this.eTicketName = eTicketName;
    }
}
