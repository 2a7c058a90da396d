/*
 * A ScrollView that reports its scroll state to one OnBorderListener: reaching the bottom or the
 * top, each raw scroll change, and an alpha from 0 to 1 that rises as the content scrolls through
 * the first titleHeight pixels. Touch handling works out the alpha during drags and on release.
 * After a fling, each scroll step recomputes it until the next finger down clears isFling. The
 * content child is captured when the listener is set, so bottom detection needs the child to be
 * attached before setOnBorderListener is called.
 */
package com.dravenix.mtmovie.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;

import com.dravenix.R;

/*
 * BorderScrollView  
 * 可获取到滚动的事件ScrollView 
 */
@Deprecated
public class BorderScrollView extends ScrollView {

    public BorderScrollView(Context context) {
        super(context);
    }

    public BorderScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    public BorderScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    private OnBorderListener onBorderListener;
    private View contentView;
    /**
     * Set by fling and cleared on ACTION_DOWN, so scroll-driven alpha updates run only while fling
     * momentum moves the view.
     */
    private boolean isFling;
    /**
     * Read from a dimension resource while the object is being constructed; the alpha ramp spans
     * this many pixels.
     */
    private int titleHeight = getResources().getDimensionPixelSize(R.dimen.title_bar_height);


    @Override
    public void fling(int velocityY) {
        super.fling(velocityY);
        isFling = true;
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldx, int oldy) {
        super.onScrollChanged(x, y, oldx, oldy);
        doOnBorderListener(x, y, oldx, oldy);
    }

    public void setOnBorderListener(OnBorderListener onBorderListener) {
        this.onBorderListener = onBorderListener;
        // If no child is attached yet, getChildAt returns null and contentView stays null until a
        // later call finds one.
        if (onBorderListener != null && contentView == null) {
            contentView = getChildAt(0);
        }
    }

    /**
     * Called when a touch event is dispatched to a view. This allows listeners to
     * get a chance to respond before the target view.
     *
     * @param ev The motion event.
     * @return True if the event was handled by the view, false otherwise.
     */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {

        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                isFling = false;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_MOVE:
                if (onBorderListener != null) {
                    // For example, with titleHeight 100 a scrollY of 50 gives 0.5, and any scrollY
                    // of 100 or more is held at 1.
                    float alpha = 1.0f * getScrollY() / titleHeight;
                    if (titleHeight <= getScrollY()) {
                        alpha = 1.0f;
                    }
                    onBorderListener.onAlphaChanged(alpha);
                }
                break;
        }
        return super.onTouchEvent(ev);
    }

    private void doOnBorderListener(int x, int y, int oldx, int oldy) {

        // 底部监听
        if (contentView != null && contentView.getMeasuredHeight() <= getScrollY() + getHeight()) {
            if (onBorderListener != null) {
                onBorderListener.onBottom();
            }
        } else if (getScrollY() == 0) { // 顶部监听
            if (onBorderListener != null) {
                onBorderListener.onTop();
            }
        }
        if (onBorderListener != null) {
            onBorderListener.onScrollChanged(x, y, oldx, oldy);
        }

        int currentY = getScrollY();
        if (isFling) {

            if (onBorderListener != null) {
                float alpha = 0;
                if (currentY >= titleHeight) {
                    alpha = 1;
                } else if (currentY < titleHeight && currentY > 0) {
                    // Below titleHeight the ratio uses the y passed in, and a scroll position of 0
                    // leaves alpha at 0.
                    alpha = 1.0f * y / titleHeight;
                }
                onBorderListener.onAlphaChanged(alpha);
            }
        }
    }

    public interface OnBorderListener {
        void onTop();

        void onBottom();

        void onAlphaChanged(float alpha);

        void onScrollChanged(int x, int y, int oldx, int oldy);
    }

}
