package com.kotlin.android.app.data.entity.review

import com.kotlin.android.app.data.ProguardRule

/**
 * 影片的影评/短评列表（一页）：总数 [count]、本页 [list]、当前用户待审核的 [auditingList]
 */
data class MovieReviewList(
    var count: Long? = null,
    var hasMore: Boolean? = null,
    var list: MutableList<MovieReview>? = null,
    var auditingList: MutableList<MovieReview>? = null
) : ProguardRule
