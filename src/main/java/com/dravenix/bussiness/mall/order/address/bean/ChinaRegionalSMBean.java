/*
 * Response bean holding a list of province entries; the getter and setter store and return the
 * list as given, which may be null.
 */
package com.dravenix.bussiness.mall.order.address.bean;

import com.dravenix.base.bean.MBaseBean;

import java.util.List;

/**
 * <pre>
 *     desc   : 区域
 * </pre>
 */
public class ChinaRegionalSMBean extends MBaseBean {

    private List<AddressProvinceBean> provinces;

    public List<AddressProvinceBean> getProvinces() {
        return provinces;
    }

    public void setProvinces(List<AddressProvinceBean> provinces) {
        this.provinces = provinces;
    }
}
