/*
 * Shrinks and re-pivots ViewPager2 pages as they scroll, so the centered page is at full size and
 * its neighbours taper to minScale. transformPage maps each page's position to a scale and a
 * horizontal pivot. Pages more than one page width away stay at minScale.
 */
package com.kotlin.android.widget.banner;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

public class ScaleInTransformer implements ViewPager2.PageTransformer {

    private static final float pivotRatio = 0.5f;
    /**
     * Scale used for pages one page width or more away; it is 0.85 unless a value is passed to the
     * constructor.
     */
    private float minScale = 0.85f;

    public ScaleInTransformer() {
    }

    public ScaleInTransformer(float minScale) {
        this.minScale = minScale;
    }

    @Override
    public void transformPage(View page, float position) {
        int pageWidth = page.getWidth();
        // Pivot Y stays at the vertical center; the pivot X set below is replaced in every branch.
        page.setPivotY(page.getHeight() / 2);
        page.setPivotX(pageWidth / 2);

        if (position < -1) { // [-Infinity,-1)
            // This page is way off-screen to the left.

            page.setScaleX(minScale);
            page.setScaleY(minScale);
            page.setPivotX(pageWidth);

        } else if (position <= 1) { // [-1,1]
            // Modify the default slide transition to shrink the page as well
            if (position < 0) {
                // Example with minScale 0.85 and width 1000: position -0.4 gives scale
                // 0.6*0.15+0.85 = 0.94 and pivot 1000*(0.5+0.5*0.4) = 700. At -1 the pivot reaches
                // 1000, matching the off-screen-left branch.
                float scaleFactor = (1 + position) * (1 - minScale) + minScale;
                page.setScaleX(scaleFactor);
                page.setScaleY(scaleFactor);
                page.setPivotX(pageWidth * (pivotRatio + ((1 - pivotRatio) * -position)));
            } else {
                float scaleFactor = (1 - position) * (1 - minScale) + minScale;
                page.setScaleX(scaleFactor);
                page.setScaleY(scaleFactor);
                // Mirror case: position 0.4 gives scale 0.94 and pivot 1000*0.6*0.5 = 300. At 1
                // the pivot reaches 0, like the right branch, and at 0 the scale is 1 with the
                // pivot at 500.
                page.setPivotX(pageWidth * ((1 - position) * pivotRatio));
            }
        } else { // (1,+Infinity]
            // This page is way off-screen to the right.
            page.setPivotX(0);
            page.setScaleX(minScale);
            page.setScaleY(minScale);

        }
    }
}
