package com.dravenix.bussiness.common.widget;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Spacing of a grid list: the edge space outside the first and last column (and above the first
 * row), the item space between columns and rows. The columns share the room evenly.
 */
public class GridSpacingDecoration extends RecyclerView.ItemDecoration {

    private final int edgeSpace;
    private final int itemSpace;

    private GridSpacingDecoration(GridSpacingBuilder builder) {
        edgeSpace = builder.edgeSpace;
        itemSpace = builder.itemSpace;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int spanCount = 1;
        if (parent.getLayoutManager() instanceof GridLayoutManager) {
            spanCount = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
        }
        int column = position % spanCount;
        // Each column takes the same total offset: (2 * edge + (span - 1) * item) / span.
        int total = 2 * edgeSpace + (spanCount - 1) * itemSpace;
        int each = total / spanCount;
        // The gap between two columns is the right offset of one plus the left of the next.
        int left = edgeSpace + column * (itemSpace - each);
        outRect.left = left;
        outRect.right = each - left;
        outRect.top = position < spanCount ? edgeSpace : 0;
        outRect.bottom = itemSpace;
    }

    public static class GridSpacingBuilder {
        private int edgeSpace;
        private int itemSpace;

        public GridSpacingBuilder(Context context) {
        }

        public GridSpacingBuilder setEdgeSpace(int edgeSpace) {
            this.edgeSpace = edgeSpace;
            return this;
        }

        public GridSpacingBuilder setItemSpace(int itemSpace) {
            this.itemSpace = itemSpace;
            return this;
        }

        public GridSpacingDecoration build() {
            return new GridSpacingDecoration(this);
        }
    }
}
