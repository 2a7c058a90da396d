/*
 * Extends ScrollView to pass every scroll change, with its new and old offsets, to one optional
 * listener.
 */
package com.dravenix.bussiness.video.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * A ScrollView that reports every scroll change to its listener.
 */
public class FlushScrollView extends ScrollView {

    public interface ScrollViewListener {
        void onScrollChanged(FlushScrollView scrollView, int x, int y, int oldx, int oldy);
    }

    /**
     * Holds only one listener; a later setScrollViewListener replaces it, and null turns reporting
     * off.
     */
    private ScrollViewListener scrollViewListener;

    public FlushScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollViewListener(ScrollViewListener scrollViewListener) {
        this.scrollViewListener = scrollViewListener;
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldx, int oldy) {
        // The base handling runs first; a null listener just skips the report.
        super.onScrollChanged(x, y, oldx, oldy);
        if (scrollViewListener != null) {
            scrollViewListener.onScrollChanged(this, x, y, oldx, oldy);
        }
    }
}
