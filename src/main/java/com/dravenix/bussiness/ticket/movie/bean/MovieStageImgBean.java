package com.dravenix.bussiness.ticket.movie.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The stills of a movie's detail: how many there are and the first few of them.
 */
public class MovieStageImgBean implements Serializable {

    private static final long serialVersionUID = 1L;

    private int count;
    private List<MovieStateItem> list;

    public int getCount() {
        return count;
    }

    public List<MovieStateItem> getList() {
        return list;
    }
}
