package com.dravenix.widgets;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs animation steps one display frame (1/60 s) apart on the main thread.
 */
final class FrameAnimationController {
    private static final long FRAME_DURATION_MS = 1000 / 60;
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    private FrameAnimationController() {
    }

    static void requestAnimationFrame(Runnable step) {
        HANDLER.postDelayed(step, FRAME_DURATION_MS);
    }
}
