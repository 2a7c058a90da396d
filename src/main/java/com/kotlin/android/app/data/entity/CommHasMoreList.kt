package com.kotlin.android.app.data.entity

import com.kotlin.android.app.data.ProguardRule

/**
 * 一页列表数据：[list] 为本页内容，[hasMore] 表示是否还有下一页，[topList] 为排在本页前的置顶内容，[nextStamp] 为下一页游标
 */
data class CommHasMoreList<T>(
    var list: List<T> = emptyList(),
    var hasMore: Boolean = false,
    var topList: List<T>? = null,
    /** 游标分页：下一页的时间戳，随下一次请求带回 */
    var nextStamp: String? = null
) : ProguardRule
