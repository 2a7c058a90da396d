package com.dravenix.bussiness.ticket.movie.bean;

/**
 * Answer of the recharge request: on status 1 the recharge's number and the pay form of the
 * chosen channel (fromXML).
 */
public class RechargeBean extends BaseResultJsonBean {

    private String rechargeNum;
    private String fromXML;

    public String getRechargeNum() {
        return rechargeNum;
    }

    public String getFromXML() {
        return fromXML;
    }
}
