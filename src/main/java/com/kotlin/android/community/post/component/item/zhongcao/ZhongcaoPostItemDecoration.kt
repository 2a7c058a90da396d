/*
 * Sets per-item offsets so that each column takes an equal share of the gaps between columns.
 */
package com.kotlin.android.community.post.component.item.zhongcao

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Gaps of the two-column 种草 grid: [spacing] px between the columns and under each row.
 */
class ZhongcaoPostItemDecoration(private val spacing: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // A view without an adapter position, such as one being removed, leaves outRect untouched.
        if (position == RecyclerView.NO_POSITION) {
            return
        }
        // Without a GridLayoutManager the span count is 1, so every item gets zero side offsets.
        val spanCount = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1
        val column = position % spanCount
        // Example with spacing 30 and 2 spans: column 0 gets left 0 and right 15, and column 1
        // gets left 15 and right 0, so the middle gap is 30 and both cells lose 15.
        outRect.left = column * spacing / spanCount
        outRect.right = spacing - (column + 1) * spacing / spanCount
        outRect.bottom = spacing
    }
}
