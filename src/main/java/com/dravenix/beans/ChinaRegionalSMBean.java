/*
 * Holds an AddressProvinceBean list; ChinaProvincesBean's getProvinces has the same name but
 * returns ProvinceBean elements instead.
 */
package com.dravenix.beans;

import com.dravenix.bussiness.mall.order.address.bean.AddressProvinceBean;

import java.util.List;

/**
 * @desc 省份列表bean
 */
public class ChinaRegionalSMBean {

    private List<AddressProvinceBean> provinces;

    public List<AddressProvinceBean> getProvinces() {
        return provinces;
    }

    public void setProvinces(List<AddressProvinceBean> provinces) {
        this.provinces = provinces;
    }

}
