package com.kotlin.android.audio.floatview.component.aduiofloat;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

/**
 * The floating view that a {@link FloatViewController} places and a {@link FloatingMagnetListener}
 * is told about.
 */
public class FloatingMagnetView extends FrameLayout {

    public FloatingMagnetView(Context context) {
        super(context);
    }

    public FloatingMagnetView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
