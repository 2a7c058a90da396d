package com.dravenix.bussiness.mine.bean;

import com.dravenix.base.bean.MBaseBean;

import java.util.List;

/** A page of the movies the user has seen, and how many there are in all. */
public class HasSeenMovieListBean extends MBaseBean {

    private int count;
    private List<WantSeeMovieListBean.MovieItem> movies;

    public int getCount() {
        return count;
    }

    public List<WantSeeMovieListBean.MovieItem> getMovies() {
        return movies;
    }
}
