/*
 * Draws three filled white circles that grow from the view's center while fading out, driven by
 * one endlessly repeating 3-second animator. Each frame the animator stores its position and
 * redraws. onDraw offsets the circles evenly across the cycle, so a new one appears while the
 * others spread. Stopping, or detaching from the window, cancels and drops the animator, and
 * nothing is drawn after that.
 */
package com.dravenix.rankgame.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.Nullable;

/**
 * 匹配中的水波：从中心向外扩散的几圈，透明度随半径减小
 */
public class RippleBackground extends View {

    private static final int RIPPLE_COUNT = 3;
    private static final long DURATION = 3000L;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ValueAnimator animator;
    /**
     * Position within the current cycle, from 0 to 1, set by the animator.
     */
    private float fraction;

    public RippleBackground(Context context) {
        this(context, null);
    }

    public RippleBackground(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);
    }

    public void startRippleAnimation() {
        // Keeps repeated starts from creating a second animator that would also redraw.
        if (isRippleAnimationRunning()) {
            return;
        }
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(DURATION);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        // Linear timing with infinite repeat keeps the circles growing at a steady speed and
        // wrapping from the edge back to the center.
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(animation -> {
            fraction = (float) animation.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    public void stopRippleAnimation() {
        if (animator != null) {
            animator.cancel();
            // Setting it to null makes onDraw draw nothing and makes isRippleAnimationRunning
            // false.
            animator = null;
        }
        fraction = 0f;
        invalidate();
    }

    public boolean isRippleAnimationRunning() {
        return animator != null && animator.isRunning();
    }

    @Override
    protected void onDetachedFromWindow() {
        stopRippleAnimation();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (animator == null) {
            return;
        }
        float maxRadius = Math.min(getWidth(), getHeight()) / 2f;
        for (int i = 0; i < RIPPLE_COUNT; i++) {
            // Each circle is one third of a cycle apart. At fraction 0.8 the radii are 0.8, 0.133
            // and 0.467 of maxRadius.
            float f = (fraction + i / (float) RIPPLE_COUNT) % 1f;
            // Opacity falls from half (127) at the center to 0 at the edge; at f 0.5 it is 63.
            paint.setAlpha((int) (255 * (1f - f) * 0.5f));
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, maxRadius * f, paint);
        }
    }
}
