package com.dravenix.share.bean;

import com.dravenix.base.bean.MBaseBean;

/**
 * The Weibo share content: picture and text, and the video that replaces the picture when videoUrl is set. Filled from the share data response.
 */
public class ShareWeiboItem extends MBaseBean {
    private String img;
    private String desc;
    private String videoUrl;
    private String videoImg;
    private String videoTitle;

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getVideoImg() {
        return videoImg;
    }

    public void setVideoImg(String videoImg) {
        this.videoImg = videoImg;
    }

    public String getVideoTitle() {
        return videoTitle;
    }

    public void setVideoTitle(String videoTitle) {
        this.videoTitle = videoTitle;
    }
}
