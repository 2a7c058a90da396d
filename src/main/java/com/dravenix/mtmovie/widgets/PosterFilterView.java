/*
 * Greys a poster on request. setPosterFilter(true) applies a colour matrix with zero saturation,
 * and false removes any colour filter so the image shows its own colours again.
 */
package com.dravenix.mtmovie.widgets;

import android.content.Context;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * A poster image that is shown in grey when it is filtered.
 */
public class PosterFilterView extends AppCompatImageView {

    public PosterFilterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPosterFilter(boolean filter) {
        if (filter) {
            ColorMatrix matrix = new ColorMatrix();
            // Saturation 0 maps each pixel to its luminance, which gives grey; a saturation of 1
            // would leave the colours unchanged.
            matrix.setSaturation(0);
            setColorFilter(new ColorMatrixColorFilter(matrix));
        } else {
            clearColorFilter();
        }
    }
}
