package com.dravenix.statusbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A vertical layout that keeps the status bar's height free above its children (as top padding)
 * and paints that strip in the colour given by {@link #setStatusBarColor(int)}.
 */
public class StatusBarHeightLayout extends LinearLayout {

    private final Paint statusBarPaint = new Paint();
    private final int statusBarHeight;

    public StatusBarHeightLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setWillNotDraw(false);
        statusBarPaint.setColor(0);
        int id = getResources().getIdentifier("status_bar_height", "dimen", "android");
        statusBarHeight = id > 0 ? getResources().getDimensionPixelSize(id) : 0;
        setPadding(getPaddingLeft(), getPaddingTop() + statusBarHeight, getPaddingRight(), getPaddingBottom());
    }

    public void setStatusBarColor(int color) {
        statusBarPaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawRect(0, 0, getWidth(), statusBarHeight, statusBarPaint);
    }
}
