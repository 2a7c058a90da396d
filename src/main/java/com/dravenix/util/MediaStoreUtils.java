package com.dravenix.util;

import android.app.Activity;
import android.provider.MediaStore;
import android.text.TextUtils;

import java.io.File;

/** Pictures put into the system album. */
public class MediaStoreUtils {

    /** Adds the picture file at path to the album; false when there is none or it can't be added. */
    public static boolean saveImageToAlbum(Activity activity, String path) {
        if (activity == null || TextUtils.isEmpty(path) || !new File(path).exists()) {
            return false;
        }
        try {
            return MediaStore.Images.Media.insertImage(activity.getContentResolver(), path, new File(path).getName(), null) != null;
        } catch (Exception e) {
            return false;
        }
    }
}
