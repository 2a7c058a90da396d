/*
 * Open base class whose paging fields collection results inherit through subclassing.
 */
package com.kotlin.android.app.data.entity.mine

import com.kotlin.android.app.data.ProguardRule

open class CollectionBase : ProguardRule {
    var pageIndex: Long = 0
    var pageSize: Long = 0
    var totalCount: Long = 0
    /**
     * Starts true, so further pages are assumed until a response clears it.
     */
    var hasNext: Boolean = true
    var nextStamp: String = ""
}
