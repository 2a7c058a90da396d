/*
 * Holds one film in the user's want-to-see list: its id, Chinese and English names, director, two
 * actors, year and image URL. It also holds the release time, the time the user marked it, a
 * location string and two ratings. Dates and the year are kept as strings exactly as received,
 * with no parsing. The int rating and the double ratingFinal are stored separately, and neither is
 * computed from the other.
 */
package com.dravenix.bussiness.mine.bean;

import com.dravenix.base.bean.MBaseBean;

/**
 * 我想看列表的影片item
 */

public class WantSeeMovieBean extends MBaseBean {

    /**英文名称*/
    private String nameEn;
    /**导演*/
    private String director;
    /**影片id*/
    private int mId;
    /**年份*/
    private String year;
    /**影片图片url*/
    private String img;
    /**评分*/
    private int rating;
    /**上映时间*/
    private String realTime;
    /**主演*/
    private String actor1;
    /**中文名称*/
    private String name;
    /**评分*/
    private double ratingFinal;
    /** 用户想看的时间 */
    private String wantTime;
    /** 演员 */
    private String actor2;
    /** 地址 */
    private String rLocation;

    public String getActor1() {
        return actor1;
    }

    public String getActor2() {
        return actor2;
    }

    public String getDirector() {
        return director;
    }

    public String getImg() {
        return img;
    }

    /**
     * The getter for field mId is spelled with a capital M.
     */
    public int getMId() {
        return mId;
    }

    public String getName() {
        return name;
    }

    public String getNameEn() {
        return nameEn;
    }

    /**
     * Integer rating, kept apart from the double ratingFinal.
     */
    public int getRating() {
        return rating;
    }

    /**
     * Fractional rating, set and read independently of rating.
     */
    public double getRatingFinal() {
        return ratingFinal;
    }

    /**
     * A string returned as stored; it is not parsed into a date.
     */
    public String getRealTime() {
        return realTime;
    }

    public String getWantTime() {
        return wantTime;
    }

    public String getYear() {
        return year;
    }

    /**
     * The getter keeps the lower-case r of the field rLocation.
     */
    public String getrLocation() {
        return rLocation;
    }

    public void setActor1(String actor1) {
        this.actor1 = actor1;
    }

    public void setActor2(String actor2) {
        this.actor2 = actor2;
    }

    public void setDirector(String director) {
        this.director = director;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setMId(int mId) {
        this.mId = mId;
    }

    /**
     * Stores nameEn, which getNameEn reads back even though the two method names do not mirror
     * each other.
     */
    public void setMameEn(String nameEn) {
        this.nameEn = nameEn;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRating(int rating) {
        this.rating = rating;
    }

    public void setRatingFinal(double ratingFinal) {
        this.ratingFinal = ratingFinal;
    }

    public void setRealTime(String realTime) {
        this.realTime = realTime;
    }

    public void setWantTime(String wantTime) {
        this.wantTime = wantTime;
    }

    public void setYear(String year) {
        this.year = year;
    }

    /**
     * Pairs with getrLocation and keeps the same lower-case r spelling.
     */
    public void setrLocation(String rLocation) {
        this.rLocation = rLocation;
    }
}
