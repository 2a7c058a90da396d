package com.kotlin.android.app.data.entity.community.post

import com.kotlin.android.app.data.ProguardRule
import com.kotlin.android.app.data.entity.CommContent

/**
 * 家族帖子列表一页：[items] 本页帖子，[hasNext] 是否还有下一页，[nextStamp] 下一页游标
 */
data class PostReleasedList(
    var items: List<CommContent>? = null,
    var hasNext: Boolean = false,
    var nextStamp: String? = null
) : ProguardRule
