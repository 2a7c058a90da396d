/*
 * Wraps the image component's AverItemDecoration so this package has its own RecyclerView
 * decoration, passing every spacing argument straight through and letting the wrapped instance
 * work out each item's offsets.
 */
package com.kotlin.android.card.monopoly.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * 网格平均间距：即通用的网格平均间距（[verticalSpacing] 为行间距，[edgeBottom] 为最后一行的下边距）
 */
class AverItemDecoration(
    spanCount: Int,
    horizontalSpacing: Int,
    verticalSpacing: Int = horizontalSpacing,
    edgeBottom: Int = 0
) : RecyclerView.ItemDecoration() {

    private val decoration = com.kotlin.android.image.component.ui.decoration.AverItemDecoration(
        spanCount, horizontalSpacing, verticalSpacing, edgeBottom
    )

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // outRect is filled only by the wrapped decoration, so spacing behaves exactly as in the
        // image component.
        decoration.getItemOffsets(outRect, view, parent, state)
    }
}
