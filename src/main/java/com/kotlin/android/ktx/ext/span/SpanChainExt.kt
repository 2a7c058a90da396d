package com.kotlin.android.ktx.ext.span

import android.text.SpannableStringBuilder
import androidx.annotation.ColorInt

/**
 * 链式写法：同 [toSpannable]
 */
fun CharSequence?.toSpan(): SpannableStringBuilder = toSpannable()

/**
 * 链式写法：整段加粗，同 [boldRanges]
 */
fun SpannableStringBuilder.toBold(): SpannableStringBuilder = boldRanges() ?: this

/**
 * 链式写法：整段着色，同 [colorRanges]
 */
fun SpannableStringBuilder.toColor(@ColorInt color: Int): SpannableStringBuilder =
    colorRanges(this, emptyArray(), color) ?: this
