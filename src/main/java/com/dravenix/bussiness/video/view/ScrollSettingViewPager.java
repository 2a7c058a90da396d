/*
 * A ViewPager whose swiping can be switched off: while scrollEnable is false, both touch
 * interception and touch handling report the event as unhandled, so the pager neither steals
 * gestures from its children nor changes page by dragging.
 */
package com.dravenix.bussiness.video.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class ScrollSettingViewPager extends ViewPager {

    /**
     * Defaults to true, so the pager behaves like a plain ViewPager until setScrollEnable(false)
     * is called.
     */
    private boolean scrollEnable = true;

    public ScrollSettingViewPager(Context context) {
        super(context);
    }

    public ScrollSettingViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        // Returning false here lets child views keep the whole gesture instead of the pager
        // intercepting a horizontal drag.
        if (!scrollEnable) {
            return false;
        } else {
            return super.onInterceptTouchEvent(motionEvent);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        if (!scrollEnable) {
            return false;
        } else {
            return super.onTouchEvent(motionEvent);
        }
    }

    /**
     * enable or disable sliding
     */
    public void setScrollEnable(boolean scrollEnable) {
        this.scrollEnable = scrollEnable;
    }

}
