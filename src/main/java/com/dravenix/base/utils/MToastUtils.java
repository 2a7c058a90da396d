/*
 * Shows short or long toasts from text or from a string resource, using the application context.
 * The toast is built directly when already on the main thread; otherwise it is posted to a
 * main-looper handler.
 */
package com.dravenix.base.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.frame.activity.FrameApplication;

/**
 * Toasts of the app, shown on the main thread from any thread; empty texts show nothing.
 */
public class MToastUtils {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void showShortToast(CharSequence text) {
        show(text, Toast.LENGTH_SHORT);
    }

    public static void showShortToast(int resId) {
        showShortToast(context().getString(resId));
    }

    public static void showLongToast(CharSequence text) {
        show(text, Toast.LENGTH_LONG);
    }

    public static void showLongToast(int resId) {
        showLongToast(context().getString(resId));
    }

    /** Shows text for about duration ms (long toast from 3.5 s on). */
    public static void showToast(CharSequence text, long duration) {
        // Toasts have only two lengths, so any duration under 3500 ms maps to short; for example,
        // 2000 gives short, while 3500 or 5000 gives long.
        show(text, duration >= 3500 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
    }

    private static Context context() {
        return FrameApplication.getInstance();
    }

    private static void show(final CharSequence text, final int length) {
        // Null or empty text shows nothing; this also applies to a resource that resolves to an
        // empty string.
        if (TextUtils.isEmpty(text)) {
            return;
        }
        Runnable r = new Runnable() {
            @Override
            public void run() {
                Toast.makeText(context(), text, length).show();
            }
        };
        // Toast.makeText needs a thread with a looper, so callers on other threads have the toast
        // posted to the main thread instead of building it there.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
        } else {
            MAIN.post(r);
        }
    }
}
