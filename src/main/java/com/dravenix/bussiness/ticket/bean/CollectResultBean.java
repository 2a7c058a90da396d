/*
 * Holds a numeric business code and message for one result, with SUCCESS marking the zero code.
 */
package com.dravenix.bussiness.ticket.bean;

import com.dravenix.base.bean.MBaseBean;

public class CollectResultBean extends MBaseBean {

    public static final long SUCCESS = 0;

    private long bizCode;
    private String bizMsg;

    {
        // Starts at -1, so a bean whose code was never set does not compare equal to SUCCESS.
        bizCode = -1;

    }

    public long getBizCode() {
        return bizCode;
    }

    public String getBizMsg() {
        return bizMsg;
    }

    public void setBizCode(long bizCode) {
        this.bizCode = bizCode;
    }

    public void setBizMsg(String bizMsg) {
        this.bizMsg = bizMsg;
    }

}
