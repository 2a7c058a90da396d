package com.kotlin.android.ktx.ext.span

import android.text.SpannableStringBuilder
import android.util.Range
import androidx.annotation.ColorInt

/**
 * 链式写法：给 [ranges] 区间（左闭右开）着色 [color]，不给区间时整段着色，同 [colorRanges]
 */
fun SpannableStringBuilder?.colorRanges(
    vararg ranges: Range<Int>,
    @ColorInt color: Int
): SpannableStringBuilder? = applyColor(this, ranges, color)

/**
 * 同 [colorRanges] 的链式写法
 */
fun SpannableStringBuilder?.colorRangesExt(
    vararg ranges: Range<Int>,
    @ColorInt color: Int
): SpannableStringBuilder? = applyColor(this, ranges, color)

private fun applyColor(
    builder: SpannableStringBuilder?,
    ranges: Array<out Range<Int>>,
    @ColorInt color: Int
): SpannableStringBuilder? = colorRanges(builder, arrayOf(*ranges), color)
