package com.dravenix.base.utils;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs work later on the main thread.
 */
public class DispatchAsync {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void dispatchAsyncDelayed(Runnable runnable, long delayMillis) {
        MAIN.postDelayed(runnable, delayMillis);
    }
}
