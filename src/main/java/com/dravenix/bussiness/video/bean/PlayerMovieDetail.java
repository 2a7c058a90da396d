package com.dravenix.bussiness.video.bean;

import com.dravenix.bussiness.information.bean.ArticleDetailReponseBean.DetailBean.RelatedMovieBean;

/**
 * The title line of a played video: its title, play count and publish time (seconds), the movie it
 * belongs to and whether it may be commented on.
 */
public class PlayerMovieDetail {
    public boolean isAllowComment;
    private RelatedMovieBean relatedMovie;
    private String title;
    private String playCount;
    private long pulishTime;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPlayCount() {
        return playCount;
    }

    public void setPlayCount(String playCount) {
        this.playCount = playCount;
    }

    public long getPulishTime() {
        return pulishTime;
    }

    public void setPulishTime(long pulishTime) {
        this.pulishTime = pulishTime;
    }

    public RelatedMovieBean getRelatedMovie() {
        return relatedMovie;
    }
}
