/*
 * Carries the parameters of a QR code type as Java-serializable strings. Twelve private ids use
 * getter and setter pairs, while the two invite fields are public and are read or written
 * directly. Every field starts as null, so a caller must treat a null id as absent.
 */
package com.dravenix.beans;

import com.dravenix.base.bean.MBaseBean;

import java.io.Serializable;

/**
 * The fixed serialVersionUID keeps streams written by one build readable by another as long as the
 * fields change compatibly.
 */
public class QRParameters extends MBaseBean implements Serializable{

    /**
     * 二维码类型的参数bean
     */

    private static final long serialVersionUID = 516840708041254691L;
    private String articleId;
    private String blogId;
    private String cinemaId;
    private String imageId;
    private String liveId;
    private String movieId;
    private String newId;
    private String newImageId;
    private String personId;
    private String personImageId;
    private String showtimeId;
    private String videoId;

    /**
     * These two have no accessors; callers assign and read them as public fields.
     */
    public String inviterUserId;
    public String inviteId;

    /**
     * Each getter returns the stored value as is, which is null until the matching setter runs.
     */
    public String getArticleId() {
        return this.articleId;
    }

    public String getBlogId() {
        return this.blogId;
    }

    public String getCinemaId() {
        return this.cinemaId;
    }

    public String getImageId() {
        return this.imageId;
    }

    public String getLiveId() {
        return this.liveId;
    }

    public String getMovieId() {
        return this.movieId;
    }

    public String getNewId() {
        return this.newId;
    }

    public String getNewImageId() {
        return this.newImageId;
    }

    public String getPersonId() {
        return this.personId;
    }

    public String getPersonImageId() {
        return this.personImageId;
    }

    public String getShowtimeId() {
        return this.showtimeId;
    }

    public String getVideoId() {
        return this.videoId;
    }


    public void setArticleId(String articleId) {
        this.articleId = articleId;
    }

    public void setBlogId(String blogId) {
        this.blogId = blogId;
    }

    public void setCinemaId(String cinemaId) {
        this.cinemaId = cinemaId;
    }

    public void setImageId(String imageId) {
        this.imageId = imageId;
    }

    public void setLiveId(String liveId) {
        this.liveId = liveId;
    }

    public void setMovieId(String movieId) {
        this.movieId = movieId;
    }

    public void setNewId(String newId) {
        this.newId = newId;
    }

    public void setNewImageId(String newImageId) {
        this.newImageId = newImageId;
    }

    public void setPersonId(String personId) {
        this.personId = personId;
    }

    public void setPersonImageId(String personImageId) {
        this.personImageId = personImageId;
    }

    public void setShowtimeId(String showtimeId) {
        this.showtimeId = showtimeId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }
}
