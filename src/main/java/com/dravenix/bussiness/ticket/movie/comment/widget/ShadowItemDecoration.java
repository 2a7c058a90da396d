/*
 * Paints one drawable under each row of a RecyclerView. onDraw runs before the rows themselves are
 * drawn, so the drawable, stretched to each visible child's bounds, ends up behind that row.
 */
package com.dravenix.bussiness.ticket.movie.comment.widget;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws the shadow drawable behind every row of the comment editor.
 */
public class ShadowItemDecoration extends RecyclerView.ItemDecoration {
    private final Drawable shadow;

    public ShadowItemDecoration(Drawable shadow) {
        this.shadow = shadow;
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (shadow == null) {
            return;
        }
        // Only attached children are visited, so rows outside the viewport get no shadow; the one
        // drawable is given new bounds and drawn once for each child.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            shadow.setBounds(child.getLeft(), child.getTop(), child.getRight(), child.getBottom());
            shadow.draw(c);
        }
    }
}
