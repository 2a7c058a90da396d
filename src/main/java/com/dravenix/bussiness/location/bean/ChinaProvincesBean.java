/*
 * Holds the list of provinces read from serialized data under the key "p".
 */
package com.dravenix.bussiness.location.bean;

import com.dravenix.base.bean.MBaseBean;

import java.util.List;

public class ChinaProvincesBean extends MBaseBean {

    // Field name matches the serialized key
    private List<ProvinceBean> p;

    /**
     * The getter name differs from the setter; code that maps properties by accessor name sees
     * "provinces" on read and "p" on write.
     */
    public List<ProvinceBean> getProvinces() {
        return p;
    }

    public void setP(List<ProvinceBean> p) {
        this.p = p;
    }
}
