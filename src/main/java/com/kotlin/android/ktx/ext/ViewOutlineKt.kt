/*
 * Clips a view to a rounded rectangle whose outline is recomputed from the view's current size, so
 * it follows resizes; null does nothing.
 */
package com.kotlin.android.ktx.ext

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

/**
 * 将View裁剪为圆角
 */
fun View?.clipRoundCorner(radius: Float) {
    this?.run {
        outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                outline.setRoundRect(0, 0, view.width, view.height, radius)
            }
        }
        clipToOutline = true
    }
}
