/*
 * Holder of a movie's data for the older screens. Some fields have setters so that a screen can
 * overwrite them after loading (name, rating score, duration, director, the two actors, show date,
 * cinema and showtime counts); the rest can only be read. The class has no constructor of its own,
 * so every field starts at 0, 0.0 or null until it is filled.
 */
package com.dravenix.data;

import java.util.List;

/** A movie as the old screens show it: names, rating, people, show date, poster and comments. */
public class Movie {
    private int id;
    private String name;
    private double ratingScore;
    private int ratingCount;
    private String summary;
    private String duration;
    private String type;
    private String directorName;
    /**
     * Exactly two actor names are kept, in separate fields rather than a list, so a third actor
     * has no place here.
     */
    private String actorName1;
    private String actorName2;
    /**
     * Kept as a long number; the class itself fixes no unit or time zone for it.
     */
    private long showdate;
    private String imageSrc;
    private String trailerSrc;
    /**
     * Kept apart from ratingScore, the score the movie shows; both are read-only except
     * ratingScore, which has a setter.
     */
    private double myratingScore;
    private int userAttitude;
    /**
     * cinemaCount and showtimeCount both have setters, so a screen can overwrite the counts it
     * loaded.
     */
    private int cinemaCount;
    private int showtimeCount;
    /**
     * Null until comments are filled in, so code that walks getComments has to allow for a missing
     * list.
     */
    private List<Comment> comments;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public double getRatingScore() {
        return ratingScore;
    }

    public void setRatingScore(double ratingScore) {
        this.ratingScore = ratingScore;
    }

    public int getRatingCount() {
        return ratingCount;
    }

    public String getSummary() {
        return summary;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getType() {
        return type;
    }

    public String getDirectorName() {
        return directorName;
    }

    public void setDirectorName(String directorName) {
        this.directorName = directorName;
    }

    public String getActorName1() {
        return actorName1;
    }

    public void setActorName1(String actorName1) {
        this.actorName1 = actorName1;
    }

    public String getActorName2() {
        return actorName2;
    }

    public void setActorName2(String actorName2) {
        this.actorName2 = actorName2;
    }

    public long getShowdate() {
        return showdate;
    }

    public void setShowdate(long showdate) {
        this.showdate = showdate;
    }

    public String getImageSrc() {
        return imageSrc;
    }

    public String getTrailerSrc() {
        return trailerSrc;
    }

    public double getMyratingScore() {
        return myratingScore;
    }

    public int getUserAttitude() {
        return userAttitude;
    }

    public int getCinemaCount() {
        return cinemaCount;
    }

    public void setCinemaCount(int cinemaCount) {
        this.cinemaCount = cinemaCount;
    }

    public int getShowtimeCount() {
        return showtimeCount;
    }

    public void setShowtimeCount(int showtimeCount) {
        this.showtimeCount = showtimeCount;
    }

    public List<Comment> getComments() {
        return comments;
    }
}
