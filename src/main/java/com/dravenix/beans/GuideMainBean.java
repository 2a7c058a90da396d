/*
 * Wraps a list of GuideMovyBean entries, stored and returned by reference and null until set.
 */
package com.dravenix.beans;

import java.util.List;

public class GuideMainBean {
    private List<GuideMovyBean> movies;

    public List<GuideMovyBean> getMovies() {
        return movies;
    }

    public void setMovies(List<GuideMovyBean> movies) {
        this.movies = movies;
    }
}
