/*
 * A custom View that draws a number for the current progress centred at the top, with a progress
 * drawable below it, and animates that number upward. init reads max, progress and
 * progressDrawable, then the custom text colour, size and padding. setMax and setProgress clamp
 * the value and pass it to the drawable as a level through doRefreshProgress and
 * setVisualProgress. Measuring and layout reserve mFontHeight pixels for the text row above the
 * drawable. growUp runs a ValueAnimator whose listener feeds each value into setProgress and, once
 * the animation finishes, enlarges the text by one pixel.
 */
package com.dravenix.rankgame.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.dravenix.rankgame.R;

/**
 * 分数显示view
 */

public class GameScoreView extends View {
    public static final int DEFAULT_TEXT_SIZE = 10;
    /**
     * Drawable levels run from 0 to 10000, so a progress fraction is multiplied by this to get a
     * level.
     */
    private static final int MAX_LEVEL = 10000;
    /**
     * init reads these by index, so index 0 is max, 1 is progress and 2 is progressDrawable; keep
     * the order in step with init.
     */
    private static final int[] ATTRS = new int[]{
            android.R.attr.max,
            android.R.attr.progress,
            android.R.attr.progressDrawable,
    };
    private int mMax;
    private int mProgress;
    private Drawable mProgressDrawable;
    private Drawable mCurrentDrawable;

    private int mTextColor;
    private float mTextSize;
    private int mTextPadding;

    private TextPaint mPaint;
    /**
     * Height of the text row: the font's bottom minus top, plus the text padding. onMeasure adds
     * it to the height and updateDrawableBounds moves the drawable down by it.
     */
    private int mFontHeight;

    private ValueAnimator mAnimator;
    private GrowUpListener mGrowUpListener;
    private TimeInterpolator mInterpolator;

    public GameScoreView(Context context) {
        super(context);
        init(context, null);
    }

    public GameScoreView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public GameScoreView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * Clamps into the range low to high, for example constrain(150, 0, 100) gives 100 and
     * constrain(-5, 0, 100) gives 0.
     */
    private static int constrain(int amount, int low, int high) {
        return amount < low ? low : (amount > high ? high : amount);
    }

    /**
     * Turns progress into a fraction of mMax, for example 40 of 100 gives 0.4 and then level 4000.
     * A max of 0 gives 0 rather than dividing by zero.
     */
    private void doRefreshProgress(int id, int progress) {
        float scale = (mMax > 0) ? (float) progress / (float) mMax : 0f;
        setVisualProgress(id, scale);
    }

    @SuppressLint("ResourceType")
    private void init(Context context, @Nullable AttributeSet attrs) {
        // Sets the defaults first, because setMax falls back to mMax when the attribute is absent
        // and setProgress clamps against it.
        initProgressBar();

        TypedArray b = context.obtainStyledAttributes(attrs, ATTRS);
        // Max is applied before progress so that the XML progress is clamped against the final
        // max.
        setMax(b.getInt(0, mMax));
        setProgress(b.getInt(1, 0));
        setProgressDrawable(b.getDrawable(2));
        b.recycle();

        b = context.obtainStyledAttributes(attrs, R.styleable.GameScoreView);
        int count = b.getIndexCount();
        for (int i = 0; i < count; i++) {
            int attr = b.getIndex(i);
            if (attr == R.styleable.GameScoreView_numberTextColor) {
                mTextColor = b.getColor(attr, Color.BLACK);
            } else if (attr == R.styleable.GameScoreView_numberTextSize) {
                mTextSize = b.getDimensionPixelSize(attr, DEFAULT_TEXT_SIZE);
            } else if (attr == R.styleable.GameScoreView_numberTextPadding) {
                mTextPadding = b.getDimensionPixelSize(attr, 0);
            }
        }
        b.recycle();

        mPaint = new TextPaint();
        mPaint.setAntiAlias(true);
        mPaint.setColor(mTextColor);
        mPaint.setTextSize(mTextSize);
        Paint.FontMetricsInt fm = mPaint.getFontMetricsInt();
        mFontHeight = (fm.bottom - fm.top) + mTextPadding;
    }

    private void initProgressBar() {
        mMax = 100;
        mProgress = 0;
    }

    /**
     * For a LayerDrawable only the layer with the given id gets the level, and the whole drawable
     * is used if no layer has that id. With no drawable at all, the view is just invalidated.
     */
    private void setVisualProgress(int id, float progress) {
        Drawable drawable = mCurrentDrawable;
        if (drawable instanceof LayerDrawable) {
            drawable = ((LayerDrawable) drawable).findDrawableByLayerId(id);
            if (drawable == null)
                drawable = mCurrentDrawable;
        }
        if (drawable != null) {
            int level = (int) (progress * MAX_LEVEL);
            drawable.setLevel(level);
        } else {
            invalidate();
        }
    }

    void drawText(Canvas canvas) {
        Paint.FontMetricsInt fm = mPaint.getFontMetricsInt();
        // fm.top is negative, so this baseline puts the top of the glyphs at the top padding; for
        // example, padding 4 and top -20 give baseline 24.
        int baselineAlignBottom = getPaddingTop() - fm.top;
        String text = String.valueOf(mProgress);
        float textWidth = mPaint.measureText(text);
        // Centres the text across the whole width, with the x position truncated to an int.
        canvas.drawText(text, (int) ((getWidth() - textWidth) / 2.0f), baselineAlignBottom, mPaint);
    }

    void drawTrack(Canvas canvas) {
        if (mCurrentDrawable != null) {
            mCurrentDrawable.draw(canvas);
        }
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();

        boolean changed = false;
        Drawable d = mCurrentDrawable;
        if (d != null) {
            // setState reports whether the drawable's look changed, and a redraw is requested only
            // then.
            changed |= d.setState(getDrawableState());
        }
        if (changed) {
            invalidate();
        }
    }

    public int getProgress() {
        return mProgress;
    }

    /**
     * Ignores the call while an animation is active. Otherwise it cuts delta so progress never
     * passes mMax, and returns when nothing is left to add.
     */
    public void growUp(int delta) {
        if (isAnimatorRunning()) {
            return;
        }
        if (mGrowUpListener == null) {
            mGrowUpListener = new GrowUpListener();
        }
        if (mInterpolator == null) {
            mInterpolator = new AccelerateDecelerateInterpolator();
        }

        if (mProgress + delta > mMax) {
            delta = mMax - mProgress;
        }

        if (delta <= 0) {
            return;
        }

        // Duration scales with the share of max being added, with 3000 ms for the full range; for
        // example 25 of 100 gives 750 ms. mMax is above zero here because delta stayed positive.
        long duration = (long) ((delta * 1f / (float) mMax) * 3000);
        mAnimator = ValueAnimator.ofInt(mProgress, mProgress + delta);
        // One listener object takes both the per-frame values and the end or cancel events.
        mAnimator.addUpdateListener(mGrowUpListener);
        mAnimator.addListener(mGrowUpListener);
        mAnimator.setDuration(duration);
        mAnimator.setInterpolator(mInterpolator);
        mAnimator.start();
    }

    private boolean isAnimatorRunning() {
        // isStarted also covers an animator that is still in its start delay.
        return mAnimator != null && (mAnimator.isRunning() || mAnimator.isStarted());
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        if (isAnimatorRunning()) {
            // end() jumps to the final value and fires onAnimationEnd, so the progress and
            // text-size changes still happen when the view leaves the window.
            mAnimator.end();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        drawTrack(canvas);
        drawText(canvas);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width and height start from the drawable's intrinsic size, then padding is added, and
        // the text row is added to the height only.
        int dw = 0;
        int dh = 0;
        Drawable d = mCurrentDrawable;
        if (d != null) {
            dw = d.getIntrinsicWidth();
            dh = d.getIntrinsicHeight();
        }

        dw += getPaddingLeft() + getPaddingRight();
        dh += getPaddingTop() + getPaddingBottom();
        dh += mFontHeight;
        setMeasuredDimension(resolveSizeAndState(dw, widthMeasureSpec, 0),
                resolveSizeAndState(dh, heightMeasureSpec, 0));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        updateDrawableBounds(w, h);
    }

    private void updateDrawableBounds(int w, int h) {
        int right = w - getPaddingRight();
        int bottom = h - getPaddingBottom();
        Drawable d = mProgressDrawable;
        if (d != null) {
            // The drawable fills the padded area below the text row.
            d.setBounds(getPaddingLeft(), getPaddingTop() + mFontHeight, right, bottom);
        }
    }

    /**
     * A negative max becomes 0. When max changes, progress is cut down to it and the drawable
     * level is recomputed.
     */
    public void setMax(int max) {
        if (max < 0) {
            max = 0;
        }
        if (mMax != max) {
            mMax = max;
            postInvalidate();

            if (mProgress > max) {
                mProgress = max;
            }
            doRefreshProgress(android.R.id.progress, mProgress);
        }
    }

    public void setProgress(int progress) {
        // Out-of-range values are clamped, and an unchanged value returns early, so repeated
        // animator frames with the same int do no work.
        int clampedProgress = constrain(progress, 0, mMax);

        if (clampedProgress == mProgress) {
            return;
        }
        mProgress = clampedProgress;
        doRefreshProgress(android.R.id.progress, mProgress);
    }

    /**
     * The old drawable loses its callback and scheduled work. The new one gets this view as
     * callback and the current state, then bounds and level are set from the present size, which
     * onSizeChanged sets again after layout.
     */
    public void setProgressDrawable(Drawable d) {
        if (mProgressDrawable != d) {
            if (mProgressDrawable != null) {
                mProgressDrawable.setCallback(null);
                unscheduleDrawable(mProgressDrawable);
            }
            mProgressDrawable = d;
            if (d != null) {
                d.setCallback(this);
                if (d.isStateful()) {
                    d.setState(getDrawableState());
                }
            }

            swapCurrentDrawable(d);
            postInvalidate();
            updateDrawableBounds(getWidth(), getHeight());
            doRefreshProgress(android.R.id.progress, mProgress);
        }
    }

    private void swapCurrentDrawable(Drawable newDrawable) {
        final Drawable oldDrawable = mCurrentDrawable;
        mCurrentDrawable = newDrawable;

        if (oldDrawable != mCurrentDrawable) {
            if (oldDrawable != null) {
                oldDrawable.setVisible(false, false);
            }
            if (mCurrentDrawable != null) {
                // The new drawable is visible only when the window is visible and the view is
                // shown.
                mCurrentDrawable.setVisible(getWindowVisibility() == VISIBLE && isShown(), false);
            }
        }
    }

    /**
     * Only the paint and field change; mFontHeight keeps the value computed in init.
     */
    public void setTextSize(float textSize) {
        mTextSize = textSize;
        mPaint.setTextSize(textSize);
    }

    @Override
    protected boolean verifyDrawable(@NonNull Drawable who) {
        // Accepting the progress drawable lets its invalidate and schedule requests reach this
        // view.
        return who == mProgressDrawable || super.verifyDrawable(who);
    }

    /**
     * One instance is created lazily in growUp and reused for every later animation.
     */
    private class GrowUpListener extends AnimatorListenerAdapter implements ValueAnimator.AnimatorUpdateListener {

        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            int progress = (int) animation.getAnimatedValue();
            setProgress(progress);
        }

        @Override
        public void onAnimationCancel(Animator animation) {
            // A cancel goes through the same end handling.
            onAnimationEnd(animation);
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            // Each finished growth makes the number one pixel larger.
            mTextSize += 1;
            setTextSize(mTextSize);

            // Removes both kinds of listener from the finished animator; the next growUp builds a
            // new animator and attaches them again.
            animation.removeAllListeners();
            mAnimator.removeAllUpdateListeners();
        }
    }
}
