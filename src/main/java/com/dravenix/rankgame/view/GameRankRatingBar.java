/*
 * Draws a pill-shaped row of mMax icons, where the last mProgress slots use the progress icon and
 * the others use the background icon. Colour, icons, counts and gap come from styled attributes in
 * init. onMeasure sizes the view to fit the row exactly, and onDraw paints the rounded background
 * and then the icons. setPressNum replaces both counts and triggers a new measure and redraw.
 */
package com.dravenix.rankgame.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import androidx.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import com.dravenix.rankgame.R;

public class GameRankRatingBar extends View {
    private Paint mPaint;
    private int mWidth, mHeight;

    /**
     * Icon count used when the maxNum attribute is absent.
     */
    final int DEFAULT_MAX = 7;
    /** 整个背景颜色 */
    private int mBgColor;
    /** icon_bg */
    private Drawable mIconBg;
    /** icon_progress */
    private Drawable mIconProgress;
    /** 选中图标个数 */
    private int mProgress;
    /** 图标总个数 */
    private int mMax;
    /** item之间的间隙 */
    private int mElementPadding;

    public GameRankRatingBar(Context context) {
        this(context, null);
    }

    public GameRankRatingBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GameRankRatingBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        //获取自定义样式属性
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.GameRankRatingBar);
        mBgColor = typedArray.getColor(R.styleable.GameRankRatingBar_bgColor, Color.BLUE);
        mIconBg = typedArray.getDrawable(R.styleable.GameRankRatingBar_icon_bg);
        mIconProgress = typedArray.getDrawable(R.styleable.GameRankRatingBar_icon_progress);
        mProgress = typedArray.getInt(R.styleable.GameRankRatingBar_progressNum, 0);
        mMax = typedArray.getInt(R.styleable.GameRankRatingBar_maxNum, DEFAULT_MAX);
        mElementPadding = typedArray.getDimensionPixelSize(R.styleable.GameRankRatingBar_elementPadding, 0);
        typedArray.recycle();

        mPaint = new Paint();
        mPaint.setAntiAlias(true);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mWidth = w;
        mHeight = h;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int iconBgWidth = getDrawableWidth(mIconBg);
        int iconProgressWidth = getDrawableWidth(mIconProgress);
        //设置padding
        int width = 0;
        // There are mMax + 1 gaps, one before each icon and one after the last; for example,
        // padding 4 and 7 icons give 32.
        if (mMax > 0 && mElementPadding > 0) {
            width = mElementPadding * (mMax + 1);
        }

        if (iconBgWidth > 0 || iconProgressWidth > 0 || width > 0) {
            //计算总宽度
            width = width + Math.max(iconBgWidth, iconProgressWidth) * mMax;
            int height = Math.max(getDrawableHeight(mIconBg), getDrawableHeight(mIconProgress));
            setMeasuredDimension(width, height);
        } else {
            // With no icons and no padding, the size falls back to the framework default from the
            // specs.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With no icons and no padding nothing is painted, not even the background.
        if (mIconBg == null && mIconProgress == null && mElementPadding <= 0) {
            return;
        }
        //背景圆形矩形
        drawBackground(canvas);
        if (mMax <= 0) {
            return;
        }
        //内容区
        drawIcon(canvas);
    }

    private void drawBackground(Canvas canvas) {
        mPaint.setColor(mBgColor);
        mPaint.setStyle(Paint.Style.FILL);
        // A radius of half the height gives the background semicircular ends.
        float radius = mHeight * 1f / 2f;
        canvas.drawRoundRect(new RectF(0, 0, mWidth, mHeight), radius, radius, mPaint);
    }

    /**
     * 绘制图标
     */
    private void drawIcon(Canvas canvas) {
        // Both icons are read as bitmaps here, and slot spacing uses the progress bitmap's width
        // for every slot.
        Bitmap bitmapProgress = drawableToBitmap(mIconProgress);
        Bitmap bitmapBg = drawableToBitmap(mIconBg);
        int topProgress = (mHeight - bitmapProgress.getHeight()) / 2;
        int topBg = (mHeight - bitmapBg.getHeight()) / 2;
        for (int x = 1; x <= mMax; x++) {
            int left = (x - 1) * bitmapProgress.getWidth() + mElementPadding * x;
            // Slots fill from the right; for example, with mMax 7 and mProgress 3, slots 5, 6 and
            // 7 use the progress icon.
            if (x > mMax - mProgress) {
                //选中
                canvas.drawBitmap(bitmapProgress, left, topProgress, mPaint);
            } else {
                canvas.drawBitmap(bitmapBg, left, topBg, mPaint);
            }
        }
    }

    /**
     * drawable转换为bitmap
     */
    private Bitmap drawableToBitmap(Drawable drawable) {
        // The cast requires the drawable to be a BitmapDrawable.
        BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
        return bitmapDrawable.getBitmap();
    }

    private int getDrawableHeight(Drawable drawable) {
        if (drawable == null) {
            return 0;
        }
        return drawableToBitmap(drawable).getHeight();
    }


    private int getDrawableWidth(Drawable drawable) {
        if (drawable == null) {
            return 0;
        }
        return drawableToBitmap(drawable).getWidth();
    }

    public void setPressNum(int progress, int max) {
        this.mProgress = progress;
        this.mMax = max;
        // requestLayout is needed because the measured width depends on mMax; invalidate repaints
        // the slots.
        requestLayout();
        invalidate();
    }
}
