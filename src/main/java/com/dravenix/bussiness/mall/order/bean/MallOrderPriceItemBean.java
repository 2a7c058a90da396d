package com.dravenix.bussiness.mall.order.bean;

import com.dravenix.base.bean.MBaseBean;

/**
 * One line of an order's price: its title and amount; a line that is not signed (sign false) is taken off the total.
 */
public class MallOrderPriceItemBean extends MBaseBean {

    private String title;
    private double price;
    private boolean sign;

    public String getTitle() {
        return title;
    }

    public double getPrice() {
        return price;
    }

    public boolean isSign() {
        return sign;
    }
}
