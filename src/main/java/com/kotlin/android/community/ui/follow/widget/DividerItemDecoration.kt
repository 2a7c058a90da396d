/*
 * Reserves a gap after every RecyclerView item except the adapter's last one and paints a solid
 * bar of dividerColorRes into it. getItemOffsets sets the gap size: dividerHeight dp below an item
 * in vertical mode, or to its right otherwise. onDraw picks the matching pass, which draws one
 * rectangle per visible child in that gap. topInset and bottomInset pull the bar's two ends in
 * from the parent's padding, and every size is a dp count converted to pixels through the system
 * display metrics.
 */
package com.kotlin.android.community.ui.follow.widget

import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.util.TypedValue
import android.view.View
import androidx.annotation.ColorRes
import androidx.recyclerview.widget.RecyclerView

class DividerItemDecoration(
    val dividerHeight: Int,
    @ColorRes val dividerColorRes: Int,
    val orientation: Int = RecyclerView.VERTICAL
) : RecyclerView.ItemDecoration() {

    private val paint: Paint = Paint()
    /**
     * Both insets are in dp; in vertical mode topInset trims the left end of each bar and
     * bottomInset the right end.
     */
    var topInset: Int = 0
    var bottomInset: Int = 0


    private fun drawHorizontalDividers(canvas: Canvas, parent: RecyclerView) {
        val childCount = parent.childCount
        val top = parent.paddingTop + topInset.px
        val bottom = parent.height - parent.paddingBottom - bottomInset.px
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            // The last adapter item gets no bar, matching the zero offset from getItemOffsets;
            // with 5 items, the child at position 4 is skipped.
            if (parent.getChildAdapterPosition(child) == (parent.adapter?.itemCount ?: 0) - 1) continue

            val left = child.right.toFloat()
            val right = (child.right + dividerHeight.px).toFloat()

            applyPaintColor(parent.context)

            canvas.drawRect(left, top.toFloat(), right, bottom.toFloat(), paint)
        }
    }

    private fun drawVerticalDividers(canvas: Canvas, parent: RecyclerView) {
        val childCount = parent.childCount
        val left = parent.paddingLeft + topInset.px
        val right = parent.width - parent.paddingRight - bottomInset.px
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            if (parent.getChildAdapterPosition(child) == (parent.adapter?.itemCount ?: 0) - 1) continue

            val top = child.bottom.toFloat()
            val bottom = (child.bottom + dividerHeight.px).toFloat()

            applyPaintColor(parent.context)

            canvas.drawRect(left.toFloat(), top, right.toFloat(), bottom, paint)
        }
    }

    private fun applyPaintColor(context: Context) {
        paint.color = context.getColor(dividerColorRes)
    }

    override fun getItemOffsets(
        outRect: Rect, view: View,
        parent: RecyclerView, state: RecyclerView.State
    ) {
        val adapter = parent.adapter
        // Leaving outRect untouched reserves no space, so when there is no adapter, or for the
        // final item, no gap is added after the view.
        if (adapter == null || parent.getChildAdapterPosition(view) == adapter.itemCount - 1) {
            return
        }
        if (orientation == RecyclerView.VERTICAL) {
            outRect.bottom = dividerHeight.px
        } else {
            outRect.right = dividerHeight.px
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (orientation == RecyclerView.VERTICAL) {
            drawVerticalDividers(c, parent)
        } else {
            drawHorizontalDividers(c, parent)
        }
    }
}

// dp value converted to pixels
private val Int.px: Int
    get() = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        this.toFloat(),
        Resources.getSystem().displayMetrics
    ).toInt()
