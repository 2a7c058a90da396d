package com.dravenix.beans;

/** A movie of a top list (TopMovieDetailBean.movies); its id opens the movie's page. */
public class TopMovy {
    private int id;

    public int getId() {
        return id;
    }
}
