// Stand-in for the barcode scanner library's ViewfinderView (bundled by the qrcode module under its own package).
package com.kotlin.android.qrcode.component.journeyapps.barcodescanner

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * Dims the preview around the centred square where a code is to be held.
 */
open class ViewfinderView(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    private val maskPaint = Paint().apply { color = Color.argb(0x60, 0, 0, 0) }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val side = minOf(width, height) * 7 / 10
        val left = (width - side) / 2f
        val top = (height - side) / 2f
        canvas.drawRect(0f, 0f, width.toFloat(), top, maskPaint)
        canvas.drawRect(0f, top, left, top + side, maskPaint)
        canvas.drawRect(left + side, top, width.toFloat(), top + side, maskPaint)
        canvas.drawRect(0f, top + side, width.toFloat(), height.toFloat(), maskPaint)
    }
}
