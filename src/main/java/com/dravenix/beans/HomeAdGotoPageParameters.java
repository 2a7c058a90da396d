/*
 * Holds eleven optional string identifiers, each with a plain getter and setter and no validation.
 * Unlike several sibling beans, these getters return null for unset fields instead of an empty
 * string, so callers must check for null before use. Nothing here limits how many identifiers are
 * set at once, and the class does not choose among them.
 */
package com.dravenix.beans;

public class HomeAdGotoPageParameters {
    /**
     * IDs are kept as strings, so no numeric parsing or range check happens when they are set.
     */
    private String newId;
    private String videoId;
    private String blogId;
    private String cinemaId;
    private String personId;
    private String newImageId;
    private String showtimeId;
    private String personImageId;
    private String movieId;
    private String imageId;
    private String liveId;

    /**
     * Returns the field exactly as stored, which is null when it was never set.
     */
    public String getNewId() {
        return newId;
    }

    public void setNewId(String newId) {
        this.newId = newId;
    }

    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public String getBlogId() {
        return blogId;
    }

    public void setBlogId(String blogId) {
        this.blogId = blogId;
    }

    public String getCinemaId() {
        return cinemaId;
    }

    public void setCinemaId(String cinemaId) {
        this.cinemaId = cinemaId;
    }

    public String getPersonId() {
        return personId;
    }

    public void setPersonId(String personId) {
        this.personId = personId;
    }

    public String getNewImageId() {
        return newImageId;
    }

    public void setNewImageId(String newImageId) {
        this.newImageId = newImageId;
    }

    public String getShowtimeId() {
        return showtimeId;
    }

    public void setShowtimeId(String showtimeId) {
        this.showtimeId = showtimeId;
    }

    public String getPersonImageId() {
        return personImageId;
    }

    public void setPersonImageId(String personImageId) {
        this.personImageId = personImageId;
    }

    /**
     * movieId is only stored and returned here; it is not checked against or linked to the other
     * IDs.
     */
    public String getMovieId() {
        return movieId;
    }

    public void setMovieId(String movieId) {
        this.movieId = movieId;
    }

    public String getImageId() {
        return imageId;
    }

    public void setImageId(String imageId) {
        this.imageId = imageId;
    }

    public String getLiveId() {
        return liveId;
    }

    public void setLiveId(String liveId) {
        this.liveId = liveId;
    }
}
