package com.dravenix.bussiness.video.bean;

import com.dravenix.bussiness.information.bean.ArticleDetailReponseBean.DetailBean.RelatedMovieBean;

/**
 * The first row of the trailer page's list: the video's title, play count, publish time (seconds)
 * and the movie it belongs to.
 */
public class CommentInfoTitleBean extends CommentBean.CommentItemeBean {
    private String movieName;
    private String playCount;
    private long pulishTime;
    private RelatedMovieBean relatedMovie;

    public String getMovieName() {
        return movieName;
    }

    public void setMovieName(String movieName) {
        this.movieName = movieName;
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

    public void setRelatedMovie(RelatedMovieBean relatedMovie) {
        this.relatedMovie = relatedMovie;
    }
}
