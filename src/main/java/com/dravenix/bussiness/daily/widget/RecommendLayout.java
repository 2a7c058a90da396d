/*
 * Turns a downward drag over the layout into an open percent. Interception takes the gesture away
 * from the children once the finger moves down past the touch slop. onTouchEvent maps the distance
 * from the down point onto 0..1 and passes it through setPercent, which notifies the listener only
 * on a change. Release or cancel animates the percent back to 0 over 200 ms. When the layout is
 * disabled, touches go to the children and to FrameLayout's own handling.
 */
package com.dravenix.bussiness.daily.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * The daily recommendation page's root. When enabled, pulling down opens it: the open percent
 * (0 closed .. 1 open, a pull of a third of its height) goes to the listener while dragging, and on
 * release it springs closed again.
 */
public class RecommendLayout extends FrameLayout {

    public interface OnOpenPercentListener {
        void onOpenPercentChanged(float percent);
    }

    private OnOpenPercentListener listener;
    /**
     * False by default, so the layout does nothing until setRecommendEnable(true).
     */
    private boolean recommendEnable;
    private float percent;
    private float downY;
    private boolean dragging;
    private final int touchSlop;

    public RecommendLayout(Context context) {
        this(context, null);
    }

    public RecommendLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOpenPercentCallback(OnOpenPercentListener listener) {
        this.listener = listener;
    }

    public void setRecommendEnable(boolean enable) {
        this.recommendEnable = enable;
    }

    /**
     * An exact compare is enough because the close animation ends on 0f itself.
     */
    public boolean isClosed() {
        return percent == 0f;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!recommendEnable) {
            return false;
        }
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // Records the down point here because a child may take the DOWN, so onTouchEvent would
            // not see it. The percent is then measured from this point, including the slop.
            downY = ev.getY();
            dragging = false;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && ev.getY() - downY > touchSlop) {
            dragging = true;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!recommendEnable) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                // Returning true keeps the MOVE and UP events coming when no child took the DOWN.
                return true;
            case MotionEvent.ACTION_MOVE:
                // With a height of 900 the range is 300, so a pull of 150 px gives 0.5 and 450 px
                // is clamped to 1. The minimum of 1 keeps a zero height from dividing by zero.
                float range = Math.max(1f, getHeight() / 3f);
                setPercent(Math.max(0f, Math.min(1f, (event.getY() - downY) / range)));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                close();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void close() {
        // Animates from wherever the drag left the percent, so a small pull springs back from that
        // point and not from fully open.
        ValueAnimator animator = ValueAnimator.ofFloat(percent, 0f);
        animator.setDuration(200);
        animator.addUpdateListener(a -> setPercent((float) a.getAnimatedValue()));
        animator.start();
    }

    private void setPercent(float value) {
        // Skips repeated values, for example further moves while clamped at 1, so the listener is
        // not called again with the same percent.
        if (value == percent) {
            return;
        }
        percent = value;
        if (listener != null) {
            listener.onOpenPercentChanged(value);
        }
    }
}
