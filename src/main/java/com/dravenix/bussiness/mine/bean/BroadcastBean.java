/*
 * Holds one broadcast message record: body text, type name and numeric type, icon and link URLs,
 * push time, record id and a page-launch config. The getters for body, type name, icon and link
 * return an empty string when the field is null, so callers can use them directly. getbId and
 * getGotoPage return their fields unchanged and may yield null.
 */
package com.dravenix.bussiness.mine.bean;

import com.dravenix.base.bean.MBaseBean;
import com.dravenix.beans.QRGotoPage;

public class BroadcastBean extends MBaseBean {

    /** 消息内容*/
    private String bodyMessage;
    /** 消息标题*/
    private String broadCastTypeName;
    /** 消息类型*/
    private int broadcastType;
    /** 启动页面配置*/
    private QRGotoPage gotoPage;
    /** 图标地址*/
    private String iconUrl;
    /** 链接地址*/
    private String linkUrl;
    /** 推送时间*/
    private int pushTime;
    /** 消息记录id*/
    private String bId;

    public String getBodyMessage() {
        // Falls back to "" when no body was set.
        return (bodyMessage != null) ? bodyMessage : "";
    }

    public String getBroadCastTypeName() {
        return (broadCastTypeName != null) ? broadCastTypeName : "";
    }

    public int getBroadcastType() {
        return broadcastType;
    }

    /**
     * No fallback here: null comes back if no page config was set.
     */
    public QRGotoPage getGotoPage() {
        return gotoPage;
    }

    public String getIconUrl() {
        return (iconUrl != null) ? iconUrl : "";
    }

    public String getLinkUrl() {
        return (linkUrl != null) ? linkUrl : "";
    }

    public int getPushTime() {
        return pushTime;
    }

    /**
     * Unlike the other string getters, this one does not substitute "" for null.
     */
    public String getbId() {
        return bId;
    }

    public void setBodyMessage(String bodyMessage) {
        this.bodyMessage = bodyMessage;
    }

    public void setBroadCastTypeName(String broadCastTypeName) {
        this.broadCastTypeName = broadCastTypeName;
    }

    public void setBroadcastType(int broadcastType) {
        this.broadcastType = broadcastType;
    }

    public void setGotoPage(QRGotoPage gotoPage) {
        this.gotoPage = gotoPage;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public void setPushTime(int pushTime) {
        this.pushTime = pushTime;
    }

    public void setbId(String bId) {
        this.bId = bId;
    }
}
