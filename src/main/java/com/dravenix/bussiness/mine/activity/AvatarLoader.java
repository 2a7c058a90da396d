package com.dravenix.bussiness.mine.activity;

import android.widget.ImageView;

import com.dravenix.base.imageload.IImageLoadCallback;
import com.dravenix.base.imageload.ImageHelper;

/**
 * Loads a picture of the mine screens at a given size, through the app's image loader.
 */
final class AvatarLoader {

    private AvatarLoader() {
    }

    /** The scale is the loader's own proxy setting; the size and placeholders decide the request. */
    static void display(String url, ImageView view, int placeholder, int error, int width, int height,
                        int scale, IImageLoadCallback callback) {
        ImageHelper.loadImage(url, view, placeholder, error, width, height, callback);
    }

    /** A picture at the given size, with no proxy scale. */
    static void load(String url, ImageView view, int placeholder, int error, int width, int height,
                     IImageLoadCallback callback) {
        display(url, view, placeholder, error, width, height, 0, callback);
    }
}
