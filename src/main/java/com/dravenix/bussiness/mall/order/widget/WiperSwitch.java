/*
 * Draws an on/off switch itself: a rounded track coloured by state, with a white knob at the left
 * end when off and at the right end when on. It registers as its own click listener, flips state
 * on each tap, redraws, and reports 1 or 0 to an optional listener.
 */
package com.dravenix.bussiness.mall.order.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * An on/off switch: a tap turns it over and tells the listener the new status (1 on, 0 off).
 */
public class WiperSwitch extends View implements View.OnClickListener {

    public interface OnSwitchChangedListener {
        void onSwitchChanged(WiperSwitch view, int status);
    }

    private static final int COLOR_ON = Color.parseColor("#0075C4");
    private static final int COLOR_OFF = Color.parseColor("#D8D8D8");

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private boolean on;
    private OnSwitchChangedListener listener;

    public WiperSwitch(Context context) {
        this(context, null);
    }

    public WiperSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Because the view is its own click listener, a later setOnClickListener from outside
        // replaces the toggle.
        setOnClickListener(this);
    }

    /**
     * This sets the state without calling the listener, so restoring a saved state triggers no
     * callback.
     */
    public void setStatus(boolean on) {
        this.on = on;
        invalidate();
    }

    public void setOnSwitchChangedListener(OnSwitchChangedListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // The state flips before the listener is called, so the listener receives the new state.
        setStatus(!on);
        if (listener != null) {
            listener.onSwitchChanged(this, on ? 1 : 0);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth();
        float h = getHeight();
        float r = h / 2f;
        paint.setColor(on ? COLOR_ON : COLOR_OFF);
        rect.set(0, 0, w, h);
        canvas.drawRoundRect(rect, r, r, paint);
        paint.setColor(Color.WHITE);
        // The knob's centre sits r from the active end, with radius r - 2 leaving a 2 px rim. For
        // a 100 by 40 view, the on knob is at x 80 with radius 18.
        canvas.drawCircle(on ? w - r : r, r, r - 2, paint);
    }
}
