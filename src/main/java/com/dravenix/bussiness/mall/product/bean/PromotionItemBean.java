/*
 * Read-only data for one goods entry of a promotion group: id, image, name, two prompt texts, sale
 * price and the url the list opens when the row is tapped.
 */
package com.dravenix.bussiness.mall.product.bean;

import com.dravenix.base.bean.MBaseBean;

/**
 * One goods of a promotion group (sale price in cents).
 */
public class PromotionItemBean extends MBaseBean {

    private long goodsId;
    private String image;
    private String name;
    private String prompt;
    private String ticketPrompt;
    /**
     * The price is a whole number of cents as an int; the promotion list formats it behind the
     * yuan sign.
     */
    private int salePrice;
    private String url;

    public long getGoodsId() {
        return goodsId;
    }

    public String getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    public String getPrompt() {
        return prompt;
    }

    public String getTicketPrompt() {
        return ticketPrompt;
    }

    public int getSalePrice() {
        return salePrice;
    }

    public String getUrl() {
        return url;
    }
}
