/*
 * Holds one favourite review entry: the reviewer's nickname and image, the movie title and the
 * review title, a rating, the review id, and a totalCount carried on the entry.
 */
package com.dravenix.beans;

/** A bean of the old movie screens, with the members their callers read. */
public class FavouriteReviewBean {
    private String nickname;
    private String movieTitle;
    private String title;
    private String userImage;
    /**
     * The rating is text, so a caller comparing or averaging ratings must parse it first, and null
     * means none was set.
     */
    private String rating;
    private int reviewId;
    /**
     * totalCount is a per-entry field; nothing here checks that the entries of one list agree on
     * it.
     */
    private int totalCount;

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getMovieTitle() {
        return movieTitle;
    }

    public void setMovieTitle(String movieTitle) {
        this.movieTitle = movieTitle;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUserImage() {
        return userImage;
    }

    public void setUserImage(String userImage) {
        this.userImage = userImage;
    }

    public String getRating() {
        return rating;
    }

    public void setRating(String rating) {
        this.rating = rating;
    }

    public int getReviewId() {
        return reviewId;
    }

    public void setReviewId(int reviewId) {
        this.reviewId = reviewId;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }
}
