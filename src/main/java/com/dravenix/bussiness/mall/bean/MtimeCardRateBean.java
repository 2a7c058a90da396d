package com.dravenix.bussiness.mall.bean;

import com.dravenix.base.bean.MBaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * What the chosen cards take off an order: statusCode 1 when they can pay, the amount deducted
 * (cents) and the amount each card gives.
 */
public class MtimeCardRateBean extends MBaseBean implements Serializable {

    private static final long serialVersionUID = 1L;

    private int statusCode;
    private String msg;
    private int deductedAmount;
    private List<ConsumeList> consumeList;

    public int getStatusCode() {
        return statusCode;
    }

    public String getMsg() {
        return msg;
    }

    public int getDeductedAmount() {
        return deductedAmount;
    }

    public List<ConsumeList> getConsumeList() {
        return consumeList;
    }
}
