package com.dravenix.bussiness.search.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * The movies a search answers, with their count as the server gives it (it may differ from the
 * list's length).
 */
public class SearchResultBean {
    private int moviesCount;
    private List<MovieResultBean> movies;

    public int getMoviesCount() {
        return moviesCount;
    }

    /** Never null: an answer without movies gives an empty list. */
    public List<MovieResultBean> getMovies() {
        if (movies == null) {
            movies = new ArrayList<>();
        }
        return movies;
    }
}
