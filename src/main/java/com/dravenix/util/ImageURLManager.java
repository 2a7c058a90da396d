package com.dravenix.util;

/**
 * The sizes the image server scales a picture to for the place it shows in.
 */
public class ImageURLManager {

    public enum ImageStyle {
        /** A small square (list icons). */
        THUMB,
        /** The usual size, portrait (posters). */
        STANDARD,
        /** The usual size, landscape (stills, banners). */
        STANDARD_HOR,
        /** As large as the server has it. */
        LARGE
    }
}
