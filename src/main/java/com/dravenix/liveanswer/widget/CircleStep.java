/*
 * Draws a countdown ring: a stroked arc that starts at the top as a full circle and shrinks to
 * nothing over mMax seconds after addAnimator is called. The remaining step count, mMax minus
 * mProgress, is drawn in bold at the centre. init reads the XML attributes into two Paints, which
 * the setters later update. onSizeChanged supplies the centre that both drawing helpers use, and
 * the animator writes animationProgress, which onDraw reads.
 */
package com.dravenix.liveanswer.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import androidx.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import com.dravenix.liveanswer.R;

public class CircleStep extends View {
    final int DEFAULT_BORDER_WIDTH = 20;
    final int DEFAULT_PROGRESS_MAX = 100;
    private int mCenterX, mCenterY;
    private int mWidth, mHeight;
    RectF rectF = new RectF();
    private int mMax = DEFAULT_PROGRESS_MAX;
    private int mProgress;
    private int borderWidth = DEFAULT_BORDER_WIDTH;
    private int progressColor;
    private int stepTextColor;
    private int stepTextSize;
    private Paint mProgressPaint;
    private Paint mTextPaint;
    private ValueAnimator mValueAnimator;
    /**
     * Runs from -1 to 0 while animating; it is 0 before the first run and after the animation
     * ends, which draws no arc.
     */
    private float animationProgress;

    public CircleStep(Context context) {
        this(context, null);
    }

    public CircleStep(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleStep(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    private void cancelAnimator() {
        if (mValueAnimator != null) {
            mValueAnimator.cancel();
        }
    }

    private void drawProgress(Canvas canvas) {
        // The radius is half the shorter side, and the rect is inset by half the stroke width
        // because a stroke is centred on its path; for a 200x200 view with a 20px border, r is 100
        // and the arc rect is (10, 10, 190, 190).
        float r = Math.min(mCenterX, mCenterY);
        float w = borderWidth * 1.0f / 2;
        rectF.setEmpty();
        rectF.set(mCenterX - r + w, mCenterY - r + w, mCenterX + r - w, mCenterY + r - w);
        // An animationProgress in [-1, 0] gives a sweep from -360 to 0 degrees starting at the top
        // (-90), so the ring is full at the start and empties as the value nears 0.
        float sweep = 360 * animationProgress;
        canvas.drawArc(rectF, -90, sweep, false, mProgressPaint);
    }

    private void drawStepText(Canvas canvas) {
        float r = Math.min(mCenterX, mCenterY);
        // Shows the steps remaining, not the progress; with mMax 10 and mProgress 3 the text is 7.
        String text = "" + (mMax - mProgress);
        float txtLen = mTextPaint.measureText(text);
        double sinLen = r / Math.sqrt(2);
        double left = mCenterX - sinLen;
        double top = mCenterY - sinLen;
        double right = mCenterX + sinLen;
        double bottom = mCenterY + sinLen;
        rectF.setEmpty();
        rectF.set((float) left, (float) top, (float) right, (float) bottom);
        Paint.FontMetrics fontMetrics = mTextPaint.getFontMetrics();
        // Centres the text box in the inscribed square, whose middle is mCenterY, so the baseline
        // is mCenterY minus (top + bottom) / 2 of the font metrics; with top -40 and bottom 10 the
        // baseline sits 15px below the centre.
        float baseline = (rectF.top + rectF.bottom - fontMetrics.top - fontMetrics.bottom) / 2;
        canvas.drawText(text, mCenterX - txtLen / 2, baseline, mTextPaint);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CircleStep);
        mMax = typedArray.getInt(R.styleable.CircleStep_stepMax, DEFAULT_PROGRESS_MAX);
        borderWidth = typedArray.getDimensionPixelSize(R.styleable.CircleStep_circleBorderWidth, DEFAULT_BORDER_WIDTH);
        progressColor = typedArray.getColor(R.styleable.CircleStep_stepProgressColor, Color.YELLOW);
        stepTextColor = typedArray.getColor(R.styleable.CircleStep_stepTextColor, Color.BLACK);
        stepTextSize = typedArray.getDimensionPixelSize(R.styleable.CircleStep_stepTextSize, 50);
        typedArray.recycle();
        mProgressPaint = new Paint();
        mProgressPaint.setAntiAlias(true);
        mProgressPaint.setColor(progressColor);
        mProgressPaint.setStyle(Paint.Style.STROKE);
        mProgressPaint.setStrokeWidth(borderWidth);
        mTextPaint = new Paint();
        mTextPaint.setAntiAlias(true);
        mTextPaint.setColor(stepTextColor);
        mTextPaint.setFakeBoldText(true);
        mTextPaint.setTextSize(stepTextSize);
    }

    public void addAnimator() {
        // Cancelling first keeps a second call from leaving two animators writing
        // animationProgress.
        cancelAnimator();
        mValueAnimator = ValueAnimator.ofFloat(-1f, 0);
        // Allows one second per step, so mMax 10 gives a 10000 ms countdown; changing mMax later
        // does not affect an animator that is already running.
        mValueAnimator.setDuration(mMax * 1000);
        mValueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                animationProgress = (float) animation.getAnimatedValue();
                invalidate();
            }
        });

        mValueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // This runs both on a normal end and after cancel, leaving the value at 0 so the
                // next draw shows no arc; no redraw is requested here.
                animationProgress = 0;
            }
        });

        mValueAnimator.start();
    }

    public int getProgress() {
        return mProgress;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        cancelAnimator();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawProgress(canvas);
        drawStepText(canvas);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mWidth = w;
        mHeight = h;
        // Integer halves of the size; until the first size change they are 0, so both helpers draw
        // with a radius of 0.
        mCenterX = mWidth / 2;
        mCenterY = mHeight / 2;
    }

    /**
     * set the width of circle border;
     *
     * @param borderWidth border width
     */
    public void setBorderWidth(int borderWidth) {
        this.borderWidth = borderWidth;
        mProgressPaint.setStrokeWidth(borderWidth);
        invalidate();
    }

    /**
     * set max step count
     *
     * @param max max step count
     */
    public void setMax(int max) {
        mMax = max;
        invalidate();
    }

    /**
     * Clamps the value to [0, mMax] before storing it, so -5 becomes 0 and mMax + 5 becomes mMax;
     * the new text shows on the view's next redraw.
     */
    public int setPrgressText(int progressText) {
        if (progressText <= 0) {
            progressText = 0;
        }
        if (progressText >= mMax) {
            progressText = mMax;
        }
        mProgress = progressText;
        return mProgress;
    }

    /**
     * set progress color
     */
    public void setProgressColor(int progressColor) {
        this.progressColor = progressColor;
        mProgressPaint.setColor(progressColor);
        invalidate();
    }

    /**
     * set step text color;
     */
    public void setStepTextColor(int stepTextColor) {
        this.stepTextColor = stepTextColor;
        mTextPaint.setColor(stepTextColor);
        invalidate();
    }

    /**
     * set step text size
     */
    public void setStepTextSize(int stepTextSize) {
        this.stepTextSize = stepTextSize;
        mTextPaint.setTextSize(stepTextSize);
        invalidate();
    }

}
