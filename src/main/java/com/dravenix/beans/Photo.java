package com.dravenix.beans;

import java.io.Serializable;

/**
 * A photo of a photo list: its id, image address and type.
 */
public class Photo implements Serializable {

    private String id;
    private String image;
    private int type;

    public void setId(String id) {
        this.id = id;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setType(int type) {
        this.type = type;
    }
}
