package com.dravenix.bussiness.ticket.movie.bean;

import java.io.Serializable;

/**
 * One still of a movie: its id and image url.
 */
public class MovieStateItem implements Serializable {

    private static final long serialVersionUID = 1L;

    private int imgId;
    private String imgUrl;

    public int getImgId() {
        return imgId;
    }

    public String getImgUrl() {
        return imgUrl;
    }
}
