/*
 * Mutable holder for one recommended trailer: an MP4 address, a second video address in hightUrl,
 * its id, title, picture and the id of its movie. Getters return fields unchanged and setters
 * overwrite them without checks.
 */
package com.dravenix.beans;

/** A bean of the old movie screens, with the members their callers read. */
public class RecommendTrailer {
    private String mp4Url;
    /**
     * trailerID is a String while movieId is an int. When unset, the first reads null and the
     * second reads 0.
     */
    private String trailerID;
    private String title;
    private String imageUrl;
    private String hightUrl;
    private int movieId;

    public String getMp4Url() {
        return mp4Url;
    }

    public void setMp4Url(String mp4Url) {
        this.mp4Url = mp4Url;
    }

    public String getTrailerID() {
        return trailerID;
    }

    public void setTrailerID(String trailerID) {
        this.trailerID = trailerID;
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

    public String getHightUrl() {
        return hightUrl;
    }

    public void setHightUrl(String hightUrl) {
        this.hightUrl = hightUrl;
    }

    public int getMovieId() {
        return movieId;
    }

    public void setMovieId(int movieId) {
        this.movieId = movieId;
    }
}
