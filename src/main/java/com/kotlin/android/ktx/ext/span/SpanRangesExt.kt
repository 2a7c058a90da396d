/*
 * Chainable extensions on a nullable SpannableStringBuilder that pass range-based colour,
 * underline and click styling to same-named helpers taking the builder as their first argument.
 * Both colour extensions go through applyColor, and a null builder is passed on unchanged.
 */
package com.kotlin.android.ktx.ext.span

import android.text.SpannableStringBuilder
import android.view.View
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

/**
 * 链式写法：给 [ranges] 区间（左闭右开）加下划线，同 [underlineRanges]
 */
fun SpannableStringBuilder?.underlineRanges(vararg ranges: Range<Int>): SpannableStringBuilder? =
    underlineRanges(this, *ranges)

/**
 * 链式写法：给 [ranges] 区间（左闭右开）加点击事件 [listener]，同 [clickableRanges]
 */
fun SpannableStringBuilder?.clickableRanges(
    vararg ranges: Range<Int>,
    listener: ((View, String) -> Unit)? = null
): SpannableStringBuilder? = clickableRanges(this, arrayOf(*ranges), listener)

/**
 * Shared by colorRanges and colorRangesExt: the vararg ranges are spread into a new array for the
 * builder-first colorRanges call.
 */
private fun applyColor(
    builder: SpannableStringBuilder?,
    ranges: Array<out Range<Int>>,
    @ColorInt color: Int
): SpannableStringBuilder? = colorRanges(builder, arrayOf(*ranges), color)
