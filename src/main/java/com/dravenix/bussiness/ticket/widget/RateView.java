package com.dravenix.bussiness.ticket.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * A row of rating icons: the first value icons show "on", the rest "off". Tapping an icon sets
 * the rating to its position (1-based) and tells the listener.
 */
public class RateView extends LinearLayout {

    public interface OnRateChangedListener {
        void onRateChanged(int score);
    }

    private int offRes;
    private int onRes;
    private int value;
    private OnRateChangedListener listener;

    public RateView(Context context) {
        super(context);
    }

    public RateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Puts count icons in the row, drawn with these "off" and "on" pictures. */
    public void addResources(int count, int offRes, int onRes) {
        this.offRes = offRes;
        this.onRes = onRes;
        removeAllViews();
        for (int i = 0; i < count; i++) {
            final int score = i + 1;
            ImageView icon = new ImageView(getContext());
            icon.setContentDescription(getContext().getString(com.dravenix.R.string.button_rate_score, score));
            icon.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    setValue(score);
                    if (listener != null) {
                        listener.onRateChanged(score);
                    }
                }
            });
            addView(icon);
        }
        setValue(value);
    }

    public void setListener(OnRateChangedListener listener) {
        this.listener = listener;
    }

    /** Shows the rating (clamped to 0..icon count). */
    public void setValue(int value) {
        this.value = Math.max(0, Math.min(value, getChildCount()));
        for (int i = 0; i < getChildCount(); i++) {
            ((ImageView) getChildAt(i)).setImageResource(i < this.value ? onRes : offRes);
        }
    }
}
