package com.dravenix.util;

import com.dravenix.R;
import com.frame.imageloader.core.DisplayImageOptions;

/** The display options of the pictures in lists, galleries and pagers. */
public class ImageOptions {

    private static DisplayImageOptions list;
    private static DisplayImageOptions gallery;

    /** List items: the common default picture while loading, without a url and on failure. */
    public static synchronized DisplayImageOptions getList() {
        if (list == null) {
            list = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.img_common_def)
                    .showImageForEmptyUri(R.drawable.img_common_def).showImageOnFail(R.drawable.img_common_def).build();
        }
        return list;
    }

    /** List items with their own default picture (while loading, without a url and on failure). */
    public static DisplayImageOptions getList(int defaultImage) {
        return new DisplayImageOptions.Builder().showImageOnLoading(defaultImage)
                .showImageForEmptyUri(defaultImage).showImageOnFail(defaultImage).build();
    }

    /** Galleries and pagers: the large default picture. */
    public static synchronized DisplayImageOptions getGallery() {
        if (gallery == null) {
            gallery = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.img_default)
                    .showImageForEmptyUri(R.drawable.img_default).showImageOnFail(R.drawable.img_default).build();
        }
        return gallery;
    }

    /** Galleries and pagers with their own default picture. */
    public static DisplayImageOptions getGallery(int defaultImage) {
        return getList(defaultImage);
    }

    public static DisplayImageOptions getPager() {
        return getGallery();
    }
}
