package com.kotlin.android.film.widget.seat

import android.graphics.Paint

/**
 * Baseline that centers this paint's text vertically between [top] and [bottom].
 */
internal fun Paint.centerTextBaseline(top: Float, bottom: Float): Float {
    val fontMetrics = this.fontMetrics
    // With top 0, bottom 100, font top -30 and bottom 10, the baseline is 60, which centres the
    // glyphs on 50.
    val height = (top + bottom - fontMetrics.bottom - fontMetrics.top)
    return height / 2
}
