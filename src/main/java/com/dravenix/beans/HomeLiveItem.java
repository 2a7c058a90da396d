/*
 * Carries one live entry for display as a mutable bean: image and title text, a url, an int status
 * and an int liveId, each with a getter and a setter that store the value unchanged.
 */
package com.dravenix.beans;

/** A bean of the old movie screens, with the members their callers read. */
public class HomeLiveItem {
    private String img;
    private String title;
    private String url;
    /**
     * No constants for status values are defined here; it reads 0 until set.
     */
    private int status;
    private int liveId;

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

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getLiveId() {
        return liveId;
    }

    public void setLiveId(int liveId) {
        this.liveId = liveId;
    }
}
