package com.dravenix.beans;

/** A bean of the old movie screens, with the members their callers read. */
public class ActorImage {
    private String image;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
