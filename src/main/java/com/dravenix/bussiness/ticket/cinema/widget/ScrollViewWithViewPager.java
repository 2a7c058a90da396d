/*
 * Remembers where each gesture starts. Once a move has gone farther sideways than up or down, it
 * declines to take the touch, so a pager inside can page. Every other event gets the normal scroll
 * view check.
 */
package com.dravenix.bussiness.ticket.cinema.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

/** A scroll view that leaves sideways drags to the pager inside it. */
public class ScrollViewWithViewPager extends ScrollView {
    private float downX;
    private float downY;

    public ScrollViewWithViewPager(Context context) {
        super(context);
    }

    public ScrollViewWithViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            downY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE
                && Math.abs(ev.getX() - downX) > Math.abs(ev.getY() - downY)) {
            // False leaves the events with the child; for example, a move of 30 px across and 10
            // px down stays with the pager.
            return false;
        }
        return super.onInterceptTouchEvent(ev);
    }
}
