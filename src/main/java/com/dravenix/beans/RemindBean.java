package com.dravenix.beans;

import java.io.Serializable;

/** A movie the user asked to be reminded of when it is released (kept by ReleaseReminder). */
public class RemindBean implements Serializable {
    private String movieId;
    private String releaseDate;
    private String title;
    private long date;

    public RemindBean(String movieId, String releaseDate, String title, long date) {
        this.movieId = movieId;
        this.releaseDate = releaseDate;
        this.title = title;
        this.date = date;
    }

    public String getMovieId() {
        return movieId;
    }
}
