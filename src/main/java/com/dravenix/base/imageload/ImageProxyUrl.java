package com.dravenix.base.imageload;

import android.text.TextUtils;

import com.dravenix.constant.FrameConstant;

/**
 * Addresses of images through the image proxy (FrameConstant.IMAGE_URL, handed out by the
 * start-load API): the proxy scales and clips the original. Without a proxy the original address
 * is used.
 */
public class ImageProxyUrl {

    /** The size asked of the proxy. */
    public enum SizeType {
        /** The original image. */
        ORIGINAL_SIZE,
        /** The view's size (or the size given with override). */
        CUSTOM_SIZE,
        /** A square of the view's width. */
        RATIO_1_1
    }

    /** How the proxy fits the image into the size (the proxy's clipType 1 to 4). */
    public enum ClipType {
        FIX_WIDTH_AND_HEIGHT(1),
        FIX_WIDTH_OR_HEIGHT(2),
        FIX_WIDTH_TRIM_HEIGHT(3),
        SCALE_TO_FIT(4);

        final int code;

        ClipType(int code) {
            this.code = code;
        }
    }

    /**
     * The proxy address of url at size and quality (e.g. IMAGE_URL + url
     * + "&width=120&height=180&quality=100&imageType=1&clipType=1"); url itself when there is no
     * proxy, no size, or the original size is asked for.
     */
    public static String createProxyUrl(String url, ImageLoadOptions.ImageSize size, SizeType sizeType,
                                        ClipType clipType, int quality) {
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(FrameConstant.IMAGE_URL)
                || sizeType == SizeType.ORIGINAL_SIZE || size == null || size.width <= 0) {
            return url;
        }
        int height = sizeType == SizeType.RATIO_1_1 ? size.width : size.height;
        if (height <= 0) {
            return url;
        }
        return FrameConstant.IMAGE_URL + url + "&width=" + size.width + "&height=" + height
                + "&quality=" + quality + "&imageType=1&clipType="
                + (clipType == null ? ClipType.SCALE_TO_FIT.code : clipType.code);
    }
}
