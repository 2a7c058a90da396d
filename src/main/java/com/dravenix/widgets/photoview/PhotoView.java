package com.dravenix.widgets.photoview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import uk.co.senab.photoview.CustomClickListener;

/**
 * Image view of the picture pages: a tap on the picture is handed to the custom click listener and
 * to the view-tap listener (with where it was tapped).
 */
public class PhotoView extends AppCompatImageView {

    private CustomClickListener customClickListener;
    private PhotoViewAttacher.OnViewTapListener viewTapListener;
    private float lastX;
    private float lastY;

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(v -> {
            if (customClickListener != null) {
                customClickListener.onEvent();
            }
            if (viewTapListener != null) {
                viewTapListener.onViewTap(v, lastX, lastY);
            }
        });
    }

    public void setCustomClickListener(CustomClickListener listener) {
        customClickListener = listener;
    }

    public void setOnViewTapListener(PhotoViewAttacher.OnViewTapListener listener) {
        viewTapListener = listener;
    }

    @Override
    public boolean dispatchTouchEvent(android.view.MotionEvent event) {
        lastX = event.getX();
        lastY = event.getY();
        return super.dispatchTouchEvent(event);
    }
}
