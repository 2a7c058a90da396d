package com.dravenix.bussiness.mall.cart.bean;

import com.dravenix.base.bean.MBaseBean;

/**
 * A gift that comes with a tied-up group of goods: its name, quantity and whether it was chosen.
 */
public class GiftBean extends MBaseBean {

    private long sku;
    private long goodsId;
    private String goodsName;
    private String image;
    private int qty;
    private boolean isSeleted;

    public long getSku() {
        return sku;
    }

    public long getGoodsId() {
        return goodsId;
    }

    public String getImage() {
        return image;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public int getQty() {
        return qty;
    }

    public boolean isSeleted() {
        return isSeleted;
    }
}
