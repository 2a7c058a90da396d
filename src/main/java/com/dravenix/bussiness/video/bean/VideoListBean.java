package com.dravenix.bussiness.video.bean;

import com.dravenix.base.bean.MBaseBean;

import java.util.List;

/**
 * One page of a movie's videos and how many the movie has in all.
 */
public class VideoListBean extends MBaseBean {

    private int totalCount;
    private List<VideoListItemBean> videoList;

    public int getTotalCount() {
        return totalCount;
    }

    public List<VideoListItemBean> getVideoList() {
        return videoList;
    }
}
