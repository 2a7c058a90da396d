/*
 * Gives every list item the same top and bottom offset and adds lastEdge below the last item only.
 */
package com.kotlin.android.card.monopoly.widget.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * 列表条目上下间距（像素）：每项上 [top]、下 [bottom]，最后一项底部再加 [lastEdge]
 */
class TopAndBottomItemDecoration(
    private val top: Int = 0,
    private val bottom: Int = 0,
    private val lastEdge: Int = 0
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val count = parent.adapter?.itemCount ?: 0
        outRect.top = top
        // The NO_POSITION check matters for an empty adapter: a count of 0 makes count - 1 equal
        // to -1, the same value as NO_POSITION. With 5 items, only position 4 gets bottom +
        // lastEdge.
        outRect.bottom = if (position != RecyclerView.NO_POSITION && position == count - 1) bottom + lastEdge else bottom
    }
}
