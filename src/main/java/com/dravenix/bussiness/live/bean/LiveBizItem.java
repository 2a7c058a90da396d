package com.dravenix.bussiness.live.bean;

import com.dravenix.base.bean.MBaseBean;

/**
 * Answer of a live booking: bizCode 0 is success, bizMsg is shown to the user either way.
 */
public class LiveBizItem extends MBaseBean {
    private int bizCode;
    private String bizMsg;

    public int getBizCode() {
        return bizCode;
    }

    public String getBizMsg() {
        return bizMsg;
    }
}
