/*
 * Draws a drawable inline, vertically centered on the text line: getSize sizes the line around the
 * drawable's bounds, and draw translates the canvas so the image's middle meets the font's middle.
 * The drawable's bounds must be set before layout.
 */
package com.kotlin.android.ktx.ext.span

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ImageSpan

class CenteredImageSpan(drawable: Drawable) : ImageSpan(drawable) {

    override fun draw(
        canvas: Canvas,
        text: CharSequence?,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        canvas.save()
        val fontMetrics = paint.fontMetricsInt
        // 根据 paint 的高度与 drawable 的高度计算纵向偏移，使图片居中
        val transY = y + fontMetrics.top + (fontMetrics.bottom - fontMetrics.top - drawable.bounds.bottom + drawable.bounds.top) / 2
        canvas.translate(x, transY.toFloat())
        drawable.draw(canvas)
        canvas.restore()
    }

    override fun getSize(
        paint: Paint,
        text: CharSequence?,
        start: Int,
        end: Int,
        fm: Paint.FontMetricsInt?
    ): Int {
        // 获取绘制的范围
        val rect = drawable.bounds
        if (fm != null) {
            // 获取Paint的fontMetrics 的测量信息
            val fmPaint = paint.fontMetricsInt
            // 获取paint的 高度
            val fontHeight = fmPaint.bottom - fmPaint.top
            // 获取 drawable 的高度
            val drHeight = rect.bottom - rect.top
            // top
            fm.ascent = -(drHeight / 2 + fontHeight / 4)
            fm.top = fm.ascent
            // bottom
            fm.descent = drHeight / 2 - fontHeight / 4
            fm.bottom = fm.descent
        }
        return rect.right
    }
}
