/*
 * Draws a filled, optionally rounded strip of a given pixel height below every visible
 * RecyclerView child except the last. Each strip is inset from the list's padding by the left and
 * right margins. The color is resolved once at construction into one Paint, and drawing happens in
 * onDraw, beneath the item views.
 */
package com.kotlin.tablet.view

import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Paint
import android.util.TypedValue
import androidx.recyclerview.widget.RecyclerView
import com.kotlin.android.mtime.ktx.getColor

class VerticalItemDecoration (
        val height: Float = 0f,
        val leftMargin: Float = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15f, Resources.getSystem().displayMetrics),
        val rightMargin: Float = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15f, Resources.getSystem().displayMetrics),
        val color: Int? = android.R.color.transparent,
        val cornerRadius: Float = 0f
) : RecyclerView.ItemDecoration() {

    private var paint: Paint = Paint()

    /**
     * color is a resource id resolved through getColor; a null leaves the Paint's default color.
     */
    init {
        color?.let {
            paint.color = getColor(it)
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)
        val childCount: Int = parent.childCount
        val paddingLeft = parent.paddingLeft
        val paddingRight = parent.paddingRight
        // For example, 10px of padding plus a 15dp margin at density 2 gives left = 40px.
        val left = paddingLeft + leftMargin
        val right = parent.width - paddingRight - rightMargin
        // Stops before the last child, so no strip follows the final visible item; with 0 or 1
        // children nothing is drawn.
        for (i in 0 until childCount - 1) {
            val view = parent.getChildAt(i)
            val top = view.bottom.toFloat()
            // height is in pixels and defaults to 0, which gives a zero-height rectangle.
            val bottom = (view.bottom + height)
            c.drawRoundRect(left, top, right, bottom, cornerRadius, cornerRadius, paint)
        }
    }
}
