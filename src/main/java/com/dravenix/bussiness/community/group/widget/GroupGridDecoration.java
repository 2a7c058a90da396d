package com.dravenix.bussiness.community.group.widget;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Spacing of a grid of groups: the cells of a row share the width equally between the two edge
 * margins, with the column spacing between them and the row spacing under each; a row that spans
 * the whole grid (a title) only keeps the edge margins.
 */
public class GroupGridDecoration extends RecyclerView.ItemDecoration {

    private final int columnSpacing;
    private final int rowSpacing;
    private final int edgeLeft;
    private final int edgeRight;

    private GroupGridDecoration(Builder builder) {
        columnSpacing = builder.columnSpacing;
        rowSpacing = builder.rowSpacing;
        edgeLeft = builder.edgeLeft;
        edgeRight = builder.edgeRight;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        if (!(parent.getLayoutManager() instanceof GridLayoutManager)
                || !(view.getLayoutParams() instanceof GridLayoutManager.LayoutParams)) {
            return;
        }
        int spanCount = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
        GridLayoutManager.LayoutParams lp = (GridLayoutManager.LayoutParams) view.getLayoutParams();
        if (lp.getSpanSize() >= spanCount) {
            outRect.set(edgeLeft, 0, edgeRight, 0);
            return;
        }
        // Each cell gives up the same width: (edges + spacings) / columns.
        int perCell = (edgeLeft + edgeRight + (spanCount - 1) * columnSpacing) / spanCount;
        int left = edgeLeft + lp.getSpanIndex() * (columnSpacing - perCell);
        outRect.set(left, 0, perCell - left, rowSpacing);
    }

    public static class Builder {
        private int columnSpacing;
        private int rowSpacing;
        private int edgeLeft;
        private int edgeRight;

        public Builder(Context context) {
        }

        public Builder setColumnSpacing(int spacing) {
            columnSpacing = spacing;
            return this;
        }

        public Builder setRowSpacing(int spacing) {
            rowSpacing = spacing;
            return this;
        }

        public Builder setEdgeMargins(int left, int right) {
            edgeLeft = left;
            edgeRight = right;
            return this;
        }

        public Builder setHorizontalSpacing(int spacing) {
            return setColumnSpacing(spacing);
        }

        public Builder setVerticalSpacing(int spacing) {
            return setRowSpacing(spacing);
        }

        public Builder setEdgeSpacing(int left, int right) {
            return setEdgeMargins(left, right);
        }

        public GroupGridDecoration build() {
            return new GroupGridDecoration(this);
        }
    }
}
