package com.dravenix.bussiness.mall.order.address.bean;

import com.dravenix.base.bean.MBaseBean;
import java.util.List;

/**
 * A city of a province: id, name (n) and its districts.
 */
public class AddressCityBean extends MBaseBean {

    private int id;
    private String n;
    private List<AddressDistrictBean> districts;

    public int getId() {
        return id;
    }

    public String getN() {
        return n;
    }

    public List<AddressDistrictBean> getDistricts() {
        return districts;
    }
}
