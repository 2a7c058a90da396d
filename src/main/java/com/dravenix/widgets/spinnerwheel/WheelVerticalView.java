package com.dravenix.widgets.spinnerwheel;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

/**
 * Vertical wheel of values, turned by a fling, as the hours of the quiet-time dialog.
 */
public class WheelVerticalView extends NumberPicker {

    public WheelVerticalView(Context context) {
        this(context, null);
    }

    public WheelVerticalView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
    }
}
