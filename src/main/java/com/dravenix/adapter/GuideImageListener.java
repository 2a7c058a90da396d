/*
 * Watches the loading of the movie guide's header image and hides that image when loading fails;
 * the start, completion and cancel callbacks do nothing.
 */
package com.dravenix.adapter;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.frame.imageloader.core.assist.FailReason;
import com.frame.imageloader.core.assist.ImageLoadingListener;

/** Picture of the movie guide overlay: hidden when it fails to load. */
public class GuideImageListener implements ImageLoadingListener {
    private final ImageView header;

    public GuideImageListener(MovieInfoRecyclerAdapter adapter, ImageView header) {
        this.header = header;
    }

    @Override
    public void onLoadingStarted(String imageUri, View view) {
    }

    @Override
    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
        // INVISIBLE rather than GONE, so the header still takes its space in the layout.
        header.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
    }

    @Override
    public void onLoadingCancelled(String imageUri, View view) {
    }
}
