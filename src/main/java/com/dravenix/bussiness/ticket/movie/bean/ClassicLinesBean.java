package com.dravenix.bussiness.ticket.movie.bean;

import com.dravenix.base.bean.MBaseBean;

/**
 * A movie's classic lines, as one HTML text.
 */
public class ClassicLinesBean extends MBaseBean {

    private String text;

    public String getText() {
        return text;
    }
}
