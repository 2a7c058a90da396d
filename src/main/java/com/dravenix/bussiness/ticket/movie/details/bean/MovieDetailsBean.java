package com.dravenix.bussiness.ticket.movie.details.bean;

import com.dravenix.base.bean.MBaseBean;
import com.dravenix.bussiness.ticket.movie.bean.ExternalPlayPlayListBean;

import java.util.List;

/**
 * Answer of the movie detail request: the basic information, the box office and the play state of
 * the bottom button.
 */
public class MovieDetailsBean extends MBaseBean {

    public MovieDetailsBasic basic;
    public MovieDetailsBoxOffice boxOffice;
    /**
     * Drawable level of the bottom button: 1 or 3 open the showtimes, 2 the film source dialog.
     */
    public int playState;
    public List<ExternalPlayPlayListBean> playlist;

    public boolean hasData() {
        return basic != null;
    }

    public boolean hasBoxOffice() {
        return boxOffice != null;
    }
}
