package com.dravenix.bussiness.mine.bean;

import com.dravenix.base.bean.MBaseBean;

import java.util.ArrayList;

/**
 * A page of the user's ticket orders: the orders, whether earlier ones exist, and their total.
 */
public class UserOrderBean extends MBaseBean {

    private ArrayList<OrderBean> orders;
    private boolean more;
    private int totalCount;

    public ArrayList<OrderBean> getOrders() {
        return orders;
    }

    public boolean isMore() {
        return more;
    }

    public int getTotalCount() {
        return totalCount;
    }
}
