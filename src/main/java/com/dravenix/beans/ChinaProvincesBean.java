/*
 * Holds a ProvinceBean list in field p, read through getProvinces but written through setP.
 */
package com.dravenix.beans;

import com.dravenix.bussiness.location.bean.ProvinceBean;

import java.util.List;

/**
 * @desc 省份列表bean
 */
public class ChinaProvincesBean {
    private List<ProvinceBean> p;

    public List<ProvinceBean> getProvinces() {
        return p;
    }

    public void setP(List<ProvinceBean> p) {
        this.p = p;
    }

}
