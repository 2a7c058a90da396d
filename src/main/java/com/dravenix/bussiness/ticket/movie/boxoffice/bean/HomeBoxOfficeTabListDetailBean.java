/*
 * Holds one page of ranking results: an int type, a top-list header bean, and lists of movie and
 * person entries. Unlike HomeBoxOfficeTabListBean, its getters return fields as stored, so callers
 * must check the lists and the header for null. type is 0 when it was never set.
 */
package com.dravenix.bussiness.ticket.movie.boxoffice.bean;

import com.dravenix.base.bean.MBaseBean;

import contract.PushInfoContract;

import entity.EntityMarker;

import java.util.List;

public class HomeBoxOfficeTabListDetailBean extends MBaseBean implements PushInfoContract, EntityMarker {
    private int type;
    private HomeBoxOfficeTabListDetailTopListBean topList;
    private List<HomeBoxOfficeTabListDetailMovieBean> movies;
    private List<HomeBoxOfficeTabListDetailPersonBean> persons;

    /**
     * Returns null if movies was never set.
     */
    public List<HomeBoxOfficeTabListDetailMovieBean> getMovies() {
        return movies;
    }

    public List<HomeBoxOfficeTabListDetailPersonBean> getPersons() {
        return persons;
    }

    public HomeBoxOfficeTabListDetailTopListBean getTopList() {
        return topList;
    }

    public int getType() {
        return type;
    }

    public void setMovies(List<HomeBoxOfficeTabListDetailMovieBean> movies) {
        this.movies = movies;
    }

    public void setPersons(List<HomeBoxOfficeTabListDetailPersonBean> persons) {
        this.persons = persons;
    }

    public void setTopList(HomeBoxOfficeTabListDetailTopListBean topList) {
        this.topList = topList;
    }

    public void setType(int type) {
        this.type = type;
    }
}
