package com.dravenix.bussiness.mall.order.address.bean;

import com.dravenix.base.bean.MBaseBean;

/**
 * The answer of adding an address: success with the new address id, else the message to show.
 */
public class AddressAddResultBean extends MBaseBean {

    private boolean success;
    private String msg;
    private int addressId;

    public boolean isSuccess() {
        return success;
    }

    public String getMsg() {
        return msg;
    }

    public int getAddressId() {
        return addressId;
    }
}
