/*
 * Holds the result of redeeming a code onto a card: status, success flag and message, a single
 * sign-on token, the code id and url, and the card the code was applied to. The class holds values
 * only; its getters return fields exactly as stored.
 */
package com.dravenix.bussiness.ticket.movie.bean;

import com.dravenix.base.bean.MBaseBean;

public class AddMtimeCardBean extends MBaseBean {

    private String token; // 单点登录
    private String codeId; // 兑换码返回id
    private String msg;
    private String codeUrl; // 兑换码url
    /**
     * status and success are separate fields; nothing here derives one from the other, so callers
     * must read each one themselves.
     */
    private int status;
    private boolean success;
    private CardListBean cardInfo; // 兑换码充值后，所对应的卡


    public CardListBean getCardInfo() {
        return cardInfo;
    }

    public String getCodeId() {
        return codeId;
    }

    public String getCodeUrl() {
        return codeUrl;
    }

    public String getMsg() {
        return msg;
    }

    public int getStatus() {
        return status;
    }

    public String getToken() {
        return token;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setCardInfo(CardListBean cardInfo) {
        this.cardInfo = cardInfo;
    }

    public void setCodeId(String codeId) {
        this.codeId = codeId;
    }

    public void setCodeUrl(String codeUrl) {
        this.codeUrl = codeUrl;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setToken(String token) {
        this.token = token;
    }

}
