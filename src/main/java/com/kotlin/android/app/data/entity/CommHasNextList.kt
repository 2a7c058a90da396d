package com.kotlin.android.app.data.entity

import com.kotlin.android.app.data.ProguardRule

/**
 * One page of a list: its [items], the [nextStamp] that asks for the next page, and whether there
 * is one ([hasNext]).
 */
data class CommHasNextList<T>(
    var items: MutableList<T>? = null,
    var nextStamp: String? = null,
    var hasNext: Boolean = false
) : ProguardRule
