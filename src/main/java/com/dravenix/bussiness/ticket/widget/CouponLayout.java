package com.dravenix.bussiness.ticket.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** The row of a cinema's features and offers on its showtime page. */
public class CouponLayout extends LinearLayout {

    public CouponLayout(Context context) {
        super(context);
    }

    public CouponLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
