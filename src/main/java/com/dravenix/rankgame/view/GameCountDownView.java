/*
 * Custom view that counts down whole seconds and draws the remaining number in its center. A
 * single Runnable, reposted every second on the view's handler, lowers the count and redraws.
 * Every start, prepare and stop call removes any pending tick before changing the count. Detaching
 * from the window cancels it too.
 */
package com.dravenix.rankgame.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import androidx.annotation.Nullable;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * 倒计时view：从最大秒数起每秒减一，在中间画出剩余秒数
 */

public class GameCountDownView extends View {
    private static final int DEFAULT_MAX = 10;
    private static final int DEFAULT_TEXT_SIZE = 20;
    private static final long TICK_MILLIS = 1000L;

    private int mMax = DEFAULT_MAX;
    private int mProgress = DEFAULT_MAX;
    private TextPaint mPaint;

    /**
     * Runs on the UI thread via postDelayed. Starting at 3, it shows 2 after one second, 1 after
     * two and 0 after three, then posts nothing more.
     */
    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            // Stops by itself at 0; each step redraws the remaining seconds.
            if (mProgress > 0) {
                mProgress--;
                invalidate();
                if (mProgress > 0) {
                    postDelayed(this, TICK_MILLIS);
                }
            }
        }
    };

    public GameCountDownView(Context context) {
        super(context);
        init(context);
    }

    public GameCountDownView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public GameCountDownView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        mPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(Color.BLACK);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, DEFAULT_TEXT_SIZE,
                context.getResources().getDisplayMetrics()));
    }

    /**
     * 从最大秒数重新开始倒计时；正在进行的倒计时被取消
     */
    public void startCountDown() {
        // Removing the pending tick first keeps a second start from running two ticks, which would
        // count down twice per second.
        removeCallbacks(mTick);
        mProgress = mMax;
        invalidate();
        postDelayed(mTick, TICK_MILLIS);
    }

    /**
     * 从给定秒数继续倒计时（服务端的剩余秒数）
     */
    public void startCountDown(int progress) {
        removeCallbacks(mTick);
        // Clamped to 0..max. With max 10, 15 shows 10 and -3 shows 0; at 0 the posted tick does
        // nothing.
        mProgress = Math.max(0, Math.min(progress, mMax));
        invalidate();
        postDelayed(mTick, TICK_MILLIS);
    }

    /**
     * 最大秒数
     */
    public void setMax(int max) {
        // Only sets the start value. The shown count changes on the next start or prepare call.
        mMax = max;
    }

    /**
     * 停在最大秒数，等开始
     */
    public void prepareCountDown() {
        removeCallbacks(mTick);
        mProgress = mMax;
        invalidate();
    }

    /**
     * 停在当前秒数
     */
    public void stop() {
        // The count stays as it is; startCountDown(getProgress()) resumes from it.
        removeCallbacks(mTick);
    }

    /**
     * 停下并显示 0
     */
    public void stopToZero() {
        removeCallbacks(mTick);
        mProgress = 0;
        invalidate();
    }

    /**
     * 剩余秒数
     */
    public int getProgress() {
        return mProgress;
    }

    @Override
    protected void onDetachedFromWindow() {
        // Without this, a pending tick would keep running after the view leaves the window.
        removeCallbacks(mTick);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Paint.FontMetrics fm = mPaint.getFontMetrics();
        // Ascent is negative and descent positive, so the text is centered vertically. With height
        // 100, ascent -40 and descent 10, the baseline is 50 + 15 = 65.
        float baseline = getHeight() / 2f - (fm.ascent + fm.descent) / 2f;
        canvas.drawText(String.valueOf(mProgress), getWidth() / 2f, baseline, mPaint);
    }
}
