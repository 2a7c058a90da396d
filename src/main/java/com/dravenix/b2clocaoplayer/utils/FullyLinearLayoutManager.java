/*
 * Replaces LinearLayoutManager's measuring so the RecyclerView sizes itself to its content.
 * onMeasure measures every adapter item through measureChild, adds up their extents along the
 * orientation and takes the cross size from the first item. measureChild writes each result into
 * the shared measureSize array, and onMeasure reads it right after each call. Only an EXACTLY spec
 * changes the outcome: it replaces the computed size with the parent's.
 */
package com.dravenix.b2clocaoplayer.utils;

import android.content.Context;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

public class FullyLinearLayoutManager extends LinearLayoutManager {
    /**
     * Scratch buffer: index 0 holds the width and index 1 the height of the last measured item,
     * margins included. It is reused across calls, so it still holds the previous values if a
     * measurement fails.
     */
    private int[] measureSize = new int[2];

    public FullyLinearLayoutManager(Context context) {
        super(context);
    }

    public FullyLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        int widthMode = View.MeasureSpec.getMode(widthSpec);
        int heightMode = View.MeasureSpec.getMode(heightSpec);

        int widthSize = View.MeasureSpec.getSize(widthSpec);
        int heightSize = View.MeasureSpec.getSize(heightSpec);

        int newWidth = 0;
        int newHeight = 0;
        // Every item is bound and measured on each pass, so the cost grows with getItemCount();
        // with zero items both sizes stay 0.
        for (int i = 0; i < getItemCount(); i++) {
            // measureChild measures the item at position i, so each position counts with its own
            // size. For example, items of 40px, 50px and 60px give a height of 150px.
            measureChild(recycler, i, View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED), measureSize);
            if (getOrientation() == RecyclerView.HORIZONTAL) {
                newWidth = newWidth + measureSize[0];
                // The cross-axis size comes from position 0 only, so a later item that is taller
                // (horizontal) or wider (vertical) does not enlarge it.
                if (i == 0) {
                    newHeight = measureSize[1];
                }
            } else {
                newHeight = newHeight + measureSize[1];
                if (i == 0) {
                    newWidth = measureSize[0];
                }
            }
        }
        // There are no break statements, but the later cases are empty, so the fall-through
        // changes nothing. AT_MOST and UNSPECIFIED keep the summed size as computed.
        switch (widthMode) {
            case View.MeasureSpec.EXACTLY:
                newWidth = widthSize;
            case View.MeasureSpec.AT_MOST:
            case View.MeasureSpec.UNSPECIFIED:

        }

        switch (heightMode) {
            case View.MeasureSpec.EXACTLY:
                newHeight = heightSize;
            case View.MeasureSpec.AT_MOST:
            case View.MeasureSpec.UNSPECIFIED:
        }
        setMeasuredDimension(newWidth, newHeight);
    }

    private void measureChild(RecyclerView.Recycler recycler, int position, int widthSpec,
                              int heightSpec, int[] measuredDimension) {
        // Any exception from binding or measuring is printed and swallowed, which leaves
        // measuredDimension holding the previous item's values for onMeasure to add again.
        try {
            // measures the item at the given position
            View view = recycler.getViewForPosition(position);

            if (view != null) {
                RecyclerView.LayoutParams p = (RecyclerView.LayoutParams) view.getLayoutParams();
                // getChildMeasureSpec combines the given spec, the manager's padding and the
                // item's own layout width or height.
                int childWidthSpec = ViewGroup.getChildMeasureSpec(widthSpec,
                        getPaddingLeft() + getPaddingRight(), p.width);
                int childHeightSpec = ViewGroup.getChildMeasureSpec(heightSpec,
                        getPaddingTop() + getPaddingBottom(), p.height);
                view.measure(childWidthSpec, childHeightSpec);
                // Margins are added so that each entry reflects the space the item occupies.
                // Example: a 100 px tall item with 8 px top and bottom margins reports 116.
                measuredDimension[0] = view.getMeasuredWidth() + p.leftMargin + p.rightMargin;
                measuredDimension[1] = view.getMeasuredHeight() + p.bottomMargin + p.topMargin;
                // Returning the view to the recycler lets the following layout pass reuse it
                // rather than create another.
                recycler.recycleView(view);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
