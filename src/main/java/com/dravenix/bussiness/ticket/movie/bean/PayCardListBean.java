package com.dravenix.bussiness.ticket.movie.bean;

import com.dravenix.base.bean.MBaseBean;

/**
 * A pay option of an order as the pay-type list gives it: its type (5 is a card paid through its
 * own page) and that page's URL.
 */
public class PayCardListBean extends MBaseBean {

    private int typeId;
    private String url;

    public int getTypeId() {
        return typeId;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
