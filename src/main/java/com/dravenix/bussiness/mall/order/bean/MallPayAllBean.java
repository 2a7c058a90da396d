package com.dravenix.bussiness.mall.order.bean;

import com.dravenix.base.bean.MBaseBean;

/**
 * Pairs the paying user with the order to pay. Either one is null until set.
 */
public class MallPayAllBean extends MBaseBean {
    private MallPayUserBean user;

    private MallPayOrderBean order;

    public MallPayUserBean getUser() {
        return user;
    }

    public void setUser(MallPayUserBean user) {
        this.user = user;
    }

    public MallPayOrderBean getOrder() {
        return order;
    }

    public void setOrder(MallPayOrderBean order) {
        this.order = order;
    }
}
