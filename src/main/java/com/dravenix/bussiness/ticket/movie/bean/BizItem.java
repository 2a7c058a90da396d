package com.dravenix.bussiness.ticket.movie.bean;

import com.dravenix.base.bean.MBaseBean;

/** A business answer: bizCode 0 is success, bizMsg is the text to show. */
public class BizItem extends MBaseBean {
    private int bizCode;
    private String bizMsg;

    public int getBizCode() { return bizCode; }
    public String getBizMsg() { return bizMsg; }
}
