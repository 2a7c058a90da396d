/*
 * Builder collects the content view, size, dim level and outside-touch choice; create removes the
 * view from any old parent, then builds the window, whose constructor measures the view once.
 * getWidth and getHeight report the measured size for any negative side, so callers can place the
 * popup before it is shown. Only showAsDropDown(View, int, int) applies the dim level; the dismiss
 * listener always puts the host window back to alpha 1. Other show methods are not overridden and
 * do not dim.
 */
package com.dravenix.base.widget.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * A popup built from a content view: its size (a wrap-content side is measured from the view), an
 * outside touch that closes it, and a dim level for the host window while it shows (put back when it
 * closes).
 */
public class CommonPopupWindow extends PopupWindow {

    private final Context context;
    /**
     * Set by Builder.create right after the constructor runs; 1 means no dimming.
     */
    private float backgroundLevel = 1f;

    private CommonPopupWindow(Context context, View view, int width, int height) {
        super(view, width, height);
        this.context = context;
        // A negative size (WRAP_CONTENT -2 or MATCH_PARENT -1) is measured UNSPECIFIED, so the
        // view takes the size it wants; width 300 gives an EXACTLY 300 spec.
        int specW = width >= 0 ? View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY)
                : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int specH = height >= 0 ? View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
                : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(specW, specH);
        // Resets to 1 whatever level was used, so a dismiss always undoes the dim.
        setOnDismissListener(() -> setWindowAlpha(1f));
    }

    /** A wrap-content side reports the measured size of the content view. */
    @Override
    public int getWidth() {
        int width = super.getWidth();
        // MATCH_PARENT is negative too, so it also falls back to the measured width.
        return width >= 0 ? width : getContentView().getMeasuredWidth();
    }

    @Override
    public int getHeight() {
        int height = super.getHeight();
        return height >= 0 ? height : getContentView().getMeasuredHeight();
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        // Dims before the popup appears, so the host window has its new alpha when the popup is
        // drawn.
        setWindowAlpha(backgroundLevel);
        super.showAsDropDown(anchor, xoff, yoff);
    }

    private void setWindowAlpha(float alpha) {
        // Only an Activity context has a window to change; any other context shows the popup with
        // no dimming.
        if (context instanceof Activity) {
            WindowManager.LayoutParams params = ((Activity) context).getWindow().getAttributes();
            // Window alpha runs from 0 to 1 and applies to the whole host window.
            params.alpha = alpha;
            ((Activity) context).getWindow().setAttributes(params);
        }
    }

    public static class Builder {
        private final Context context;
        private View view;
        private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        /**
         * Default level 1 leaves the host window as it is unless setBackGroundLevel is called.
         */
        private float backgroundLevel = 1f;
        private boolean outsideTouchable;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setView(View view) {
            this.view = view;
            return this;
        }

        public Builder setWidthAndHeight(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        /** 1 leaves the host window as it is; lower values dim it while the popup shows. */
        public Builder setBackGroundLevel(float level) {
            this.backgroundLevel = level;
            return this;
        }

        public Builder setOutsideTouchable(boolean touchable) {
            this.outsideTouchable = touchable;
            return this;
        }

        public CommonPopupWindow create() {
            // setView must have been called before create. A view can have only one parent, so it
            // is detached before it becomes the popup content.
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            CommonPopupWindow window = new CommonPopupWindow(context, view, width, height);
            window.backgroundLevel = backgroundLevel;
            window.setOutsideTouchable(outsideTouchable);
            // The popup takes focus exactly when it is set to close on an outside touch.
            window.setFocusable(outsideTouchable);
            // Transparent, so only the content view is visible around the popup.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            return window;
        }
    }
}
