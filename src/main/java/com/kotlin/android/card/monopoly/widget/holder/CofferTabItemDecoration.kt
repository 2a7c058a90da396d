/*
 * Adds horizontal spacing around tab items in a RecyclerView. The first item gets a wide left
 * margin. The last gets a narrow left margin plus a wide right margin. All others get a narrow
 * left margin. Every value is converted from dp with the system display metrics and truncated to
 * whole pixels.
 */
package com.kotlin.android.card.monopoly.widget.holder

import android.content.res.Resources
import android.graphics.Rect
import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class CofferTabItemDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val count = parent.adapter?.itemCount ?: 0
        // Branches are checked in order, so with a single item only position 0 matches and no
        // right margin is added. A detached view reports -1, which equals count - 1 when there is
        // no adapter.
        when (position) {
            0 -> {
                outRect.left = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 10f, Resources.getSystem().displayMetrics
                ).toInt()
            }
            count - 1 -> {
                outRect.left = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 5f, Resources.getSystem().displayMetrics
                ).toInt()
                outRect.right = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 10f, Resources.getSystem().displayMetrics
                ).toInt()
            }
            else -> {
                outRect.left = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 5f, Resources.getSystem().displayMetrics
                ).toInt()
            }
        }
    }
}
