package com.dravenix.beans;

import com.dravenix.bussiness.mine.bean.WantSeeMovieBean;

import java.util.List;

/** A page of the movies the user wants to see, and how many there are in all. */
public class WantSeeMovieListBean {
    private int count;
    private List<WantSeeMovieBean> movies;

    public int getCount() {
        return count;
    }

    public List<WantSeeMovieBean> getMovies() {
        return movies;
    }
}
