package com.dravenix.bussiness.home.filmreview.bean;

import com.dravenix.base.bean.MBaseBean;

/**
 * The object (movie, person ...) a film review is about.
 */
public class FilmReviewRelatedObjBean extends MBaseBean {
    private int id;
    private String title;
    private String image;
    /** 1 a movie, 2 a person. */
    private int type;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public int getType() {
        return type;
    }
}
