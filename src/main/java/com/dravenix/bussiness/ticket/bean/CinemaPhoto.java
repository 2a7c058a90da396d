/*
 * Serializable holder for one cinema image: its id, its type and its URL, all kept as strings with
 * plain getters and setters and no checks on the values.
 */
package com.dravenix.bussiness.ticket.bean;

import com.dravenix.base.bean.MBaseBean;

import java.io.Serializable;

public class CinemaPhoto extends MBaseBean implements Serializable {
    /**
     * A fixed serial version lets saved or bundled copies still deserialize while the field set
     * stays compatible.
     */
    private static final long serialVersionUID = -1419994717437192044L;
    private String imageId;
    private String imageType;
    private String imageUrl;

    public String getImageId() {
        return imageId;
    }

    public String getImageType() {
        return imageType;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageId(String imageId) {
        this.imageId = imageId;
    }

    public void setImageType(String imageType) {
        this.imageType = imageType;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

}
