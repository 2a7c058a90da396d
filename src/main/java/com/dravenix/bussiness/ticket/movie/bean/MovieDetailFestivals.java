/*
 * Describes one festival through its id, a logo address and its Chinese and English names, all
 * read only through getters. It is Serializable with a fixed version id.
 */
package com.dravenix.bussiness.ticket.movie.bean;

import java.io.Serializable;

/**
 * A festival the movie's awards come from: id, logo and names.
 */
public class MovieDetailFestivals implements Serializable {

    private static final long serialVersionUID = 1L;

    private int festivalId;
    private String img;
    private String nameCn;
    private String nameEn;

    public int getFestivalId() {
        return festivalId;
    }

    public String getImg() {
        return img;
    }

    public String getNameCn() {
        return nameCn;
    }

    public String getNameEn() {
        return nameEn;
    }
}
