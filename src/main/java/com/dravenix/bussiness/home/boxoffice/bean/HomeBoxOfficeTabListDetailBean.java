/*
 * Plain data holder for one box-office tab's detail: an int type, a list of movie beans, a list of
 * person beans and one top-list bean. Each getter returns the stored reference and each setter
 * stores the one passed in, with no checks.
 */
package com.dravenix.bussiness.home.boxoffice.bean;

import com.helen.obfuscator.b_2;
import com.kk.taurus.uiframe.b.c;
import com.dravenix.base.bean.MBaseBean;

import java.util.List;

public class HomeBoxOfficeTabListDetailBean extends MBaseBean implements b_2, c {

    /**
     * No initial value is given, so type reads 0 until setType is called.
     */
    private int type;
    /**
     * movies, persons and topList stay null until their setters run, and the getters return null
     * in that case.
     */
    private List<HomeBoxOfficeTabListDetailMovieBean> movies;
    private List<HomeBoxOfficeTabListDetailPersonBean> persons;
    private HomeBoxOfficeTabListDetailTopListBean topList;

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
