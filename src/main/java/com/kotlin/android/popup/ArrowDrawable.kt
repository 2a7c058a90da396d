/*
 * Paints a solid triangle filling the drawable's bounds, with its tip set by the direction code:
 * 12 up, 13 down, 14 left and any other value right. draw builds a fresh path and paint on each
 * call, so the shape follows the current bounds and color.
 */
package com.kotlin.android.popup

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import androidx.annotation.IntRange

class ArrowDrawable(
    private val direction: Int,
    private var color: Int,
) : Drawable() {

    fun buildPath(): Path {
        val r = bounds

        val path = Path()

        // Coordinates run from 0 to bounds.right and bounds.bottom, and the tip sits at the
        // integer middle. For bounds 0,0,21,10 the up arrow has its tip at (10,0) and its base
        // from (0,10) to (21,10).
        when (direction) {
            12 -> {    //上箭头
                path.moveTo((r.right / 2).toFloat(), 0f)
                path.lineTo(0f, r.bottom.toFloat())
                path.lineTo(r.right.toFloat(), r.bottom.toFloat())
                path.close()
            }
            13 -> {    //下箭头
                path.moveTo((r.right / 2).toFloat(), r.bottom.toFloat())
                path.lineTo(0f, 0f)
                path.lineTo(r.right.toFloat(), 0f)
                path.close()

            }
            14 -> {    //左箭头
                path.moveTo(0f, (r.bottom / 2).toFloat())
                path.lineTo(r.right.toFloat(), 0f)
                path.lineTo(r.right.toFloat(), r.bottom.toFloat())
                path.close()
            }
            else -> {    //右箭头
                path.moveTo(r.right.toFloat(), (r.bottom / 2).toFloat())
                path.lineTo(0f, 0f)
                path.lineTo(0f, r.bottom.toFloat())
                path.close()
            }
        }

        return path
    }

    override fun draw(canvas: Canvas) {
        val path = buildPath()
        val paint = Paint()
        paint.isAntiAlias = true
        paint.color = color
        paint.style = Paint.Style.FILL
        canvas.drawPath(path, paint)
    }

    override fun setAlpha(@IntRange(from = 0, to = 255) alpha: Int) {
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
    }

    /**
     * Reported as translucent because the area outside the triangle stays transparent.
     */
    override fun getOpacity(): Int {
        return PixelFormat.TRANSLUCENT
    }
}
