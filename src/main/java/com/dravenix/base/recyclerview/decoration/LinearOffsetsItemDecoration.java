/*
 * Gives each row of a horizontal or vertical list a leading and trailing gap along the scroll
 * direction, chosen from the row's adapter position.
 */
package com.dravenix.base.recyclerview.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 线性列表的条目间距：每个条目之后留 itemOffsets，首个条目之前留 firstOffset，
 * 末个条目之后留 lastOffset（未设置时同 itemOffsets）
 */
public class LinearOffsetsItemDecoration extends RecyclerView.ItemDecoration {

    private final int mOrientation;
    private int mItemOffsets;
    private int mFirstOffset;
    /**
     * A negative value means unset, so the last row gets mItemOffsets like the others.
     */
    private int mLastOffset = -1;

    public LinearOffsetsItemDecoration(int orientation) {
        mOrientation = orientation;
    }

    public void setItemOffsets(int itemOffsets) {
        mItemOffsets = itemOffsets;
    }

    public void setFirstOffset(int firstOffset) {
        mFirstOffset = firstOffset;
    }

    public void setLastOffset(int lastOffset) {
        mLastOffset = lastOffset;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // A view with no adapter position gets no offsets.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int before = position == 0 ? mFirstOffset : 0;
        // With 5 rows, mItemOffsets 10 and mLastOffset -1, the last row gets 10 after it; with
        // mLastOffset 0 it gets 0. A single row takes both the first and the last gap.
        int after = position == state.getItemCount() - 1 && mLastOffset >= 0 ? mLastOffset : mItemOffsets;
        if (mOrientation == LinearLayoutManager.HORIZONTAL) {
            outRect.set(before, 0, after, 0);
        } else {
            outRect.set(0, before, 0, after);
        }
    }
}
