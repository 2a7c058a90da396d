package com.kotlin.android.app.data.entity.search

import com.kotlin.android.app.data.ProguardRule

/**
 * 搜索结果——帖子
 */
data class Post(
    var postId: Long? = null,
    var postTitle: String? = null,
    var commentCount: Long? = null,
    var likeUp: Long? = null,
    var isLikeUp: Boolean? = null
) : ProguardRule
