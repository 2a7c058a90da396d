package com.dravenix.bussiness.mine.bean;

import com.dravenix.bussiness.ticket.movie.bean.BaseResultJsonBean;

/**
 * Answer of binding a card: whether this order can use it, and a new captcha (status -1).
 */
public class BindMtimeCardCardBean extends BaseResultJsonBean {

    private boolean usedOrder;
    private String codeId;
    private String codeUrl;

    public boolean isUsedOrder() {
        return usedOrder;
    }

    public String getCodeId() {
        return codeId;
    }

    public String getCodeUrl() {
        return codeUrl;
    }
}
