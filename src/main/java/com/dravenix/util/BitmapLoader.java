package com.dravenix.util;

/**
 * The picture cache of the image selector, which a screen clears when a selection comes back.
 * The selector is out of the build, so nothing is cached yet.
 */
public class BitmapLoader {
    private static final BitmapLoader INSTANCE = new BitmapLoader();

    public static BitmapLoader getInstance() {
        return INSTANCE;
    }

    public void clear() {
    }
}
