package com.dravenix.bussiness.mine.bean;

import com.dravenix.base.bean.MBaseBean;

import java.util.List;

/**
 * The user's cards usable for an order.
 */
public class MtimeCardListBean extends MBaseBean {

    private List<MtimeCardInfoBean> cartList;

    public List<MtimeCardInfoBean> getCartList() {
        return cartList;
    }
}
