package com.kotlin.android.app.data.entity.community.person

import com.kotlin.android.app.data.ProguardRule
import com.kotlin.android.app.data.entity.CommContent

/**
 * 个人中心的内容列表（游标分页）：[nextStamp] 随下一页请求带回
 */
data class ContentList(
    var items: List<CommContent>? = null,
    var hasNext: Boolean = false,
    var nextStamp: String? = null
) : ProguardRule
