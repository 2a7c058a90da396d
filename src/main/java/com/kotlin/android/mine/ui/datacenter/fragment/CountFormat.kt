/*
 * Formats counts for display, grouping small values locally and passing larger ones to
 * formatLargeNumber.
 */
@file:JvmName("CountFormatter")

package com.kotlin.android.mine.ui.datacenter.fragment

import com.kotlin.android.mtime.ktx.formatLargeNumber
import java.text.DecimalFormat

private val countFormat = DecimalFormat(",###.#")

fun formatCount(count: Long): String {
    // Counts up to 9999, including negatives, use the grouped pattern, e.g. 1234 gives "1,234" in
    // English locales.
    return if (count <= 9999) {
        countFormat.format(count.toDouble())
    } else {
        count.toLong().formatLargeNumber()
    }
}
