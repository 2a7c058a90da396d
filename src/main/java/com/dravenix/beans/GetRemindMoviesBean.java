/*
 * Holds one string of remind movie IDs, returned as stored and null until set.
 */
package com.dravenix.beans;

public class GetRemindMoviesBean {
    private String remindMovieIDs;

    public String getRemindMovieIDs() {
        return remindMovieIDs;
    }

    public void setRemindMovieIDs(String remindMovieIDs) {
        this.remindMovieIDs = remindMovieIDs;
    }
}
