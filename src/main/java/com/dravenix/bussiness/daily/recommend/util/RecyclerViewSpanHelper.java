/*
 * Makes every item of one view type fill a whole row in grid-style lists. For GridLayoutManager,
 * the existing span lookup is wrapped once during setup. For StaggeredGridLayoutManager, full span
 * is a per-item layout param, so setStaggeredFullSpan must run for each holder as it is bound.
 */
package com.dravenix.bussiness.daily.recommend.util;

import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class RecyclerViewSpanHelper {

    /**
     * 处理 GridLayoutManager 中某一 ViewType 全跨度显示的场景。
     */
    public static void applyFullSpanForItemType(RecyclerView recyclerView,
                                                RecyclerView.Adapter<?> adapter,
                                                int itemType) {
        // Layout managers other than GridLayoutManager are left unchanged, so call this after the
        // layout manager has been set.
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            // Captured so other view types keep their earlier span sizes. Calling this again for a
            // second type chains the wrappers, and both types become full span.
            GridLayoutManager.SpanSizeLookup originalLookup = gridLayoutManager.getSpanSizeLookup();
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    if (adapter.getItemViewType(position) == itemType) {
                        // Example: with a span count of 3, a matching item takes all 3 columns.
                        return gridLayoutManager.getSpanCount();
                    }
                    if (originalLookup != null) {
                        return originalLookup.getSpanSize(position);
                    }
                    return 1;
                }
            });
        }
    }

    /**
     * 处理 StaggeredGridLayoutManager 中某一 ViewType 全跨度显示的场景。
     */
    public static void setStaggeredFullSpan(RecyclerView.ViewHolder holder,
                                            RecyclerView.Adapter<?> adapter,
                                            int itemType) {
        ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
        if (layoutParams instanceof StaggeredGridLayoutManager.LayoutParams) {
            StaggeredGridLayoutManager.LayoutParams staggeredLayoutParams =
                    (StaggeredGridLayoutManager.LayoutParams) layoutParams;
            int position = holder.getLayoutPosition();
            // Also sets false for types that don't match, which clears full span on a recycled
            // holder that had it before.
            staggeredLayoutParams.setFullSpan(adapter.getItemViewType(position) == itemType);
        }
    }
}
