/*
 * Describes one live video entry with an id, image, title, status code, two display tags, a date
 * string and a subscription flag.
 */
package com.dravenix.beans;

public class VideoLiveItem {
    /**
     * The first six fields are protected, so a subclass can read them directly, while date and
     * isSubscribed are reachable only through the accessors.
     */
    protected int liveId;
    protected String img;
    protected String title;
    protected int status;//要本地时间比较之后，再确定状态。“已结束”需要显示回放
    protected String playTag;
    protected String playNumTag;//直播的人气数
    private String date;
    private boolean isSubscribed;//预约状态：true=已预约；false=未预约(显示预约按钮)

    public int getLiveId() {
        return liveId;
    }

    public void setLiveId(int liveId) {
        this.liveId = liveId;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getPlayTag() {
        return playTag;
    }

    public void setPlayTag(String playTag) {
        this.playTag = playTag;
    }

    public String getPlayNumTag() {
        return playNumTag;
    }

    public void setPlayNumTag(String playNumTag) {
        this.playNumTag = playNumTag;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public boolean isSubscribed() {
        return isSubscribed;
    }

    /**
     * Assigns without this because the parameter name differs from the field; under JavaBeans
     * naming the property is called subscribed.
     */
    public void setSubscribed(boolean subscribed) {
        isSubscribed = subscribed;
    }
}
