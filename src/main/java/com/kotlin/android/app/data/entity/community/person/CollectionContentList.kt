/*
 * Cursor-paged list of collected content. nextStamp goes with the next request while hasNext is
 * true.
 */
package com.kotlin.android.app.data.entity.community.person

import com.kotlin.android.app.data.ProguardRule
import com.kotlin.android.app.data.entity.CommContent

/**
 * 收藏的内容列表（游标分页）：每条收藏的内容在 [Item.obj] 里
 */
data class CollectionContentList(
    var items: List<Item>? = null,
    var hasNext: Boolean = false,
    var nextStamp: String? = null
) : ProguardRule {

    /**
     * Wraps each collected item so its content sits under obj, which is null when absent.
     */
    data class Item(
        var obj: CommContent? = null
    ) : ProguardRule
}
