/*
 * Wraps a Material Snackbar behind a private constructor, so make is the only way to build one.
 * getView hands out the snackbar's view so callers can change it before show displays it.
 */
package com.dravenix.bussiness.community.topic.widget;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

/**
 * A message bar at the bottom of the screen.
 */
public class BottomSnackbar {
    private final Snackbar snackbar;

    private BottomSnackbar(Snackbar snackbar) {
        this.snackbar = snackbar;
    }

    public static BottomSnackbar make(View view, CharSequence text, int duration) {
        return new BottomSnackbar(Snackbar.make(view, text, duration));
    }

    public View getView() {
        return snackbar.getView();
    }

    public void show() {
        snackbar.show();
    }
}
