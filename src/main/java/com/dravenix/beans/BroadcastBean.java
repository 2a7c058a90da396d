/*
 * Plain data holder for a broadcast message: an id, body text, an int type with its display name,
 * link and icon URLs, an int push time and a QRGotoPage target, each behind a getter and setter.
 */
package com.dravenix.beans;

public class BroadcastBean {
    private String bId;
    private String bodyMessage;
    private int broadcastType;
    private String broadCastTypeName;
    private String linkUrl;
    private String iconUrl;
    private int pushTime;
    private QRGotoPage gotoPage;

    /**
     * Returned as stored, so unlike the body and URL text this id can be null.
     */
    public String getbId() {
        return bId;
    }

    public void setbId(String bId) {
        this.bId = bId;
    }

    public int getPushTime() {
        return pushTime;
    }

    public void setPushTime(int pushTime) {
        this.pushTime = pushTime;
    }

    public String getBodyMessage() {
        // Returns an empty string instead of null, as the type-name, link and icon getters also
        // do, so callers can use the text without a null check.
        return bodyMessage == null ? "" : bodyMessage;
    }

    public void setBodyMessage(String bodyMessage) {
        this.bodyMessage = bodyMessage;
    }

    public int getBroadcastType() {
        return broadcastType;
    }

    public void setBroadcastType(int broadcastType) {
        this.broadcastType = broadcastType;
    }

    public String getBroadCastTypeName() {
        return broadCastTypeName == null ? "" : broadCastTypeName;
    }

    public void setBroadCastTypeName(String broadCastTypeName) {
        this.broadCastTypeName = broadCastTypeName;
    }

    public String getLinkUrl() {
        return linkUrl == null ? "" : linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public String getIconUrl() {
        return iconUrl == null ? "" : iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public QRGotoPage getGotoPage() {
        return gotoPage;
    }

    public void setGotoPage(QRGotoPage gotoPage) {
        this.gotoPage = gotoPage;
    }
}
