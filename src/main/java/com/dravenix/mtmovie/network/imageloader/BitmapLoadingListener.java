package com.dravenix.mtmovie.network.imageloader;

import android.graphics.Bitmap;

/** Told of the bitmap ImageGet.loadBitmap loaded, or that it could not load one. */
public interface BitmapLoadingListener {
    void onSuccess(Bitmap bitmap);

    void onError();
}
