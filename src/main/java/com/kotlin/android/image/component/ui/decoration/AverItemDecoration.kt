/*
 * Splits horizontal spacing evenly across the columns of a grid with one span per item. It adds
 * topSpacing above every row except the first, and bottomSpacing below the last row only. Row and
 * column come from the adapter position.
 */
package com.kotlin.android.image.component.ui.decoration

import android.graphics.Rect
import android.view.View
import androidx.annotation.IntRange
import androidx.recyclerview.widget.RecyclerView

/**
 * Description: 网格平均间距
 */
class AverItemDecoration(
    @IntRange(from = 2, to = 10)
    private val spanCount: Int,
    private val spacing: Int,
    private val topSpacing: Int = spacing,
    private val bottomSpacing: Int = 0
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)
        val column = position % spanCount
        val row = position / spanCount
        // Example: with spanCount 3 and spacing 30, colSpacing is 10. Columns 0, 1 and 2 get
        // left/right offsets of 0/20, 10/10 and 20/0, so every cell gives up 20 px.
        val colSpacing = spacing.toFloat() / spanCount
        if (row > 0) {
            outRect.top = topSpacing
        }
        outRect.left = (column * colSpacing).toInt()
        outRect.right = ((spanCount - 1 - column) * colSpacing).toInt()
        when {
            bottomSpacing <= 0 -> return
            (parent.adapter?.itemCount ?: 0) <= 0 -> return
            else -> {
                // Example: 10 items over 3 spans gives a last row of 3 + 0 = 3, and 9 items gives
                // 3 - 1 = 2.
                val itemCount = parent.adapter!!.itemCount
                // Index of the last row
                val bottomStartPosition =
                    itemCount / spanCount + if (itemCount % spanCount == 0) -1 else 0
                if (row == bottomStartPosition) {
                    outRect.bottom = bottomSpacing
                }
            }
        }
    }
}
