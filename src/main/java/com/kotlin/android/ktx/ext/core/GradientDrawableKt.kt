/*
 * Builds rectangular GradientDrawable backgrounds from colors, an optional stroke and corner
 * radii, with the CORNER_* bit flags choosing which corners are rounded. The fill is picked in a
 * fixed order: a gradient when endColor is set, else solidColors, else startColor as a flat color.
 * Several View background helpers in this package pass their resolved colors into
 * buildGradientDrawable.
 */
package com.kotlin.android.ktx.ext.core

import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import androidx.annotation.ColorInt

/** 圆角位：左上 */
const val CORNER_TOP_LEFT = 1
/** 圆角位：右上 */
const val CORNER_TOP_RIGHT = 2
/** 圆角位：右下 */
const val CORNER_BOTTOM_RIGHT = 4
/** 圆角位：左下 */
const val CORNER_BOTTOM_LEFT = 8
/** 四个角 */
const val CORNER_ALL = 15

/**
 * 创建渐变/纯色背景
 * @param endColor 为空时不渐变：[solidColors] 不为空用它，否则以 [startColor] 填充
 * @param strokeColors 描边颜色，[strokeWidth] > 0 时生效
 * @param cornerRadius 圆角半径，只作用于 [radiusCorners] 中的角（位组合，见 [CORNER_ALL]）
 */
fun buildGradientDrawable(
    @ColorInt startColor: Int,
    @ColorInt endColor: Int? = null,
    @ColorInt centerColor: Int? = null,
    solidColors: ColorStateList? = null,
    strokeColors: ColorStateList? = null,
    strokeWidth: Int = 0,
    strokeDashWidth: Float = 0f,
    strokeDashGap: Float = 0f,
    cornerRadius: Float = 0f,
    radiusCorners: Int = CORNER_ALL,
    orientation: GradientDrawable.Orientation = GradientDrawable.Orientation.TOP_BOTTOM
): GradientDrawable {
    return GradientDrawable().apply {
        shape = GradientDrawable.RECTANGLE
        when {
            endColor != null -> {
                this.orientation = orientation
                // A centerColor of 0 is treated like null, which gives a two-stop gradient from
                // startColor to endColor.
                colors = if (centerColor != null && centerColor != 0) {
                    intArrayOf(startColor, centerColor, endColor)
                } else {
                    intArrayOf(startColor, endColor)
                }
            }
            solidColors != null -> color = solidColors
            else -> setColor(startColor)
        }
        // The stroke needs both a positive width and a color list. A dash width of 0 draws a solid
        // line.
        if (strokeWidth > 0 && strokeColors != null) {
            setStroke(strokeWidth, strokeColors, strokeDashWidth, strokeDashGap)
        }
        if (cornerRadius > 0f) {
            // CORNER_ALL (15, that is 1|2|4|8) uses the single radius. Any other mask fills the
            // eight-value cornerRadii array instead.
            if (radiusCorners == CORNER_ALL) {
                this.cornerRadius = cornerRadius
            } else {
                val tl = if (radiusCorners and CORNER_TOP_LEFT != 0) cornerRadius else 0f
                val tr = if (radiusCorners and CORNER_TOP_RIGHT != 0) cornerRadius else 0f
                val br = if (radiusCorners and CORNER_BOTTOM_RIGHT != 0) cornerRadius else 0f
                val bl = if (radiusCorners and CORNER_BOTTOM_LEFT != 0) cornerRadius else 0f
                // cornerRadii takes an x,y pair for each corner in the order top-left, top-right,
                // bottom-right, bottom-left; for example, radiusCorners 3 (top-left|top-right)
                // with radius 8 gives [8,8,8,8,0,0,0,0].
                cornerRadii = floatArrayOf(tl, tl, tr, tr, br, br, bl, bl)
            }
        }
    }
}
