/*
 * Draws a two-colour bar: orange grows from the left edge to positivePercent of the width and blue
 * from the right edge to negativePercent, both scaled by progress. setPercent clamps the shares
 * and shows them at full size at once. startAnim instead runs progress from 0 to 1 over 600 ms.
 * Each change of progress goes to the callback through report and to onDraw through invalidate.
 */
package com.dravenix.bussiness.community.topic.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The bar of a two-sided topic: the positive share from the left, the negative from the right.
 * startAnim grows both sides from nothing to their shares and reports the shown percentages on
 * the way.
 */
public class BattlePercentView extends View {

    /** The percents while the bar grows; the callers implement it under one of the two names. */
    public interface PercentUpdateCallback {
        /**
         * report calls only this method. Its default forwards to updatePercent, so a caller that
         * overrides only updatePercent still gets every value. A caller that overrides this method
         * replaces the forwarding.
         */
        default void onPercentUpdate(int positivePercent, int negativePercent) {
            updatePercent(positivePercent, negativePercent);
        }

        default void updatePercent(int positivePercent, int negativePercent) {
        }
    }

    private static final int POSITIVE_COLOR = Color.parseColor("#FF8600");
    private static final int NEGATIVE_COLOR = Color.parseColor("#20A0DA");
    private static final long ANIM_DURATION = 600L;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int positivePercent;
    private int negativePercent;
    /**
     * Starts at 1, so a bar given shares without startAnim draws them at full size. Only startAnim
     * brings it below 1.
     */
    private float progress = 1f;
    private ValueAnimator animator;
    private PercentUpdateCallback callback;

    public BattlePercentView(Context context) {
        this(context, null);
    }

    public BattlePercentView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The shares of the two sides (0 to 100 each). */
    public void setPercent(int positive, int negative) {
        // Clamped so the drawn width stays within the view; for example, setPercent(120, -5)
        // stores 100 and 0.
        positivePercent = Math.max(0, Math.min(100, positive));
        negativePercent = Math.max(0, Math.min(100, negative));
        // This sets the full size at once but does not cancel a running startAnim, whose next
        // frame sets progress again.
        progress = 1f;
        // Reports immediately, so the callback shows the final numbers without waiting for an
        // animation frame.
        report();
        invalidate();
    }

    public void setPercentUpdateCallback(PercentUpdateCallback callback) {
        this.callback = callback;
    }

    public void startAnim() {
        // Cancels any earlier animator so that only one of them writes progress at a time.
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(ANIM_DURATION);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                progress = (float) animation.getAnimatedValue();
                report();
                invalidate();
            }
        });
        animator.start();
    }

    private void report() {
        if (callback != null) {
            // Rounds each share times progress. For 62 and 38 at progress 0.25 this gives
            // round(15.5)=16 and round(9.5)=10; at progress 1 it gives exactly 62 and 38.
            callback.onPercentUpdate(Math.round(positivePercent * progress), Math.round(negativePercent * progress));
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the updates so that a detached view is no longer invalidated and the callback no
        // longer fires.
        if (animator != null) {
            animator.cancel();
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float width = getWidth();
        float height = getHeight();
        paint.setColor(POSITIVE_COLOR);
        // With a width of 300, 62 and 38 at progress 1, the orange side ends at 186 and the blue
        // side starts at 300-114=186.
        canvas.drawRect(0, 0, width * positivePercent / 100f * progress, height, paint);
        paint.setColor(NEGATIVE_COLOR);
        canvas.drawRect(width - width * negativePercent / 100f * progress, 0, width, height, paint);
    }
}
