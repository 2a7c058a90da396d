/*
 * View shortcuts that read colors and strings from the view's own context, plus a background
 * setter that rounds only the top-left corner.
 */
package com.kotlin.android.ktx.ext.core

import android.content.res.ColorStateList
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.StringRes

/**
 * 视图所在上下文的颜色值，同 [resolveColor]
 */
@ColorInt
fun View.getColor(@ColorRes colorResId: Int): Int = resolveColor(colorResId)

/**
 * 视图所在上下文的字符串
 */
fun View.getString(@StringRes stringResId: Int): String = context.getString(stringResId)

/**
 * 纯色底 [solid]，描边色 [stroke] 宽 [strokeWidth]（px），左上角圆角 [radiusTL]（px）
 */
fun View.setBackground(
    @ColorRes solid: Int = android.R.color.transparent,
    @ColorRes stroke: Int? = null,
    strokeWidth: Int = 0,
    radiusTL: Float = 0f
): View {
    // Only the top-left corner is rounded because radiusCorners is CORNER_TOP_LEFT. When stroke is
    // null, no stroke is drawn whatever strokeWidth is.
    background = buildGradientDrawable(
        startColor = resolveColor(solid),
        strokeColors = stroke?.let { ColorStateList.valueOf(resolveColor(it)) },
        strokeWidth = strokeWidth,
        cornerRadius = radiusTL,
        radiusCorners = CORNER_TOP_LEFT
    )
    return this
}
