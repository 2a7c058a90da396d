package com.dravenix.util;

import android.graphics.BitmapFactory;
import android.graphics.Bitmap;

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

    /** Receives a picture that is decoded later. */
    public interface BitmapCallback {
        void onLoaded(Bitmap bitmap, String path);
    }

    /**
     * Decodes the picture file at the given sample size (1 = full size) and returns it; when it
     * can't be decoded, the callback is told with a null picture and null is returned.
     */
    public Bitmap loadBitmap(String path, int sampleSize, BitmapCallback callback) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = Math.max(1, sampleSize);
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null && callback != null) {
            callback.onLoaded(null, path);
        }
        return bitmap;
    }
}
