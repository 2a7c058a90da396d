package com.kotlin.android.app.data.entity.home

import com.kotlin.android.app.data.ProguardRule

/**
 * 首页推荐信息流的一页：[nextStamp] 取下一页时带回
 */
data class HomeRcmdContentList(
    var nextStamp: String? = null,
    var hasNext: Boolean = false,
    var items: List<RcmdContent>? = null
) : ProguardRule
