package com.frame.imageloader.core.assist;

import android.graphics.Bitmap;
import android.view.View;

/** The course of one picture's load into a view. */
public interface ImageLoadingListener {

    void onLoadingStarted(String imageUri, View view);

    void onLoadingFailed(String imageUri, View view, FailReason failReason);

    void onLoadingComplete(String imageUri, View view, Bitmap loadedImage);

    void onLoadingCancelled(String imageUri, View view);
}
