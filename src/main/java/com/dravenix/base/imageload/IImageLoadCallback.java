package com.dravenix.base.imageload;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

/**
 * Result of an image load of {@link ImageHelper}.
 */
public interface IImageLoadCallback {

    void onLoadCompleted(Bitmap bitmap);

    void onLoadCompleted(Drawable drawable);

    void onLoadFailed();
}
