/*
 * Draws an answer-option bar: a rounded pill with a border and fill, the subject text on its left
 * and, outside the normal mode, an animated progress fill in a wrong or correct color, a
 * right-aligned number and a small tab above the bar's right end. Styled attributes in init set
 * the starting sizes and colors. onSizeChanged derives the bar's top, bottom and corner radius
 * from the view height and reviveTipHeightRate; every draw step and the touch region rely on those
 * values, so it must run before onDraw. Setters store state and ask for a redraw or relayout, and
 * setProgress drives mAnimProgress through a ValueAnimator.
 */
package com.dravenix.liveanswer.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Region;
import androidx.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.dravenix.base.utils.MScreenUtils;
import com.dravenix.liveanswer.R;

public class ProgressTextView extends View {
    final String TAG = "ProgressTextView";
    final int MAX_PROGRESS = 100;
    final long ANIMATION_DURATION = 600;
    final float DEFAULT_REVIVE_HEIGHT_RATE = 0.25f;
    final int DEFAULT_BORDER_WIDTH = 2;

    /**
     * Modes picked by setMode: MODE_NORMAL draws only the bar and subject text, while the other
     * two also draw progress, number and tab, and each picks its own progress color.
     */
    public static final int MODE_NORMAL = 0;
    public static final int MODE_WRONG = 1;
    public static final int MODE_CORRECT = 2;

    private Path mPath;
    private Region mRegion;

    private Paint mBgPaint;
    private Paint mProgressPaint;
    private Paint mRevivePaint;
    private Paint mTextPaint;

    private ValueAnimator mValueAnimator;

    private RectF mRectF;
    private float mBarTop;
    /**
     * Progress value currently drawn, stepped from 0 toward mProgress by the animator; mProgress
     * is the target and is copied in when the animation ends.
     */
    private int mAnimProgress;
    private int mProgress;
    private float mBarBottom;
    private int mWidth;
    private int mHeight;
    /**
     * Corner radius of the bar, half its height; also used as the horizontal inset for the subject
     * text, the number and the tab.
     */
    private float bgRadius;

    private int mode = MODE_NORMAL;

    private String text;

    private int borderWidth = MScreenUtils.dp2px(getContext(), 1);
    private int mBorderColor;
    private int mBgColor;

    private int mProgressCorrectColor;
    private int mProgressWrongColor;

    private String numberText;
    private int mNumberTextSize;
    private int mNumberTextColor;
    private boolean mNumberTextBold;

    /**
     * Fraction of the view height kept for the tab; half of it is left above the bar and half
     * below.
     */
    private float reviveTipHeightRate = DEFAULT_REVIVE_HEIGHT_RATE;
    private String reviveText;
    private int mReviveTextSize;
    private int mReviveTextColor;
    private int mReviveBgColor;
    private boolean mReviveTextBold;

    private int mMax = MAX_PROGRESS;
    private int mTextSize;
    private int mTextColor;
    private boolean mTextBold;

    public ProgressTextView(Context context) {
        this(context, null);
    }

    public ProgressTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProgressTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        // Size defaults here are raw pixel values, not dp.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ProgressTextView);
        mMax = typedArray.getInt(R.styleable.ProgressTextView_progressMax, 100);
        reviveTipHeightRate = typedArray.getFloat(R.styleable.ProgressTextView_reviveHeightRate, DEFAULT_REVIVE_HEIGHT_RATE);

        mTextSize = typedArray.getDimensionPixelSize(R.styleable.ProgressTextView_subjectTextSize, 50);
        mNumberTextSize = typedArray.getDimensionPixelSize(R.styleable.ProgressTextView_answerNumberTextSize, 40);
        mReviveTextSize = typedArray.getDimensionPixelSize(R.styleable.ProgressTextView_reviveTextSize, 30);

        mTextBold = typedArray.getBoolean(R.styleable.ProgressTextView_subjectTextBold, true);
        mNumberTextBold = typedArray.getBoolean(R.styleable.ProgressTextView_answerNumberTextBold, false);
        mReviveTextBold = typedArray.getBoolean(R.styleable.ProgressTextView_reviveTextBold, false);

        mTextColor = typedArray.getColor(R.styleable.ProgressTextView_subjectTextColor, Color.BLACK);
        mNumberTextColor = typedArray.getColor(R.styleable.ProgressTextView_answerNumberTextColor, Color.GRAY);
        mReviveTextColor = typedArray.getColor(R.styleable.ProgressTextView_reviveTextColor, Color.WHITE);
        mReviveBgColor = typedArray.getColor(R.styleable.ProgressTextView_reviveBgColor, Color.RED);
        mBgColor = typedArray.getColor(R.styleable.ProgressTextView_progressBgColor, Color.WHITE);

        mProgressCorrectColor = typedArray.getColor(R.styleable.ProgressTextView_progressCorrectColor, Color.YELLOW);
        mProgressWrongColor = typedArray.getColor(R.styleable.ProgressTextView_progressWrongColor, Color.RED);
        typedArray.recycle();

        mPath = new Path();
        mRegion = new Region();


        mBgPaint = new Paint();
        mBgPaint.setAntiAlias(true);

        mRevivePaint = new Paint();
        mRevivePaint.setColor(mReviveBgColor);
        mRevivePaint.setStyle(Paint.Style.FILL);
        mRevivePaint.setAntiAlias(true);


        mProgressPaint = new Paint();
        mProgressPaint.setStyle(Paint.Style.FILL);
        mProgressPaint.setAntiAlias(true);

        mTextPaint = new Paint();
        mTextPaint.setColor(mTextColor);
        mTextPaint.setTextSize(mTextSize);
        mTextPaint.setFakeBoldText(mTextBold);
        mTextPaint.setAntiAlias(true);
    }

    public String getText() {
        return text;
    }

    @Override
    protected void onDraw(Canvas canvas) {

        // The progress color is picked from the mode on every draw, so it overrides whatever color
        // the color setters put on the paint.
        if (mode == MODE_WRONG) {
            mProgressPaint.setColor(mProgressWrongColor);
        }
        if (mode == MODE_CORRECT) {
            mProgressPaint.setColor(mProgressCorrectColor);
        }
        // Background and progress go into an offscreen layer the size of the view, which needs
        // mRectF from onSizeChanged; the subject text is drawn after restore so it sits on top of
        // the progress fill.
        canvas.saveLayer(mRectF, null, Canvas.ALL_SAVE_FLAG);

        drawBg(canvas);
        if (mode != MODE_NORMAL) { // 非普通模式，需要绘制进度
            drawProgress(canvas);
        }
        canvas.restore();

        drawText(canvas);

        if (mode == MODE_NORMAL) { // 普通模式，无需绘制 ① 数字，不绘制 ② 复活
            return;
        }
        drawNumbers(canvas);
        drawReviveTip(canvas);

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Widens the view so the subject text fits, adding one view height for the rounded caps:
        // height 100 and text width 200 give at least 300, or the parent-measured width if that is
        // larger.
        if (!TextUtils.isEmpty(text)) {
            float textW = mTextPaint.measureText(text);
            int measuredHeight = getMeasuredHeight();
            int measuredWidth = Math.max((int) (measuredHeight + textW), getMeasuredWidth());
            Log.d(TAG, "text : " + text + ", textW = " + textW + " ,width = " + measuredWidth);
            setMeasuredDimension(measuredWidth, measuredHeight);
        }
    }

    private void drawReviveTip(Canvas canvas) {


        if (TextUtils.isEmpty(reviveText)) {
            return;
        }


        // mTextPaint is shared by every text draw, so size, color and bold are reset before each
        // use.
        mTextPaint.setColor(mReviveTextColor);
        mTextPaint.setTextSize(mReviveTextSize);
        mTextPaint.setFakeBoldText(mReviveTextBold);
        float textW = mTextPaint.measureText(reviveText);

        // l is the tab height, twice its corner radius, so the text gets one radius of padding on
        // each side. With width 300, height 100, rate 0.25 and text width 60: l = 25, r = 262.5,
        // realLeft = 177.5, radius 12.5, and the text starts at 190.
        float l = mHeight * reviveTipHeightRate;
        float r = mWidth - bgRadius;


        float realLeft = r - l - textW;
        RectF rectF = new RectF(realLeft, 0, r, mHeight * reviveTipHeightRate);
        float radius = mHeight * reviveTipHeightRate / 2F;
        canvas.drawRoundRect(rectF, radius, radius, mRevivePaint);

        // Fills the lower right quarter of the tab so its bottom-right corner is square where it
        // meets the bar.
        RectF rightRect = new RectF(r - radius, radius, r, mHeight * reviveTipHeightRate);
        canvas.drawRect(rightRect, mRevivePaint);

        Paint.FontMetrics fontMetrics = mTextPaint.getFontMetrics();
        // Baseline that centers the font box vertically in rectF; fontMetrics.top is negative and
        // bottom positive, so subtracting both offsets the text's own extent.
        float baseline = (rectF.top + rectF.bottom - fontMetrics.top - fontMetrics.bottom) / 2f;
        canvas.drawText(reviveText, realLeft + radius, baseline, mTextPaint);


    }

    private void drawNumbers(Canvas canvas) {


        if (TextUtils.isEmpty(numberText)) {
            return;
        }

        mTextPaint.setColor(mNumberTextColor);
        mTextPaint.setTextSize(mNumberTextSize);
        mTextPaint.setFakeBoldText(mNumberTextBold);
        float textW = mTextPaint.measureText(numberText);

        // Right-aligns the number so it ends bgRadius short of the right edge, clear of the
        // rounded cap; only rectF.left and the vertical bounds are used.
        RectF rectF = new RectF((int) (mWidth - bgRadius - textW), mBarTop, mWidth - bgRadius, mBarBottom);

        Paint.FontMetrics fontMetrics = mTextPaint.getFontMetrics();
        float baseline = (rectF.top + rectF.bottom - fontMetrics.top - fontMetrics.bottom) / 2f;
        canvas.drawText(numberText, rectF.left, baseline, mTextPaint);


    }

    private void drawText(Canvas canvas) {
        if (TextUtils.isEmpty(text)) {
            return;
        }

        mTextPaint.setColor(mTextColor);
        mTextPaint.setTextSize(mTextSize);
        mTextPaint.setFakeBoldText(mTextBold);
        RectF rectF = new RectF(0, mBarTop, mWidth, mBarBottom);

        Paint.FontMetrics fontMetrics = mTextPaint.getFontMetrics();
        float baseline = (rectF.top + rectF.bottom - fontMetrics.top - fontMetrics.bottom) / 2f;
        // The text starts at bgRadius, past the left rounded cap.
        canvas.drawText(text, bgRadius, baseline, mTextPaint);
    }

    private void drawProgress(Canvas canvas) {

        // Maps mAnimProgress onto the width, for example progress 40, max 100 and width 300 give x
        // = 120; the float factor keeps the division from truncating to 0.
        int x = (int) (1.0f * mAnimProgress / mMax * mWidth);
        RectF rectF = new RectF(0, mBarTop, x, mBarBottom);
        canvas.drawRoundRect(rectF, bgRadius, bgRadius, mProgressPaint);
    }

    private void drawBg(Canvas canvas) {

        mBgPaint.setColor(mBorderColor);
        mBgPaint.setStyle(Paint.Style.STROKE);
        mBgPaint.setStrokeWidth(borderWidth);
        // A stroke is centered on the rect edge, so insetting by half the border width keeps it
        // inside the view; the fill below is inset by the full width so it sits inside the stroke.
        RectF rectF = new RectF(borderWidth / 2, mBarTop, mWidth - borderWidth / 2, mBarBottom);
        canvas.drawRoundRect(rectF, bgRadius, bgRadius, mBgPaint);

        mBgPaint.setColor(mBgColor);
        mBgPaint.setStyle(Paint.Style.FILL);
        mBgPaint.setStrokeWidth(0);
        RectF rectF2 = new RectF(borderWidth, mBarTop + borderWidth, mWidth - borderWidth, mBarBottom - borderWidth);
        canvas.drawRoundRect(rectF2, bgRadius, bgRadius, mBgPaint);

    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mWidth = w;
        mHeight = h;
        mRectF = new RectF(0, 0, mWidth, mHeight);

        // With height 100 and rate 0.25: bgRadius 37.5, mBarTop 12.5 and mBarBottom 87.5, so the
        // bar is 75 tall with fully rounded ends.
        bgRadius = (1 - reviveTipHeightRate) * mHeight / 2F;
        mBarTop = mHeight * reviveTipHeightRate / 2F;
        mBarBottom = mHeight - mHeight * reviveTipHeightRate / 2F;


        mPath.reset();
        float radius = (mBarBottom - mBarTop) / 2F;
        mPath.addRoundRect(new RectF(0, mBarTop, mWidth, mBarBottom), radius, radius, Path.Direction.CW);

        // The bar path is clipped to the view bounds into a region that onTouchEvent uses as the
        // hit area.
        Region globalRegion = new Region(0, 0, mWidth, mHeight);
        mRegion.setPath(mPath, globalRegion);
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touches outside the bar shape, including the tab strip above it and the corners beside
        // the caps, are reported as unhandled.
        if (!mRegion.contains((int) event.getX(), (int) event.getY())) {
            return false;
        }
        return super.onTouchEvent(event);
    }

    private void cancelAnimation() {
        if (mValueAnimator != null) {
            mValueAnimator.cancel();
        }
    }

    public void setBgColor(int bgColor) {
        mBgColor = bgColor;
        invalidate();
    }

    public void setBorderColor(int borderColor) {
        mBorderColor = borderColor;
        invalidate();
    }

    public void setMax(int max) {
        // No redraw is requested here; drawProgress divides by this value on the next draw.
        mMax = max;
    }

    public void setMode(int mode) {

        this.mode = mode;
        invalidate();
    }

    public void setNumberText(String numberText) {
        this.numberText = numberText;
        invalidate();
    }

    public void setNumberTextColor(int numberTextColor) {
        mNumberTextColor = numberTextColor;
        invalidate();
    }

    public void setNumberTextSize(int numberTextSize) {
        mNumberTextSize = numberTextSize;
        invalidate();
    }

    public void setProgress(final int progress) {
        // mProgress is set before the old animator is cancelled, and cancel() delivers
        // onAnimationEnd, so that listener writes the new target until the new animation's first
        // frame brings it back near 0.
        mProgress = progress;
        cancelAnimation();
        // Animates a 0..1 fraction over 600 ms, and each frame scales the target and truncates it,
        // for example 0.5 of 75 gives 37.
        mValueAnimator = ValueAnimator.ofFloat(0, 1.0f);
        mValueAnimator.setDuration(ANIMATION_DURATION);
        mValueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                mAnimProgress = (int) (progress * value);
                invalidate();
            }
        });
        mValueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Sets the exact target at the end, because truncated frames can stop short of it.
                mAnimProgress = mProgress;
                invalidate();
            }
        });
        mValueAnimator.start();
    }

    public void setProgressCorrectColor(int progressCorrectColor) {
        mProgressCorrectColor = progressCorrectColor;
        mProgressPaint.setColor(mProgressCorrectColor);
        invalidate();
    }

    public void setProgressWrongColor(int progressWrongColor) {
        mProgressWrongColor = progressWrongColor;
        mProgressPaint.setColor(mProgressWrongColor);
        invalidate();
    }

    public void setReviveBgColor(int reviveBgColor) {
        mReviveBgColor = reviveBgColor;
        mRevivePaint.setColor(mReviveBgColor);
        invalidate();
    }

    public void setReviveText(String reviveText) {
        this.reviveText = reviveText;
        invalidate();
    }

    public void setReviveTextColor(int reviveTextColor) {
        mReviveTextColor = reviveTextColor;
        invalidate();
    }

    public void setReviveTextSize(int reviveTextSize) {
        mReviveTextSize = reviveTextSize;
        invalidate();
    }

    public void setReviveTipHeightRate(float reviveTipHeightRate) {
        this.reviveTipHeightRate = reviveTipHeightRate;
        // The rate changes the bar geometry without changing the measured size, so the geometry
        // is recomputed here and the view redrawn.
        onSizeChanged(mWidth, mHeight, mWidth, mHeight);
        requestLayout();
        invalidate();
    }

    public void setText(String text) {
        this.text = text;
        // The text width feeds onMeasure, so a new layout is requested.
        requestLayout();
    }

    public void setTextBold(boolean textBold) {
        mTextBold = textBold;
        invalidate();
    }

    public void setTextColor(int textColor) {
        mTextColor = textColor;
        invalidate();
    }

    public void setTextSize(int textSize) {
        mTextSize = textSize;
        // The paint size is updated now so the next onMeasure measures the text with it.
        mTextPaint.setTextSize(mTextSize);
        requestLayout();
        invalidate();
    }
}
