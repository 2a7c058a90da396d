package com.common.widgets.recycler.decoration;

import android.content.Context;
import android.graphics.Rect;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Gaps of a grid: each cell keeps horizontalSize below it and verticalSize to its right;
 * subclasses lay out the gaps by span.
 */
public class GridDividerItemDecoration extends RecyclerView.ItemDecoration {

    private final int horizontalSize;
    private final int verticalSize;

    public GridDividerItemDecoration(Context context, int orientation, int horizontalSize, int verticalSize) {
        this.horizontalSize = horizontalSize;
        this.verticalSize = verticalSize;
    }

    @Override
    public void getItemOffsets(Rect outRect, int position, RecyclerView parent) {
        outRect.set(0, 0, verticalSize, horizontalSize);
    }
}
