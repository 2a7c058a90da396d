/*
 * Builds a top-to-bottom two-color GradientDrawable, by default from a light blue to white; each
 * call returns a new drawable.
 */
package com.kotlin.android.widget.background

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable

/**
 * 页面头部背景：自上而下由浅蓝渐变到白色
 */
object BackgroundFactory {

    fun create(
        startColor: Int = Color.parseColor("#E3F0FF"),
        endColor: Int = Color.WHITE
    ): Drawable = GradientDrawable(
        GradientDrawable.Orientation.TOP_BOTTOM,
        intArrayOf(startColor, endColor)
    )
}
