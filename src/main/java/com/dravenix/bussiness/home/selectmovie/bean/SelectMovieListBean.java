package com.dravenix.bussiness.home.selectmovie.bean;

import com.dravenix.base.bean.MBaseBean;
import com.dravenix.beans.ChooseMovieResultBean;

import java.util.List;

/** A page of the selection page's movie list and the list's total count. */
public class SelectMovieListBean extends MBaseBean {
    private List<MovieItem> movieList;
    private int totalCount;

    public List<MovieItem> getMovieList() {
        return movieList;
    }

    public int getTotalCount() {
        return totalCount;
    }

    /** A movie of the list, as the movie filter's results give one. */
    public static class MovieItem extends ChooseMovieResultBean {
    }
}
