package com.dravenix.bussiness.ticket.movie.bean;

import com.dravenix.base.bean.MBaseBean;

/**
 * What a long review is about (a movie, type 1, or a person): id, type, title, name, picture, rating,
 * and the release date and place.
 */
public class ReviewRelatedObjBean extends MBaseBean {

    private int id;
    private int type;
    private String title;
    private String name;
    private String image;
    private double rating;
    private String releaseDate;
    private String releaseLocation;

    public int getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public double getRating() {
        return rating;
    }

    public String getReleaseDate() {
        return releaseDate;
    }

    public String getReleaseLocation() {
        return releaseLocation;
    }
}
