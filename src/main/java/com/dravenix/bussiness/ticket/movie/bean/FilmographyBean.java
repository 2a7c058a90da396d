package com.dravenix.bussiness.ticket.movie.bean;

import android.text.TextUtils;

import com.dravenix.base.bean.MBaseBean;

import java.util.List;

/**
 * One film of a person's filmography: the film, the offices the person held on it and the roles
 * played, and the awards it won.
 */
public class FilmographyBean extends MBaseBean {

    private String name;
    private String year;
    private String rating;
    private String image;
    private List<String> offices;
    private List<String> personate;
    private List<Award> awards;

    public String getName() {
        return name;
    }

    public String getYear() {
        return year;
    }

    public String getRating() {
        return rating;
    }

    public String getImage() {
        return image;
    }

    public List<Award> getAwards() {
        return awards;
    }

    /** The offices joined by " / ", or "" when there are none. */
    public String getOfficesString() {
        return offices == null ? "" : TextUtils.join(" / ", offices);
    }

    /** The roles played joined by " / ", or "" when there are none. */
    public String getPersonateString() {
        return personate == null ? "" : TextUtils.join(" / ", personate);
    }
}
