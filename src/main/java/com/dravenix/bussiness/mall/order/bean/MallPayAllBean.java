/*
 * Pairs a MallUser with a MallPayOrderBean. Both are plain references, returned as stored and null
 * until set.
 */
package com.dravenix.bussiness.mall.order.bean;

import com.dravenix.base.bean.MBaseBean;
import com.kotlin.android.app.data.entity.user.MallUser;

public class MallPayAllBean extends MBaseBean {
    private MallUser user;

    private MallPayOrderBean order;

    public MallUser getUser() {
        return user;
    }

    public void setUser(MallUser user) {
        this.user = user;
    }

    public MallPayOrderBean getOrder() {
        return order;
    }

    public void setOrder(MallPayOrderBean order) {
        this.order = order;
    }
}
