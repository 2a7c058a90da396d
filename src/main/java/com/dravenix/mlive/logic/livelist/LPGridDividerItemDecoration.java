/*
 * Spacing for a two-column RecyclerView grid. A half-width cell gets the full gap on its outer
 * side and half the gap toward its neighbour. A full-width row gets side gaps and a bottom gap of
 * 30 only when the item before it has view type 1, and no offsets otherwise. The parent's layout
 * manager has to be a GridLayoutManager.
 */
package com.dravenix.mlive.logic.livelist;

import android.content.Context;
import android.graphics.Rect;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.common.widgets.recycler.decoration.GridDividerItemDecoration;

/**
 * 描述:Grid分割线
 */

public class LPGridDividerItemDecoration  extends GridDividerItemDecoration {

    private int mHorizontalSize = 1;
    private int mVerticalSize = 1;

    public LPGridDividerItemDecoration(Context context,int orientation,int horizontalSize,int verticalSize) {
        super(context,orientation, horizontalSize,verticalSize);

        this.mHorizontalSize = horizontalSize;
        this.mVerticalSize = verticalSize;
    }

    @Override
    public void getItemOffsets(Rect outRect, int position, RecyclerView parent) {
        GridLayoutManager.SpanSizeLookup lookup = ((GridLayoutManager) parent.getLayoutManager()).getSpanSizeLookup();
        int spanSize = lookup.getSpanSize(position);
        // The span index is always computed for two columns, whatever span count the manager has.
        int spanIndex = lookup.getSpanIndex(position,2);
        // The type of the item just before decides whether a full-width row gets its side and
        // bottom gaps.
        int precedingViewType = parent.getAdapter().getItemViewType(position - 1);

        if (spanSize != 1) {
            if (precedingViewType == 1) {
                outRect.set(mVerticalSize, 0, mVerticalSize, 30);
            }else{
                outRect.set(0, 0, 0,0 );
            }
        } else {
            if (spanIndex ==0) {
                // With a vertical size of 20, the left cell gets 20 on the left and 10 on the
                // right and the right cell the mirror, so the two cells end up the same width.
                outRect.set(mVerticalSize, 0, mVerticalSize/2, mHorizontalSize);
            } else if (spanIndex ==1) {
                outRect.set(mVerticalSize/2, 0, mVerticalSize, mHorizontalSize);
            }
        }
    }
}
