package com.dravenix.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.Scroller;

import java.util.ArrayList;
import java.util.List;

/**
 * Two screens side by side, each as wide as the group: the main screen (index 0) and the side
 * screen (index 1), which slides in over the main one by snapToScreen.
 */
public class SidebarViewGroup extends ViewGroup {

    private final Scroller scroller;
    private int mainId = View.NO_ID;
    private int sideId = View.NO_ID;
    private int currentScreen;
    private boolean scrollEnabled;
    private final List<ScrollLayoutChangeListener> changeListeners = new ArrayList<>();
    private final int touchSlop;
    private float downX;
    private boolean dragging;

    public SidebarViewGroup(Context context) {
        this(context, null);
    }

    public SidebarViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new Scroller(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /** Names the child of the main screen and the child of the side screen. */
    public void setScrollLayout(int mainId, int sideId) {
        this.mainId = mainId;
        this.sideId = sideId;
        requestLayout();
    }

    public int getCurrentScreen() {
        return currentScreen;
    }

    /** Slides to screen (0 main, 1 side); other values are clamped to these two. */
    public void snapToScreen(int screen) {
        int target = Math.max(0, Math.min(1, screen));
        int last = currentScreen;
        currentScreen = target;
        for (ScrollLayoutChangeListener listener : new ArrayList<>(changeListeners)) {
            listener.doChange(last, target);
        }
        int dx = target * getWidth() - getScrollX();
        scroller.startScroll(getScrollX(), 0, dx, 0, Math.abs(dx));
        invalidate();
    }

    /** Back to the main screen. */
    public void moveToDefaultScreen() {
        snapToScreen(0);
    }

    /** Whether a sideways swipe may move between the two screens (off until turned on). */
    public void setScroll(boolean enabled) {
        scrollEnabled = enabled;
    }

    /** Hears each change of screen (from, to), as snapToScreen makes it. */
    public void addChangeListener(ScrollLayoutChangeListener listener) {
        if (listener != null && !changeListeners.contains(listener)) {
            changeListeners.add(listener);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (!scrollEnabled) {
            return false;
        }
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            dragging = false;
        } else if (event.getAction() == MotionEvent.ACTION_MOVE && Math.abs(event.getX() - downX) > touchSlop) {
            dragging = true;
        }
        return dragging;
    }

    /** A swipe to the left shows the side screen, to the right the main screen. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!scrollEnabled) {
            return super.onTouchEvent(event);
        }
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            float dx = event.getX() - downX;
            if (Math.abs(dx) > touchSlop) {
                snapToScreen(dx < 0 ? 1 : 0);
            }
            dragging = false;
        }
        return true;
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), 0);
            postInvalidate();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        measureChildren(widthMeasureSpec, heightMeasureSpec);
    }

    /** The main screen is laid at 0, the side screen one width to the right; others follow on. */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        int height = b - t;
        int next = 2;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int slot = child.getId() == mainId ? 0 : child.getId() == sideId ? 1 : next++;
            child.layout(slot * width, 0, (slot + 1) * width, height);
        }
        if (changed && scroller.isFinished()) {
            scrollTo(currentScreen * width, 0);
        }
    }
}
