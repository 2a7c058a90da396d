package com.dravenix.bussiness.ticket.movie.bean;

import java.io.Serializable;

/**
 * An actor of a movie's detail: id, names, photo and the role played (with its picture).
 */
public class V2_ActorsBean implements Serializable {

    private static final long serialVersionUID = 1L;

    private int actorId;
    private String name;
    private String nameEn;
    private String img;
    private String roleName;
    private String roleImg;

    public int getactorId() {
        return actorId;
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

    public String getroleName() {
        return roleName;
    }

    public String getroleImg() {
        return roleImg;
    }
}
