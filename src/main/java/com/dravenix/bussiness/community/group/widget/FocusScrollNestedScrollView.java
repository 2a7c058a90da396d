/*
 * A NestedScrollView that decides for itself how far to scroll when a descendant asks for a
 * rectangle to be shown. requestChildRectangleOnScreen moves the rectangle into this view's
 * content coordinates, computeScrollDeltaToGetChildRectOnScreen works out the vertical delta, and
 * scrollToChildRect applies it either at once or smoothly.
 */
package com.dravenix.bussiness.community.group.widget;

import android.content.Context;
import android.graphics.Rect;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class FocusScrollNestedScrollView extends NestedScrollView {
    public FocusScrollNestedScrollView(@NonNull Context context) {
        super(context);
    }

    public FocusScrollNestedScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public FocusScrollNestedScrollView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private boolean scrollToChildRect(Rect rect, boolean immediate) {
        final int delta = computeScrollDeltaToGetChildRectOnScreen(rect);
        // Returns whether a scroll was started; a zero delta leaves the position unchanged and
        // reports false.
        final boolean scroll = delta != 0;
        if (scroll) {
            if (immediate) {
                scrollBy(0, delta);
            } else {
                smoothScrollBy(0, delta);
            }
        }
        return scroll;
    }


    @Override
    protected int computeScrollDeltaToGetChildRectOnScreen(Rect rect) {
        if (getChildCount() == 0) return 0;
        int paddingTop = getPaddingTop();
        int paddingBottom = getPaddingBottom();
        int height = getHeight() - paddingTop - paddingBottom;
        int scrollYTop = getScrollY() + paddingTop;
        int scrollYBottom = scrollYTop + height;
        final int fadingEdge = getVerticalFadingEdgeLength();
        // leave room for top fading edge as long as rect isn't at very top
        if (rect.top > 0) {
            scrollYTop += fadingEdge;
        }
        // leave room for bottom fading edge as long as rect isn't at very bottom
        View child = getChildAt(0);
        // The single child's layout params must be FrameLayout.LayoutParams or this cast throws;
        // its margins count toward the content height.
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) child.getLayoutParams();
        int childSize = child.getHeight() + lp.topMargin + lp.bottomMargin;
        if (rect.bottom < childSize) {
            scrollYBottom -= fadingEdge;
        }

        int scrollYDelta = 0;

        // Example with height 1000, no padding or fading edge and scrollY 200: the visible band is
        // 200 to 1200, so a rect from 1300 to 1400 gives 1400 - 1200 = 200; a rect taller than the
        // band aligns its top instead.
        if (rect.bottom > scrollYBottom || rect.top > scrollYBottom) {
            // need to move down to get it in view
            if (rect.height() > height) {
                scrollYDelta += rect.top - scrollYTop;
            } else {
                scrollYDelta += rect.bottom - scrollYBottom;
            }
        } else if (rect.bottom < scrollYTop || rect.top < scrollYTop) {
            // need to move up to get it in view
            if (rect.height() > height) {
                scrollYDelta -= (scrollYBottom - rect.bottom);
            } else {
                // Example in the same band: a rect from 50 to 150 gives -(200 - 50) = -150, which
                // the clamp below keeps because -200 is the most this view can scroll up.
                scrollYDelta -= (scrollYTop - rect.top);
            }

            // make sure we aren't scrolling any further than the top our content
            return Math.max(scrollYDelta, -getScrollY());

        }
        return scrollYDelta;
    }

    @Override
    public boolean requestChildRectangleOnScreen(View child, Rect rectangle, boolean immediate) {
        // Shifts the rect from the child's coordinates into this view's content coordinates,
        // changing the caller's Rect in place, before the delta is computed.
        rectangle.offset(child.getLeft() - child.getScrollX(), child.getTop() - child.getScrollY());
        return scrollToChildRect(rectangle, immediate);
    }
}
