package com.dravenix.bussiness.mall.order.address.bean;

import com.dravenix.base.bean.MBaseBean;
import java.util.List;

/**
 * A district of a city: id, name (n) and its streets.
 */
public class AddressDistrictBean extends MBaseBean {

    private int id;
    private String n;
    private List<AddressStreetBean> streets;

    public int getId() {
        return id;
    }

    public String getN() {
        return n;
    }

    public List<AddressStreetBean> getStreets() {
        return streets;
    }
}
