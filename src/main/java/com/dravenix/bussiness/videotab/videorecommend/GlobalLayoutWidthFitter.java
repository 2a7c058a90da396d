/*
 * Runs once on the dialog root's first global layout: it unregisters itself, then posts a
 * WidthFitRunnable to the main looper, which reads the stored layout and metrics from this object.
 */
package com.dravenix.bussiness.videotab.videorecommend;

import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

class GlobalLayoutWidthFitter implements ViewTreeObserver.OnGlobalLayoutListener {
    final VideoRecommendShareDialog dialog;
    final RelativeLayout layout;
    final DisplayMetrics metrics;

    GlobalLayoutWidthFitter(VideoRecommendShareDialog videoRecommendShareDialog, RelativeLayout relativeLayout, DisplayMetrics dm) {
        dialog = videoRecommendShareDialog;
        layout = relativeLayout;
        metrics = dm;
    }

    public void onGlobalLayout() {
        // Removed first so the layout pass caused by the later params change does not call this
        // listener again.
        layout.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        new Handler(Looper.getMainLooper()).post(new WidthFitRunnable(this));
    }
}
