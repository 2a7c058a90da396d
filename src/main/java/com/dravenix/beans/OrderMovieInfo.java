package com.dravenix.beans;

import java.util.List;

/** The movie of a ticket: poster, rating, director, leading actors, release date and place. */
public class OrderMovieInfo {
    private String image;
    private double ratingFinal;
    private String director;
    private List<String> actors;
    private String releaseTime;
    private String rLocation;
    private boolean isEggHunt;

    public String getImage() {
        return image;
    }

    public double getRatingFinal() {
        return ratingFinal;
    }

    public String getDirector() {
        return director;
    }

    public List<String> getActors() {
        return actors;
    }

    public String getReleaseTime() {
        return releaseTime;
    }

    public String getrLocation() {
        return rLocation;
    }

    /** Whether the movie has a scene after its credits. */
    public boolean isEggHunt() {
        return isEggHunt;
    }
}
