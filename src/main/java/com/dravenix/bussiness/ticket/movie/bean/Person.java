package com.dravenix.bussiness.ticket.movie.bean;

import com.dravenix.base.bean.MBaseBean;

/**
 * A person in a movie's credits: names, photo and the role played. groupEnd marks the last
 * person of a credits group, after which no separator line is drawn.
 */
public class Person extends MBaseBean {

    private long id;
    private String name;
    private String nameEn;
    private String image;
    private String personate;
    private boolean groupEnd;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getNameEn() {
        return nameEn;
    }

    public String getImage() {
        return image;
    }

    public String getPersonate() {
        return personate;
    }

    public boolean isGroupEnd() {
        return groupEnd;
    }
}
