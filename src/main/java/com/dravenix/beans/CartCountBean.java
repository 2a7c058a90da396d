/*
 * Holds one int count exposed as getCount/setCount over the cartCount field, 0 until set.
 */
package com.dravenix.beans;

/**
 * @desc 商品购物车总数bean
 */
public class CartCountBean {
    private int cartCount;

    public int getCount() {
        return cartCount;
    }

    public void setCount(int cartCount) {
        this.cartCount = cartCount;
    }
}
