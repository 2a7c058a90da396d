/*
 * Sets a horizontal linear layout manager when built, then rescales every child after each layout
 * pass and each scroll. The size of a cover therefore follows its distance from the middle as the
 * row moves.
 */
package com.dravenix.widgets.recyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A horizontal row of covers: the one nearest the middle is full size, the others are drawn
 * smaller the farther they are from it.
 */
public class CoverFlowRecyclerView extends RecyclerView {

    public CoverFlowRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public CoverFlowRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context, HORIZONTAL, false));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        scaleChildren();
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        scaleChildren();
    }

    private void scaleChildren() {
        float middle = getWidth() / 2f;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            float distance = Math.abs((child.getLeft() + child.getRight()) / 2f - middle);
            // The scale falls linearly from 1 at the middle to 0.8 at half the width or more from
            // it. max(1, middle) keeps a zero width from dividing by zero. Example: width 1000,
            // middle 500, child centre at 750, distance 250, 250/500 = 0.5, scale 1 - 0.1 = 0.9.
            float scale = 1f - 0.2f * Math.min(1f, distance / Math.max(1f, middle));
            child.setScaleX(scale);
            child.setScaleY(scale);
        }
    }
}
