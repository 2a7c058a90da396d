/*
 * A ViewPager whose swipe paging can be switched off. While it is off, the pager neither
 * intercepts nor consumes touches, so the events pass on to other views and only code can change
 * the page.
 */
package com.dravenix.liveanswer.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * 可关掉手势翻页的 ViewPager（关掉后只能由代码 setCurrentItem 切页）
 */
public class NoScrollViewPager extends ViewPager {

    /**
     * Defaults to true, so the pager swipes like a plain ViewPager until setScroll(false) is
     * called.
     */
    private boolean scroll = true;

    public NoScrollViewPager(Context context) {
        super(context);
    }

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScroll(boolean scroll) {
        this.scroll = scroll;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // With scroll false the super call is skipped, so the pager never starts a drag.
        return scroll && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return scroll && super.onTouchEvent(ev);
    }
}
