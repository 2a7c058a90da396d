package com.dravenix.beans;

import java.util.List;

/** A page of the movies the user has seen, and how many there are in all. */
public class HasSeenMovieListBean {
    private int count;
    private List<HasSeenMovieBean> movies;

    public int getCount() {
        return count;
    }

    public List<HasSeenMovieBean> getMovies() {
        return movies;
    }
}
