package com.dravenix.bussiness.ticket.movie.bean;

import java.io.Serializable;

/**
 * The director of a movie's detail: id, names and photo.
 */
public class V2_DirectorBean implements Serializable {

    private static final long serialVersionUID = 1L;

    private int directorId;
    private String name;
    private String nameEn;
    private String img;

    public int getdirectorId() {
        return directorId;
    }

    public String getName() {
        return name;
    }

    public String getNameEn() {
        return nameEn;
    }

    public String getImg() {
        return img;
    }

    /** True when the detail carried no director: no id and no name in either language. */
    public boolean isEmpty() {
        return directorId == 0 && (name == null || name.isEmpty()) && (nameEn == null || nameEn.isEmpty());
    }
}
