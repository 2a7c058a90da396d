package com.dravenix.mtmovie.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.ScrollView;

/**
 * A ScrollView that reports its scrolling (the new scroll y) and a fling to the right, which asks the
 * screen to close, to its listener. After {@link #init(int, int)} it also reports, as
 * TYPE_ALPHA_CHANGED, how far (0 to 1) the page has scrolled past its header.
 */
public class EventScrollView extends ScrollView {

    public enum ScrollViewEventType {
        TYPE_SCROLL_CHANGED,
        TYPE_EXIT,
        TYPE_ALPHA_CHANGED
    }

    public interface IEventScrollViewListener {
        void onEvent(ScrollViewEventType type, Object value);
    }

    private IEventScrollViewListener listener;
    private int headerWidth;
    private int headerHeight;
    private final GestureDetector detector;

    public EventScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                if (e1 == null || listener == null) {
                    return false;
                }
                float dx = e2.getX() - e1.getX();
                float dy = e2.getY() - e1.getY();
                // a mostly horizontal fling to the right, over a fifth of the view's width
                if (dx > getWidth() / 5f && dx > 2 * Math.abs(dy)) {
                    listener.onEvent(ScrollViewEventType.TYPE_EXIT, null);
                    return true;
                }
                return false;
            }
        });
    }

    /** The header's designed size: shown at the view's full width, its height scales with it. */
    public void init(int headerWidth, int headerHeight) {
        this.headerWidth = headerWidth;
        this.headerHeight = headerHeight;
    }

    public void setListener(IEventScrollViewListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        detector.onTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (listener != null) {
            listener.onEvent(ScrollViewEventType.TYPE_SCROLL_CHANGED, t);
            if (headerWidth > 0 && getWidth() > 0) {
                float height = (float) headerHeight * getWidth() / headerWidth;
                listener.onEvent(ScrollViewEventType.TYPE_ALPHA_CHANGED, Math.max(0f, Math.min(1f, t / height)));
            }
        }
    }
}
