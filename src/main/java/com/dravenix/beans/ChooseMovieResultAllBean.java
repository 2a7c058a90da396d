package com.dravenix.beans;

import java.util.List;

/** One page of the movie filter's search: the movies, their total count and the number of pages. */
public class ChooseMovieResultAllBean {
    private List<ChooseMovieResultBean> movieModelList;
    private int totalCount;
    private int pageNum;

    public List<ChooseMovieResultBean> getMovieModelList() {
        return movieModelList;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public int getPageNum() {
        return pageNum;
    }
}
