package com.dravenix.bussiness.common.widget;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

/**
 * Shrinks the pages beside the current one: scale 1 at the centre down to the given minimum one
 * page away and beyond.
 */
public class ScalePageTransformer implements ViewPager.PageTransformer {

    private final float minScale;

    public ScalePageTransformer(float minScale) {
        this.minScale = minScale;
    }

    @Override
    public void transformPage(@NonNull View page, float position) {
        float scale = minScale;
        if (position >= -1 && position <= 1) {
            scale = minScale + (1 - minScale) * (1 - Math.abs(position));
        }
        page.setScaleX(scale);
        page.setScaleY(scale);
    }
}
