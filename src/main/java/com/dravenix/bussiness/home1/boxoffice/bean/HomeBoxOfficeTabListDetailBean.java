/*
 * Detail content for one box-office tab: person entries, a single top-list entry, movie entries
 * and an integer type. The getters return fields exactly as stored, so any of them may be null.
 * Callers check before use, as the content holder does for movies and the top list.
 */
package com.dravenix.bussiness.home1.boxoffice.bean;

import com.helen.obfuscator.b;
import com.kk.taurus.uiframe.b.c;
import com.dravenix.base.bean.BaseBean;

import java.util.List;

public class HomeBoxOfficeTabListDetailBean extends BaseBean implements b, c {

    private List<HomeBoxOfficeTabListDetailPersonBean> persons;
    private HomeBoxOfficeTabListDetailTopListBean topList;
    private List<HomeBoxOfficeTabListDetailMovieBean> movies;
    private int type;

    public List<HomeBoxOfficeTabListDetailPersonBean> getPersons() {
        return persons;
    }

    public void setPersons(List<HomeBoxOfficeTabListDetailPersonBean> persons) {
        this.persons = persons;
    }

    public HomeBoxOfficeTabListDetailTopListBean getTopList() {
        return topList;
    }

    public void setTopList(HomeBoxOfficeTabListDetailTopListBean topList) {
        this.topList = topList;
    }

    public List<HomeBoxOfficeTabListDetailMovieBean> getMovies() {
        return movies;
    }

    public void setMovies(List<HomeBoxOfficeTabListDetailMovieBean> movies) {
        this.movies = movies;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
