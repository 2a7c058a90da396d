package com.dravenix.widgets.photoview;

import android.view.View;

/**
 * The listeners a {@link PhotoView} reports to.
 */
public class PhotoViewAttacher {

    /** A tap on the picture, at x/y in view coordinates. */
    public interface OnViewTapListener {
        void onViewTap(View view, float x, float y);
    }
}
