package com.dravenix.bussiness.mine.bean;

import com.dravenix.base.bean.MBaseBean;

/**
 * A movie of a film company's list: names, director, the two lead actors, release date and area,
 * rating (a decimal as text, empty when unrated), poster and release year.
 */
public class CompanyMovieBean extends MBaseBean {
    private long id;
    private String name;
    private String nameEn;
    private String director;
    private String actor1;
    private String actor2;
    private String releaseDate;
    private String releaseArea;
    private String rating;
    private String img;
    private int year;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getNameEn() {
        return nameEn;
    }

    public String getDirector() {
        return director;
    }

    public String getActor1() {
        return actor1;
    }

    public String getActor2() {
        return actor2;
    }

    public String getReleaseDate() {
        return releaseDate;
    }

    public String getReleaseArea() {
        return releaseArea;
    }

    public String getRating() {
        return rating;
    }

    public String getImg() {
        return img;
    }

    public int getYear() {
        return year;
    }
}
