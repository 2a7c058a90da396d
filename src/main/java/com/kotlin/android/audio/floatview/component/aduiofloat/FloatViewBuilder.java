package com.kotlin.android.audio.floatview.component.aduiofloat;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.jetbrains.annotations.Nullable;

import java.lang.ref.WeakReference;

/**
 * The audio floating view that follows the visible activity: BaseActivity attaches it on every
 * start and detaches it on every stop. There is no instance until a floating view is shown, so
 * getInstance() is null and both calls are skipped.
 */
public class FloatViewBuilder {

    @Nullable
    private static FloatViewBuilder instance;

    @Nullable
    private View floatView;

    @Nullable
    private WeakReference<FrameLayout> container;

    @Nullable
    public static FloatViewBuilder getInstance() {
        return instance;
    }

    /**
     * Moves the floating view into the content of this activity.
     */
    public void attach(@Nullable Activity activity) {
        View view = floatView;
        if (activity == null || view == null) {
            return;
        }
        FrameLayout root = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        if (root == null || view.getParent() == root) {
            return;
        }
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        root.addView(view);
        container = new WeakReference<>(root);
    }

    /**
     * Takes the floating view out of this activity's content.
     */
    public void detach(@Nullable Activity activity) {
        View view = floatView;
        FrameLayout root = container == null ? null : container.get();
        if (activity == null || view == null || root == null) {
            return;
        }
        if (view.getParent() == root && root == activity.getWindow().getDecorView().findViewById(android.R.id.content)) {
            root.removeView(view);
            container = null;
        }
    }

    /**
     * Takes the floating view away for good (the app is closing): out of its container, and no
     * instance is left.
     */
    public void remove() {
        View view = floatView;
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        floatView = null;
        container = null;
        if (instance == this) {
            instance = null;
        }
    }
}
