package com.dravenix.mtmovie.widgets;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The round image view under this package's name: {@link com.kotlin.android.widget.views.CircleImageView}.
 */
public class CircleImageView extends com.kotlin.android.widget.views.CircleImageView {

    public CircleImageView(Context context) {
        super(context);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
