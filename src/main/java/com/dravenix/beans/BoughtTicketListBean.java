package com.dravenix.beans;

/** A bean of the old movie screens, with the members their callers read. */
public class BoughtTicketListBean {
    private int id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
