/*
 * Builds two new anti-aliased paints on each call: a translucent colour fill first, then a 1px
 * near-white outline stroke, in that order.
 */
package com.kotlin.android.derivative.ui.home.binder

import android.graphics.Paint

internal object BackgroundPaints : () -> List<Paint> {
    override fun invoke(): List<Paint> {
        val paint1 = Paint().apply {
            color = 0x661D2736//自己选择颜色
            isAntiAlias = true
        }
        val paint2 = Paint().apply {
            style = Paint.Style.STROKE
            strokeWidth = 1f
            color = 0xCCFFFFFF.toInt()
            isAntiAlias = true
        }
        return listOf(paint1, paint2)
    }
}
