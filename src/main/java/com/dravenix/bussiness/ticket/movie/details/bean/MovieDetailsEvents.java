package com.dravenix.bussiness.ticket.movie.details.bean;

import com.dravenix.base.bean.MBaseBean;

import java.util.List;

/**
 * Events ("secrets") of a movie: the total count and the first lines.
 */
public class MovieDetailsEvents extends MBaseBean {
    public long movieId;
    public int eventCount;
    public List<String> list;
}
