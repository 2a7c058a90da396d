/*
 * Carries one movie's display data for a guide list as a mutable bean: an id, a seen flag, image,
 * recommendation and date text, name and type, an expectation count, lines and aspect text,
 * director, two actors, and a trailer address and id. Every field has a plain getter and setter
 * that store and return the value unchanged, with no checks, so callers fill it field by field and
 * read it back.
 */
package com.dravenix.beans;

/** A bean of the old movie screens, with the members their callers read. */
public class GuideMovyBean {
    private int id;
    /**
     * Exposed as isHasSeen and setHasSeen, which JavaBeans naming reads as a boolean property
     * called hasSeen; it is false until set.
     */
    private boolean hasSeen;
    private String image;
    /**
     * Stored as text, not a number, so any sorting or arithmetic on it needs parsing by the
     * caller.
     */
    private String recommendationIndex;
    private String releaseDate;
    private String movieName;
    private String movieType;
    /**
     * Stays 0 until setExpectCount is called.
     */
    private int expectCount;
    private String lines;
    private String aspect;
    private String director;
    private String actor1;
    private String actor2;
    /**
     * Nothing here ties trailerUrl to trailerId; each setter changes only its own field, so the
     * two can disagree.
     */
    private String trailerUrl;
    private int trailerId;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public boolean isHasSeen() {
        return hasSeen;
    }

    public void setHasSeen(boolean hasSeen) {
        this.hasSeen = hasSeen;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getRecommendationIndex() {
        return recommendationIndex;
    }

    public void setRecommendationIndex(String recommendationIndex) {
        this.recommendationIndex = recommendationIndex;
    }

    public String getReleaseDate() {
        return releaseDate;
    }

    public void setReleaseDate(String releaseDate) {
        this.releaseDate = releaseDate;
    }

    public String getMovieName() {
        return movieName;
    }

    public void setMovieName(String movieName) {
        this.movieName = movieName;
    }

    public String getMovieType() {
        return movieType;
    }

    public void setMovieType(String movieType) {
        this.movieType = movieType;
    }

    public int getExpectCount() {
        return expectCount;
    }

    public void setExpectCount(int expectCount) {
        this.expectCount = expectCount;
    }

    public String getLines() {
        return lines;
    }

    public void setLines(String lines) {
        this.lines = lines;
    }

    public String getAspect() {
        return aspect;
    }

    public void setAspect(String aspect) {
        this.aspect = aspect;
    }

    public String getDirector() {
        return director;
    }

    public void setDirector(String director) {
        this.director = director;
    }

    public String getActor1() {
        return actor1;
    }

    public void setActor1(String actor1) {
        this.actor1 = actor1;
    }

    public String getActor2() {
        return actor2;
    }

    public void setActor2(String actor2) {
        this.actor2 = actor2;
    }

    public String getTrailerUrl() {
        return trailerUrl;
    }

    public void setTrailerUrl(String trailerUrl) {
        this.trailerUrl = trailerUrl;
    }

    public int getTrailerId() {
        return trailerId;
    }

    public void setTrailerId(int trailerId) {
        this.trailerId = trailerId;
    }
}
