/*
 * Divider between list rows. getItemOffsets reserves a gap below each row except the adapter's
 * last one, and onDraw paints a line across the list width inside the padding at the top of that
 * gap. Both use the adapter's item count, so the final item never gets a divider, even when it is
 * off screen.
 */
package com.kotlin.tablet.view

import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.util.TypedValue
import android.view.View
import androidx.annotation.ColorRes
import androidx.recyclerview.widget.RecyclerView
import com.kotlin.android.mtime.ktx.getColor

/**
 * 列表分割线：每项（最后一项除外）下方留出 [height] dp，并在其中画一条 [lineSize] px 的 [color] 线
 */
class DividerItemDecoration(
    val height: Float,
    @ColorRes val color: Int,
    val lineSize: Float
) : RecyclerView.ItemDecoration() {

    private val paint = Paint().apply { color = getColor(this@DividerItemDecoration.color) }

    /**
     * Converted once from dp with the system display metrics. For example, 10 at density 2 gives
     * 20 px, which toInt truncates.
     */
    private val gap: Float = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        height,
        Resources.getSystem().displayMetrics
    )

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val count = parent.adapter?.itemCount ?: 0
        // Rows without a position and the last position get no gap. An empty adapter gives count -
        // 1 = -1, so no row qualifies.
        if (position != RecyclerView.NO_POSITION && position < count - 1) {
            outRect.bottom = gap.toInt()
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val left = parent.paddingLeft.toFloat()
        val right = (parent.width - parent.paddingRight).toFloat()
        val count = parent.adapter?.itemCount ?: 0
        for (i in 0 until parent.childCount) {
            val position = parent.getChildAdapterPosition(parent.getChildAt(i))
            if (position == RecyclerView.NO_POSITION || position >= count - 1) continue
            // The line starts at the row's bottom edge and is lineSize px thick, with no dp
            // conversion.
            val top = parent.getChildAt(i).bottom.toFloat()
            c.drawRect(left, top, right, top + lineSize, paint)
        }
    }
}
