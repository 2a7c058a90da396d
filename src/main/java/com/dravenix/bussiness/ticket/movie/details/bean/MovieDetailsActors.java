/*
 * Holds a movie's cast as one list item. The actor list is copied on set, so later changes to the
 * source list do not reach this item.
 */
package com.dravenix.bussiness.ticket.movie.details.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * Cast item of the details list.
 */
public class MovieDetailsActors {
    public long movieId;
    public String name;
    private List<MovieDetailsBasic.Actor> datas = new ArrayList<>();

    public List<MovieDetailsBasic.Actor> getDatas() {
        return datas;
    }

    public void setDatas(List<MovieDetailsBasic.Actor> datas) {
        // A null list becomes empty, so getDatas never returns null; it returns the held copy
        // itself, not a new one.
        this.datas = datas == null ? new ArrayList<>() : new ArrayList<>(datas);
    }
}
