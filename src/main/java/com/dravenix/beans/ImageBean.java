package com.dravenix.beans;

/**
 * A picture the image selector returns; path is its local file.
 */
public class ImageBean {
    public String path;
}
