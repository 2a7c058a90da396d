/*
 * Describes one subject article tied to a movie: its id and title, the publishing self-media
 * account's id, name and image, a favorite count, a collected flag, a movie image and a movie
 * count. Every field is private and reached only through a plain getter and setter that neither
 * check nor derive any value.
 */
package com.dravenix.bussiness.ticket.movie.details.bean;

import com.helen.obfuscator.KeepBean;

public class MovieSubjectBean implements KeepBean {
    private long articleId;
    private String title;
    private String selfmediaImage;
    private String selfmediaName;
    /**
     * favoriteCount and movieCount are int, so they cannot hold values above Integer.MAX_VALUE.
     */
    private int favoriteCount;
    private boolean hasCollected;
    private String movieImg;
    private int movieCount;
    private long selfmediaId;

    public long getArticleId() {
        return articleId;
    }

    public int getFavoriteCount() {
        return favoriteCount;
    }

    public int getMovieCount() {
        return movieCount;
    }

    public String getMovieImg() {
        return movieImg;
    }

    public long getSelfmediaId() {
        return selfmediaId;
    }

    public String getSelfmediaImage() {
        return selfmediaImage;
    }

    public String getSelfmediaName() {
        return selfmediaName;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Because this boolean getter uses the is prefix, bean-style tools name the property
     * hasCollected, which matches the field and setHasCollected.
     */
    public boolean isHasCollected() {
        return hasCollected;
    }

    public void setArticleId(long articleId) {
        this.articleId = articleId;
    }

    public void setFavoriteCount(int favoriteCount) {
        this.favoriteCount = favoriteCount;
    }

    public void setHasCollected(boolean hasCollected) {
        this.hasCollected = hasCollected;
    }

    public void setMovieCount(int movieCount) {
        this.movieCount = movieCount;
    }

    public void setMovieImg(String movieImg) {
        this.movieImg = movieImg;
    }

    public void setSelfmediaId(long selfmediaId) {
        this.selfmediaId = selfmediaId;
    }

    public void setSelfmediaImage(String selfmediaImage) {
        this.selfmediaImage = selfmediaImage;
    }

    public void setSelfmediaName(String selfmediaName) {
        this.selfmediaName = selfmediaName;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
