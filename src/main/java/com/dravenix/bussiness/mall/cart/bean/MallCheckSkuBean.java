package com.dravenix.bussiness.mall.cart.bean;

import com.dravenix.base.bean.MBaseBean;

/**
 * The cart's sku check before settlement: the result code and message, and the activity ids whose
 * gifts are available, missing or out of stock.
 */
public class MallCheckSkuBean extends MBaseBean {
    private boolean success;
    private int bizCode;
    private String bizMsg;
    private boolean giftAvailable;
    private String giftAvailableActivitIds;
    private String cartSelectedActivityIds;
    private String noGiftActivityIds;
    private String giftNoQtyActivityIds;

    public boolean isSuccess() {
        return success;
    }

    public int getBizCode() {
        return bizCode;
    }

    public String getBizMsg() {
        return bizMsg;
    }

    public boolean isGiftAvailable() {
        return giftAvailable;
    }

    public String getGiftAvailableActivitIds() {
        return giftAvailableActivitIds;
    }

    public String getCartSelectedActivityIds() {
        return cartSelectedActivityIds;
    }

    public String getNoGiftActivityIds() {
        return noGiftActivityIds;
    }

    public String getGiftNoQtyActivityIds() {
        return giftNoQtyActivityIds;
    }
}
