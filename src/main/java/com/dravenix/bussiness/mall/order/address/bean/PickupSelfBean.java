/*
 * Response bean for the pickup-point request; the activity casts the reply to this type and treats
 * a null or empty list as having no pickup points.
 */
package com.dravenix.bussiness.mall.order.address.bean;

import com.dravenix.base.bean.MBaseBean;

import java.util.List;

/**
 * <pre>
 *     desc   : 自提点列表
 * </pre>
 */
public class PickupSelfBean extends MBaseBean {

    private List<PickupSelfAddressBean> list;

    public List<PickupSelfAddressBean> getList() {
        return list;
    }

    public void setList(List<PickupSelfAddressBean> list) {
        this.list = list;
    }
}
