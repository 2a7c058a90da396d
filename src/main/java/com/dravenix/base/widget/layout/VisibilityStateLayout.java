package com.dravenix.base.widget.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Vertical item layout that tells its {@link OnVisibilityCallback} when it comes into sight
 * (attached and shown) and when it leaves it (hidden or detached, as a recycled list row).
 */
public class VisibilityStateLayout extends LinearLayout {

    private OnVisibilityCallback callback;

    public VisibilityStateLayout(Context context) {
        this(context, null);
    }

    public VisibilityStateLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setOnVisibilityListener(OnVisibilityCallback callback) {
        this.callback = callback;
        if (callback != null && isAttachedToWindow()) {
            callback.dispatch(isShown());
        }
    }

    @Override
    public void onVisibilityAggregated(boolean isVisible) {
        super.onVisibilityAggregated(isVisible);
        if (callback != null) {
            callback.dispatch(isVisible);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (callback != null) {
            callback.dispatch(false);
        }
    }
}
