/*
 * Mutable record of a review entry: numeric id, movie name, title, and two picture addresses
 * (imageUrl and posterUrl). Each accessor reads or replaces one field without checks.
 */
package com.dravenix.beans;

/** A bean of the old movie screens, with the members their callers read. */
public class Review {
    /**
     * The id is an int, so a bean whose id was never set reports 0.
     */
    private int reviewID;
    private String movieName;
    private String title;
    private String imageUrl;
    private String posterUrl;

    public int getReviewID() {
        return reviewID;
    }

    public void setReviewID(int reviewID) {
        this.reviewID = reviewID;
    }

    public String getMovieName() {
        return movieName;
    }

    public void setMovieName(String movieName) {
        this.movieName = movieName;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getPosterUrl() {
        return posterUrl;
    }

    public void setPosterUrl(String posterUrl) {
        this.posterUrl = posterUrl;
    }
}
