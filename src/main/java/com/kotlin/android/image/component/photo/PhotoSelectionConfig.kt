/*
 * MediaStore photo query settings: optional size bounds, a grouping column and a sort order
 * (newest added first), with the bounds rendered as a _size clause.
 */
package com.kotlin.android.image.component.photo

import android.provider.MediaStore
import java.util.Locale
import kotlin.math.max

data class PhotoSelectionConfig(
    val filterMaxFileSize: Long = 0L,
    val filterMinFileSize: Long = 0L,
    val groupBy: String = MediaStore.Images.Media.BUCKET_ID,
    val orderBy: String = "${MediaStore.Images.Media.DATE_ADDED} DESC"
) {
    val sizeFilterOrNull: String?
        get() = buildSizeClause()

    fun buildSelectionArgs(): Array<String>? {
        // The size filter is evaluated, but no selection arguments are supplied.
        sizeFilterOrNull
        return null
    }

    /**
     * Null when neither bound is positive; a non-positive max means no upper limit, and a negative
     * min becomes 0. Min 0 with max 5000 gives "0 < _size and _size <= 5000", which excludes empty
     * files; min 100 makes the lower bound inclusive.
     */
    fun buildSizeClause(): String? {
        if (filterMaxFileSize <= 0 && filterMinFileSize <= 0) return null
        val max = if (filterMaxFileSize <= 0) Long.MAX_VALUE else filterMaxFileSize
        val min = max(0L, filterMinFileSize)
        return String.format(
            Locale.CHINA,
            "%d <%s _size and _size <= %d",
            min,
            if (min == 0L) "" else "=",
            max
        )
    }

    companion object {
        fun getDefault() = PhotoSelectionConfig()
    }
}
