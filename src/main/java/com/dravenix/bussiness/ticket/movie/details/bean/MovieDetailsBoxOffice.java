package com.dravenix.bussiness.ticket.movie.details.bean;

import com.dravenix.base.bean.MBaseBean;

/**
 * Box office figures of a movie; ranking is 0 or below when the movie is not ranked today.
 */
public class MovieDetailsBoxOffice extends MBaseBean {
    public int ranking;
    public String todayBoxDes;
    public String todayBoxDesUnit;
    public String totalBoxDes;
    public String totalBoxUnit;
}
