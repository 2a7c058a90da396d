/*
 * Formats record enter times for display.
 */
package com.kotlin.android.card.monopoly.adapter.deal

import com.kotlin.android.ktx.ext.time.TimeExt

/**
 * 记录时间的显示
 */
internal object TimeFormatter {

    /**
     * 数字按时间戳（秒或毫秒）格式化为 yyyy-MM-dd HH:mm，其他文字原样显示，空为 ""
     */
    fun format(time: String?): String {
        val text = time?.trim().orEmpty()
        val number = text.toLongOrNull() ?: return text
        // Values below 10^11 are seconds, so 1600000000 becomes 1600000000000 ms. A 13-digit value
        // is kept as milliseconds.
        val millis = if (number < 100_000_000_000L) number * 1000L else number
        return TimeExt.formatTime(millis, "yyyy-MM-dd HH:mm")
    }
}
