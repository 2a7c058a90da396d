/*
 * Holds one province of a region tree: its cities hold districts, and those hold streets, with
 * each level carrying an id and a name in n.
 */
package com.dravenix.bussiness.mall.order.address.bean;

import com.dravenix.base.bean.MBaseBean;
import java.util.List;

/**
 * A province: id, name (n) and its cities.
 */
public class AddressProvinceBean extends MBaseBean {

    private int id;
    private String n;
    private List<AddressCityBean> cities;

    public int getId() {
        return id;
    }

    public String getN() {
        return n;
    }

    public List<AddressCityBean> getCities() {
        return cities;
    }
}
