/*
 * Carries a single cart count; getCount and setCount read and write the cartCount field.
 */
package com.dravenix.bussiness.mine.bean;

import com.dravenix.base.bean.MBaseBean;

public class CartCountBean extends MBaseBean {

    private  int cartCount;

    public int getCount() {
        return cartCount;
    }

    public void setCount(int count) {
        this.cartCount = count;
    }


}
