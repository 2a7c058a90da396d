package com.dravenix.bussiness.mall.order.address.bean;

import com.dravenix.base.bean.MBaseBean;

/**
 * A street of a district: id and name (n).
 */
public class AddressStreetBean extends MBaseBean {

    private int id;
    private String n;

    public int getId() {
        return id;
    }

    public String getN() {
        return n;
    }
}
