/*
 * Plain data holder for one movie result with an int movieId, titleCn, titleEn, an image string, a
 * double rating and int length and year, each behind a getter and setter.
 */
package com.dravenix.beans;

public class ChooseMovieResultBean {
    private int movieId;
    private String titleCn;
    private String titleEn;
    private String img;// 图片
    /**
     * Stored as a double, so a rating such as 7.5 keeps its fraction; unset it reads 0.0.
     */
    private double ratingFinal;// 分数
    private int length;// 时长
    private int rYear;// 年份

    public int getMovieId() {
        return movieId;
    }

    public void setMovieId(int movieId) {
        this.movieId = movieId;
    }

    public String getTitleCn() {
        // Returns an empty string instead of null, as getTitleEn and getImg also do, so callers
        // can use the text without a null check.
        return titleCn == null ? "" : titleCn;
    }

    public void setTitleCn(String titleCn) {
        this.titleCn = titleCn;
    }

    public String getTitleEn() {
        return titleEn == null ? "" : titleEn;
    }

    public void setTitleEn(String titleEn) {
        this.titleEn = titleEn;
    }

    public String getImg() {
        return img == null ? "" : img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public double getRatingFinal() {
        return ratingFinal;
    }

    public void setRatingFinal(double ratingFinal) {
        this.ratingFinal = ratingFinal;
    }

    public int getLength() {
        return length;
    }

    public void setLength(int length) {
        this.length = length;
    }

    public int getRYear() {
        return rYear;
    }

    public void setRYear(int rYear) {
        this.rYear = rYear;
    }

}
