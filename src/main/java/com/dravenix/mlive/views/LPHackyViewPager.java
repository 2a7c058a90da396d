/*
 * ViewPager that can be locked against swipe paging and that swallows the IllegalArgumentException
 * its touch interception can throw.
 */
package com.dravenix.mlive.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * 直播页的分页：锁定时不随手势翻页（如输入框弹起时），并忽略多点触控下 ViewPager 抛出的越界异常
 */
public class LPHackyViewPager extends ViewPager {

    private boolean locked;

    public LPHackyViewPager(Context context) {
        super(context);
    }

    public LPHackyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // While the pager is locked, neither method claims touches, so children still receive them
        // but the pager never pages.
        if (locked) {
            return false;
        }
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return !locked && super.onTouchEvent(ev);
    }
}
