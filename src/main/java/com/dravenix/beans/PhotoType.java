package com.dravenix.beans;

/**
 * A kind of photo (stills, posters ...); type 0 or less stands for all photos.
 */
public class PhotoType {

    public int type;
    public String typeName;

    public int getType() {
        return type;
    }

    public String getTypeName() {
        return typeName;
    }
}
