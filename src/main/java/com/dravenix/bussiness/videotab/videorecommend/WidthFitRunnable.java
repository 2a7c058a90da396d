/*
 * Sets the dialog root's width to the screen width in pixels, with wrap-content height, after the
 * first layout.
 */
package com.dravenix.bussiness.videotab.videorecommend;

import android.widget.FrameLayout;

class WidthFitRunnable implements Runnable {
    final GlobalLayoutWidthFitter fitter;

    WidthFitRunnable(GlobalLayoutWidthFitter globalLayoutWidthFitter) {
        fitter = globalLayoutWidthFitter;
    }

    public void run() {
        // The cast requires the root's parent to supply FrameLayout params.
        FrameLayout.LayoutParams linearParams = (FrameLayout.LayoutParams) fitter.layout.getLayoutParams();
        linearParams.width = fitter.metrics.widthPixels;
        linearParams.height = FrameLayout.LayoutParams.WRAP_CONTENT;
        fitter.layout.setLayoutParams(linearParams);
    }
}
