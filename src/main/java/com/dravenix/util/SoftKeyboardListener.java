package com.dravenix.util;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Tells when the soft keyboard comes up or goes down over the given root view, from the change of
 * the root's visible height.
 */
public class SoftKeyboardListener {

    public interface OnKeyboardChangeListener {
        void onKeyboardShown(int height);

        void onKeyboardHidden();
    }

    private final View rootView;
    private int visibleHeight;
    private OnKeyboardChangeListener listener;

    public SoftKeyboardListener(View rootView) {
        this.rootView = rootView;
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                SoftKeyboardListener.this.rootView.getWindowVisibleDisplayFrame(r);
                int height = r.height();
                if (visibleHeight == 0) {
                    visibleHeight = height;
                    return;
                }
                // A change of more than 200 px is taken for the keyboard.
                if (visibleHeight - height > 200) {
                    if (listener != null) {
                        listener.onKeyboardShown(visibleHeight - height);
                    }
                    visibleHeight = height;
                } else if (height - visibleHeight > 200) {
                    if (listener != null) {
                        listener.onKeyboardHidden();
                    }
                    visibleHeight = height;
                }
            }
        });
    }

    public void setOnKeyboardChangeListener(OnKeyboardChangeListener listener) {
        this.listener = listener;
    }
}
