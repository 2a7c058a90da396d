package com.dravenix.util.image;

import android.graphics.BitmapFactory;

import com.dravenix.base.imageload.ImageLoadOptions;

/**
 * Facts of local image files.
 */
public class ImageUtils {

    /**
     * The pixel size of a local image, read from its header only (0 x 0 when it cannot be read).
     */
    public static ImageLoadOptions.ImageSize getImageSize(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        return new ImageLoadOptions.ImageSize(Math.max(options.outWidth, 0), Math.max(options.outHeight, 0));
    }
}
