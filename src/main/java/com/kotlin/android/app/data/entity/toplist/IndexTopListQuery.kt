/*
 * Holds one page of TopListInfo entries with paging counters; all fields are nullable and have
 * defaults.
 */
package com.kotlin.android.app.data.entity.toplist

import com.kotlin.android.app.data.ProguardRule

data class IndexTopListQuery(
    var pageIndex: Long? = 0,
    var pageSize: Long? = 0,
    var hasNext: Boolean? = false,
    var totalCount: Long? = 0,
    var items: List<TopListInfo>? = null
) : ProguardRule
