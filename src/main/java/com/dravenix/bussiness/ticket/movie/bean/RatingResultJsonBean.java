package com.dravenix.bussiness.ticket.movie.bean;

import com.dravenix.base.bean.MBaseBean;

/** The answer of a movie rating (also a want-see, sent as rating -1); its callers read nothing of it. */
public class RatingResultJsonBean extends MBaseBean {

    private String error;

    /** The server's refusal text; empty when the rating was taken. */
    public String getError() {
        return error;
    }
}
