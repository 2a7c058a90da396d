package com.dravenix.bussiness.ticket.movie.bean;

import com.dravenix.base.bean.MBaseBean;

/**
 * One online play source of a movie, shown by its icon.
 */
public class MoviePlayListBean extends MBaseBean {
    private String picUrl;

    public String getPicUrl() {
        return picUrl;
    }
}
