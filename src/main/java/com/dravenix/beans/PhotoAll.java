package com.dravenix.beans;

import java.util.List;

/**
 * The photos of a movie and the kinds they are sorted into.
 */
public class PhotoAll {

    public List<PhotoType> imageTypes;
    public List<Photo> images;

    public List<PhotoType> getImageTypes() {
        return imageTypes;
    }

    public List<Photo> getImages() {
        return images;
    }
}
