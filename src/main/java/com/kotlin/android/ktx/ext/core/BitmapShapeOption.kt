/*
 * Settings for drawing a bitmap shape: stroke width and colour, plus whether an inner rectangle is
 * included.
 */
package com.kotlin.android.ktx.ext.core

import android.graphics.Color
import androidx.annotation.ColorInt

data class BitmapShapeOption(

    /**
     *   描边宽度
     */
    var strokeWidth: Float = 1f,

    /**
     *   描边颜色
     */
    @ColorInt
    var strokeColor: Int = Color.TRANSPARENT,

    /**
     * 是否包含圆内矩形
     */
    var hasInverseEvenOdd: Boolean = false
)
