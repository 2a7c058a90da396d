/*
 * Declares a chainable setup contract for a floating magnet view. Every method except getView
 * returns a FloatViewBuilder, so calls can be chained. The methods cover the view source (layout
 * resource, ready-made FloatingMagnetView, icon), the FrameLayout container, layout params and a
 * FloatingMagnetListener. They also cover attaching to, showing in or removing from an Activity or
 * Context. All returns are marked nullable, so a caller cannot assume that a chain continues.
 */
package com.kotlin.android.audio.floatview.component.aduiofloat;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;

import org.jetbrains.annotations.Nullable;

public interface FloatViewController {


    @Nullable
    FloatViewBuilder attachToActivity(@Nullable Activity context);

    @Nullable
    FloatViewBuilder setLayoutRes(@LayoutRes int resid);

    @Nullable
    FloatViewBuilder setFloatingView(@Nullable FloatingMagnetView view);

    @Nullable
    FloatViewBuilder setFrameLayout(@Nullable FrameLayout layout);

    @Nullable
    FloatViewBuilder setIconRes(@DrawableRes int resid);

    @Nullable
    FloatViewBuilder setContainer(@Nullable FrameLayout container);

    @Nullable
    FloatViewBuilder attachToContext(@Nullable Context context);

    @Nullable
    FloatingMagnetView getView();

    @Nullable
    FloatViewBuilder showInActivity(@Nullable Activity context);

    @Nullable
    FloatViewBuilder setListener(@Nullable FloatingMagnetListener listener);

    @Nullable
    FloatViewBuilder setLayoutParams(@Nullable ViewGroup.LayoutParams layoutParams);

    @Nullable
    FloatViewBuilder remove();
}
