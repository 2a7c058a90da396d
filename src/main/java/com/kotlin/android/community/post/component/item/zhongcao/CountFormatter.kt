package com.kotlin.android.community.post.component.item.zhongcao

import com.kotlin.android.mtime.ktx.formatCount

/**
 * Counts on the 种草 detail bar: a count above 0 in the app's short form, otherwise the action's
 * own label.
 */
object CountFormatter {

    fun format(value: Long, fallback: String): String {
        return if (value > 0L) formatCount(value) else fallback
    }
}
