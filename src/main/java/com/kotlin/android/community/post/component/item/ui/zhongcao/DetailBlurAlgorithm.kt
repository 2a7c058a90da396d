package com.kotlin.android.community.post.component.item.ui.zhongcao

import android.graphics.Bitmap
import eightbitlab.com.blurview.BlurAlgorithm

/**
 * Box blur for the detail page's top and bottom bars: one horizontal and one vertical pass over
 * the captured picture, each averaging the pixels within the radius (at least 1).
 */
class DetailBlurAlgorithm : BlurAlgorithm {

    override fun blur(bitmap: Bitmap, blurRadius: Float): Bitmap {
        val w = bitmap.width
        val h = bitmap.height
        val radius = blurRadius.toInt().coerceAtLeast(1)
        val pixels = IntArray(w * h)
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h)
        val pass = IntArray(w * h)
        boxPass(pixels, pass, w, h, radius, 1, w)
        boxPass(pass, pixels, h, w, radius, w, 1)
        val out = if (bitmap.isMutable) bitmap else bitmap.copy(Bitmap.Config.ARGB_8888, true)
        out.setPixels(pixels, 0, w, 0, 0, w, h)
        return out
    }

    /**
     * Averages [src] along lines of [length] pixels ([step] apart), [lines] lines ([lineStep] apart).
     */
    private fun boxPass(src: IntArray, dst: IntArray, length: Int, lines: Int, radius: Int, step: Int, lineStep: Int) {
        for (line in 0 until lines) {
            val base = line * lineStep
            for (i in 0 until length) {
                var a = 0
                var r = 0
                var g = 0
                var b = 0
                var n = 0
                for (k in (i - radius).coerceAtLeast(0)..(i + radius).coerceAtMost(length - 1)) {
                    val c = src[base + k * step]
                    a += c ushr 24
                    r += (c shr 16) and 0xFF
                    g += (c shr 8) and 0xFF
                    b += c and 0xFF
                    n++
                }
                dst[base + i * step] = ((a / n) shl 24) or ((r / n) shl 16) or ((g / n) shl 8) or (b / n)
            }
        }
    }
}
