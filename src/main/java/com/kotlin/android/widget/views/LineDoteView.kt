/*
 * Draws one light-grey dashed line across the view's full width, halfway down. The view reads no
 * attributes, so its size in the layout alone decides where the line falls.
 */
package com.kotlin.android.widget.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * 虚线分隔：a horizontal dotted line through the middle of the view.
 */
class LineDoteView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.LTGRAY
        style = Paint.Style.STROKE
        strokeWidth = 2f
        // Dashes and gaps are 6 px each with phase 0, so the pattern opens with a dash at the left
        // edge.
        pathEffect = DashPathEffect(floatArrayOf(6f, 6f), 0f)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Half the height, for example 10 for a 20 px tall view. The 2 px stroke is centred on
        // this y.
        val y = height / 2f
        canvas.drawLine(0f, y, width.toFloat(), y, paint)
    }
}
