/*
 * Mutable data holder extending BaseBean that describes a page jump: handle and page type, a
 * target URL, ids for the possible targets, and optional video details. Each field has a getter
 * and setter that store and return the value unchanged, with no validation.
 */
package com.dravenix.beans;

import com.dravenix.base.bean.BaseBean;

public class JumpPageBean extends BaseBean
{
    /**
     * Each id is kept as a string, and none is checked against pageType or handleType, so several
     * may be set at once.
     */
    private String showTimeId;
    private String subjectId;
    private String handleType;
    private String pageType;
    /**
     * Kept as a string rather than a boolean, so parsing this flag is left to callers; the same
     * holds for isHorizontalScreen.
     */
    private String isOpenByBrowser;
    private String isHorizontalScreen;
    private String url;
    private String liveId;
    private String movieId;
    private String newsId;
    private String articlesId;
    private String msgID;
    private String starId;
    private String source;
    private String recommendId;
    private String recommendType;

    /**
     * The primitive fields default to 0 and false when never set, unlike the string fields, which
     * default to null.
     */
    private long date;
    private String cinemaId;
    private boolean hasRelatedMovie;
    private String videoId;
    private String videoSource;
    private String title;
    private String highUrl;
    private String videoUrl;

    public String getShowTimeId()
    {
        return showTimeId;
    }

    public void setShowTimeId(String showTimeId)
    {
        this.showTimeId = showTimeId;
    }

    public String getSubjectId()
    {
        return subjectId;
    }

    public void setSubjectId(String subjectId)
    {
        this.subjectId = subjectId;
    }

    /**
     * Returns 0 when the date was never set.
     */
    public long getDate()
    {
        return date;
    }

    public void setDate(long date)
    {
        this.date = date;
    }

    public String getCinemaId()
    {
        return cinemaId;
    }

    public void setCinemaId(String cinemaId)
    {
        this.cinemaId = cinemaId;
    }

    /**
     * The getter keeps the field's is prefix, giving isHasRelatedMovie.
     */
    public boolean isHasRelatedMovie()
    {
        return hasRelatedMovie;
    }

    public void setHasRelatedMovie(boolean hasRelatedMovie)
    {
        this.hasRelatedMovie = hasRelatedMovie;
    }

    public String getVideoId()
    {
        return videoId;
    }

    public void setVideoId(String videoId)
    {
        this.videoId = videoId;
    }

    public void setVideoSource(String videoSource)
    {
        this.videoSource = videoSource;
    }

    public String getVideoSource()
    {
        return videoSource;
    }

    public String getTitle()
    {
        return title;
    }

    public void setTitle(String title)
    {
        this.title = title;
    }

    /**
     * highUrl and videoUrl are stored apart from url, so setting one leaves the others unchanged.
     */
    public String getHighUrl()
    {
        return highUrl;
    }

    public void setHighUrl(String highUrl)
    {
        this.highUrl = highUrl;
    }

    public String getVideoUrl()
    {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl)
    {
        this.videoUrl = videoUrl;
    }

    public String getStarId()
    {
        return starId;
    }

    public void setStarId(String starId)
    {
        this.starId = starId;
    }

    public String getHandleType()
    {
        return handleType;
    }

    public void setHandleType(String handleType)
    {
        this.handleType = handleType;
    }

    public String getPageType()
    {
        return pageType;
    }

    public void setPageType(String pageType)
    {
        this.pageType = pageType;
    }

    /**
     * Returns the raw string as set, with no conversion to a boolean here.
     */
    public String getIsOpenByBrowser()
    {
        return isOpenByBrowser;
    }

    public void setIsOpenByBrowser(String isOpenByBrowser)
    {
        this.isOpenByBrowser = isOpenByBrowser;
    }

    /**
     * 是否横屏
     */
    public String getIsHorizontalScreen()
    {
        // Returns the raw string, so callers decide which values mean horizontal.
        return isHorizontalScreen;
    }

    public void setIsHorizontalScreen(String isHorizontalScreen)
    {
        // Overwrites the value with no check, including null.
        this.isHorizontalScreen = isHorizontalScreen;
    }

    public String getUrl()
    {
        return url;
    }

    public void setUrl(String url)
    {
        this.url = url;
    }

    /**
     * 直播 ID
     */
    public String getLiveId()
    {
        return liveId;
    }

    public void setLiveId(String liveId)
    {
        this.liveId = liveId;
    }

    /**
     * 电影 ID
     */
    public String getMovieId()
    {
        return movieId;
    }

    public void setMovieId(String movieId)
    {
        this.movieId = movieId;
    }

    public String getNewsId()
    {
        return newsId;
    }

    public void setNewsId(String newsId)
    {
        this.newsId = newsId;
    }

    public String getArticlesId()
    {
        return articlesId;
    }

    public void setArticlesId(String articlesId)
    {
        this.articlesId = articlesId;
    }

    /**
     * 通知 ID
     */
    public String getMsgID()
    {
        return msgID;
    }

    public void setMsgID(String msgID)
    {
        this.msgID = msgID;
    }

    /**
     * No link between source, recommendId and recommendType is enforced; each is set and read on
     * its own.
     */
    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getRecommendId() {
        return recommendId;
    }

    public void setRecommendId(String recommendId) {
        this.recommendId = recommendId;
    }

    public String getRecommendType() {
        return recommendType;
    }

    public void setRecommendType(String recommendType) {
        this.recommendType = recommendType;
    }

}
