package com.kotlin.android.app.data.entity.community.content

import com.kotlin.android.app.data.ProguardRule

/**
 * 内容详情页的相关推荐列表
 */
data class RecommendContentList(
    var items: List<CommunityContent>? = null
) : ProguardRule
