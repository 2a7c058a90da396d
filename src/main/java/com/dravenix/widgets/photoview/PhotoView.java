package com.dravenix.widgets.photoview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import uk.co.senab.photoview.CustomClickListener;

/**
 * Image view of the picture pages: a tap on the picture is handed to the custom click listener.
 */
public class PhotoView extends AppCompatImageView {

    private CustomClickListener customClickListener;

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(v -> {
            if (customClickListener != null) {
                customClickListener.onEvent();
            }
        });
    }

    public void setCustomClickListener(CustomClickListener listener) {
        customClickListener = listener;
    }
}
