package com.dravenix.util.image;

import com.dravenix.base.imageload.ImageLoadOptions;

/**
 * The size parameter that goes with an uploaded image in a post.
 */
public class ImageParamHelper {

    /**
     * "width_height" of the local image (every caller passes false for the flag, which this
     * version does not read).
     */
    public static String getImageParam(String path, boolean flag) {
        ImageLoadOptions.ImageSize size = ImageUtils.getImageSize(path);
        return size.width + "_" + size.height;
    }
}
