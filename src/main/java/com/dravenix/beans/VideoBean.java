package com.dravenix.beans;

/** A bean of the old movie screens, with the members their callers read. */
public class VideoBean {
    private int videoId;
    private int length;
    private String url;

    public int getVideoId() {
        return videoId;
    }

    public void setVideoId(int videoId) {
        this.videoId = videoId;
    }

    public int getLength() {
        return length;
    }

    public void setLength(int length) {
        this.length = length;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
