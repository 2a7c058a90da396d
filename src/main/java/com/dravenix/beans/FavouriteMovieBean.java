/*
 * Holds one entry of a favourite-movie list: the movie's id, titles, year, directors, actors,
 * rating, image, its keepDate, a reason, and a totalCount carried on the entry itself.
 */
package com.dravenix.beans;

import java.util.List;

/** A bean of the old movie screens, with the members their callers read. */
public class FavouriteMovieBean {
    private String year;
    private String titleEn;
    private String keepDate;
    /**
     * The setters store the given list itself, not a copy, and the getters hand it back the same
     * way, so changes a caller makes to the list show in this bean; either list may be null.
     */
    private List<String> directors;
    private List<String> actors;
    private String reason;
    /**
     * The rating, like year, is a string, so sorting or comparing by it numerically needs a parse
     * first.
     */
    private String rating;
    private String movieImage;
    /**
     * title and titleCn are separate fields; neither falls back to the other when null.
     */
    private String titleCn;
    private String title;
    private int movieId;
    /**
     * totalCount is a field of each entry; nothing here checks that the entries of one list agree
     * on it.
     */
    private int totalCount;

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getTitleEn() {
        return titleEn;
    }

    public void setTitleEn(String titleEn) {
        this.titleEn = titleEn;
    }

    public String getKeepDate() {
        return keepDate;
    }

    public void setKeepDate(String keepDate) {
        this.keepDate = keepDate;
    }

    public List<String> getDirectors() {
        return directors;
    }

    public void setDirectors(List<String> directors) {
        this.directors = directors;
    }

    public List<String> getActors() {
        return actors;
    }

    public void setActors(List<String> actors) {
        this.actors = actors;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getRating() {
        return rating;
    }

    public void setRating(String rating) {
        this.rating = rating;
    }

    public String getMovieImage() {
        return movieImage;
    }

    public void setMovieImage(String movieImage) {
        this.movieImage = movieImage;
    }

    public String getTitleCn() {
        return titleCn;
    }

    public void setTitleCn(String titleCn) {
        this.titleCn = titleCn;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getMovieId() {
        return movieId;
    }

    public void setMovieId(int movieId) {
        this.movieId = movieId;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }
}
