package com.dravenix.bussiness.ticket.bean;

import com.dravenix.base.bean.MBaseBean;

/**
 * The photos of a cinema, as the cinema photo request answers them.
 */
public class CinemaPhotoList extends MBaseBean {

    private java.util.ArrayList<CinemaPhoto> galleryList;

    public java.util.ArrayList<CinemaPhoto> getGalleryList() {
        return galleryList;
    }
}
