/*
 * Converts dp to pixels with the system display density. dp truncates dpF, so 3 at density 1.5
 * gives 4.
 */
package com.kotlin.android.ktx.ext.dimension

import android.content.res.Resources
import android.util.TypedValue

/** dp 转像素 */
val Int.dpF: Float
    get() = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, toFloat(), Resources.getSystem().displayMetrics)

val Int.dp: Int
    get() = dpF.toInt()
