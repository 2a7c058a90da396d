/*
 * Holds an automatic seat-selection result: a business code, the regenerated seat ids, seat groups
 * and a hint message. Only getMsg changes what it returns.
 */
package com.dravenix.bussiness.ticket.movie.bean;

import com.dravenix.base.bean.MBaseBean;

import java.util.List;

public class AutoSeatsBean extends MBaseBean {

    private int bizCode;
    private List<String> autoSeatIds; // 重新生成的座位
    private List<SeatColl> seatColl;
    private String msg;//提示性文字

    /**
     * 提示性文字，为空时返回空串
     */
    public String getMsg() {
        // Only the getter substitutes; the field itself can stay null, and the two list getters
        // return null as stored.
        return msg==null?"":msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<String> getAutoSeatIds() {
        return autoSeatIds;
    }

    public int getBizCode() {
        return bizCode;
    }

    public List<SeatColl> getSeatColl() {
        return seatColl;
    }

    public void setAutoSeatIds(List<String> autoSeatIds) {
        this.autoSeatIds = autoSeatIds;
    }

    public void setBizCode(int bizCode) {
        this.bizCode = bizCode;
    }

    public void setSeatColl(List<SeatColl> seatColl) {
        this.seatColl = seatColl;
    }
}
