/*
 * Holds four strings for one movie (an image, a rating and two titles), set and read through plain
 * accessors with no checks, so each is null until set.
 */
package com.dravenix.beans;

/** A bean of the old movie screens, with the members their callers read. */
public class CinemaShowtimeUPHalfMovieBean {
    private String img;
    /**
     * Kept as text rather than a number, so a caller that compares or adds ratings must parse it
     * first.
     */
    private String ratingFinal;
    private String title;
    private String titleEn;

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getRatingFinal() {
        return ratingFinal;
    }

    public void setRatingFinal(String ratingFinal) {
        this.ratingFinal = ratingFinal;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitleEn() {
        return titleEn;
    }

    public void setTitleEn(String titleEn) {
        this.titleEn = titleEn;
    }
}
