/*
 * Sets the horizontal insets for items in a list. For each child, getItemOffsets reads its adapter
 * position and sets the left and right insets. The first and last items get the edge offsets on
 * their outer side, and every other side gets 10 dip.
 */
package com.kotlin.android.derivative.ui.family.binder

import android.content.res.Resources
import android.graphics.Rect
import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class TopGroupDecoration: RecyclerView.ItemDecoration() {
    /**
     * Both edge offsets are 0 dip, so the outer edges of the first and last items get no inset.
     */
    private val startEdgeOffset = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0f, Resources.getSystem().displayMetrics).toInt()
    private val endEdgeOffset = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0f, Resources.getSystem().displayMetrics).toInt()
    private val itemSpacing = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10f, Resources.getSystem().displayMetrics).toInt()

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)
        val itemCount = parent.adapter?.itemCount ?: 0
        val lastItemPosition = itemCount - 1

        // With 4 items, position 0 gets 0 on the left and 10 dip on the right, and position 3 gets
        // the reverse. Positions 1 and 2 get 10 dip on each side, so two adjacent middle items sit
        // 20 dip apart.
        when (position) {
            0 -> {
                outRect.left = startEdgeOffset
                outRect.right = itemSpacing
            }
            lastItemPosition -> {
                outRect.left = itemSpacing
                outRect.right = endEdgeOffset
            }
            else -> {
                outRect.left = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10f, Resources.getSystem().displayMetrics).toInt()
                outRect.right = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10f, Resources.getSystem().displayMetrics).toInt()
            }
        }
    }
}
