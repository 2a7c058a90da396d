package com.dravenix.bussiness.video.bean;

import com.dravenix.base.bean.MBaseBean;

import java.util.List;

/**
 * A video topic (subject): its title, text and cover, and the videos it gathers.
 */
public class VideoTopicDetailBean extends MBaseBean {

    private String title;
    private String content;
    private String image;
    private List<VideoListItemBean> videoList;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getImage() {
        return image;
    }

    public List<VideoListItemBean> getVideoList() {
        return videoList;
    }
}
